/*
 * Shows a paged list of suggested penpals. It uses the plain penpal request, or the filter request
 * when a filter is cached under filter_penpal_key. On start it first shows the list cached for the
 * active mode, then fetches page one. Pull to refresh, the refresh icon and a changed filter
 * reload page one, while load more appends. The reload field carries this choice: "1" replaces the
 * list and rewrites the cache, "0" appends. The filter is re-read when SelectorActivity returns
 * and dropped on event_clear_filter, which switches back to the plain request.
 */
package com.elteza.penpals.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.MatchingBean;
import com.elteza.penpals.bean.PenpalsBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.adapter.NewFindPenpalsAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 寻找笔友
 */
public class FindPenpalsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_selection_use)
    ImageView tv_selection_use;


    private NewFindPenpalsAdapter mAdapter;
    /**
     * Request code shared by the title bar button and tv_selection_use, both of which open
     * SelectorActivity for a result.
     */
    private static final int REQUEST_CODE_SELECTOR = 1023;
    /**
     * Set to each first page that is shown, whether it comes from the cache or from the network.
     */
    private List<PenpalsBean> penpalList;
    /**
     * The active filter; null means the unfiltered request is used. It is read from the cache in
     * initData and onActivityResult, and set to null by the clear-filter event.
     */
    private MatchingBean matchingBean;
    /**
     * "1" asks for a fresh first page and "0" for the next page. Every reload path sets it before
     * calling a request method, because those methods read it when building the request.
     */
    private String reload = "1";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_find_penpals;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("penpal_click_manual_review");
        titleBar.setRightImageResource(R.mipmap.home_page_icon_pipei);
        rv_penpals.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; initData fills it from the cache or from the first response.
        mAdapter = new NewFindPenpalsAdapter(null);
        mAdapter.bindToRecyclerView(rv_penpals);
        rv_penpals.setAdapter(mAdapter);
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectorActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECTOR);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from the adapter's own data, which includes appended pages,
                // and passes its id as userId.
                PenpalsBean bean = (PenpalsBean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, UserProfileActivity.class);
                intent.putExtra("userId", bean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Refresh and load more each set reload before fetching, and getPenpalList picks the
        // request by whether a filter is active.
        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload = "1";
                getPenpalList();
            }
        });
        sr_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reload = "0";
                getPenpalList();
            }
        });
        // The two list caches stay separate, so a filtered list is never shown when no filter is
        // set.
        matchingBean = (MatchingBean) CacheUtil.getObject(mContext, CacheUtil.createKey("filter_penpal_key"), MatchingBean.class);
        String penpalListString;
        // The filter state picks the cache. For example, with a filter saved, the filtered list
        // cache is read and the tv_selection_use indicator is shown.
        if (matchingBean == null) {
            penpalListString = CacheUtil.getString(mContext, CacheUtil.createKey("find_penpal_list_key"));
            tv_selection_use.setVisibility(View.GONE);
        } else {
            penpalListString = CacheUtil.getString(mContext, CacheUtil.createKey("filter_penpal_list_key"));
            tv_selection_use.setVisibility(View.VISIBLE);
        }
        // A cached list is shown at once without the loading dialog. Only an empty cache shows the
        // dialog, which every response and failure closes.
        if (StringUtils.isNotEmpty(penpalListString)) {
            List<PenpalsBean> list = new ArrayList<>();
            Gson gson = new Gson();
            JsonParser parse = new JsonParser();
            JsonElement parse1 = parse.parse(penpalListString);
            // A cached value that parses to anything other than a JSON array is ignored, and the
            // adapter stays empty until the request returns.
            if (parse1.isJsonArray()) {
                JsonArray asJsonArray = parse1.getAsJsonArray();
                for (JsonElement user : asJsonArray) {
                    PenpalsBean userBean = gson.fromJson(user, PenpalsBean.class);
                    list.add(userBean);
                }
                penpalList = list;
                mAdapter.setNewData(list);
            }
        } else {
            LoadingUtil.show(mContext);
        }
        // Runs in both cases with reload still "1", so any cached rows are replaced by the fresh
        // first page.
        getPenpalList();
    }

    /**
     * Routes by filter state: a set matchingBean goes to matchSearch, null goes to getPenpals;
     * reload must be set before calling.
     */
    private void getPenpalList() {
        if (matchingBean != null) {
            matchSearch();
        } else {
            getPenpals();
        }
    }

    @OnClick({R.id.iv_refresh, R.id.tv_selection_use, R.id.constellation_image})
    public void onClick(View v) {
        int id = v.getId();
        // autoRefresh(0) starts a refresh at once and runs the OnRefreshListener from initData,
        // which sets reload and fetches. Scrolling to the top first brings the new first page into
        // view.
        if (id == R.id.iv_refresh) {
            reload = "1";
            rv_penpals.smoothScrollToPosition(0);
            sr_refresh.autoRefresh(0);
            EventUtil.onEvent("penpal_reload_penpal_list");
        } else if (id == R.id.tv_selection_use) {
            Intent intent = new Intent(mContext, SelectorActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECTOR);
        }
    }

    /**
     * get penpals
     */
    private void getPenpals() {
        EventUtil.onBeginEvent("time_find_penpal");
        // Captured so the response is handled with the value it was sent with, even if the field
        // changes before it returns. For example, a load more sent with "0" still appends after a
        // later refresh sets "1".
        final String requestReload = reload;
        ServeManager.findPenpals(mContext, getToken(), reload)
            .enqueue(new Callback<BaseBean<List<PenpalsBean>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<PenpalsBean>>> call, Response<BaseBean<List<PenpalsBean>>> response) {
                    // Only a body accepted by ResponseUtil.handleResponseBody updates the list.
                    // Either way, the timing event, both refresh states and the loading dialog are
                    // closed below.
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        // requestReload holds the reload value this request was sent with.
                        if ("1".equals(requestReload)) {
                            // A first page replaces the adapter contents and is saved as JSON
                            // under find_penpal_list_key for the next start.
                            penpalList = response.body().getData();
                            mAdapter.setNewData(penpalList);
                            Gson gson = new Gson();
                            String json = gson.toJson(penpalList);
                            CacheUtil.put(mContext, CacheUtil.createKey("find_penpal_list_key"), json);
                        } else {
                            List<PenpalsBean> moreList = response.body().getData();
                            if (moreList != null) {
                                mAdapter.addData(moreList);
                                // A page of fewer than 20 rows is taken as the last, so load more
                                // is turned off. For example, 20 rows keep it on and 7 turn it
                                // off. A null page appends nothing and leaves load more enabled.
                                if (moreList.size() < 20) {
                                    sr_refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    }
                    // Ends the timing begun at the top of getPenpals; onFailure ends it too, so
                    // every request closes it.
                    EventUtil.onEndEvent("time_find_penpal");
                    // Both finish calls run whichever gesture started the request, so no spinner
                    // is left open.
                    sr_refresh.finishRefresh();
                    sr_refresh.finishLoadMore();
                    LoadingUtil.closeLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<PenpalsBean>>> call, Throwable t) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
                    sr_refresh.finishRefresh();
                    sr_refresh.finishLoadMore();
                    EventUtil.onEndEvent("time_find_penpal");
                    LoadingUtil.closeLoading();
                }
            });
    }

    /**
     * 笔友筛选
     */
    private void matchSearch() {
        // Builds the request parameters from the active filter plus the current reload value and
        // Constant.PAGE_SIZE.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getToken());
        map.put("isOnline", matchingBean.getIsOnline());
        map.put("isIntro", matchingBean.getIsIntro());
        map.put("ageGroup", matchingBean.getAgeGroup());
        map.put("interestId", matchingBean.getInterestId());
        map.put("reload", reload);
        map.put("constellation", matchingBean.getConstellation());
        map.put("size", Constant.PAGE_SIZE);
        // Sex is sent only when set, and it must hold an integer string, since Integer.valueOf
        // throws NumberFormatException otherwise.
        if (StringUtils.isNotEmpty(matchingBean.getSex())) {
            map.put("sex", Integer.valueOf(matchingBean.getSex()));
        }

        // log the request without the token
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i(TAG, logMap.toString());
        // Captured for the same reason as in getPenpals: the callback must act on the page this
        // request asked for.
        final String requestReload = reload;
        ServeManager.filterPenpal(mContext, map)
            .enqueue(new Callback<BaseBean<List<PenpalsBean>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<PenpalsBean>>> call, Response<BaseBean<List<PenpalsBean>>> response) {
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        List<PenpalsBean> resultList = response.body().getData();
                        // A null or empty result only shows a no-match toast. On a first page the
                        // previous rows stay visible, and on load more the list is not marked
                        // finished.
                        if (CollectionUtils.isNotEmpty(resultList)) {
                            if ("1".equals(requestReload)) {
                                penpalList = resultList;
                                mAdapter.setNewData(penpalList);
                            } else {
                                mAdapter.addData(resultList);
                                // Here the last-page test uses Constant.PAGE_SIZE, the same size
                                // sent in the request.
                                if (resultList.size() < Constant.PAGE_SIZE) {
                                    sr_refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.filter_penpal_no_found));
                        }
                        // The cache keeps the latest non-empty first page, never an appended page.
                        if ("1".equals(requestReload) && CollectionUtils.isNotEmpty(resultList)) {
                            Gson gson = new Gson();
                            String json = gson.toJson(resultList);
                            CacheUtil.put(mContext, CacheUtil.createKey("filter_penpal_list_key"), json);
                        }
                    }
                    // Runs for rejected bodies too, so the refresh state and the dialog always
                    // close; unlike getPenpals, no timing event is recorded.
                    sr_refresh.finishRefresh();
                    sr_refresh.finishLoadMore();
                    LoadingUtil.closeLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<PenpalsBean>>> call, Throwable t) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
                    sr_refresh.finishRefresh();
                    sr_refresh.finishLoadMore();
                    LoadingUtil.closeLoading();
                }
            });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of the selector, leave the current
        // filter and list untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECTOR:
                    // The selector's choice is read back from the cache, not from data. A null
                    // value means no filter, so the plain list is reloaded.
                    matchingBean = (MatchingBean) CacheUtil.getObject(mContext, CacheUtil.createKey("filter_penpal_key"), MatchingBean.class);
                    // Set before either request so the result replaces the list instead of
                    // appending to it.
                    reload = "1";
                    if (matchingBean == null) {
                        tv_selection_use.setVisibility(View.GONE);
                        getPenpals();
                    } else {
                        tv_selection_use.setVisibility(View.VISIBLE);
                        matchSearch();
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent<Integer> baseEvent) {
        // Clears only the in-memory filter and hides its indicator, then requests the first
        // unfiltered page, which replaces the list.
        if (baseEvent.getCode().equals("event_clear_filter")) {
            matchingBean = null;
            tv_selection_use.setVisibility(View.GONE);
            reload = "1";
            getPenpals();
        }
    }
}
