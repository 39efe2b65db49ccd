/*
 * Shows the user's stamp records in a pull-to-refresh list that loads more pages as the user
 * scrolls. A pull-down, also started once from initData, clears dateTime and fetches the first
 * page. The adapter's load-more listener fetches each later page with the current dateTime. Both
 * paths go through myStampRecord. Its callback reads an empty dateTime as a first page and
 * replaces the rows; otherwise it appends them. After each full page it moves dateTime to the last
 * row's value, which becomes the next cursor.
 */
package com.elteza.penpals.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mine.MyStampRecordBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.mine.adapter.RecordAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_record)
    RecyclerView rv_record;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    private RecordAdapter mAdapter;

    /**
     * Paging cursor. Empty means the next request is a first page. After a full page it holds the
     * last record's getDateTime() as a string, and the response callback also reads it to choose
     * between replacing and appending.
     */
    private String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_record;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }


    @Override
    public void initView() {
        super.initView();

        // Pull-down gestures reach onBGARefreshLayoutBeginRefreshing below.
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);

        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_record.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        mAdapter = new RecordAdapter(R.layout.item_record);
        rv_record.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        // This uses mAdapter, so initView must already have run. It is registered before
        // beginRefreshing, so the listener is in place when the first page arrives.
        loadMoreListener();
        // Shows the refresh header and fires the delegate callback, which loads the first page.
        mRefreshLayout.beginRefreshing();
    }


    private void loadMoreListener() {
        mAdapter.setOnLoadMoreListener(() -> {
            myStampRecord();
        }, rv_record);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting the cursor makes myStampRecord ask for the first page and replace the list
        // instead of appending to it.
        dateTime = "";
        myStampRecord();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the layout's own load-more, so later pages come only through
        // the adapter listener set in loadMoreListener.
        return false;
    }


    // Loads a page of stamp records, paged by the last record's dateTime
    private void myStampRecord() {
        ServeManager.myStampRecord(mContext, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<MyStampRecordBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MyStampRecordBean>>> call, Response<BaseBean<List<MyStampRecordBean>>> response) {
                // This runs first so the pull-down header closes on every response, whether the
                // request came from a refresh or a load-more.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<MyStampRecordBean> myStampRecordBeans = response.body().getData();
                    // A non-empty page with an empty cursor is a first page: the hint is hidden
                    // and the rows replace the old data. A non-empty page with a cursor set is
                    // appended.
                    if (myStampRecordBeans.size() > 0) {
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(myStampRecordBeans);
                        } else {
                            mAdapter.addData(myStampRecordBeans);
                        }


                        // A short page means there is no more data. For example, 7 rows against a
                        // page size of 10 ends the footer and switches load-more off. A full page
                        // keeps paging and moves the cursor to its last row.
                        if (myStampRecordBeans.size() < Constant.PAGE_SIZE) {
                            //显示加载完成
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            dateTime = myStampRecordBeans.get(myStampRecordBeans.size() - 1).getDateTime() + "";
                        }


                    } else if (TextUtils.isEmpty(dateTime)) {
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 goes to logion() and is not toasted as an error.
                    logion();
                } else {
                    // The footer is marked failed only when a later page was asked for. The server
                    // message is toasted, or a fallback string when the body is null, and the hint
                    // is shown.
                    if (!TextUtils.isEmpty(dateTime)) {
                        mAdapter.loadMoreFail();
                    }
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MyStampRecordBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                // Same cursor check as above: a network failure on a later page marks the footer
                // failed. The toast and the hint are shown in every case.
                if (!TextUtils.isEmpty(dateTime)) {
                    mAdapter.loadMoreFail();
                }
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                tv_hint.setVisibility(View.VISIBLE);
            }
        });

    }

}
