/*
 * Shows and edits the current user's basic profile. initData starts two asynchronous requests:
 * appHomeUser stores the flag in stay, and userUserDetail fills the letter counts. While those
 * run, it renders the name, number, contact type, age, sex, zodiac and constellation from the
 * cached user. Each editable row starts a chooser with its own request code. onActivityResult
 * re-reads the cached user to redraw the matching views. Until appHomeUser answers, stay is null,
 * so early taps on age, sex, zodiac or constellation only show a toast.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.auth.activity.ChooseAgeActivity;
import com.elteza.penpals.auth.activity.ChooseConstellationActivity;
import com.elteza.penpals.auth.activity.ChooseZodiacActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.bean.user.UserDetail;
import com.elteza.penpals.mine.activity.setting.SetNameActivity;
import com.elteza.penpals.mine.activity.shop.CommunicationActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the current user from MyApplication.getCurrentUser() and the sent and received letter counts
 * from the server. Name and communication type can always be edited. Age, sex, zodiac and
 * constellation can be edited only when stay is "yes".
 */
public class BasicInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_penpals_no)
    TextView tv_penpals_no;
    @BindView(R.id.tv_zodiac)
    TextView tv_zodiac;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    /**
     * Request code for the name editor; each request code differs so that onActivityResult can
     * tell the results apart.
     */
    private final int REQUEST_CODE_SET_NAME = 1001;

    @BindView(R.id.tv_communication)
    TextView tv_communication;
    private final static int REQUEST_CODE_COMMUNICATE = 10022;
    private UserBean userBean;
    /**
     * Replaced in initData by the user's contact type and in onActivityResult by the communication
     * chooser's result.
     */
    private String communicate = "2";//通信 0:线上笔友 1:仅限书信 2:线上+书信

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_basic_info;
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Age and sex share this code because both rows open the same chooser.
     */
    private final int REQUEST_CODE_SET_AGE = 1032;
    private final int REQUEST_CODE_SET_ZODIAC = 10320;
    private final int REQUEST_CODE_SET_CONSTELLATION = 10321;

    @Override
    public void initData() {
        super.initData();
        // Both calls return later, so the rendering below runs first, using only cached data.
        appHomeUser();
        userUserDetail();

        userBean = MyApplication.getCurrentUser();
        if (userBean != null) {
            tv_name.setText(userBean.getPenName());
            tv_penpals_no.setText(userBean.getPenNo());
            // This can set communicate to null. communicate() is called only for a non-empty value
            // because a switch on a null String throws NullPointerException.
            communicate = userBean.getContactType();
            if (!TextUtils.isEmpty(communicate)) {
                communicate();
            }
            // Codes "1" to "8" map to cohorts, for example "3" gives "95后". Any other code, or an
            // empty age, keeps "保密".
            String age = "保密";
            if (!TextUtils.isEmpty(userBean.getAge())) {
            switch (MyApplication.getCurrentUser().getAge()) {
                case "1":
                    age = "80后";
                    break;
                case "2":
                    age = "90后";
                    break;
                case "3":
                    age = "95后";
                    break;
                case "4":
                    age = "00后";
                    break;
                case "5":
                    age = "05后";
                    break;
                case "6":
                    age = "10后";
                    break;
                case "7":
                    age = "15后";
                    break;
                case "8":
                    age = "20后";
                    break;
            }
            }
            // Starts at icon_baiyang, which stays for an empty constellation or any code outside
            // "1" to "11". For example, "0" keeps icon_baiyang and "4" picks icon_shizi.
            int iconRes = R.mipmap.icon_baiyang;
            if (!TextUtils.isEmpty(userBean.getConstellation())) {
            switch (MyApplication.getCurrentUser().getConstellation()) {
                case "1":
                    iconRes = R.mipmap.icon_jinniu;
                    break;
                case "2":
                    iconRes = R.mipmap.icon_shuangzi;
                    break;
                case "3":
                    iconRes = R.mipmap.icon_juxie;
                    break;
                case "4":
                    iconRes = R.mipmap.icon_shizi;
                    break;
                case "5":
                    iconRes = R.mipmap.icon_chunv;
                    break;
                case "6":
                    iconRes = R.mipmap.icon_tiancheng;
                    break;
                case "7":
                    iconRes = R.mipmap.icon_tianxie;
                    break;
                case "8":
                    iconRes = R.mipmap.icon_sheshou;
                    break;
                case "9":
                    iconRes = R.mipmap.icon_mojie;
                    break;
                case "10":
                    iconRes = R.mipmap.icon_shuiping;
                    break;
                case "11":
                    iconRes = R.mipmap.icon_shuangyu;
                    break;
            }
            }
            // A sex of exactly "0" gives the boy icon, the boy background and "男". Any other
            // value, null included, gives the girl versions and "女".
            iv_sex.setImageResource("0".equals(MyApplication.getCurrentUser().getSex()) ? R.mipmap.icon_boy : R.mipmap.icon_girl);
            iv_sex.setBackgroundResource("0".equals(MyApplication.getCurrentUser().getSex()) ? R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg);

            tv_age.setText(age);
            tv_sex.setText("0".equals(MyApplication.getCurrentUser().getSex()) ? "男" : "女");

            if (!TextUtils.isEmpty(userBean.getZodiac())) {
                // The zodiac code must be a decimal integer string; any other non-empty text makes
                // Integer.parseInt throw NumberFormatException.
                tv_zodiac.setText(UserInfoUtil.getZodiacString(Integer.parseInt(MyApplication.getCurrentUser().getZodiac())));
            }

            if (!TextUtils.isEmpty(userBean.getConstellation())) {
                // The icon sits on the left of the text at its intrinsic size; the same is done
                // again after a constellation pick.
                Drawable drawable = mContext.getResources().getDrawable(iconRes);
                tv_constellation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_constellation.setText(UserInfoUtil.getConstellationString(MyApplication.getCurrentUser().getConstellation()));
            }
        }
    }

    /**
     * ButterKnife routes clicks on these ids to this method, and the switch dispatches by view id.
     */
    @OnClick({R.id.iv_back, R.id.cl_name, R.id.cl_age, R.id.cl_sex, R.id.cl_communication, R.id.cl_zodiac, R.id.cl_constellation, R.id.cl_history})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // back() also sets RESULT_OK, so this call repeats it.
                setResult(RESULT_OK);
                back();
                break;
            case R.id.cl_name:
                startActivityForResult(new Intent(this, SetNameActivity.class), REQUEST_CODE_SET_NAME);
                break;
            case R.id.cl_age:
            case R.id.cl_sex:
                // Only the exact string "yes" unlocks editing. A null stay, from a slow, failed or
                // non-zero response, shows the not-supported toast instead.
                if ("yes".equals(stay)) {
                    startActivityForResult(new Intent(this, ChooseAgeActivity.class).putExtra("stay", 1), REQUEST_CODE_SET_AGE);
                } else {
                    ToastUtil.showToast(mContext, "暂不支持修改!");
                }
                break;
            case R.id.cl_zodiac:
                if ("yes".equals(stay)) {
                    startActivityForResult(new Intent(this, ChooseZodiacActivity.class).putExtra("stay", 1), REQUEST_CODE_SET_ZODIAC);
                } else {
                    ToastUtil.showToast(mContext, "暂不支持修改!");
                }
                break;
            case R.id.cl_constellation:
                if ("yes".equals(stay)) {
                    startActivityForResult(new Intent(this, ChooseConstellationActivity.class).putExtra("stay", 1), REQUEST_CODE_SET_CONSTELLATION);
                } else {
                    ToastUtil.showToast(mContext, "暂不支持修改!");
                }
                break;
            case R.id.cl_communication:
                // The stored code is passed as an int, for example "1" becomes 1, or -1 when it is
                // empty. A non-numeric code would make parseInt throw.
                startActivityForResult(new Intent(this, CommunicationActivity.class).putExtra("communication", !TextUtils.isEmpty(communicate) ? Integer.parseInt(communicate) : -1), REQUEST_CODE_COMMUNICATE);
                break;
            case R.id.cl_history:
                startActivity(new Intent(this, HistoryActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other non-OK results leave every view unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SET_NAME:
                    // The new name is read back from the cached current user, not from the result
                    // Intent.
                    tv_name.setText(MyApplication.getCurrentUser().getPenName());
                    break;
                case REQUEST_CODE_SET_ZODIAC:
                    tv_zodiac.setText(UserInfoUtil.getZodiacString(Integer.parseInt(MyApplication.getCurrentUser().getZodiac())));
                    break;
                case REQUEST_CODE_SET_CONSTELLATION:
                    // Same mapping as in initData, but with no emptiness check first, so the
                    // cached constellation must be non-null here or the switch throws.
                    int iconRes = R.mipmap.icon_baiyang;
                    switch (MyApplication.getCurrentUser().getConstellation()) {
                        case "1":
                            iconRes = R.mipmap.icon_jinniu;
                            break;
                        case "2":
                            iconRes = R.mipmap.icon_shuangzi;
                            break;
                        case "3":
                            iconRes = R.mipmap.icon_juxie;
                            break;
                        case "4":
                            iconRes = R.mipmap.icon_shizi;
                            break;
                        case "5":
                            iconRes = R.mipmap.icon_chunv;
                            break;
                        case "6":
                            iconRes = R.mipmap.icon_tiancheng;
                            break;
                        case "7":
                            iconRes = R.mipmap.icon_tianxie;
                            break;
                        case "8":
                            iconRes = R.mipmap.icon_sheshou;
                            break;
                        case "9":
                            iconRes = R.mipmap.icon_mojie;
                            break;
                        case "10":
                            iconRes = R.mipmap.icon_shuiping;
                            break;
                        case "11":
                            iconRes = R.mipmap.icon_shuangyu;
                            break;
                    }
                    Drawable drawable = mContext.getResources().getDrawable(iconRes);
                    tv_constellation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tv_constellation.setText(UserInfoUtil.getConstellationString(MyApplication.getCurrentUser().getConstellation()));
                    break;
                case REQUEST_CODE_SET_AGE:
                    // This result redraws the sex views as well, because age and sex are edited
                    // together. An age code outside "1" to "8" shows "保密", and a null age would
                    // make the switch throw.
                    String age = "保密";
                    switch (MyApplication.getCurrentUser().getAge()) {
                        case "1":
                            age = "80后";
                            break;
                        case "2":
                            age = "90后";
                            break;
                        case "3":
                            age = "95后";
                            break;
                        case "4":
                            age = "00后";
                            break;
                        case "5":
                            age = "05后";
                            break;
                        case "6":
                            age = "10后";
                            break;
                        case "7":
                            age = "15后";
                            break;
                        case "8":
                            age = "20后";
                            break;
                    }
                    iv_sex.setImageResource("0".equals(MyApplication.getCurrentUser().getSex()) ? R.mipmap.icon_boy : R.mipmap.icon_girl);
                    iv_sex.setBackgroundResource("0".equals(MyApplication.getCurrentUser().getSex()) ? R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg);

                    tv_age.setText(age);
                    tv_sex.setText("0".equals(MyApplication.getCurrentUser().getSex()) ? "男" : "女");
                    break;
                case REQUEST_CODE_COMMUNICATE:
                    // The result must carry "communication" as a String extra. A missing one gives
                    // null, which makes the switch in communicate() throw.
                    communicate = data.getStringExtra("communication");
                    communicate();
                    break;
            }
        }
    }

    /**
     * Writes the label for communicate into tv_communication; any code other than "0", "1" or "2"
     * shows "未设置".
     */
    private void communicate() {
        switch (communicate) {
            case "0":
                tv_communication.setText("线上笔友");
                break;
            case "1":
                tv_communication.setText("仅限书信");
                break;
            case "2":
                tv_communication.setText("线上+书信");
                break;
            default:
                tv_communication.setText("未设置");
                break;
        }
    }

    /**
     * Fetches the sent and received letter counts. Code 0 fills both labels, code 1001 calls
     * logion(), and any other code shows the server message. A null body changes nothing.
     */
    private void userUserDetail() {
        Call<BaseBean<UserDetail>> call = ServeManager.userUserDetail(mContext, MyApplication.getToken());
        call.enqueue(new Callback<BaseBean<UserDetail>>() {
            @Override
            public void onResponse(Call<BaseBean<UserDetail>> call, Response<BaseBean<UserDetail>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    UserDetail userDetail = response.body().getData();
                    tv_send.setText("发信：" + userDetail.getCountLetterSender());
                    tv_collection.setText("收信：" + userDetail.getCountLetterReceiver());
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UserDetail>> call, Throwable t) {
                // Only transport failures reach this toast; error codes are handled in onResponse.
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    /**
     * Set only by appHomeUser, and checked in onClick before the age, sex, zodiac and
     * constellation choosers open.
     */
    private String stay;

    /**
     * stay is assigned only when the code is 0, and the data must be a String or the cast throws
     * ClassCastException. Every other code, a null body or a failure leaves stay as it was.
     */
    private void appHomeUser() {
        ServeManager.appHomeUser(this, MyApplication.getToken()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    stay = (String) response.body().getData();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                } else if (response.body() != null) {
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
            }
        });
    }

    @Override
    public void back() {
        // Every exit through back() reports RESULT_OK, so the caller always gets an OK result from
        // this screen whether or not anything was edited.
        setResult(RESULT_OK);
        super.back();
    }
}
