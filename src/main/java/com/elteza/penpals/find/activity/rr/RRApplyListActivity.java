/*
 * Shows a paged list of apply records fetched with ServeManager.rrApplyList, with pull-to-refresh,
 * load-more, and taps that open a detail or edit screen. initView sets up the RecyclerView,
 * adapter and click handlers. initData attaches the refresh and load-more listeners and loads page
 * 1. loadApplyList is the one fetch path, shared by refresh, load-more and the event-bus reload.
 * These paths talk to it only through pageNum, which its callback reads to choose between
 * replacing and appending, and rolls back when a later page fails.
 */
package com.elteza.penpals.find.activity.rr;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Maps;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.rr.RRApplyListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.find.adapter.RRApplyListAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RRApplyListActivity extends BaseActivity {
    @BindView(R.id.rv_content_list)
    RecyclerView rv_content_list;
    @BindView(R.id.sr_refresh)
    RefreshLayout sr_refresh;
    @BindView(R.id.tv_apply_rr)
    TextView tv_apply_rr;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private RRApplyListAdapter mAdapter;

    /**
     * One-based page to request next: reset to 1 by refresh and reload events, raised by
     * load-more, lowered again when a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = Constant.PAGE_SIZE;

    @Override
    protected boolean isRegisterEventBus() {
        // event(...) below is an EventBus subscriber, and it only receives posts while the
        // activity is registered, so this must stay true for the reload event to work.
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rr_apply_list;
    }

    @Override
    public void initView() {
        super.initView();

        rv_content_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new RRApplyListAdapter(R.layout.item_rr_apply_list);
        rv_content_list.setAdapter(mAdapter);

        // Opens the apply screen without an item extra, unlike the tv_modify path below, which
        // passes the row under the same "applyListBean" key.
        tv_apply_rr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, RRApplyActivity.class));
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RRApplyListBean item = mAdapter.getItem(position);

                Intent intent = new Intent(mContext, RRApplyDetailActivity.class);
                intent.putExtra("applyListBean", item);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_modify child view reacts; clicks on any other registered child view
                // are ignored.
                if (view.getId() == R.id.tv_modify) {
                    RRApplyListBean item = mAdapter.getItem(position);

                    Intent intent = new Intent(mContext, RRApplyActivity.class);
                    intent.putExtra("applyListBean", item);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1 so the callback replaces the adapter
                // data rather than appending to it.
                pageNum = 1;

                loadApplyList();
            }
        });

        sr_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, the callback lowers
                // it back so the same page is asked for again.
                pageNum = pageNum + 1;

                loadApplyList();
            }
        });

        // The first load runs with pageNum still 1, so it fills the adapter through setNewData.
        loadApplyList();
    }

    private void loadApplyList() {
        Map<String, Object> map = Maps.newHashMap();
        map.put("token", MyApplication.getToken());
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        // Clears any earlier no-more-data state before every request, so a refresh after reaching
        // the end can load further pages again.
        sr_refresh.resetNoMoreData();
        ServeManager.rrApplyList(mContext, map).enqueue(new Callback<BaseBean<List<RRApplyListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<RRApplyListBean>>> call, Response<BaseBean<List<RRApplyListBean>>> response) {
                // Branches on pageNum as it stands when the response arrives. For example, an
                // empty page 1 shows tv_hint, while an empty page 3 marks the footer as having no
                // more data.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<RRApplyListBean> list = response.body().data;

                    if (CollectionUtils.isNotEmpty(list)) {
                        if (pageNum == 1) {
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }

                        tv_hint.setVisibility(View.GONE);
                    } else {
                        if (pageNum != 1) {
                            sr_refresh.setNoMoreData(true);
                        } else {
                            tv_hint.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }

                // Both finish calls are made because the callback cannot tell whether a refresh or
                // a load-more started the request.
                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();

                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<List<RRApplyListBean>>> call, Throwable t) {
                // Same rollback as a rejected response: only pages above 1 are lowered, so pageNum
                // never drops below 1.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * The reload starts again from page 1. Only page 1 replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(BaseEvent<Integer> event) {
        // Any other event code is ignored, so only this exact string triggers a reload.
        if (event.getCode().equals("event_reload_rr_apply")) {
            pageNum = 1;
            loadApplyList();
        }
    }
}
