/*
 * Shows the current user's stamps in a two-column grid with pull-to-refresh and infinite
 * scrolling, paging by a dateTime cursor rather than a page number. A refresh clears the cursor
 * and calls myStamp(). The adapter's load-more listener calls myStamp() with whatever cursor the
 * previous full page left behind. myStamp() is the only request path: an empty cursor means the
 * reply replaces the grid, and a non-empty one means it is appended. A tapped stamp opens
 * StampsDetailsActivity with its stamp id.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mine.MyStampBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.mine.adapter.MyStampAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LookAllActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_my_stamps)
    RecyclerView rv_my_stamps;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    private MyStampAdapter mAdapter;
    /**
     * Paging cursor sent with each request, where empty means the first page; after a full page it
     * is set to the last item's dateTime, so the next load-more fetches what follows that item.
     */
    private String dateTime;

    @Override
    public void initView() {
        super.initView();
        // The activity itself is the delegate, so both beginRefreshing() and a user's pull land in
        // onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.setDelegate(this);
        // 为BGARefreshLayout 设置自定义的下拉刷新和上拉加载更多的样式
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        //初始化设置样式
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rv_my_stamps.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new MyStampAdapter(R.layout.item_mystamp);
        rv_my_stamps.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyStampBean item = (MyStampBean) adapter.getItem(position);
                // The details screen receives the stamp id under the key "id".
                startActivity(new Intent(mContext,StampsDetailsActivity.class).putExtra("id",item.getStampId()));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The load-more listener is attached before the first refresh, so reaching the end of the
        // first page can already request the next one; beginRefreshing() then starts the initial
        // load through the delegate.
        loadMoreListener();
        mRefreshLayout.beginRefreshing();
    }

    private void loadMoreListener() {
        // Fires when the grid scrolls to its end and loads the page after the current cursor.
        mAdapter.setOnLoadMoreListener(() -> {
            myStamp();
        }, rv_my_stamps);
    }

    public void record(View view) {
        startActivity(new Intent(mContext, RecordActivity.class));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes myStamp() fetch the first page and replace, not append to, the
        // grid contents.
        dateTime = "";
        myStamp();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves the refresh layout's own load-more unused; further pages come
        // only through the adapter's load-more listener.
        return false;
    }

    private void myStamp(){
        ServeManager
                .myStamp(mContext, MyApplication.getToken(),dateTime, Constant.PAGE_SIZE)
                .enqueue(new Callback<BaseBean<List<MyStampBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<MyStampBean>>> call, Response<BaseBean<List<MyStampBean>>> response) {
                        // Refreshing is ended first, before any branch, so the pull indicator
                        // stops on both success and error replies.
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null&&response.body().getCode()==0) {
                            List<MyStampBean> data = response.body().getData();
                            if (data.size() > 0) {
                                if (TextUtils.isEmpty(dateTime)) {
                                    tv_hint.setVisibility(View.GONE);
                                    mAdapter.setNewData(data);
                                } else {
                                    mAdapter.addData(data);
                                }
                                // A short page means the server has nothing more: with PAGE_SIZE
                                // 10 and 7 items returned, load-more is ended and disabled, while
                                // a full page of 10 keeps it on and moves the cursor.
                                if (data.size() < Constant.PAGE_SIZE) {
                                    mAdapter.loadMoreEnd();
                                    mAdapter.setEnableLoadMore(false);
                                } else {
                                    mAdapter.loadMoreComplete();
                                    // the last item's dateTime is the cursor for the next page
                                    dateTime = data.get(data.size() - 1).getDateTime() + "";
                                }
                            } else if (TextUtils.isEmpty(dateTime)) {
                                tv_hint.setVisibility(View.VISIBLE);
                            } else {
                                mAdapter.loadMoreEnd();
                                mAdapter.setEnableLoadMore(false);
                            }
                        } else if (response.body() !=null&&response.body().getCode() == 1001) {
                            // Code 1001 is handed to logion() instead of showing a message.
                            logion();
                        } else {
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            // On the first page the empty hint is shown; on a later page
                            // loadMoreFail() lets the user retry with the same cursor, since
                            // dateTime was not advanced.
                            if (TextUtils.isEmpty(dateTime)) {
                                tv_hint.setVisibility(View.VISIBLE);
                            } else {
                                mAdapter.loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<MyStampBean>>> call, Throwable t) {
                        mRefreshLayout.endRefreshing();
                        ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                        // Same split as for an error reply: the hint on a failed first page, a
                        // retryable load-more failure otherwise.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_look_all;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
