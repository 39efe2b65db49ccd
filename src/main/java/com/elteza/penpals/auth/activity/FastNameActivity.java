/*
 * Lets a signed-in user choose a pen name, with the field's label showing the current user's
 * existing pen name. Each edit of the field asks the server through validName whether the name is
 * free, and the reply sets the availability label and enables or disables the finish button. Skip
 * goes straight to MainActivity. Finish checks the name again locally, then saveName posts it; on
 * success it writes the name into the cached user, persists that user and opens MainActivity.
 */
package com.elteza.penpals.auth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FastNameActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_xitong_name)
    TextView tv_xitong_name;
    @BindView(R.id.tv_yes)
    TextView tv_yes;
    /**
     * A Button despite its prefix; its enabled and selected state follow the latest availability
     * reply that still matches the field's text.
     */
    @BindView(R.id.tv_finish)
    Button tv_finish;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fast_name;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        tv_xitong_name.setText(MyApplication.getCurrentUser().getPenName());
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String name = editable.toString().trim();
                // Sends one availability request per edit, including for an empty name; the reply
                // sets the state of the finish button. It asks about the name without spaces, as
                // finish saves it.
                validName(name.replace(" ", ""));
                tv_yes.setVisibility(name.length() > 0 ? View.VISIBLE : View.GONE);
                // getBytes uses the platform default charset, which is UTF-8 on Android, so a CJK
                // character counts three bytes and eight of them reach the 24-byte limit. Dropping
                // one character and calling setText fires this watcher again, so the loop repeats,
                // trimming one more character and sending another check each pass, until the text
                // fits. The cursor is then moved to the end.
                if (name.getBytes().length > 24) {
                    name = name.substring(0, name.length() - 1);
                    et_name.setText(name);
                    et_name.setSelection(et_name.getText().length());
                }
            }
        });
    }


    @OnClick({R.id.tv_skip, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
                break;
            case R.id.tv_finish:
                // Spaces are stripped before both checks, so "a b" is saved as "ab", and the
                // 24-byte limit is measured on that stripped text.
                String name = et_name.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(this, "请输入笔名");
                    return;
                }
                if (name.getBytes().length > 24) {
                    ToastUtil.showToast(this, "笔名具有唯一性，不能重复，不能超过八个中文或者24个英文字母 \n一个月只能修改一次");
                    return;
                }
                saveName(name);
                break;
        }
    }

    /**
     * 验证是否可用 true可用
     *
     * @param name
     */
    private void validName(String name) {
        UserBean user = MyApplication.getCurrentUser();
        ServeManager.validName(this, MyApplication.getToken(), name)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        // Code 0 applies the answer, code 1001 calls logion(), any other code with
                        // a body toasts the server message, and a null body shows nothing.
                        if (response.body() != null && response.body().getCode() == 0) {
                            // Replies can arrive out of order while the user types. One whose name
                            // no longer matches the field is dropped, so an older answer cannot
                            // enable finish for a different name.
                            if (!name.equals(et_name.getText().toString().replace(" ", ""))) {
                                return;
                            }
                            // The success payload is cast straight to boolean. True marks the
                            // label selected and enables finish; false disables it.
                            boolean usable = (boolean) response.body().getData();
                            tv_yes.setSelected(usable);
                            tv_yes.setText(usable == true ? "可用" : "不可用");
                            tv_finish.setEnabled(usable);
                            tv_finish.setSelected(usable);
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        // A network failure only toasts, so the label and the finish button keep
                        // whatever state the last matching reply gave them.
                        ToastUtil.showToast(mContext, "请求失败，请检查网络!");
                    }
                });
    }

    private void saveName(String name) {
        // The loading dialog is closed first in both callbacks, before any branch runs.
        LoadingUtil.show(mContext, "正在保存...");
        UserBean user = MyApplication.getCurrentUser();
        ServeManager.saveName(this, MyApplication.getToken(), name)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        LoadingUtil.closeLoading();
                        if (response.body() != null && response.body().getCode() == 0) {
                            // The cached user gets the new pen name only after the server accepts
                            // it, and SPObjectSaveUtil then persists that updated object before
                            // MainActivity opens.
                            user.setPenName(name);
                            SPObjectSaveUtil.saveObject(mContext, user);
                            startActivity(new Intent(mContext, MainActivity.class));
                            finish();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext, "保存失败，请检查网络!");
                    }
                });
    }
}
