/*
 * Shows a paged list of RrJoinBean entries from ServeManager.rrJoin. Pull-down refresh comes from
 * a BGARefreshLayout, and later pages come from the BaseQuickAdapter's load-more. Both paths call
 * rrJoin, which treats the dateTime field as a paging cursor: empty means the first page,
 * otherwise it holds the dateTime of the last item already shown. Each response either replaces or
 * appends adapter data and advances the cursor, or it shows the tv_hint view when there is nothing
 * to show or the call failed. Tapping a row opens RRDetailsActivity with that row's id.
 */
package com.elteza.penpals.find.activity.rr;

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
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.rr.RrJoinBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.find.adapter.MyRRAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRRListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_new_friends)
    RecyclerView rv_rr_list;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    /**
     * Created in initView, and initData registers its load-more listener, so initView must run
     * before initData.
     */
    private MyRRAdapter mAdapter;
    /**
     * Paging cursor sent to rrJoin. It is emptied on each refresh, then set to the string form of
     * the last loaded item's getDateTime() after every full page.
     */
    private String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_rr;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle(getString(R.string.rr_nav_my_rr));
        // The delegate must be set before initData calls beginRefreshing, because the first load
        // only starts through onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder joinRrViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        joinRrViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        joinRrViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        joinRrViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        joinRrViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(joinRrViewHolder);
        //设置adapter
        rv_rr_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyRRAdapter(R.layout.item_my_rr);
        rv_rr_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看Rr详情
                RrJoinBean joinRrBean = (RrJoinBean) adapter.getData().get(position);
                startActivity(new Intent(mContext, RRDetailsActivity.class).putExtra("id", joinRrBean.getId()));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Load-more calls rrJoin with the current cursor. beginRefreshing then clears the cursor
        // through the delegate and fetches the first page.
        mAdapter.setOnLoadMoreListener(this::rrJoin, rv_rr_list);
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes rrJoin ask for the first page, and makes its response replace
        // the adapter data instead of appending to it.
        dateTime = "";
        rrJoin();
    }

    private void rrJoin() {
        ServeManager.rrJoin(mContext, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE)
                .enqueue(new Callback<BaseBean<List<RrJoinBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<RrJoinBean>>> call, Response<BaseBean<List<RrJoinBean>>> response) {
                        // Ends the pull-down animation for every response, load-more ones
                        // included, before any branch runs.
                        mRefreshLayout.endRefreshing();

                        if (response.body() != null && response.body().getCode() == 0) {
                            List<RrJoinBean> list = response.body().getData();
                            if (list != null && list.size()>0) {
                                //下拉刷新
                                if (TextUtils.isEmpty(dateTime)) {
                                    tv_hint.setVisibility(View.GONE);
                                    rv_rr_list.setVisibility(View.VISIBLE);
                                    mAdapter.setNewData(list);
                                } else {
                                    //上滑加载
                                    mAdapter.addData(list);
                                }

                                // A page shorter than PAGE_SIZE is treated as the last one, so
                                // load-more is ended and switched off. A full page keeps load-more
                                // on and moves the cursor to the last item of that page.
                                if (list.size() < Constant.PAGE_SIZE) {
                                    mAdapter.loadMoreEnd();
                                    mAdapter.setEnableLoadMore(false);
                                } else {
                                    mAdapter.loadMoreComplete();
                                    dateTime = list.get(list.size() - 1).getDateTime()+"";
                                }
                            } else if (TextUtils.isEmpty(dateTime)) {
                                tv_hint.setVisibility(View.VISIBLE);
                                rv_rr_list.setVisibility(View.GONE);
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        } else if(response.body() != null && response.body().getCode() == 1001){
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                            tv_hint.setVisibility(View.VISIBLE);
                            mAdapter.loadMoreFail();
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<RrJoinBean>>> call, Throwable t) {
                        // A transport failure shows the network error toast and the hint, and
                        // marks any pending load-more as failed.
                        mRefreshLayout.endRefreshing();
                        ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                        mAdapter.loadMoreFail();
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Returns false for the base class's event-bus flag; this screen declares no event handlers of
     * its own.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Returning false keeps BGARefreshLayout from running its own load-more, so paging goes only
     * through the adapter's listener set in initData.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
