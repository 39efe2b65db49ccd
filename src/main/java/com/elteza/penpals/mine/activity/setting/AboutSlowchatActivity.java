/*
 * Shows the about screen. On setup it styles the status bar, blanks the new-version label and asks
 * the server for the latest version record without waiting for the answer. The asynchronous reply
 * stores that record in versionBean and shows the label only when its version number is above the
 * local one. Click handling reads the same versionBean to decide whether the version row opens the
 * store, and opens each legal page in WebViewActivity. Until a good reply arrives versionBean
 * stays null, so the version row does nothing and the store row passes null to UpdateUtil.
 */
package com.elteza.penpals.mine.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.BuildConfig;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.VersionBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.UpdateUtil;
import com.elteza.penpals.utils.VersionUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutSlowchatActivity extends BaseActivity {

    @BindView(R.id.tv_new_version)
    TextView tv_new_version;
    /**
     * Latest version record from the server; it is null until a reply with code 0 and non-null
     * data arrives, and other replies never change it.
     */
    private VersionBean versionBean;
    @BindView(R.id.tv_app_beian)
    TextView tv_app_beian;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_version;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, true, true);
        // Starts blank so no new-version hint shows before the server has answered.
        tv_new_version.setText("");
        // Only sends the request; the label and versionBean are filled in later by the callback.
        version();
    }

    /**
     * Every listed id routes to this one method, and the switch picks the action by view id.
     */
    @OnClick({R.id.rl_appstore, R.id.rl_agreement, R.id.rl_privacy, R.id.rl_third_party_sdk, R.id.rl_version,R.id.tv_app_beian})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_appstore:
                UpdateUtil.enterAppStore(this, versionBean);
                break;
            case R.id.rl_agreement:
                // WebViewActivity receives the page address under the "url" extra and its heading
                // under "title"; the privacy and third-party rows use the same two keys.
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", AppUtil.termsOfServiceUrl())
                        .putExtra("title", getString(R.string.term_of_service)));
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", AppUtil.privacyUrl())
                        .putExtra("title", getString(R.string.privacy_policy)));
                break;
            case R.id.rl_third_party_sdk:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", AppUtil.thirdPartySdkUrl())
                        .putExtra("title", getString(R.string.third_party_share_list)));
                break;
            case R.id.rl_version:
                // Goes to the store only when a newer version is known: server versionNo 12
                // against local 11 opens it, while 11 against 11, or a null versionBean, does
                // nothing.
                if(versionBean!=null&&versionBean.getVersionNo()>VersionUtil.getLocalVersion(mContext)){
                    UpdateUtil.enterAppStore(this, versionBean);
                }else if (BuildConfig.BUILD_TYPE.equals("debug")){
                }else if (BuildConfig.BUILD_TYPE.equals("local")){

                }
                break;
            case R.id.tv_app_beian:
                // Hands a fixed address to whichever app handles ACTION_VIEW, usually a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://beian.miit.gov.cn/"));
                startActivity(intent);
                break;
        }
    }

    private void version() {
        ServeManager.version(mContext, MyApplication.getToken())
                .enqueue(new Callback<BaseBean<VersionBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<VersionBean>> call, Response<BaseBean<VersionBean>> response) {
                        // Code 0 is success, 1001 leads to logion(), and any other code shows the
                        // server's message as a toast; a null body falls through all three
                        // branches and changes nothing.
                        if (response.body()!=null&&response.body().getCode()==0) {
                            if (response.body().getData() != null) {
                                versionBean = response.body().getData();
                                // Same comparison as the version row in onClick, so the label and
                                // the click always agree on whether an update exists.
                                if(versionBean!=null&&versionBean.getVersionNo()>VersionUtil.getLocalVersion(mContext)){
                                    tv_new_version.setText(getString(R.string.new_version));
                                }else {
                                    tv_new_version.setText("");
                                }
                            }
                        } else if (response.body()!=null&&response.body().getCode() == 1001) {
                            logion();
                        } else if(response.body()!=null) {
                            ToastUtil.showToast(mContext,response.body().getMessage());
                        }
                    }

                    // Network failures are ignored, so the label stays blank and versionBean stays
                    // null.
                    @Override
                    public void onFailure(Call<BaseBean<VersionBean>> call, Throwable t) {

                    }
                });
    }

    @Override
    public boolean isDealStatusBarColor() {
        return false;
    }
}
