/*
 * Shows the signed-in user's account bindings (phone, email, password, security question and
 * WeChat/QQ/Weibo links) and lets the user change them or start logout. initView fills the views
 * from the cached user through setInfo, and each onResume reloads the user from the server and
 * fills them again. Tapping a social row goes through preAddSdk, which asks for confirmation when
 * an id is already bound. WeChat then sends an SDK auth request, whose response arrives in
 * onWechat and is exchanged for an openId; QQ and Weibo use Umeng's getPlatformInfo. Both paths
 * end in setSdkLogin, which posts the id to the server and reloads the user.
 */
package com.elteza.penpals.mine.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.account.UmSdkAuthBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.mine.activity.MyEmailActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.ScreenUtil;
import com.elteza.penpals.utils.StringUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountManagementActivity extends BaseActivity {
    /**
     * Request code for both SetEmailActivity and MyEmailActivity; a RESULT_OK with it makes
     * onActivityResult refresh tv_email from the cached user.
     */
    private final int REQUEST_CODE_SET_EMAIL = 1002;
    /**
     * Request code for the phone web page. The security-question page is also started with it, so
     * RESULT_OK from either page refreshes tv_phone.
     */
    private final int REQUEST_CODE_REPLACE_PHONE = 10002;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_safe_question)
    TextView tv_safe_question;
    @BindView(R.id.tv_password)
    TextView tv_password;
    @BindView(R.id.cl_wechat)
    ConstraintLayout cl_wechat;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_wechat_subtitle)
    TextView tv_wechat_subtitle;
    @BindView(R.id.cl_qq)
    ConstraintLayout cl_qq;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_qq_subtitle)
    TextView tv_qq_subtitle;
    @BindView(R.id.cl_weibo)
    ConstraintLayout cl_weibo;
    @BindView(R.id.tv_weibo)
    TextView tv_weibo;
    @BindView(R.id.tv_weibo_subtitle)
    TextView tv_weibo_subtitle;

    /**
     * Created in initData and used for the install checks and for QQ/Weibo authorization, so
     * sdkLogin relies on initData having run.
     */
    UMShareAPI mShareAPI;
    /**
     * Created in initData; wechatLogin uses it to check that WeChat is installed and to send the
     * auth request.
     */
    private IWXAPI api;
    /**
     * Starts as the application's cached user and is replaced by the server copy on each
     * successful reloadUserData. When it is null, setInfo changes nothing and preAddSdk skips the
     * replace confirmation.
     */
    private UserBean userBean;
    /**
     * Holds the WeChat response being processed. While it is non-null, onWechat ignores further
     * success events until wechatRequestLogin's callback sets it back to null.
     */
    private SendAuth.Resp resp;

    @Override
    public void initView() {
        super.initView();
        // Fills the views from the cached copy at once, so the screen has data while the onResume
        // reload is in flight.
        this.userBean = MyApplication.getCurrentUser();
        EventUtil.onEvent("mine_account_manage");
        setInfo();
    }

    @Override
    public void initData() {
        super.initData();
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

        mShareAPI = new UMShareAPI();
        // Only the WeChat and QQ rows are hidden when their app is missing; the Weibo row is not
        // checked here.
        if (!mShareAPI.isInstall(AccountManagementActivity.this, SHARE_MEDIA.WEIXIN)) {
            cl_wechat.setVisibility(View.GONE);
        }
        if (!mShareAPI.isInstall(AccountManagementActivity.this, SHARE_MEDIA.QQ)) {
            cl_qq.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Needed so onWechat receives the WeChat auth events posted on the event bus.
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_account_management;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so changes made in SetPwdActivity or the web pages
        // show up even when onActivityResult has no case for them.
        reloadUserData();
    }

    private void reloadUserData() {
        AccountService.myInfoDetail(mContext, new Callback<BaseBean<UserBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                // Only a body that handleResponseBody accepts replaces userBean; otherwise, and in
                // the empty onFailure, the previous values stay on screen.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    userBean = response.body().getData();
                    setInfo();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {

            }
        });
    }
    private void setInfo() {
        // Both labels are fetched once and reused for every row below.
        String notSetting = getString(R.string.cm_not_setting);
        String hasSetting = getString(R.string.cm_has_setting);
        // With no user, no view is touched and each keeps its earlier text.
        if (null != userBean) {
            tv_phone.setText(userBean.getMobile());
            // Emptiness is checked on userBean, but the text shown comes from
            // MyApplication.getCurrentUser().
            tv_email.setText(TextUtils.isEmpty(userBean.getEmail()) ? notSetting : MyApplication.getCurrentUser().getEmail());
            // A user with a password sees the change-password label; one without sees the not-set
            // label.
            tv_password.setText(userBean.isHasPassword() ? getString(R.string.change_password) : notSetting);
            tv_safe_question.setText(userBean.isHasSafeQuestion() ? hasSetting : notSetting);
            Drawable drawable;

            // setCompoundDrawables needs bounds, so each icon is sized to 25dp square first. The
            // subtitle is set only inside this check, so a drawable that fails to load also leaves
            // the subtitle unchanged.
            drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.mine_fenxiang_icon_weixin, null);
            if (null != drawable) {
                drawable.setBounds(0, 0, ScreenUtil.dp2px(mContext, 25), ScreenUtil.dp2px(mContext, 25));
                // setCompoundDrawablePadding takes pixels, so this gap is 5px, not dp.
                tv_wechat.setCompoundDrawablePadding(5);
                tv_wechat.setCompoundDrawables(drawable, null, null, null);
                // StringUtils.isEmpty treats both null and "" as not bound.
                tv_wechat_subtitle.setText(StringUtils.isEmpty(userBean.getOpenId()) ? notSetting : hasSetting);
            }

            drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.mine_fenxiang_icon_qq, null);
            if (null != drawable) {
                drawable.setBounds(0, 0, ScreenUtil.dp2px(mContext, 25), ScreenUtil.dp2px(mContext, 25));
                tv_qq.setCompoundDrawablePadding(5);
                tv_qq.setCompoundDrawables(drawable, null, null, null);
                tv_qq_subtitle.setText(StringUtils.isEmpty(userBean.getQqId()) ? notSetting : hasSetting);
            }


            drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.mine_fenxiang_icon_weibo, null);
            if (null != drawable) {
                drawable.setBounds(0, 0, ScreenUtil.dp2px(mContext, 25), ScreenUtil.dp2px(mContext, 25));
                tv_weibo.setCompoundDrawablePadding(5);
                tv_weibo.setCompoundDrawables(drawable, null, null, null);
                tv_weibo_subtitle.setText(StringUtils.isEmpty(userBean.getWeiboId()) ? notSetting : hasSetting);
            }


        }
    }



    //region 点击事件及跳转
    @OnClick({R.id.cl_phone_binding, R.id.cl_safe_question, R.id.cl_login_password, R.id.cl_logout, R.id.cl_wechat, R.id.cl_qq, R.id.cl_weibo, R.id.cl_myEmail})
    public void onClick(View view) {
        // Each case opens another screen or flow; results return through onActivityResult, or
        // through the auth callbacks for the social rows.
        switch (view.getId()) {
            case R.id.cl_phone_binding:
                //点击更换手机号
                String phone_url = "https://api.app.example/app/h5/#/user/exchange/phone?token=" + MyApplication.getToken();
                // The current token is appended as a query parameter so the page acts for the
                // signed-in user.
                startActivityForResult(new Intent(mContext, SafeWebViewActivity.class).putExtra("url", phone_url), REQUEST_CODE_REPLACE_PHONE);
                break;
            case R.id.cl_safe_question:
                //点击设置安全问题，H5页
                if(null != userBean){
                    if(userBean.isHasSafeQuestion()){
                        ToastUtil.showToast(mContext, "暂不支持更改安全问题");
                    }else {
                        String safe_question_url = "https://api.app.example/app/h5/#/user/safe/question?token=" + MyApplication.getToken();
                        startActivityForResult(new Intent(mContext, SafeWebViewActivity.class).putExtra("url", safe_question_url), REQUEST_CODE_REPLACE_PHONE);
                    }
                }
                break;
            case R.id.cl_login_password:
                //修改登录密码
                Intent intent = new Intent(mContext, SetPwdActivity.class);
                // type is 0 when the cached user has a password and 1 when not. Request code 10011
                // matches no case in onActivityResult, so the password label is refreshed only by
                // the onResume reload.
                intent.putExtra("type", MyApplication.getCurrentUser().isHasPassword() ? 0 : 1);
                startActivityForResult(intent, 10011);
                break;
            case R.id.cl_wechat:
                preAddSdk(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.cl_qq:
                preAddSdk(SHARE_MEDIA.QQ);
                break;
            case R.id.cl_weibo:
                preAddSdk(SHARE_MEDIA.SINA);
                break;
            case R.id.cl_logout:
                new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.tips_logout), null, null,
                        new String[]{getString(R.string.cm_confrim), getString(R.string.cm_cancel)},
                        this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Position 0 is the confirm button; cancel is position 1 and does nothing.
                        if (position == 0) {
                            startActivity(new Intent(mContext, LogoutActivity.class));

                        }
                    }
                }).show();
                break;
            case R.id.cl_myEmail:
                // An empty email opens SetEmailActivity with extra "tage" set to "0"; otherwise
                // MyEmailActivity opens. Both report back with REQUEST_CODE_SET_EMAIL.
                if (TextUtils.isEmpty(MyApplication.getCurrentUser().getEmail())) {
                    startActivityForResult(new Intent(this, SetEmailActivity.class).putExtra("tage", "0"), REQUEST_CODE_SET_EMAIL);
                } else {
                    startActivityForResult(new Intent(this, MyEmailActivity.class), REQUEST_CODE_SET_EMAIL);

                }
                break;
        }
    }


    //endregion
    private void preAddSdk(SHARE_MEDIA type) {

        // Each platform follows the same pattern: if userBean already has that platform's id, a
        // replace dialog with one confirm button (position 0) appears; with a null user or an
        // empty id, authorization starts directly. Other SHARE_MEDIA values do nothing.
        if (type.equals(SHARE_MEDIA.WEIXIN)) {
            if(null != userBean && StringUtils.isNotEmpty(userBean.getOpenId())){
                new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.my_wechat) + "\n" + getString(R.string.sure_to_replace_it), getString(R.string.cm_cancel)
                        , null, new String[]{getString(R.string.cm_confrim)}, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            // WeChat binds through its own SDK request, not through sdkLogin.
                            wechatLogin();
                        }
                    }
                }).show();
            }else {
                wechatLogin();
            }
        } else if (type.equals(SHARE_MEDIA.QQ)) {
            if(null != userBean && StringUtils.isNotEmpty(userBean.getQqId())){
                new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.my_qq) + "\n" + getString(R.string.sure_to_replace_it), getString(R.string.cm_cancel)
                        , null, new String[]{getString(R.string.cm_confrim)}, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            sdkLogin(SHARE_MEDIA.QQ);
                        }
                    }
                }).show();
            }else{
                sdkLogin(SHARE_MEDIA.QQ);
            }

        } else if (type.equals(SHARE_MEDIA.SINA)) {
            if(null != userBean && StringUtils.isNotEmpty(userBean.getWeiboId())){
                new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.my_weibo) + "\n" + getString(R.string.sure_to_replace_it), getString(R.string.cm_cancel)
                        , null, new String[]{getString(R.string.cm_confrim)}, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            sdkLogin(SHARE_MEDIA.SINA);
                        }
                    }
                }).show();
            }else {
                sdkLogin(SHARE_MEDIA.SINA);
            }

        }
    }

    private void wechatLogin() {
        // Without WeChat installed only a toast appears and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(mContext, "请您先安装微信");
            return;
        }
        // The state is a UUID string followed by the current millis. It is cached under
        // "wx_send_auth_state" and sent as req.state, so a later response can be matched against
        // it.
        String wechatAuthState = StringUtil.getUUid() + System.currentTimeMillis();
        CacheUtil.put(mContext, "wx_send_auth_state", wechatAuthState);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = wechatAuthState;
        // No result returns here; the response reaches onWechat as a BaseEvent with code
        // "event_wechat_auth_success".
        api.sendReq(req);
    }

    private void sdkLogin(SHARE_MEDIA type) {
        // Every listener outcome except onStart closes this loading indicator.
        LoadingUtil.show(mContext);
        UMAuthListener authListener = new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                LoadingUtil.closeLoading();
                Gson gson = new Gson();
                // The Gson round trip turns the string map into an UmSdkAuthBean by matching keys
                // to field names; keys without a matching field are dropped.
                UmSdkAuthBean authBean = gson.fromJson(gson.toJson(data), UmSdkAuthBean.class);
                // The platform name lets setSdkLogin pick the server's type value.
                authBean.setType(platform.getName());
                setSdkLogin(authBean);

            }

            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "授权失败" + t.getMessage());
            }

            /**
             * @desc 授权取消的回调
             *
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             */
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, getString(R.string.cm_cancel));
            }
        };
        // Umeng runs the platform's authorization and reports through authListener.
        mShareAPI.getPlatformInfo(this, type, authListener);
    }

    private void setSdkLogin(UmSdkAuthBean authBean) {
        Map<String, Object> params = Maps.newHashMap();
        // The uid becomes "openId". For example, a QQ authorization has type equal to
        // SHARE_MEDIA.QQ.getName(), so "type" is "QQ". A name matching none of the three leaves
        // "type" out of the body.
        params.put("openId", authBean.getUid());
        if (authBean.getType().equals(SHARE_MEDIA.WEIXIN.getName())) {
            params.put("type", "WECHAT");
        } else if (authBean.getType().equals(SHARE_MEDIA.SINA.getName())) {
            params.put("type", "WEIBO");
        } else if (authBean.getType().equals(SHARE_MEDIA.QQ.getName())) {
            params.put("type", "QQ");
        }

        // On the WeChat path, wechatRequestLogin's loading is still open here, since it is left
        // for this request to close.
        LoadingUtil.show(mContext);

        ServeManager.userAddSdkLogin(mContext, BodyUtil.getBody(params)).enqueue(new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(Call<BaseBean<String>> call, Response<BaseBean<String>> response) {
                // Success shows a toast and reloads the user so the subtitles update. The loading
                // is closed after either outcome.
                if(ResponseUtil.handleResponseBody(response.body())){
                    ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                    //切换成功，刷新数据
                    reloadUserData();
                }
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<String>> call, Throwable t) {
                // Network failure shows the throwable's message and closes the loading.
                ToastUtil.showToast(mContext,t.getMessage());
                LoadingUtil.closeLoading();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechat(BaseEvent<SendAuth.Resp> event) {
        // Events with any other code are ignored.
        if (event.getCode().equals("event_wechat_auth_success")) {
            //通知登录成功
            SendAuth.Resp data = event.getData();
            // Only the first response is handled until wechatRequestLogin clears resp, so a
            // repeated event does not start a second openId request.
            if (null == resp) {
                resp = data;
                String code = data.code;
                wechatRequestLogin(code);
            }
            // The full response is logged only in debug mode.
            if (AppUtil.isDebugMode(mContext)) {
                Log.i(TAG, new Gson().toJson(data));
            }
        }
    }
    private void wechatRequestLogin(String code) {
        LoadingUtil.show(mContext, getString(R.string.cm_loading));
        // The server swaps the auth code for an openId. On success the bean is labelled WEIXIN so
        // setSdkLogin sends type "WECHAT", and the loading stays open for that call to close.
        ServeManager.getWechatOpenId(mContext, code).enqueue(new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(Call<BaseBean<String>> call, Response<BaseBean<String>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    String openId = response.body().getData();
                    UmSdkAuthBean authBean = new UmSdkAuthBean();
                    authBean.setUid(openId);
                    authBean.setType(SHARE_MEDIA.WEIXIN.getName());
                    setSdkLogin(authBean);
                }else{
                    ToastUtil.showToast(mContext,"未获取到用户信息");
                    LoadingUtil.closeLoading();
                }
                // resp is cleared in both callbacks so the next WeChat event is accepted.
                resp = null;
            }

            @Override
            public void onFailure(Call<BaseBean<String>> call, Throwable t) {
                ToastUtil.showToast(mContext,t.getMessage());
                resp = null;
                LoadingUtil.closeLoading();
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**注意：调用onActivityResult***/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);


        // Cancelled or failed results leave the views unchanged; the onResume reload still runs
        // afterwards.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_REPLACE_PHONE:
                    // These read MyApplication.getCurrentUser(), not userBean. The onResume reload that
                    // follows sets the views again from the server copy.
                    tv_phone.setText(MyApplication.getCurrentUser().getMobile());
                    break;
                case REQUEST_CODE_SET_EMAIL:
                    // The email is shown as the cached user holds it, even if empty; the not-set
                    // label comes back only when setInfo runs.
                    tv_email.setText(MyApplication.getCurrentUser().getEmail());
                    break;
            }
        }
    }
}
