/*
 * Shows a page-numbered list of RrListBean rows, filtered by the "state" argument when it is
 * given, and caches the first page so rows appear before the network replies. loadData reads
 * state, wires the refresh and load-more actions to reset or advance pageNum, fills the adapter
 * from the cached JSON array if one exists, then calls loadRRList. loadRRList sends token,
 * pageNum, pageSize and state to ServeManager.rrV2List; page 1 replaces the rows and rewrites the
 * cache, while later pages append. A rejected or failed load steps pageNum back, so the same page
 * is asked for again. Tapping a row opens RRDetailsActivity with its id.
 */
package com.elteza.penpals.find.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.rr.RrListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.find.activity.rr.RRDetailsActivity;
import com.elteza.penpals.find.adapter.RRList2Adapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RRListFragment extends BaseFragment {

    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv_content_list)
    RecyclerView rv_content_list;

    /**
     * Page number starting at 1 that is sent to the server; a refresh sets it to 1 and each
     * load-more raises it by one.
     */
    private int pageNum = 1;
    private int pageSize = Constant.PAGE_SIZE;
    private RRList2Adapter mAdapter;
    /**
     * Stays 0 when the fragment has no arguments, and is -1 when arguments exist without "state",
     * which leaves it out of the request.
     */
    private int state;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_rr_list;
    }

    @Override
    protected void loadData() {
        if (getArguments() != null) {
            // A state of 2 is sent as "state" and also suffixes the cache key; -1 is left out of
            // the request but still suffixes the key.
            state = getArguments().getInt("state", -1);
        }

        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadRRList();
            }
        });
        sr_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum += 1;
                loadRRList();
            }
        });

        // One cache entry per state value, so differently filtered lists keep separate first
        // pages.
        String cacheName = CacheUtil.createKey("rr_list_key") + state;
        String cacheData = CacheUtil.getString(getContext(), cacheName);
        if (StringUtils.isNotEmpty(cacheData)){
            ArrayList<RrListBean> list = new ArrayList<>();
            Gson gson = new Gson();

            // The cached text must be a JSON array, as loadRRList writes it; getAsJsonArray throws
            // on anything else.
            JsonElement jsonElement = JsonParser.parseString(cacheData);
            if (jsonElement != null) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                for (JsonElement element : jsonArray) {
                    RrListBean rrListBean = gson.fromJson(element, RrListBean.class);
                    list.add(rrListBean);
                }
                // Shows the cached rows at once; the loadRRList call below then replaces them with
                // the server's first page.
                mAdapter.setNewData(list);
            }

        }
        loadRRList();

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        rv_content_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new RRList2Adapter(R.layout.item_rr_list_2);
        rv_content_list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RrListBean rrListBean = (RrListBean) adapter.getData().get(position);
                startActivity(new Intent(getContext(), RRDetailsActivity.class).putExtra("id", rrListBean.getId()));
            }
        });
    }

    private void loadRRList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getToken());
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // -1 means no filter, so the parameter is left out of the map.
        if (state != -1) {
            map.put("state", state);
        }

        // Clears a no-more state left by an earlier end of list, so load-more works again after a
        // refresh.
        sr_refresh.resetNoMoreData();
        ServeManager.rrV2List(getContext(), map).enqueue(new Callback<BaseBean<List<RrListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<RrListBean>>> call, Response<BaseBean<List<RrListBean>>> response) {
                if (!isFragmentSafe()) {
                    return;
                }

                // ResponseUtil.handleResponseBody decides whether the body counts as a success;
                // when it does not, the list is left as it is.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<RrListBean> list = response.body().getData();

                    if (CollectionUtils.isNotEmpty(list)) {
                        if (pageNum == 1) {
                            // Only the first page is cached, as a JSON array under the same key
                            // that loadData reads.
                            mAdapter.setNewData(list);
                            Gson gson = new Gson();
                            String rrCacheJson = gson.toJson(list);
                            String cacheName = CacheUtil.createKey("rr_list_key") + state;
                            CacheUtil.put(getContext(), cacheName, rrCacheJson);
                        } else {
                            mAdapter.addData(list);
                        }
                    } else {
                        // The end of the list is only detected by an empty page, not a short one.
                        // With 45 items, page 3 returns 5 and page 4, returning nothing, sets
                        // no-more. An empty page 1 clears the current rows and the cache.
                        if (pageNum != 1) {
                            // 没有数据了
                            sr_refresh.setNoMoreData(true);
                        } else {
                            mAdapter.setNewData(new ArrayList<>());
                            String cacheName = CacheUtil.createKey("rr_list_key") + state;
                            CacheUtil.put(getContext(), cacheName, "");
                        }
                    }
                } else if (pageNum > 1) {
                    // The page was not loaded, so the next load-more asks for it again.
                    pageNum -= 1;
                }

                // Both finish calls run whichever action started the request, so no spinner is
                // left running.
                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
                // Closes the LoadingUtil indicator after every handled reply.
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<List<RrListBean>>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }

                if (pageNum > 1) {
                    // The page was not loaded, so the next load-more asks for it again.
                    pageNum -= 1;
                }
                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
                // Closes the LoadingUtil indicator after a failed request as well.
                LoadingUtil.closeLoading();
            }
        });
    }
}
