/*
 * Shows another user's profile and the viewer's relationship settings with them, loading either a
 * full pen-friend record or a plain user record depending on the isFriend intent extra. initView
 * blanks the header, picks one of the two loaders, and wires the pin and blacklist switches. Each
 * loader fills the views and the shared penfriend field, whose id the delete, pin and blacklist
 * requests all read. The stay and setSelect flags, together with the order in which the loaders
 * set the switches and penfriend, decide which switch changes reach the server. Clicks open
 * profile, moments, remark, report or verification screens, copy the address or email to the
 * clipboard, and ask for confirmation before deleting a friend.
 */
package com.elteza.penpals.contacts.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PenfriendListBean;
import com.elteza.penpals.bean.user.UserDetailBean;
import com.elteza.penpals.discovery.activity.ReportUserActivity;
import com.elteza.penpals.discovery.activity.VerifyActivity;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.moments.activity.UserMomentActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.elteza.penpals.network.UrlConfig;

public class FriendDetailSetActivity extends BaseActivity {
    /**
     * Request code that ties the remark-name screen, started from rl_remark_name, to the result
     * read in onActivityResult.
     */
    private final int REQUEST_CODE_SET_REMARK = 1001;
    @BindView(R.id.tv_penpals_number)
    TextView tv_penpals_number;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.iv_constellation)
    ImageView iv_constellation;
    @BindView(R.id.sb_add)
    SwitchButton     sb_add;
    @BindView(R.id.cl_address)
    ConstraintLayout cl_address;
    @BindView(R.id.tv_address)
    TextView         tv_address;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_remark_name)
    RelativeLayout rl_remark_name;
    @BindView(R.id.sb_top)
    SwitchButton   sb_top;
    @BindView(R.id.bt_log_out)
    TextView       bt_log_out;
    @BindView(R.id.tv_remark_name)
    TextView       tv_remark_name;
    @BindView(R.id.tv_common_topic)
    TextView       tv_common_topic;
    /**
     * Dialog built by showAlertDialog, kept in a field so its own button listeners can dismiss it.
     */
    private AlertDialog mAlertDialog;

    /**
     * Read from the isFriend intent extra, and false when the extra is absent. It chooses the
     * friend layout, the loader and what the bottom button does.
     */
    private boolean isFriend;
    private String  userId;
    /**
     * Record of the viewed user. It is either the full pen-friend record from penfriendDetail or
     * one built in userDetail that holds only age, pen name, id and black flag. It stays null
     * until a load succeeds, which is why the click and switch paths check it before using its id.
     */
    private PenfriendListBean.ListBean penfriend;
    /**
     * Becomes true only after penfriendDetail has set sb_top from the server, so that first
     * setChecked does not fire fixedFriend or unfixedFriend. On the userDetail path it stays false
     * and the pin switch sends nothing.
     */
    private boolean stay = false;
    @BindView(R.id.tv_address_delits)
    TextView          tv_address_delits;
    @BindView(R.id.tv_email)
    TextView          tv_email;
    @BindView(R.id.tv_copy)
    TextView          tv_copy;
    @BindView(R.id.tv_copy_email)
    TextView          tv_copy_email;
    /**
     * Label whose text flips between the cancel-block and add-to-blacklist strings after addBlack
     * or deleteBlack succeeds.
     */
    @BindView(R.id.tv_lahei)
    TextView          tv_lahei;
    @BindView(R.id.tv_other)
    TextView          tv_other;
    @BindView(R.id.tv_mail_title)
    TextView          tv_mail_title;
    /**
     * Display name used in the delete and block confirmations and passed to the report screen. It
     * is null until a loader succeeds.
     */
    private String    penName;
    /**
     * Gate for deleteBlack when sb_add is unchecked. False means the uncheck came from code, such
     * as a cancelled block prompt, and must not reach the server. The loaders set it to the
     * current black flag, and a successful addBlack sets it true.
     */
    private boolean   setSelect = true;

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("enter_penpal_detail");
        // Both extras are read before any view setup because setupFriendShip and the choice of
        // loader depend on them.
        userId = getIntent().getStringExtra("userId");
        isFriend = getIntent().getBooleanExtra("isFriend", false);
        setupFriendShip(isFriend);
        // Header views are blanked and hidden until a loader fills and reveals them, so nothing
        // from the layout shows while the request runs.
        tv_name.setText("");
        tv_age.setText("");
        iv_constellation.setVisibility(View.INVISIBLE);
        tv_penpals_number.setText("");
        tv_age.setVisibility(View.INVISIBLE);
        tv_address.setVisibility(View.INVISIBLE);
        // Friends get the richer pen-friend detail (remark, pin state, mailing address); everyone
        // else gets the basic user detail.
        if (isFriend) {
            penfriendDetail();
        } else {
            userDetail();
        }

        sb_top.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes are ignored until stay is true. After that, each toggle sends exactly
                // one pin or unpin request.
                if (stay) {
                    if (isChecked) {
                        fixedFriend();
                    } else {
                        unfixedFriend();
                    }
                }
            }
        });
        sb_add.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the switch asks for confirmation first, and the block request runs only
                // for the second button (index 1).
                if (isChecked) {
                    if (penfriend != null) {
                        AlertView mAlertView = new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.are_you_sure_blockUser) + penName , null, null,
                                new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)},
                                mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    addBlack();
                                }else {
                                    // Cancel clears setSelect before unchecking, so the unchecked
                                    // callback that follows skips deleteBlack.
                                    setSelect = false;
                                    sb_add.setChecked(false);
                                }
                            }
                        });
                        mAlertView.show();
                    }
                } else {
                    // Unchecking unblocks only when setSelect is true, which the loaders set from
                    // the server's black flag and a successful addBlack also sets.
                    if (setSelect && penfriend != null)
                        deleteBlack();
                }
            }
        });
    }

    @OnClick({R.id.bt_log_out, R.id.iv_avatar, R.id.rl_remark_name, R.id.tv_circle, R.id.tv_name,
            R.id.tv_copy, R.id.tv_copy_email,
            R.id.tv_report,R.id.tv_introduction})
    public void onClick(View v) {
        switch (v.getId()) {
            // Avatar, name and introduction all open the profile screen for the same userId.
            case R.id.iv_avatar:
            case R.id.tv_name:
            case R.id.tv_introduction:
                Intent intent = new Intent(mContext, UserProfileActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            // For friends the button deletes after confirmation; for others it opens the
            // verification screen, matching the label setupFriendShip gives it.
            case R.id.bt_log_out:
                if (isFriend) {
                    AlertView mAlertView = new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.are_you_sure_delete_penpal) + penName, null, null,
                            new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)},
                            mContext, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position == 1) {
                                // isFriend is checked again and penfriend must already be loaded.
                                // If the detail has not arrived yet, confirming falls back to the
                                // verification screen instead of deleting.
                                if (isFriend && penfriend != null) {
                                    EventUtil.onEvent("penpal_delete_penapl");
                                    deleteFriend();
                                }else {
                                    startActivity(new Intent(mContext, VerifyActivity.class).putExtra("userId", userId));
                                }
                            }
                        }
                    });
                    mAlertView.show();
                } else {
                    startActivity(new Intent(mContext, VerifyActivity.class).putExtra("userId", userId));
                }

                break;
            case R.id.rl_remark_name:
                Intent intent2 = new Intent(this, SetRemarkActivity.class);
                intent2.putExtra("userId", userId);
                // Started for a result so the new remark can be shown without reloading; see
                // onActivityResult.
                startActivityForResult(intent2, REQUEST_CODE_SET_REMARK);
                break;
            case R.id.tv_circle:
                //跳转到朋友圈
                startActivity(new Intent(mContext, UserMomentActivity.class).putExtra("userId",userId));
                break;
            case R.id.tv_copy:
                // Copies only when an address with a non-empty city name is loaded, the same test
                // penfriendDetail uses before showing it. Otherwise the tap does nothing.
                if (penfriend != null && penfriend.getAddress() != null && !TextUtils.isEmpty(penfriend.getAddress().getCityName())) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    PenfriendListBean.ListBean.AddressBean address = penfriend.getAddress();
                    // Builds the same multi-line text as the address view in penfriendDetail,
                    // minus its leading label. Province, city, county and street go on one line,
                    // then the postcode, then the phone number, or a fixed not-visible text when
                    // isShowMobile is false.
                    ClipData mClipData = ClipData.newPlainText("Label", address.getProvinceName() + " " + address.getCityName() + " " + address.getCountyName() + " " + address.getDetailAddress() + "\n邮编:" + address.getZipcode() + "\n手机号:" + (address.isShowMobile() ? address.getMobile() :"用户设置不可见"));
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.showToast(this, getString(R.string.cm_copy_success));
                }
                break;
            case R.id.tv_copy_email:
                // Only the loaded record's email is copied; a null or empty email turns the tap
                // into a no-op.
                if (penfriend != null && !TextUtils.isEmpty(penfriend.getEmail())) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", penfriend.getEmail());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.showToast(this, getString(R.string.cm_copy_success));
                }
                break;
            case R.id.tv_report:
                // The report screen also receives the pen name, which is null if no detail has
                // loaded yet.
                Intent intent3 = new Intent(mContext, ReportUserActivity.class);
                intent3.putExtra("userId", userId);
                intent3.putExtra("name", penName);
                startActivity(intent3);
                break;
        }
    }

    /**
     * 设置按钮的样式
     */
    private void setupFriendShip(boolean b) {
        // Non-friend layout hides the address, extra info, pin and remark rows. It also turns the
        // bottom button into an add-penpal button with a filled background and white text.
        if (!b) {
            cl_address.setVisibility(View.GONE);
            tv_other.setVisibility(View.GONE);
            rl_top.setVisibility(View.GONE);
            rl_remark_name.setVisibility(View.GONE);
            bt_log_out.setBackground(getResources().getDrawable(R.drawable.shapee_ff2675ec_radius22));
            bt_log_out.setText(getString(R.string.chat_add_penal));
            bt_log_out.setTextColor(getResources().getColor(R.color.color_white));
        } else {
            cl_address.setVisibility(View.VISIBLE);
            tv_other.setVisibility(View.VISIBLE);
            rl_top.setVisibility(View.VISIBLE);
            bt_log_out.setTextColor(getResources().getColor(R.color.color_main_red));
            bt_log_out.setText(getString(R.string.delete_penpal));
        }
        // Runs after both branches so it overrides them. The loaders repeat this check at their
        // end because they make these views visible again.
        if (AppUtil.isGooglePlay()) {
            tv_other.setVisibility(View.GONE);
            cl_address.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled remark screen, a different request code or a missing intent all leave the
        // current remark untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SET_REMARK && data != null) {
            tv_remark_name.setText(data.getStringExtra("noteName"));
        }
    }

    private void penfriendDetail() {
        // The loading indicator is closed in both callbacks, including when the server returns an
        // error code.
        LoadingUtil.show(mContext);
        ServeManager.penfriendDetail(mContext, MyApplication.getToken(), userId).enqueue(new Callback<BaseBean<PenfriendListBean.ListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PenfriendListBean.ListBean>> call, Response<BaseBean<PenfriendListBean.ListBean>> response) {
                LoadingUtil.closeLoading();
                // Code 0 means success and 1001 is passed to logion(). Any other code with a body
                // shows the server message, while a null body shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                    penfriend = response.body().getData();
                    if (penfriend != null) {
                        tv_name.setText(penfriend.getPenName());
                        // Sex 0 gets the boy background and icon, and every other value gets the
                        // girl ones. Value 2 also hides the age badge (INVISIBLE, so its space is
                        // kept).
                        tv_age.setBackgroundResource(penfriend.getSex() == 0 ? R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg);
                        Drawable drawable = mContext.getResources().getDrawable(penfriend.getSex() == 0 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
                        tv_age.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        if (penfriend.getSex() ==  2){
                            tv_age.setVisibility(View.INVISIBLE);
                        }
                        tv_age.setText(UserInfoUtil.getAge(penfriend.getAge()));
                        iv_constellation.setImageResource(UserInfoUtil.getConstellation(penfriend.getConstellation()));
                        tv_penpals_number.setText(getString(R.string.cm_penNo) + ":" + penfriend.getPenNo());
                        tv_remark_name.setText(penfriend.getNoteName());
                        tv_common_topic.setText(getString(R.string.cts_same_count) + ":" + penfriend.getSameCount());
                        // This setChecked fires the sb_top listener while stay is still false, so
                        // no pin request is sent; stay is set only on the next line.
                        sb_top.setChecked(penfriend.isFixed());
                        stay = true;
                        // setCheckedNoEvent updates the switch without calling its listener, so
                        // the loaded black state is not sent back as a block or unblock. setSelect
                        // mirrors the same state, so a later manual uncheck of a blocked user does
                        // call deleteBlack.
                        setSelect = penfriend.isBlack();
                        sb_add.setCheckedNoEvent(penfriend.isBlack());
                        // Shows the user's location, which is separate from the mailing address
                        // handled below.
                        tv_address.setText(penfriend.getLocationProvinceName() + "-" + penfriend.getLocationCityName());
                        penName = penfriend.getPenName();
                        tv_other.setVisibility(View.VISIBLE);
                        iv_constellation.setVisibility(View.VISIBLE);
                        tv_age.setVisibility(penfriend.getSex() == 2 ? View.INVISIBLE : View.VISIBLE);
                        tv_address.setVisibility(View.VISIBLE);
                        // The avatar URL is the server-mapped base plus the record's avatar path,
                        // whereas userDetail builds it through OssStyleUtil.
                        GlideUtils.load(mContext, UrlConfig.onServer("https://images.media-bucket.example/") + penfriend.getAvatar(), iv_avatar, PlaceholderUtil.getPlaceholder());
                        bt_log_out.setVisibility(View.VISIBLE);

                        // The mailing address is shown only when the app config allows it. When
                        // configBean is null or disallows it, the address, extra-info and email
                        // views are hidden.
                        if (MyApplication.configBean != null && MyApplication.configBean.isMailAddressAllow()) {
                            // There are three outcomes: permitted with an address gives the full
                            // text plus a copy button, permitted without one gives the not-visible
                            // message, and not permitted gives the no-permission message.
                            if (penfriend.isSeeAddress()) {
                                if (penfriend.getAddress() != null && !TextUtils.isEmpty(penfriend.getAddress().getCityName())) {
                                    PenfriendListBean.ListBean.AddressBean address = penfriend.getAddress();
                                    tv_address_delits.setText("地址:" + address.getProvinceName() + " " + address.getCityName() + " " + address.getCountyName() + " " + address.getDetailAddress() + "\n邮编:" + address.getZipcode() + "\n手机号:" + (address.isShowMobile() ? address.getMobile() :"用户设置不可见"));
                                    tv_copy.setVisibility(View.VISIBLE);
                                    tv_other.setVisibility(View.VISIBLE);
                                    tv_address_delits.setVisibility(View.VISIBLE);
                                } else {
                                    tv_address_delits.setText(getString(R.string.seting_not_visible));
                                }
                            } else {
                                tv_address_delits.setText(getString(R.string.not_permission_reivew));
                            }
                            // Without a city name the whole address block is removed. So of the
                            // messages above, only the no-permission one can stay visible, and
                            // only when an address exists.
                            if (penfriend.getAddress() != null && !TextUtils.isEmpty(penfriend.getAddress().getCityName())) {
                                tv_other.setVisibility(View.VISIBLE);
                            }else {
                                cl_address.setVisibility(View.GONE);
                            }
                        } else {
                            cl_address.setVisibility(View.GONE);
                            tv_other.setVisibility(View.GONE);
                            tv_email.setVisibility(View.GONE);
                        }
                        // The email title and copy button are hidden for every loaded friend,
                        // whatever the config says.
                        tv_mail_title.setVisibility(View.GONE);
                        tv_copy_email.setVisibility(View.GONE);
                    }
                    // Repeats the Google Play override from setupFriendShip, because the lines
                    // above may have made these views visible again.
                    if (AppUtil.isGooglePlay()) {
                        tv_other.setVisibility(View.GONE);
                        cl_address.setVisibility(View.GONE);
                    }

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PenfriendListBean.ListBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void userDetail() {
        // Unlike penfriendDetail, this shows no loading indicator and has no separate 1001 branch.
        // A null body gets the generic api_fail text instead of silence.
        ServeManager.userDetail(mContext, getToken(), userId).enqueue(new Callback<BaseBean<UserDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserDetailBean>> call, Response<BaseBean<UserDetailBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    UserDetailBean data = response.body().getData();
                    if (data != null) {
                        tv_name.setText(data.getPenName());
                        // Uses the same sex coding as penfriendDetail, except that value 2 does
                        // not hide the age badge here.
                        tv_age.setBackgroundResource(data.getSex() == 0 ? R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg);
                        Drawable drawable = mContext.getResources().getDrawable(data.getSex() == 0 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
                        tv_age.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        tv_age.setText(UserInfoUtil.getAge(data.getAge()));
                        iv_constellation.setImageResource(UserInfoUtil.getConstellation(data.getConstellation()));
                        tv_penpals_number.setText(getString(R.string.cm_penNo) + ":" + data.getPenNo());
                        // The common-topic count exists only for friends, so the row is hidden.
                        tv_common_topic.setVisibility(View.GONE);
                        tv_address.setText(data.getProvinceName() + "-" + data.getCityName());
                        GlideUtils.load(mContext, OssStyleUtil.ossStyle(data.getAvatar(), OssStyleEnum.AVATAR_150), iv_avatar, PlaceholderUtil.getPlaceholder());
                        penName = data.getPenName();
                        iv_constellation.setVisibility(View.VISIBLE);
                        tv_age.setVisibility(View.VISIBLE);
                        tv_address.setVisibility(View.VISIBLE);
                        bt_log_out.setVisibility(View.VISIBLE);
                        setSelect = data.isBlack();
                        // This setChecked runs while penfriend is still null, so the sb_add
                        // listener neither opens the block prompt nor calls deleteBlack. penfriend
                        // is built only after this line.
                        sb_add.setChecked(data.isBlack());
                        // A minimal record is built so the blacklist requests, which read
                        // penfriend.getId(), and the null checks in the click and switch handlers
                        // also work for non-friends.
                        penfriend = new PenfriendListBean.ListBean();
                        penfriend.setAge(data.getAge());
                        penfriend.setPenName(data.getPenName());
                        penfriend.setId(data.getId());
                        penfriend.setBlack(data.isBlack());


                        // Same Google Play override as in the friend path.
                        if (AppUtil.isGooglePlay()) {
                            tv_other.setVisibility(View.GONE);
                            cl_address.setVisibility(View.GONE);
                        }

                    }
                } else {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UserDetailBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * penfriend must be loaded before this is called, since its id is read at once.
     */
    private void deleteFriend() {
        LoadingUtil.show(mContext);
        ServeManager.deleteFriend(mContext, MyApplication.getToken(), penfriend.getId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_delete_success));
                    // On success the screen closes and reports RESULT_OK to its opener; any
                    // failure keeps the screen open.
                    setResult(RESULT_OK);
                    finish();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void fixedFriend() {
        // Pins the friend. The only feedback is a toast, and the switch keeps the position the
        // user chose whatever the response.
        ServeManager.fixedFriend(mContext, MyApplication.getToken(), penfriend.getId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void unfixedFriend() {
        // Mirror of fixedFriend for the unchecked position, with the same response handling.
        ServeManager.unfixedFriend(mContext, MyApplication.getToken(), penfriend.getId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }


    /**
     * 加入黑名单
     */
    private void addBlack() {
        // Reached after the user confirms in the sb_add prompt, or through showAlertDialog with
        // stay 0.
        ServeManager.addBlack(mContext, MyApplication.getToken(), penfriend.getId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                    tv_lahei.setText(getString(R.string.cancel_block));
                    // Arms setSelect so that unchecking the switch later sends deleteBlack. On
                    // failure setSelect keeps its previous value.
                    setSelect = true;
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * 移除黑名单
     */
    private void deleteBlack() {
        // Reached only from the sb_add listener when setSelect is true. Success relabels tv_lahei
        // but leaves setSelect true, so blocking and unblocking can repeat.
        ServeManager.deleteBlack(mContext, MyApplication.getToken(), penfriend.getId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                    tv_lahei.setText(getString(R.string.add_to_blacklist));
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });

    }

    /**
     * Confirmation dialog driven by the stay parameter, which shadows the field of the same name.
     * 0 is the block flow, 1 is the delete flow with a title, and any other value makes both
     * buttons only dismiss.
     */
    public void showAlertDialog(String message, String sure, final String cancel, final int stay) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder
                .setCancelable(false)
                .setTitle(stay == 1 ? getString(R.string.cm_slowchat_tips) : "")
                .setMessage(message)
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // mAlertDialog is assigned before show(), so it is already set by the time
                        // either button runs.
                        mAlertDialog.dismiss();
                        if (stay == 0) {
                            //拉黑
                            addBlack();
                        } else if (stay == 1) {
                            //删除
                            if (isFriend) {
                                deleteFriend();
                            } else {
                                startActivity(new Intent(mContext, VerifyActivity.class).putExtra("userId", userId));
                            }

                        }

                    }
                })
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                        // Cancelling a block prompt undoes the switch, and setSelect is cleared
                        // first so the uncheck does not unblock.
                        if (stay == 0) {
                            setSelect = false;
                            sb_add.setChecked(false);
                        }
                    }
                });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    @Override
    public void back(View view) {
        // Always returns RESULT_OK, even when nothing changed; it is the same result deleteFriend
        // reports.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // This screen does not subscribe to the event bus.
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_friend_detail_set;
    }
}
