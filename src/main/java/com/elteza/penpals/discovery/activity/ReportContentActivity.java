/*
 * Lets the user report a piece of content. It shows the reported text and images passed in the
 * launching intent, offers six mutually exclusive reason buttons and an optional comment, and
 * posts the report. initView reads contentId, msgContent, type and images from the intent and
 * fills the header and a horizontal image strip. onClick keeps reportType and the buttons'
 * selected states in step, and tv_submit calls reportContent only once a reason is chosen. The
 * server reply either closes the screen or shows a toast.
 */
package com.elteza.penpals.discovery.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.mine.adapter.ImagesAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportContentActivity extends BaseActivity {

    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.tv_vulgar_porn)
    TextView tv_vulgar_porn;//淫秽色情
    @BindView(R.id.tv_spam)
    TextView tv_spam;//灌水广告
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;//违反隐私
    @BindView(R.id.tv_insignificance)
    TextView tv_insignificance;//无意义词句
    @BindView(R.id.tv_abusive_attack)
    TextView tv_abusive_attack;//谩骂攻击
    @BindView(R.id.tv_else)
    TextView tv_else;//其他

    @BindView(R.id.tv_report_content)
    TextView tv_report_content;
    /**
     * Reason code as a string; it stays null until a reason button is tapped, and a null value
     * blocks submit.
     */
    private String reportType;
    private String contentId;
    /**
     * Taken from the intent's type extra and sent as the report's target type.
     */
    private String targetType;
    private ImagesAdapter mAdapter;
    /**
     * Comma-separated image URLs from the intent, split into the strip's data.
     */
    private String images;
    private String content;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_report_content;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        contentId = getIntent().getStringExtra("contentId");
        content = getIntent().getStringExtra("msgContent");
        targetType = getIntent().getStringExtra("type");
        images = getIntent().getStringExtra("images");
        // A bold label followed by the content with HTML special characters escaped, so the
        // content shows literally rather than as markup. A null content shows only the label.
        tv_report_content.setText(Html.fromHtml("<b><tt>" + "举报内容：" + "</tt></b>" + (content == null ? "" : TextUtils.htmlEncode(content))));
        rv_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ImagesAdapter(R.layout.item_image_80dp);
        rv_pic.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(images)) {
            // One entry per comma, so "a,b" gives two images. Arrays.asList returns a fixed-size
            // list backed by the split array.
            List<String> image = Arrays.asList(images.split(","));
            mAdapter.setNewData(image);
        }

        // Keeps the counter current and holds the comment to the 199-character limit.
        et_comment.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //s代表修改后所有内容
                int num = 199;
                tv_number.setText(String.valueOf(temp.length()+ "/" + num));
                selectionStart = et_comment.getSelectionStart();
                selectionEnd = et_comment.getSelectionEnd();
                // drop the character just typed once the limit is exceeded
                if (temp.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    et_comment.setText(s);
                    et_comment.setSelection(tempSelection);
                }
            }
        });

    }

    /**
     * Each reason button selects itself and clears the other five, so exactly one is highlighted.
     * The codes are tv_vulgar_porn 0, tv_spam 1, tv_abusive_attack 2, tv_insignificance 3,
     * tv_privacy 4 and tv_else 5.
     */
    @OnClick({R.id.tv_vulgar_porn, R.id.tv_spam, R.id.tv_privacy, R.id.tv_insignificance, R.id.tv_abusive_attack, R.id.tv_else, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_vulgar_porn://淫秽色情
                reportType = "0";
                tv_vulgar_porn.setSelected(true);
                tv_spam.setSelected(false);
                tv_else.setSelected(false);
                tv_insignificance.setSelected(false);
                tv_privacy.setSelected(false);
                tv_abusive_attack.setSelected(false);
                break;
            case R.id.tv_spam:
                reportType = "1";
                tv_vulgar_porn.setSelected(false);
                tv_spam.setSelected(true);
                tv_else.setSelected(false);
                tv_insignificance.setSelected(false);
                tv_privacy.setSelected(false);
                tv_abusive_attack.setSelected(false);
                break;
            case R.id.tv_privacy:
                reportType = "4";
                tv_vulgar_porn.setSelected(false);
                tv_spam.setSelected(false);
                tv_privacy.setSelected(true);
                tv_abusive_attack.setSelected(false);
                tv_insignificance.setSelected(false);
                tv_else.setSelected(false);
                break;
            case R.id.tv_abusive_attack:
                reportType = "2";
                tv_vulgar_porn.setSelected(false);
                tv_spam.setSelected(false);
                tv_privacy.setSelected(false);
                tv_abusive_attack.setSelected(true);
                tv_insignificance.setSelected(false);
                tv_else.setSelected(false);
                break;
            case R.id.tv_else:
                reportType = "5";
                tv_vulgar_porn.setSelected(false);
                tv_spam.setSelected(false);
                tv_else.setSelected(true);
                tv_insignificance.setSelected(false);
                tv_privacy.setSelected(false);
                tv_abusive_attack.setSelected(false);
                break;
            case R.id.tv_insignificance:
                reportType = "3";
                tv_vulgar_porn.setSelected(false);
                tv_spam.setSelected(false);
                tv_insignificance.setSelected(true);
                tv_else.setSelected(false);
                tv_privacy.setSelected(false);
                tv_abusive_attack.setSelected(false);
                break;
            case R.id.tv_submit:
                // Submitting without a reason only shows a toast; the comment itself may be empty.
                if (TextUtils.isEmpty(reportType)) {
                    ToastUtil.showToast(mContext, "请选择举报类型!");
                } else {
                    reportContent();
                }
                break;
        }
    }

    private void reportContent() {
        // The loading dialog stays up until the request completes.
        LoadingUtil.show(mContext);
        String info = et_comment.getText().toString().trim();
        // Sends the chosen reason, the target type from the intent, the trimmed comment and the
        // content id.
        Call<BaseBean<BaseEvent>> call = ServeManager.reportContent(mContext, MyApplication.getToken(), reportType, targetType, info, contentId);
        call.enqueue(new Callback<BaseBean<BaseEvent>>() {
            @Override
            public void onResponse(Call<BaseBean<BaseEvent>> call, Response<BaseBean<BaseEvent>> response) {
                LoadingUtil.closeLoading();
                // Top-level code 0 means the request was handled, and the nested data code then
                // decides the outcome. A data code of "0" shows a toast and closes the screen; any
                // other value shows a different toast and keeps the screen open.
                if (response.body() != null && response.body().getCode() == 0) {
                    if ("0".equals(response.body().getData().getCode())) {
                        ToastUtil.showToast(mContext, "举报成功!");
                        finish();
                    } else {
                        ToastUtil.showToast(mContext, "请勿重复举报!");
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    String msg = response.body() != null ? response.body().getMessage()
                            : getString(R.string.api_fail);
                    ToastUtil.showToast(mContext, msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<BaseEvent>> call, Throwable t) {
                // A network failure closes the dialog but keeps the screen open, so the user can
                // submit again.
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "举报失败，请检查网络!");


            }
        });
    }

}
