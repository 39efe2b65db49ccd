/*
 * Shows every user's stamp activity as a list that pages by a date cursor. A pull-down refresh
 * clears the cursor and loads the first page. The adapter's load-more then calls the same request
 * with the dateTime of the last item of the previous full page. A page shorter than
 * Constant.PAGE_SIZE ends paging. tv_hint appears when the first page is empty or a request fails.
 */
package com.elteza.penpals.find.activity;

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
import com.elteza.penpals.bean.stamp.StampDynamicBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.find.adapter.DynamicAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe: 最新动态
 */
public class StampDynamicActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.rv_new_friends)
    RecyclerView rv_rr_list;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    private DynamicAdapter mAdapter;

    /**
     * Paging cursor. Empty means the first page; otherwise it holds the last loaded item's
     * dateTime, turned into text by the + "" concatenation.
     */
    private String dateTime;

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("最新动态");

        mRefreshLayout.setDelegate(this);
        // The false argument turns off the refresh layout's own load-more; paging comes only from
        // the adapter listener set in initData.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_rr_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new DynamicAdapter(R.layout.item_dynamic);
        rv_rr_list.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        // The listener is bound to the RecyclerView and calls the same request, which then appends
        // because dateTime is no longer empty.
        mAdapter.setOnLoadMoreListener(() -> {
            allUserStampDynamicList();
        }, rv_rr_list);

        // Starting a refresh runs onBGARefreshLayoutBeginRefreshing, so the first load takes the
        // same path as a pull-down.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_friend;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The cursor must be cleared before the request so that the callback replaces the list
        // rather than appending to it.
        dateTime = "";
        allUserStampDynamicList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves load-more to the adapter.
        return false;
    }

    /**
     * 获取所有用户发布的动态
     */
    private void allUserStampDynamicList() {
        ServeManager.allUserStampDynamicList(mContext, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE)
                .enqueue(new Callback<BaseBean<List<StampDynamicBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<StampDynamicBean>>> call, Response<BaseBean<List<StampDynamicBean>>> response) {
                        // Ends the refresh spinner on every response, before any branch, so it
                        // also stops on error codes.
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null && response.body().getCode() == 0) {
                            List<StampDynamicBean> list = response.body().getData();
                            if (list.size() > 0) {
                                // An empty cursor marks the first page, which replaces the data
                                // and hides the hint; later pages are appended.
                                if (TextUtils.isEmpty(dateTime)) {
                                    tv_hint.setVisibility(View.GONE);
                                    mAdapter.setNewData(list);
                                } else {
                                    mAdapter.addData(list);
                                }

                                // With a page size of 10, a 7-item page ends and disables paging
                                // and leaves dateTime as it was. A 10-item page moves dateTime to
                                // the tenth item's time for the next request.
                                if (list.size() < Constant.PAGE_SIZE) {
                                    mAdapter.loadMoreEnd();
                                    mAdapter.setEnableLoadMore(false);
                                } else {
                                    mAdapter.loadMoreComplete();
                                    dateTime = list.get(list.size() - 1).getDateTime() + "";
                                }
                            } else {
                                // An empty page ends load-more and leaves the list as it is; the
                                // hint shows only when it was the first page.
                                mAdapter.loadMoreEnd();
                                if (TextUtils.isEmpty(dateTime)) {
                                    tv_hint.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            // Code 1001 calls logion() and leaves the load-more state as it is.
                            logion();
                        } else if (response.body() != null) {
                            // Any other code with a body marks the load as failed, shows the
                            // server message and shows the hint.
                            mAdapter.loadMoreFail();
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            tv_hint.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<StampDynamicBean>>> call, Throwable t) {
                        // A failed call gets the same cleanup as an error code, plus a network
                        // toast.
                        mRefreshLayout.endRefreshing();
                        mAdapter.loadMoreFail();
                        ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                });
    }
}
