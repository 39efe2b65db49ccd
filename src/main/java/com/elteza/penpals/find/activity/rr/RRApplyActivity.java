/*
 * Form for creating or editing an rr application, made of a type picked from a server-fetched
 * list, a topic and a content body. With no "applyListBean" extra it runs in create mode: it
 * restores the topic and content draft from CacheUtil and saves the draft on every edit. With the
 * extra it fills the form from that bean and submits changes through rrResumitApply with the
 * bean's id. initView attaches length-capping text watchers before any text is filled in, initData
 * loads the type list, and OnClick validates the form before applyRR sends it. A successful submit
 * posts "event_reload_rr_apply" on EventBus and closes the screen.
 */
package com.elteza.penpals.find.activity.rr;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.PickerBean;
import com.elteza.penpals.bean.rr.RRApplyListBean;
import com.elteza.penpals.bean.rr.RRTypeListBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PickerUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RRApplyActivity extends BaseActivity {
    @BindView(R.id.tv_rr_type)
    TextView tv_rr_type;
    @BindView(R.id.et_topic)
    EditText et_topic;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_conten_hint)
    TextView tv_conten_hint;

    /**
     * Position of the last type picked on this screen, used as the picker's starting row. It stays
     * 0 until a pick is made, in edit mode too.
     */
    private int mSelectIndex;
    /**
     * Selected type. It is null until a pick in create mode, and built from the bean's type name
     * and id in edit mode. Submit is refused while it is null.
     */
    private PickerBean mSelectTypeBean;
    /**
     * Picker rows; loadRRType clears and refills this same list in place.
     */
    private final List<PickerBean> mRRPickerList = new ArrayList<>();
    /**
     * Cache keys for the create-mode draft of the topic and content fields.
     */
    private final String topicKey = CacheUtil.createKey("rr_apply_prefixtopic");
    private final String contentKey = CacheUtil.createKey("rr_apply_prefixcontent");
    /**
     * Bean passed by the caller. Null means create mode and non-null means edit mode, and every
     * later branch in this class keys off that.
     */
    private RRApplyListBean applyListBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rr_apply;
    }

    @Override
    public void initView() {
        super.initView();
        // Read before the watchers are attached, because each watcher checks it to decide whether
        // to save a draft.
        applyListBean = (RRApplyListBean) getIntent().getSerializableExtra("applyListBean");

        //清空RR类型
        tv_rr_type.setText("");
        // The hint under the content field comes from the app-wide config bean.
        AppConfigBean appConfigBean = MyApplication.configBean;
        tv_conten_hint.setText(appConfigBean.getRrApplyHint());
        et_topic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is what the limits are checked against and what the draft
                // stores, so leading and trailing spaces are never cached.
                String string = s.toString().trim();
                // The topic is limited to 12 chars and 36 bytes in the default charset. A longer
                // topic is cut to 12 chars at once; setText fires this watcher again, so each
                // further pass drops one char until the byte limit holds too.
                if (string.getBytes().length > 36 || string.length() > 12) {
                    // Worked example: a 20-char topic becomes 12 chars in one pass. A 12-char
                    // topic over 36 bytes becomes 11 chars, then 10 on the next pass, and so on.
                    string = string.substring(0, Math.min(12, string.length()-1));
                    et_topic.setText(string);
                    // Moves the cursor to the end of the cut text.
                    et_topic.setSelection(et_topic.getText().length());
                }

                // In create mode the draft is saved on every change, including the text filled in
                // below. Both watchers are attached before the fields are filled.
                if (applyListBean == null) CacheUtil.put(mContext, topicKey, string);
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString().trim();
                // Content is capped at 3000 chars, cut down to the cap in a single pass.
                if (string.length() > 3000) {
                    string = string.substring(0, 3000);
                    et_content.setText(string);
                    et_content.setSelection(et_content.getText().length());
                }
                if (applyListBean == null) CacheUtil.put(mContext, contentKey, string);
            }
        });
        // Create mode restores a saved draft. Empty values are skipped, so those fields stay as
        // they are.
        if(applyListBean == null) {
            String topic = CacheUtil.getString(mContext, topicKey);
            String content = CacheUtil.getString(mContext, contentKey);

            if (StringUtils.isNotEmpty(topic)) et_topic.setText(topic);
            if (StringUtils.isNotEmpty(content)) et_content.setText(content);
        }else{
            // Edit mode prefills from the bean. Because the watchers skip caching while
            // applyListBean is set, this text never overwrites the create-mode draft.
            mSelectTypeBean = new PickerBean();
            mSelectTypeBean.setName(applyListBean.getTypeName());
            mSelectTypeBean.setId(applyListBean.getRrType());
            et_topic.setText(applyListBean.getTitle());
            et_content.setText(applyListBean.getContent());
            tv_rr_type.setText(mSelectTypeBean.getName());
            // In edit mode the confirm button shows the modify label.
            tv_confirm.setText(getString(R.string.rr_modify_apply));
        }
    }

    @Override
    public void initData() {
        super.initData();

        // The fetch is asynchronous. Tapping the type row while the list is still empty starts
        // another one.
        loadRRType();
    }

    /**
     * Fills mRRPickerList with the fetched types. Failures are ignored, and the type row retries
     * only while the list is empty, so entries are not duplicated.
     */
    private void loadRRType() {
        //请求云端获取RR类型
        ServeManager.rrTypeList(mContext, MyApplication.getToken())
                .enqueue(new Callback<BaseBean<List<RRTypeListBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<RRTypeListBean>>> call, Response<BaseBean<List<RRTypeListBean>>> response) {

                        // Rows are rebuilt only when handleResponseBody accepts the body and the
                        // list is non-empty, so an empty reply keeps any earlier rows.
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            List<RRTypeListBean> list = response.body().getData();
                            if (CollectionUtils.isNotEmpty(list)) {
                                mRRPickerList.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    RRTypeListBean typeListBean = list.get(i);
                                    // Each row uses the type's server value as its id and its name
                                    // as its label. That id is what applyRR sends as rrType.
                                    PickerBean pickerBean= new PickerBean(typeListBean.getType(), typeListBean.getName());
                                    mRRPickerList.add(pickerBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<RRTypeListBean>>> call, Throwable t) {

                    }
                });
    }

    @OnClick({R.id.rl_rr_type, R.id.tv_confirm})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Tapping the type row with no types loaded starts a fetch and shows no picker, so the
            // user has to tap again after it returns.
            case R.id.rl_rr_type:
                if (CollectionUtils.isEmpty(mRRPickerList)) {
                    loadRRType();
                    return;
                }
                OptionPicker optionPicker = PickerUtil.optionPicker(this, mRRPickerList);
                optionPicker.setDefaultPosition(mSelectIndex);
                optionPicker.setTitle(getString(R.string.rr_select_type));
                optionPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        // The picked item is one of the PickerBean rows from mRRPickerList.
                        mSelectTypeBean = (PickerBean) item;
                        mSelectIndex = position;

                        tv_rr_type.setText(mSelectTypeBean.getName());
                    }
                });
                optionPicker.show();
                break;

            case R.id.tv_confirm:
                // Checks run in the order type, content, topic, and stop at the first failure with
                // a toast. Lengths use the untrimmed field text: content needs at least 30 chars
                // and the topic at least 2.
                if (mSelectTypeBean == null) {
                    ToastUtil.showToast(mContext, getString(R.string.rr_select_type_tips));
                    return;
                }
                if (et_content.getText().toString().length() < 30) {
                    ToastUtil.showToast(mContext, getString(R.string.rr_content_tips));
                    return;
                }
                if (et_topic.getText().toString().length() < 2) {
                    ToastUtil.showToast(mContext, getString(R.string.rr_topic_tips));
                    return;
                }
                applyRR();
                break;
        }
    }

    private void applyRR() {
        // Sends the untrimmed field text, not the trimmed form that the watchers and the draft
        // use.
        String content = et_content.getText().toString();
        String topic = et_topic.getText().toString();

        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getToken());
        map.put("rrType", mSelectTypeBean.getId());
        map.put("content", content);
        map.put("title", topic);

        // The loading dialog is closed in every callback path, after finish() on success.
        LoadingUtil.show(mContext);
        if(applyListBean==null) {
            //创建RR
            ServeManager.rrApply(mContext, map)
                    .enqueue(new Callback<BaseBean>() {
                        @Override
                        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                            if (ResponseUtil.handleResponseBody(response.body())) {
                                // The draft is deleted only after a successful create, so a failed
                                // submit keeps it for the next visit.
                                EventBus.getDefault().post(new BaseEvent<>("event_reload_rr_apply"));
                                CacheUtil.delete(mContext, topicKey);
                                CacheUtil.delete(mContext, contentKey);

                                ToastUtil.showToast(mContext, getString(R.string.rr_apply_success));
                                finish();
                            }
                            LoadingUtil.closeLoading();
                        }

                        @Override
                        public void onFailure(Call<BaseBean> call, Throwable t) {
                            LoadingUtil.closeLoading();
                        }
                    });
        } else{
            // Edit mode sends the same fields plus the bean's id.
            map.put("id", applyListBean.getId());

            //修改RR创建信息
            ServeManager.rrResumitApply(mContext, map).enqueue(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        // Edit success posts the same reload event and leaves the create-mode
                        // draft untouched.
                        EventBus.getDefault().post(new BaseEvent<>("event_reload_rr_apply"));

                        ToastUtil.showToast(mContext, getString(R.string.cm_modify_success));
                        finish();
                    }
                    LoadingUtil.closeLoading();
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    LoadingUtil.closeLoading();
                }
            });
        }
    }

    //查看RR创建说明
    public void rightClick(View view) {
        // Opens the apply explanation page in WebViewActivity, passing the page address and a
        // title.
        startActivity(new Intent(mContext, WebViewActivity.class)
                .putExtra("url", "https://api.app.example/h5/rr/apply-explain.html")
                .putExtra("title", getString(R.string.rr_apply_explain)));
    }

    /**
     * Returns false for the base class's event-bus flag; this screen only posts events and handles
     * none.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
