/*
 * Lets the user edit the remark name shown for another user and saves it to the server. Typing in
 * et_name is limited by byte length as the user types. The confirm click sends the trimmed text
 * together with the session token and the "userId" intent extra. On success, the screen returns
 * the name to its caller as the "noteName" result extra and closes.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetRemarkActivity extends BaseActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_remark;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @BindView(R.id.et_name)
    EditText et_name;

    @Override
    public void initView() {
        super.initView();
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming runs on every edit, so leading and trailing spaces are removed from the
                // field whenever an overflow forces a rewrite.
                String content=s.toString().trim();
                // The limit counts encoded bytes, not characters, using the platform default
                // charset (UTF-8 on Android). With 3-byte characters, 8 of them fit in 24 bytes,
                // and a 9th (27 bytes) is rejected.
                byte[]bytes=content.getBytes();
                if (bytes.length>24){
                    // Only one UTF-16 unit is dropped per pass, but setText fires this watcher
                    // again, so pasted text keeps shrinking until it fits in 24 bytes.
                    content=content.substring(0,content.length()-1);
                    et_name.setText(content);
                    // setText resets the cursor, so it is moved back to the end of the text.
                    et_name.setSelection(et_name.getText().length());
                }
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.tv_confirm
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_confirm:
                // No empty check is made here, so a blank field is submitted as an empty name.
                modifyNoteName(et_name.getText().toString().trim());
                break;
        }
    }


    //修改备注名
    private void modifyNoteName(String name) {
        // The loader stays up until one of the two callbacks closes it.
        LoadingUtil.show(mContext,getString(R.string.cm_submiting));
        ServeManager.modifyNoteName(this, MyApplication.getToken(), getIntent().getStringExtra("userId"), name)
                .enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                // Code 0 is success. The submitted name, not a value from the server, is handed
                // back to the caller.
                if (response.body() != null && response.body().getCode()== 0){
                    ToastUtil.showToast(mContext,getString(R.string.cm_save_success));
                    Intent intent = new Intent();
                    intent.putExtra("noteName", name);
                    setResult(RESULT_OK,intent);
                    finish();
                }else if (response.body() != null && response.body().getCode()==1001){
                    // Code 1001 is passed to the base class's logion() and the screen stays open.
                    SetRemarkActivity.this.logion();
                } else{
                    // A response without a body only closes the loader, with no message.
                    if (response.body() != null){
                        ToastUtil.showToast(mContext,response.body()!=null?response.body().getMessage()
                                :getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext,mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }
}
