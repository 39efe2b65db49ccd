/*
 * Shows the penpals returned by an automatic search and sends one letter to each match the user
 * has selected. initView reads the search criteria and the stampId from the intent, disables the
 * send button and calls autoSearch, which fills the list and enables sending only when at least
 * one match comes back. A tap on send starts letterboxSend for each selected match that is not
 * already pending or sent. Each success raises sentCount, and once it equals count the screen
 * finishes with RESULT_OK. Cancel finishes with RESULT_CANCELED, and finish() adds a close
 * animation to every exit.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AutoSearchBean;
import com.elteza.penpals.bean.AutomatchBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.contacts.adapter.MatchReturnAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchingResultsActivity extends BaseActivity {

    @BindView(R.id.rv_result)
    RecyclerView rv_result;

    @BindView(R.id.tv_send)
    TextView tv_send;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    private MatchReturnAdapter mAdapter;

    private AutomatchBean automatchBean;
    private String stampId;

    /**
     * 匹配结果
     */
    private List<AutoSearchBean> autoSearchBeanList;

    /**
     * count is the number of matches a send was started for and sentCount the number that succeeded. Both only grow,
     * and the screen closes when they are equal. Example: 2 selected gives count 2, and the second
     * success makes sentCount 2, so it finishes.
     */
    private int count = 0;
    private int sentCount = 0;

    /**
     * Matches a send was ever started for, and matches whose send is pending or succeeded.
     */
    private final Set<String> startedIds = new HashSet<>();
    private final Set<String> sentIds = new HashSet<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_matching_results;
    }

    @Override
    public void initView() {
        super.initView();
        // The criteria must arrive as a serializable extra under this key. The search and each
        // letter read from this same bean.
        automatchBean = ((AutomatchBean) getIntent().getSerializableExtra("auto_random_penpal"));
        // Sets sameProvince to 1 on the bean, overriding any value the caller passed.
        automatchBean.setSameProvince(1);
        stampId = getIntent().getStringExtra("stampId");

        rv_result.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MatchReturnAdapter(R.layout.item_match_return);
        rv_result.setAdapter(mAdapter);
        // A tap on a row does two things. It flips that match's selection, which decides whether
        // send includes it, and it also opens the match's profile. notifyDataSetChanged redraws
        // every row so the new selection state shows.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AutoSearchBean autoSearchBean = (AutoSearchBean) adapter.getData().get(position);
                autoSearchBean.setSelect(!autoSearchBean.isSelect());
                mAdapter.notifyDataSetChanged();

                Intent intent = new Intent(mContext, UserProfileActivity.class);
                intent.putExtra("userId", autoSearchBean.getId());
                startActivity(intent);
            }
        });
        // Sending stays off until autoSearch returns a non-empty list.
        tv_send.setSelected(false);
        tv_send.setEnabled(false);

        autoSearch();
    }

    @OnClick({R.id.tv_send, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                EventUtil.onEvent("penpal_auto_match_cancel");
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_send:
                // With nothing selected the user gets a toast, and no request or counter changes.
                if (!hasSelection()) {
                    ToastUtil.showToast(mContext, getString(R.string.tips_select_mail_penpal));
                    break;
                }
                for (int i = 0; i < autoSearchBeanList.size(); i++) {
                    String id = autoSearchBeanList.get(i).getId();
                    // Set.add returns false for an id that is pending or has already succeeded, so
                    // a second tap on send does not send it again. Only the first start of an id
                    // raises count. Example: with A and B selected, count becomes 2. If A fails,
                    // B's success makes sentCount 1. Tapping send again restarts only A and leaves
                    // count at 2, so A's success makes sentCount 2 and the screen finishes.
                    if (autoSearchBeanList.get(i).isSelect() && sentIds.add(id)) {
                        if (startedIds.add(id)) count++;
                        letterboxSend(id);
                    }
                }
                break;
        }
    }

    /**
     * Returns false for a null or empty list, which covers taps before the search has returned.
     */
    private boolean hasSelection() {
        if (CollectionUtils.isEmpty(autoSearchBeanList)) return false;
        for (AutoSearchBean bean : autoSearchBeanList) {
            if (bean.isSelect()) return true;
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
    }

    /**
     * 通过条件搜索笔友
     */
    private void autoSearch() {
        // The loading indicator is closed in both callbacks below.
        LoadingUtil.show(mContext);

        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getToken());
        map.put("newbee", automatchBean.getNewbee());
        // Each search always asks for a result size of 1.
        map.put("size", 1);
        if (automatchBean.getIsOnline() != null)
            map.put("isOnline", automatchBean.getIsOnline());//是否在线
        if (automatchBean.getIsIntro() != null)
            map.put("isIntro", automatchBean.getIsIntro());//是否要求对方有自我介绍
        if (StringUtils.isNotEmpty(automatchBean.getAgeGroup()))
            map.put("ageGroup", automatchBean.getAgeGroup());//年龄
        if (StringUtils.isNotEmpty(automatchBean.getInterestId()))
            map.put("interestId", automatchBean.getInterestId());//兴趣id
        if (StringUtils.isNotEmpty(automatchBean.getConstellation()))
            map.put("constellation", automatchBean.getConstellation());//星座
        if (StringUtils.isNotEmpty(automatchBean.getZodiacs()))
            map.put("zodiacs", automatchBean.getZodiacs());//生肖
        if (StringUtils.isNotEmpty(automatchBean.getSex()))
            map.put("sex", Integer.valueOf(automatchBean.getSex()));//性别

        if (StringUtils.isNotEmpty(automatchBean.getProvinceCode()))
            map.put("provinceCode", automatchBean.getProvinceCode());
        if (StringUtils.isNotEmpty(automatchBean.getCityCode()))
            map.put("cityCode", automatchBean.getCityCode());
        if (StringUtils.isNotEmpty(automatchBean.getAdCode()))
            map.put("adCode", automatchBean.getAdCode());
        if (StringUtils.isNotEmpty(automatchBean.getLanguageCode()))
            map.put("languageCode", automatchBean.getLanguageCode());
        if (StringUtils.isNotEmpty(automatchBean.getCountryCode()))
            map.put("countryCode", automatchBean.getCountryCode());

        if (StringUtils.isNotEmpty(automatchBean.getMbti())) map.put("mbti", automatchBean.getMbti());//MBTI测试

        ServeManager.randomPenpal(mContext, map).enqueue(new Callback<BaseBean<List<AutoSearchBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AutoSearchBean>>> call, Response<BaseBean<List<AutoSearchBean>>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    autoSearchBeanList = response.body().getData();
                    // An empty result shows the no-match hint, hides the list and leaves send
                    // disabled.
                    if (!autoSearchBeanList.isEmpty()) {
                        mAdapter.setNewData(autoSearchBeanList);
                        tv_send.setSelected(true);
                        tv_send.setEnabled(true);
                        rv_result.setVisibility(View.VISIBLE);
                    } else {
                        tv_hint.setText(getString(R.string.hint_no_match_penpal));
                        rv_result.setVisibility(View.INVISIBLE);
                    }
                } else
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                // The timed search event is closed on both success and failure, so every search
                // start has an end.
                EventUtil.onEndEvent("time_auto_match");
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<List<AutoSearchBean>>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
                EventUtil.onEndEvent("time_auto_match");
            }
        });
    }

    /**
     * 发送信件
     */
    private void letterboxSend(final String receiver) {
        // One call runs per selected match, so several requests and loading dialogs can be active
        // at once, and each response closes its own dialog.
        EventUtil.onEvent("penpal_auto_match_send_letter");
        LoadingUtil.show(mContext, getString(R.string.cm_sending));

        Map<String, Object> params = new HashMap<>();
        params.put("receiver", receiver);
        params.put("stampId", stampId);
        params.put("message", automatchBean.getLetter());
        params.put("token", MyApplication.getToken());
        params.put("subType", 2);

        ServeManager.sendLetter(mContext, params).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Only a non-null body with code 0 counts as a success. Any other response reopens
                // the receiver for another try.
                if (response.body() != null && response.body().getCode() == 0) {
                    sentCount++;
                    //若多个则都发送成功
                    if (count == sentCount) {
                        ToastUtil.showToast(mContext, getString(R.string.tips_letter_sended));
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    // Dropping the receiver from sentIds lets the next send tap retry it. Because
                    // startedIds still holds it, the retry does not raise count.
                    sentIds.remove(receiver);
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // A network failure is handled the same way as a rejected send, so the receiver
                // can be retried.
                sentIds.remove(receiver);
                LoadingUtil.closeLoading();
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
