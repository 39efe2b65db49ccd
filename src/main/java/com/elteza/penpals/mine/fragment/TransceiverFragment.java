/*
 * Lists letter records as a vertical list inside a pull-to-refresh layout, paged by a time cursor
 * instead of page numbers. A pull or the initial beginRefreshing clears the cursor and loads the
 * first page. Scrolling to the end of the list triggers the adapter's load-more, which requests
 * the page after the createTime of the last row received. The "stay" argument is sent unchanged
 * with each request. Tapping a row opens LetterRecordDetailsActivity with that row's
 * ReceiverListBean.
 */
package com.elteza.penpals.mine.fragment;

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
import com.elteza.penpals.bean.ReceiverListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.mine.activity.LetterRecordDetailsActivity;
import com.elteza.penpals.mine.adapter.TransceiverAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description 信件记录
 */
public class TransceiverFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    /**
     * Paging cursor: an empty string means "first page"; otherwise it holds the createTime of the
     * last row already loaded.
     */
    private String dateTime;
    private TransceiverAdapter transceiverAdapter;
    private String stay;
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_scan_code;
    }

    @Override
    protected void loadData() {
        // getArguments() must be non-null here, so this fragment has to be created with an
        // arguments Bundle that holds "stay".
        stay = getArguments().getString("stay");
        // This uses transceiverAdapter, so initView must already have run; the listener is
        // attached to rv_penpals, so load-more fires as that list scrolls to its end.
        transceiverAdapter.setOnLoadMoreListener(() -> {
            receiverList();
        },rv_penpals);
        // Starting a refresh calls back into onBGARefreshLayoutBeginRefreshing, which makes the
        // first request.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_penpals.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        transceiverAdapter = new TransceiverAdapter(R.layout.item_transceiver);
        rv_penpals.setAdapter(transceiverAdapter);
        transceiverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ReceiverListBean receiverListBean = (ReceiverListBean) baseQuickAdapter.getData().get(i);
                startActivity(new Intent(getActivity(), LetterRecordDetailsActivity.class).putExtra("receiverListBean",receiverListBean));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the reply replace the list rather than append to it.
        dateTime = "";
        receiverList();
    }

    /**
     * Returning false keeps the refresh layout from starting its own load-more; paging is driven
     * by the adapter listener instead.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    private void receiverList() {
        ServeManager.receiverList(getActivity(), MyApplication.getToken(), dateTime, Constant.PAGE_SIZE, stay).enqueue(new Callback<BaseBean<List<ReceiverListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<ReceiverListBean>>> call, Response<BaseBean<List<ReceiverListBean>>> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                // The spinner is stopped on every reply that gets past the guard, whether the call
                // succeeded or not.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<ReceiverListBean> receiverListBeans = response.body().getData();
                    if (receiverListBeans.size() > 0) {
                        // An empty cursor means this reply is the first page, so it replaces the
                        // rows and hides the hint.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            transceiverAdapter.setNewData(receiverListBeans);
                        } else {
                            transceiverAdapter.addData(receiverListBeans);
                        }
                        // A short page is taken as the last one; for example, with a page size of
                        // 10, a reply of 7 rows ends paging and turns load-more off, while 10 rows
                        // keep it on and move the cursor forward.
                        if (receiverListBeans.size() < Constant.PAGE_SIZE) {
                            transceiverAdapter.loadMoreEnd();
                            transceiverAdapter.setEnableLoadMore(false);
                        } else {
                            transceiverAdapter.loadMoreComplete();
                            // The cursor is the last row's createTime turned into a string, so the
                            // next request continues after that row.
                            dateTime = "" + receiverListBeans.get(receiverListBeans.size() - 1).getCreateTime();
                        }
                    } else if (TextUtils.isEmpty(dateTime)) {
                        transceiverAdapter.setNewData(receiverListBeans);
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        transceiverAdapter.loadMoreEnd();
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<ReceiverListBean>>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                // loadMoreFail lets the user retry the same page, because the cursor has not
                // moved.
                transceiverAdapter.loadMoreFail();
                ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }
}
