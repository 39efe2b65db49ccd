/*
 * Shows the signed-in user's orders as a paged list with pull-to-refresh, opens an order's details
 * on tap, and lets the user confirm receipt from a row. Every load goes through orderList, which
 * uses the dateTime field as a cursor. An empty value asks for the first page and replaces the
 * list. Otherwise the result is appended after the last loaded order. A refresh, a successful
 * confirm and the initial load all clear the cursor first, while the adapter's load-more callback
 * reuses it. Server code 0 means success and 1001 calls logion.
 */
package com.elteza.penpals.mine.activity.shop;

import android.content.Intent;
import android.graphics.Color;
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
import com.elteza.penpals.bean.order.OrderListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.mine.adapter.OrderAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 说明 我的订单
 */
public class MyOrderActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    private OrderAdapter mAdapter;//订单列表适配器
    /**
     * Empty string means the next orderList call fetches the first page; after a full page it
     * holds the last order's dateTime, sent as the cursor for the following page.
     */
    private String dateTime;//最后一条数据的时间

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_f6f9fb), Color.parseColor("#33000000"));

        mRefreshLayout.setDelegate(this);
        // The false argument turns off the holder's own load-more footer, because paging is driven
        // by the adapter's load-more listener instead.
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        bgaNormalRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);

        bgaNormalRefreshViewHolder.setPullDownRefreshText("下拉刷新");
        bgaNormalRefreshViewHolder.setReleaseRefreshText("松开开始刷新");
        bgaNormalRefreshViewHolder.setRefreshingText("加载中");

        mRefreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        rv_order.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new OrderAdapter(R.layout.item_order);
        rv_order.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, so the row's bean supplies the id
                // passed to the details screen under the key "orderId".
                OrderListBean orderListBean =(OrderListBean) adapter.getData().get(position);
                startActivity(new Intent(mContext, OrderDetailsActivity.class)
                        .putExtra("orderId", orderListBean.getId()));
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean orderListBean =(OrderListBean) adapter.getData().get(position);
                // Only the receipt button is handled; it is passed along so it can be hidden once
                // the server accepts the confirmation.
                if (view.getId()==R.id.tv_affirm){//收货
                    orderConfirm(orderListBean.getId(),(TextView) view);
                }
            }
        });
    }

    /**
     * 收货
     */
    private void orderConfirm(String orderId,TextView view){
        ServeManager.orderConfirm(mContext, MyApplication.getToken(), orderId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {

                // On success the list is reloaded from the first page so the order's new state
                // shows; a null body without a network failure gives no feedback.
                if (response.body()!=null&&response.body().getCode()==0){//成功
                    view.setVisibility(View.GONE);
                    dateTime = "";
                    orderList();
                }else if (response.body()!=null&&response.body().getCode()==1001){
                    logion();
                }else if (response.body()!=null){
                    ToastUtil.showToast(mContext,response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext,"收货失败，请检查网络!");
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();

        // Load-more reuses the current cursor, so it continues after the last loaded order.
        mAdapter.setOnLoadMoreListener(() -> {
            orderList();
        }, rv_order);

        // Showing the refresh header makes the layout call onBGARefreshLayoutBeginRefreshing,
        // which performs the first load.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes orderList replace the list instead of appending to it.
        dateTime = "";
        orderList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the layout's own load-more; paging comes from the adapter
        // listener set in initData.
        return false;
    }

    /**
     * 订单列表
     */
    private void orderList(){
        ServeManager.orderList(mContext, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<OrderListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<OrderListBean>>> call, Response<BaseBean<List<OrderListBean>>> response) {
                // The header is closed first so it stops spinning whatever the outcome.
                mRefreshLayout.endRefreshing();

                if (response.body()!=null&&response.body().getCode()==0){
                    List<OrderListBean> list = response.body().getData();
                    if (list.size()>0) {//有数据显示列表
                        if (TextUtils.isEmpty(dateTime)){//第一页
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(list);
                        }else{
                            mAdapter.addData(list);
                        }

                        // A short page means nothing remains: for example 4 orders when PAGE_SIZE
                        // is larger ends paging and turns load-more off, while a full page keeps
                        // it on and moves the cursor to its last order.
                        if (list.size()<Constant.PAGE_SIZE){//没有更多
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        }else{
                            mAdapter.loadMoreComplete();
                            // Concatenating with "" turns whatever getDateTime returns into the
                            // String the request takes.
                            dateTime = list.get(list.size()-1).getDateTime()+"";
                        }
                    }else if (TextUtils.isEmpty(dateTime)){//没有数据显示空页面
                        // An empty first page clears rows left from earlier and shows the hint
                        // instead.
                        mAdapter.setNewData(list);
                        tv_hint.setVisibility(View.VISIBLE);
                    }else{
                        // An empty later page means the previous full page was the last one.
                        mAdapter.loadMoreEnd();
                    }
                }else if (response.body()!=null&&response.body().getCode()==1001){
                    logion();
                }else{
                    ToastUtil.showToast(mContext, response.body() != null ?
                            response.body().getMessage() : getString(R.string.api_fail));
                    // The hint is shown for any error code other than 1001, even when earlier
                    // pages are still listed.
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<OrderListBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(mContext,"加载失败，请检查网络!");
                // On the first page there is nothing to fall back to, so the hint shows; on a
                // later page loadMoreFail lets the user retry that page.
                if (TextUtils.isEmpty(dateTime)){
                    tv_hint.setVisibility(View.VISIBLE);
                }else{
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
}
