/*
 * Lets the user type a Post ID and register it with the server. The button handler trims the input
 * and rejects it if empty, then postidUse shows a loading indicator and enqueues
 * ServeManager.postidUse with the current token. The response is checked first on the envelope
 * code and then on the inner PostidUseBean code. Inner code 0 clears the field and opens
 * ApplyForActivity with state "2", the post id and the integral. Inner code 4 opens it with state
 * "0" only. Codes 1 to 3 show a toast.
 */
package com.elteza.penpals.find.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.pc.PostidUseBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.TransInformation;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInPostForActivity extends BaseActivity {

    @BindView(R.id.et_post)
    EditText et_post;

    @Override
    public void initView() {
        super.initView();
        // A TransformationMethod only changes how the typed text is displayed; getText below still
        // returns what the user actually typed.
        et_post.setTransformationMethod(new TransInformation());
    }

    @OnClick({R.id.bt_get})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bt_get:
                // Trimming makes input that is only spaces count as empty, so it is rejected
                // before any request is sent.
                String postID = et_post.getText().toString().trim();
                if (TextUtils.isEmpty(postID)){
                    ToastUtil.showToast(mContext,"请输入Post ID!");
                    return;
                }
                postidUse(postID);
                break;
        }
    }

    private void postidUse(String postID) {
        // Both callbacks close this indicator first, so it is dismissed on success, on a server
        // error and on a network failure.
        LoadingUtil.show(mContext,"登记中...");
        ServeManager.postidUse(mContext,MyApplication.getToken(),postID).enqueue(new Callback<BaseBean<PostidUseBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PostidUseBean>> call, Response<BaseBean<PostidUseBean>> response) {
                LoadingUtil.closeLoading();
                // The envelope must exist and carry code 0. Code 1001 calls logion(), any other
                // code toasts the server message, and a null body closes the loading indicator
                // without any message.
                if (response.body()==null || response.body().getCode()!=0){
                    if (response.body()!=null && response.body().getCode()==1001){
                        logion();
                    }else {
                        if (response.body()!=null){
                            ToastUtil.showToast(mContext,response.body()!=null?response.body().getMessage():getString(R.string.api_fail));
                        }
                    }
                    return;
                }
                // The inner code chooses the outcome; any value other than 0 to 4 does nothing
                // after the indicator is closed.
                switch (response.body().getData().getCode()){
                    case 0:
                        //输入序列成功,登记Post ID
                        et_post.setText("");
                        // The integral is sent as a string through concatenation, so 15 becomes
                        // "15". The state "2" separates this path from case 4, which sends "0".
                        startActivity(new Intent(mContext, ApplyForActivity.class)
                                .putExtra("number" ,response.body().getData().getPostId())
                                .putExtra("integral" ,""+response.body().getData().getIntegral())
                                .putExtra("state" ,"2")
                        );
                        // This enter animation is applied to the ApplyForActivity that was just
                        // started, as it slides up from the bottom.
                        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                        break;
                    case 1:
                        //postID已被登记
                        ToastUtil.showToast(mContext,"Post ID 已被登记");
                        break;
                    case 2:
                        //不能登记自己的Post ID
                        ToastUtil.showToast(mContext,"不能登记自己的Post ID");
                        break;
                    case 3:
                        //Post ID 申请还未超过三天
                        ToastUtil.showToast(mContext,"Post ID 申请还未超过三天");
                        break;
                    case 4:
                        startActivity(new Intent(mContext, ApplyForActivity.class).putExtra("state" ,"0"));
                        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                        break;
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PostidUseBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                // This callback runs only when the call itself fails, for example with no network;
                // server errors arrive in onResponse instead.
                ToastUtil.showToast(mContext,"领取失败，请检查网络!");
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_check_in_post;
    }
}
