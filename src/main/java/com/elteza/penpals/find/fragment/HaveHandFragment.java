/*
 * Shows a paged list of RrListBean rows and opens RRDetailsActivity with the id of the tapped row.
 * initView builds the refresh header, the adapter and the click handler. Each onResume attaches
 * the adapter's load-more listener and starts a refresh, which clears the dateTime cursor and
 * calls rrList. rrList sends the cursor and Constant.PAGE_SIZE to ServeManager.rrList, replaces
 * the rows when the cursor is empty and appends them otherwise, then moves the cursor to the last
 * row's dateTime. The hint view stands in for the list when the first page is empty or a request
 * fails.
 */
package com.elteza.penpals.find.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.rr.RrListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.find.activity.rr.RRDetailsActivity;
import com.elteza.penpals.find.adapter.RrRecommendAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HaveHandFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    private RrRecommendAdapter rrRecommendAdapter;
    /**
     * Paging cursor sent to the server: empty for the first page, otherwise the dateTime of the
     * last row of the previous full page, as a String.
     */
    private String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_scan_code;
    }

    /**
     * Left empty; loading starts from onResume instead.
     */
    @Override
    protected void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this fragment reloads the first page.
        loadMoreListener();
    }

    private void loadMoreListener() {
        // initView must have run first, because rrRecommendAdapter and rv_penpals are set up
        // there; the adapter calls rrList when the user scrolls near the end.
        rrRecommendAdapter.setOnLoadMoreListener(() -> {
            rrList();
        }, rv_penpals);
        // Calls onBGARefreshLayoutBeginRefreshing through the delegate set in initView, even
        // though pull-down refresh is disabled.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        viewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        viewHolder.setPullDownRefreshText("下拉刷新");
        viewHolder.setReleaseRefreshText("松开开始刷新");
        viewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(viewHolder);
        // The user cannot pull to refresh; the header only appears when beginRefreshing is called
        // from code.
        mRefreshLayout.setPullDownRefreshEnable(false);
        rv_penpals.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rrRecommendAdapter = new RrRecommendAdapter(R.layout.item_rr_recommend);
        rv_penpals.setAdapter(rrRecommendAdapter);

        rrRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter data list, which holds the RrListBean rows put
                // there by setNewData or addData.
                RrListBean item = (RrListBean) adapter.getData().get(position);
                startActivity(new Intent(getContext(), RRDetailsActivity.class).putExtra("id", item.getId()));
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // An empty cursor tells rrList to fetch the first page and to replace the rows rather than
        // append them.
        dateTime = "";
        rrList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves loading more to the adapter's own load-more listener, not to the
        // refresh layout.
        return false;
    }

    private void rrList() {
        // The fixed arguments "" and "1" go out unchanged on every call; only dateTime differs
        // between pages.
        ServeManager.rrList(getContext(), MyApplication.getToken(), "", "1", dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<RrListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<RrListBean>>> call, Response<BaseBean<List<RrListBean>>> response) {
                // The reply can arrive after the fragment's views are gone, so nothing is touched
                // when isFragmentSafe() is false.
                if (!isFragmentSafe()) return;
                // Ends the header spinner for first-page and load-more replies alike.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<RrListBean> list = response.body().getData();
                    if (list.size() > 0) {
                        // An empty cursor means this reply is the first page.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            rv_penpals.setVisibility(View.VISIBLE);
                            rrRecommendAdapter.setNewData(list);
                        } else {
                            rrRecommendAdapter.addData(list);
                        }
                        // A page shorter than PAGE_SIZE is the last one: with PAGE_SIZE 10 and 23
                        // rows, pages of 10, 10 and 3 arrive, and the third ends loading while the
                        // cursor stays on the second page's last row.
                        if (list.size() < Constant.PAGE_SIZE) {
                            rrRecommendAdapter.loadMoreEnd();
                            rrRecommendAdapter.setEnableLoadMore(false);
                        } else {
                            rrRecommendAdapter.loadMoreComplete();
                            // Only a full page moves the cursor, so the next load-more starts
                            // after this page's last dateTime.
                            dateTime = list.get(list.size() - 1).getDateTime() + "";
                        }
                    } else if (TextUtils.isEmpty(dateTime)) {
                        // An empty first page swaps the list for the hint view.
                        rv_penpals.setVisibility(View.GONE);
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        // An empty later page means the previous full page was the last one.
                        rrRecommendAdapter.loadMoreEnd();
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 hands off to logion() instead of showing an error.
                    logion();
                } else {
                    // Shows the server's message when there is a body, or the api_fail string when
                    // there is none.
                    ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    tv_hint.setVisibility(View.VISIBLE);
                    rrRecommendAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<RrListBean>>> call, Throwable t) {
                if (!isFragmentSafe()) return;
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(getContext(), "加载失败，请检查网络!");
                rrRecommendAdapter.loadMoreFail();
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }

}
