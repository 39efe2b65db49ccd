/*
 * Shows the members of one RR, whose id arrives in the launching Intent, under a header built from
 * the signed-in user's profile and the RR's received, sent and completion figures.
 * Pull-to-refresh, a successful check-in result, a kick-out and a credential upload all reload the
 * whole list through rrFriendList, which fills the adapter from one response and then turns
 * load-more off. Row taps toggle which row shows its address, open a profile or credential
 * preview, confirm a kick-out, or start the credential flow: choiceAsset leads to the camera or
 * album picker, the chosen file goes to uploadImage, and the stored URL is sent by
 * uploadCertificate. That flow crosses several async callbacks, so the tap first stores item,
 * userId, currentPostion and iv_my in fields, and the later callbacks read those fields.
 */
package com.elteza.penpals.find.activity.rr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Maps;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.ad.BaseBannerActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.rr.RrFriendListBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.enums.TipsType;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.find.adapter.MemberAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.upload.OSSUtil;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideEngine;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.ImageFileCropEngine;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PermissionUtils;
import com.elteza.penpals.utils.PictureSelectorUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.penpals.utils.ad.ADUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * RR成员列表界面
 * */
public class RRMemberListActivity extends BaseBannerActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_member)
    RecyclerView rv_member;
    TextView tv_receive;
    TextView tv_send_off;
    TextView tv_finishing;
    TextView tv_age;
    ImageView iv_constellation;
    TextView tv_pen_no;
    TextView tv_name;
    /**
     * Header row inflated in initView and handed to the adapter, so it scrolls with the member
     * rows; its child views are cached in the fields above.
     */
    private View headerView;
    private MemberAdapter memberAdapter;
    /**
     * RR id read from the "id" extra; it is sent with the list, kick-out and certificate requests
     * and passed to the check-in screen.
     */
    private String id;
    /**
     * Last successful list response; null until the first load succeeds, which is why register
     * does nothing before then.
     */
    private RrFriendListBean rrFriendListBean;
    private ImageView iv_my;
    /**
     * User id of the tapped row, captured before the picker opens so uploadCertificate can send it
     * after the async upload finishes.
     */
    private String userId;
    /**
     * Friend of the most recently tapped row; uploadCertificate writes the new credential URL into
     * this same object.
     */
    private RrFriendListBean.FriendsBean item;
    /**
     * Local path of the picked image; the delayed upload reads this field when it runs, not a copy
     * taken at pick time.
     */
    private String imagePath;
    private boolean uploading;
    /**
     * URL returned by the image upload, set in onSuccess and then sent by uploadCertificate.
     */
    private String imageUrl;
    /**
     * Request code for the check-in screen; onActivityResult reloads the list only for this code
     * with RESULT_OK.
     */
    private static final int REQUEST_CODE_CHECK_IN=10002;
    private static final int REQUEST_CODE_LOCAL_PHOTO = 1001;
    /**
     * Adapter position of the last tapped row; after a credential upload the list reloads with
     * this row's address open.
     */
    private int currentPostion=0;
    /**
     * Read once from the launching Intent and copied into every friend on each load.
     */
    private boolean hasKickOut;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_member_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        mRefreshLayout.setDelegate(this);
        // The false argument turns off the refresh layout's own load-more footer; any paging is
        // left to the adapter.
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        bgaNormalRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_common_bg);
        bgaNormalRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        bgaNormalRefreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        bgaNormalRefreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        bgaNormalRefreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        // A missing "id" extra leaves id null, and that null is sent to the server as is.
        id = getIntent().getStringExtra("id");
        hasKickOut=getIntent().getBooleanExtra("hasKickOut",false);
        // Inflated with a null parent because the adapter, not this call, attaches the header to
        // the list.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_member, null);
        tv_name = headerView.findViewById(R.id.tv_name);
        tv_receive = headerView.findViewById(R.id.tv_receive);
        tv_send_off = headerView.findViewById(R.id.tv_send_off);
        tv_finishing = headerView.findViewById(R.id.tv_finishing);
        tv_pen_no = headerView.findViewById(R.id.tv_pen_no);
        tv_age = headerView.findViewById(R.id.tv_age);
        iv_constellation = headerView.findViewById(R.id.iv_constellation);

        // Must run after the header views are found above, since setView writes into them.
        setView();

        rv_member.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        memberAdapter = new MemberAdapter(R.layout.item_member);
        rv_member.setAdapter(memberAdapter);
        memberAdapter.addHeaderView(headerView);
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the switch so every branch, including the async upload flow, can
                // read the tapped position later.
                currentPostion=position;
                item = memberAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.toggle_show_address:
                        currentPostion=position;
                        // Clears every row first so that at most one row shows its address; the
                        // tapped row is then flipped, which after the clear always leaves it open.
                        for (int i = 0; i < CollectionUtils.size(rrFriendListBean.getFriends()); i++) {
                            rrFriendListBean.getFriends().get(i).showAddress=false;
                        }
                        item.showAddress=!item.showAddress;
                        memberAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_add:
                        currentPostion=position;
                        // Kept so that uploadCertificate can load the new image into this view
                        // once the server accepts it.
                        iv_my = findViewById(R.id.iv_my);
                        userId = item.getUserId();
                        // userId and currentPostion are already stored, because the picker and
                        // upload finish later on callbacks.
                        choiceAsset();
                        break;
                    case R.id.iv_age:
                    case R.id.iv_sex:
                    case R.id.tv_name:
                    case R.id.tv_penpals_number:
                        //用户详情页
                        startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", item.getUserId()));
                        break;
                    case R.id.iv_my:
                    case R.id.iv_my_hint:
                        // A row without a credential URL ignores the tap instead of opening an
                        // empty preview.
                        if(!TextUtils.isEmpty(item.getMyCredentials())) {
                            List<String> imageList = new ArrayList<>();
                            imageList.add(item.getMyCredentials());
                            Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                            intent.putExtra("index", 0);
                            // The preview gets a one-item list starting at index 0; ArrayList is
                            // Serializable, so the cast works.
                            intent.putExtra("imageList", (Serializable) imageList);
                            startActivity(intent);
                        }

                        break;
                    case R.id.iv_he:
                    case R.id.iv_he_hint:
                        // Same preview flow as above, but for the other side's credential.
                        if(!TextUtils.isEmpty(item.getHisCredentials())) {
                            List<String> imageList = new ArrayList<>();
                            imageList.add(item.getHisCredentials());
                            Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                            intent.putExtra("index", 0);
                            intent.putExtra("imageList", (Serializable) imageList);
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_kick_out:
                        // No break is needed because this is the last case.
                        kickOut(item);
                }
            }

        });
    }

    private void kickOut(RrFriendListBean.FriendsBean item) {
        new AlertView( "Slowchat Tips", "您确定要踢出该用户吗，踢出用户后,RR将重新计算人数", null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, this,
                AlertView.Style.Alert, new com.eric.alertdialoglibrary.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Index 1 is the second button, confirm; cancel at index 0 just closes the dialog.
                if (position == 1) {
                    Map<String, Object> params = Maps.newHashMap();
                    params.put("userId", item.getUserId());
                    params.put("rrId", id);
                    ServeManager.rrKickOut(mContext, BodyUtil.getBody(params)).enqueue(new Callback<BaseBean<Boolean>>() {
                        @Override
                        public void onResponse(Call<BaseBean<Boolean>> call, Response<BaseBean<Boolean>> response) {
                            if (ResponseUtil.handleResponseBody(response.body())) {
                                ToastUtil.showToast(mContext, "踢出成功");
                               // Reloads with the first row's address open, so the member count
                               // and rows reflect the removal.
                               rrFriendList(0);
                            }
                        }

                        // A network failure is silent: no toast, and the list stays as it was.
                        @Override
                        public void onFailure(Call<BaseBean<Boolean>> call, Throwable t) {
                        }
                    });

                }
            }
        }).show();
    }

    private void setView() {
        // The header always shows the signed-in user, not the RR's data, so it can be filled
        // before any network call.
        tv_pen_no.setText("笔号:" + MyApplication.getCurrentUser().getPenNo());
        String age = UserInfoUtil.getAge(MyApplication.getCurrentUser().getAge());
        int constellation = UserInfoUtil.getConstellation(MyApplication.getCurrentUser().getConstellation());
        // Sex "0" selects the boy background and icon below; any other value, including null,
        // selects the girl ones.
        tv_age.setBackgroundResource("0".equals(MyApplication.getCurrentUser().getSex()) ? R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg);
        tv_age.setText(age);
        iv_constellation.setImageResource(constellation);

        Drawable drawable = mContext.getResources().getDrawable(("0".equals(MyApplication.getCurrentUser().getSex()) ? R.mipmap.icon_boy : R.mipmap.icon_girl));
        // / 这一步必须要做,否则不会显示.
        tv_age.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void initData() {
        super.initData();
        // Any load-more simply reloads the full list, and each successful load switches load-more
        // off again.
        memberAdapter.setOnLoadMoreListener(() -> rrFriendList(0), rv_member);
        // Starting the refresh animation calls onBGARefreshLayoutBeginRefreshing, which makes the
        // first list request.
        mRefreshLayout.beginRefreshing();
    }

    public void register(View view) {
        // The check-in screen needs the RR number from the loaded response, so a tap before the
        // first successful load is ignored.
        if (rrFriendListBean != null) {
            //rr签到
            startActivityForResult(new Intent(mContext, RRCheckInActivity.class).putExtra("id",id).putExtra("number",rrFriendListBean.getNumber()),REQUEST_CODE_CHECK_IN);
        }
    }

    /*
     * rr好友列表业务
     * */
    private void rrFriendList(int position) {
        // position is not sent to the server; it only chooses which friend in the reply gets its
        // address opened.
        ServeManager.rrFriendList(mContext, MyApplication.getToken(), id).enqueue(new Callback<BaseBean<RrFriendListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<RrFriendListBean>> call, Response<BaseBean<RrFriendListBean>> response) {
                // Stops the spinner first so it ends whether the body is valid, an error, or null.
                mRefreshLayout.endRefreshing();
                if (ResponseUtil.handleResponseBody(response.body())) {
                    // Only reached after handleResponseBody accepts the body, so getData is called
                    // on a non-null body here.
                    rrFriendListBean = response.body().getData();
                    if (rrFriendListBean != null) {
                        titleBar.setTitle(rrFriendListBean.getNumber() + "成员");
                        tv_name.setText(MyApplication.getCurrentUser().getPenName());
                        tv_receive.setText(rrFriendListBean.getReceivedAmount() + "");
                        tv_send_off.setText(rrFriendListBean.getSendAmount() + "");
                        // The cast drops the fraction, so a rate of 66.7 shows as "66%".
                        tv_finishing.setText((int) rrFriendListBean.getCompletionRate() + "%");
                        // The bounds check makes an out-of-range position harmless; for example
                        // position 5 with three friends opens no address.
                        if(CollectionUtils.isNotEmpty(rrFriendListBean.getFriends())&&0<=position&&position<rrFriendListBean.getFriends().size()){
                            rrFriendListBean.getFriends().get(position).showAddress=true;
                        }
                        for (int i = 0; i < CollectionUtils.size(rrFriendListBean.getFriends()); i++) {
                            // Every row gets the same flag, taken from the launching Intent, not
                            // from the server.
                            rrFriendListBean.getFriends().get(i).setHasKickOut(hasKickOut);
                        }
                        // An empty or null friend list leaves the adapter's old rows in place, so
                        // a reply with no members does not clear the list.
                        if (CollectionUtils.isNotEmpty(rrFriendListBean.getFriends())) {
                            memberAdapter.setNewData(rrFriendListBean.getFriends());
                        }
                    }
                    // The full list comes in one response, so load-more is marked finished and
                    // disabled after every successful load.
                    memberAdapter.loadMoreEnd();
                    memberAdapter.setEnableLoadMore(false);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // A null body gives no message at all.
                    if (response.body() != null)
                        ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<RrFriendListBean>> call, Throwable t) {
                // Network failures also stop the spinner, then show the throwable's message.
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(mContext, t.getMessage());
            }
        });

    }
    /*
     * 上传凭证图片弹框
     * */
    private void choiceAsset() {
        // Logs an analytics event by name before showing the camera/album sheet.
        EventUtil.onEvent("login_click_register_avatar");
        new AlertView(null, null, getString(R.string.cm_cancel), null, new String[]{getString(R.string.cm_take_photo), getString(R.string.cm_album)}, this,
                AlertView.Style.ActionSheet, new com.eric.alertdialoglibrary.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Index 0 is take photo and index 1 is album, following the button order above.
                if (position == 0) {
                    // Without camera permission a tip dialog appears first, and only its confirm
                    // button (index 1) goes on to open the camera.
                    if (!PermissionUtils.hasCameraPermission(mContext)) {
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null, new
                                String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    shoot();
                                }
                            }
                        }).show();
                    } else {
                        shoot();
                    }
                } else if (position == 1) {
                    // The album path follows the same pattern, gated on storage permission.
                    if (!PermissionUtils.hasStoragePermission(mContext)) {
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null, new
                                String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    selectAsset();
                                }
                            }
                        }).show();
                    } else {
                        selectAsset();
                    }
                }
            }
        }).show();


    }
    private void shoot() {
        EventUtil.onEvent("moment_select_photo");
        // Opens the camera for a still image with cropping enabled; the result callback receives
        // the cropped file.
        PictureSelector.create(mContext).openCamera(SelectMimeType.ofImage()).setLanguage(PictureSelectorUtil.language(mContext))
                .setCropEngine(ImageFileCropEngine.engine(ImageFileCropEngine.buildOptions(false)))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Cancelling or an empty result uploads nothing.
                        if (CollectionUtils.isNotEmpty(result)) {
                            LocalMedia localMedia = result.get(0);
                            imagePath = localMedia.getAvailablePath();
                            // The upload is posted 200 ms later on a Handler for the current
                            // thread's looper; it then reads the imagePath field at that moment.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    uploadImage(imagePath);
                                }
                            }, 200);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
    private void selectAsset() {
        EventUtil.onEvent("moment_select_photo");
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorUtil.defaultStyle(mContext))
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setCropEngine(ImageFileCropEngine.engine(ImageFileCropEngine.buildOptions(false)))
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            LocalMedia localMedia = result.get(0);
                            imagePath = localMedia.getAvailablePath();
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    uploadImage(imagePath);
                                }
                            }, 200);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and canceled results are ignored, so backing out of check-in leaves
        // the list as it is.
        if(resultCode== Activity.RESULT_OK&&requestCode==REQUEST_CODE_CHECK_IN){
            rrFriendList(0);
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(String path) {
        // The loading dialog opened here is closed in uploadCertificate's callbacks, or when the
        // upload fails.
        LoadingUtil.show(mContext, getString(R.string.cm_uploading));
        // Uploads the local file and reports back through the listener; nothing reaches the
        // server's certificate record until onSuccess calls uploadCertificate.
        OSSUtil.getInstance().uploadImage(mContext, MediaTypeEnum.RoundRobin.getValue(), path, new OSSUtil.OSSUploadListener() {
            @Override
            public void onSuccess(List<String> resUrls) {
                // Only the first returned URL is used, which matches the single file sent.
                imageUrl = resUrls.get(0);
                uploadCertificate();
            }

            @Override
            public void onFailure(String e) {
                // Closes the loading dialog here because uploadCertificate, which would close it
                // otherwise, is never reached.
                LoadingUtil.closeLoading();
                runOnUiThread(() -> ToastUtil.showToast(mContext, e));
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Every pull-to-refresh reloads with the first row's address open.
        rrFriendList(0);
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false so the refresh layout starts no load-more of its own.
        return false;
    }
     /*
     * 上传用户 My证书
     * */
    private void uploadCertificate() {
        // Sends the uploaded URL together with the RR id and the tapped row's user id stored
        // before the picker opened.
        ServeManager.uploadCertificate(this, MyApplication.getToken(), imageUrl, id, userId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // The loading dialog from uploadImage is closed first, whatever the outcome.
                LoadingUtil.closeLoading();
                if (ResponseUtil.handleResponseBody(response.body())) {
                    // Updates the local row at once so the adapter can show the new credential
                    // before the reload below returns.
                    item.setMyCredentials(imageUrl);
                    memberAdapter.notifyDataSetChanged();
                    GlideUtils.load(mContext, OssStyleUtil.ossStyle(imageUrl, OssStyleEnum.MOMENT), iv_my, R.mipmap.find_rr_ryouliebiao_photo_zhanwei);
                    // Reloads with the tapped row's address still open, so the view the user acted
                    // on stays expanded.
                    rrFriendList(currentPostion);
                    // Only runs after the server accepts the certificate; a rejected request shows
                    // the server message instead.
                    toSuccess();
                } else {
                    if (response.body() != null)
                        ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, t.getMessage());
            }
        });
    }
    /*
     * 上传成功后展示广告或成功提示
     * */
    private void toSuccess() {
        // ADUtil decides between a full feedback screen that slides up from the bottom and a plain
        // toast.
        if (ADUtil.needShowAD(mContext)) {
            startActivity(new Intent(mContext, BaseFeedbackActivity.class).putExtra("stay", TipsType.rr_update_success.getType()));
            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
        } else {
            ToastUtil.showToast(mContext, getString(R.string.update_success));
        }
    }
}
