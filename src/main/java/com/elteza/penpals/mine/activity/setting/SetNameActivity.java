/*
 * Edits the user's pen name with a live availability check. Each text change in et_name triggers
 * validName, which shows the result in tv_yes and stores it in canuse. Confirm is refused until
 * canuse is true. Saving sends the space-stripped name to ServeManager.saveName, updates and
 * persists the cached UserBean, and finishes with RESULT_OK. Stale check responses are dropped by
 * comparing them against the current field text.
 */
package com.elteza.penpals.mine.activity.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetNameActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_yes)
    TextView tv_yes;
    //昵称是否可用
    private boolean canuse;
    /**
     * The name on entry. validName reports this value as usable, so the user can keep their own
     * name.
     */
    private String  penName;

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_edit_penNo");
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                String name = editable.toString()
                        .trim();
                // This fires a request on every change, including the setText calls in initView
                // and below. It checks the name without spaces, the form that confirm saves.
                validName(name.replace(" ", ""));
                // The label is hidden for empty text. A current validName response makes it
                // visible again, even for an empty name.
                tv_yes.setVisibility(name.length() > 0 ? View.VISIBLE : View.GONE);
                // 昵称不超过24个字节且不超过16个字符
                if (name.getBytes().length > 24 || name.length() > 16) {
                    name = name.substring(0, name.length() - 1);
                    et_name.setText(name);
                    // Puts the caret back at the end after the shortened text replaces the old
                    // text.
                    et_name.setSelection(et_name.getText()
                            .length());
                }
            }
        });

        // Setting the initial text fires the watcher, so a check of the current name runs at
        // startup. tv_yes is hidden right after and reappears when that check responds.
        penName = MyApplication.getCurrentUser()
                .getPenName();
        et_name.setText(penName);
        et_name.setSelection(et_name.getText()
                .length());
        tv_yes.setVisibility(View.GONE);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_name;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_confirm:
                // canuse holds the last response that matched the field text. If the text has
                // changed and no new answer has arrived, it still holds the earlier result.
                if (!canuse) {
                    ToastUtil.showToast(mContext,getString(R.string.tips_penName));
                    return;
                }
                String name = et_name.getText()
                        .toString()
                        .replace(" ", "");
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(SetNameActivity.this,getString(R.string.tips_penName));
                    return;
                }
                // This guard returns without a toast. The watcher normally keeps the text within
                // 24 bytes, so it rarely triggers.
                if (name.getBytes().length > 24) {
                    return;
                }
                saveName(name);
                break;
            default:
                break;
        }
    }

    /**
     * 验证笔名是否可用
     */
    private void validName(String name) {
        MyApplication.getCurrentUser();
        String token = MyApplication.getToken();
        Call<BaseBean> call = ServeManager.validName(this, token, name);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Drops answers for text that has since changed, so out-of-order responses cannot
                // overwrite the state for the current name.
                if (!name.equals(et_name.getText().toString().replace(" ", ""))) {
                    return;
                }
                if (response.body() != null && response.body()
                        .getCode() == 0) {
                    // The data is unboxed as a Boolean when the code is 0.
                    boolean aBoolean = (boolean) response.body()
                            .getData();
                    // The user's current name is always reported usable, whatever the server says.
                    if(name.equals(penName)){
                        aBoolean = true;
                    }
                    tv_yes.setSelected(aBoolean);
                    canuse = aBoolean;
                    tv_yes.setText(aBoolean ? getString(R.string.can_use) : getString(R.string.can_not_use));
                    tv_yes.setVisibility(View.VISIBLE);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body()
                                .getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // A failure leaves canuse and tv_yes unchanged, so the last known state stays in
                // force.
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });

    }

    private void saveName(final String name) {
        LoadingUtil.show(mContext, getString(R.string.cm_loading));
        final UserBean userBean = MyApplication.getCurrentUser();
        String token = MyApplication.getToken();
        Call<BaseBean> call = ServeManager.saveName(this, token, name);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body()
                        .getCode() == 0) {
                    ToastUtil.showToast(mContext,getString(R.string.cm_save_success));
                    userBean.setPenName(name);
                    SPObjectSaveUtil.saveObject(mContext, userBean);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body()
                                .getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }
}
