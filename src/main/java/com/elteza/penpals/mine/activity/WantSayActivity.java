/*
 * Takes free text from an edit field and posts it to one of two server endpoints when the title
 * bar's right-hand action is tapped. initView wires the views, a live character counter and the
 * send action. send checks the trimmed text, picks the endpoint from the "stay" extra and enqueues
 * the call. The call's callback reports the result and closes the screen on success.
 */
package com.elteza.penpals.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes a message to the system, or with extra stay "rr" to the RR team; the list of
 * FeedbackActivity shows it after a refresh.
 */
public class WantSayActivity extends BaseActivity {
    private EditText editText;
    private TextView tv_number;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_want_say;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // Views are looked up here rather than in fields' initialisers because the layout only
        // exists once the base class has inflated it before calling initView.
        editText = findViewById(R.id.editText);
        tv_number = findViewById(R.id.tv_number);
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setRightTvText(getString(R.string.want_say_send));
        titleBar.setRightLayoutClickListener(v -> send());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts untrimmed text, so a field holding three spaces shows 3 yet send rejects
                // it as empty.
                tv_number.setText(String.valueOf(s.length()));
            }
        });
    }

    private void send() {
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(mContext, getString(R.string.cm_content_isEmpty));
            return;
        }
        // Any "stay" value other than exactly "rr", including none at all (equals on null is
        // false), selects sysSend.
        Call<BaseBean> call = "rr".equals(getIntent().getStringExtra("stay"))
                ? ServeManager.rrMsgSend(mContext, MyApplication.getToken(), content, null)
                : ServeManager.sysSend(mContext, MyApplication.getToken(), content, null);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Code 0 toasts and finishes, 1001 goes to logion, and any other code shows the
                // server's message; a null body, as Retrofit gives on an HTTP error status, shows
                // nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_send_success));
                    finish();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // No response arrived, for example on a network error; the screen stays open so
                // the same text can be sent again.
                ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
            }
        });
    }
}
