/*
 * Shows the user's goods orders for one order status as a paged, pull-to-refresh list, and lets
 * each row's buttons open the order, confirm receipt, cancel it or delete it. shopOrderList()
 * fetches one page keyed by the dateTime cursor: refresh clears the cursor, and load-more reuses
 * it. A row button click stores that row's id in orderId. confirmReceipt(), orderCancel() and
 * deleteOrder() then send that id, and the last two run only after the user confirms in
 * showAlertDialog(). After each successful change the cursor is cleared and the first page is
 * reloaded.
 */
package com.elteza.penpals.mine.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.order.OrderBean;
import com.elteza.penpals.mine.activity.AfterSaleActivity;
import com.elteza.penpals.mine.activity.shop.CommodityOrderActivity;
import com.elteza.penpals.mine.adapter.GoodsOrderAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsOrderFragment extends BaseFragment {

    /**
     * Paging cursor sent with every list request. Null or empty asks for the first page; otherwise
     * it holds the createDate of the last order of the previous full page. It starts null, which
     * both TextUtils.isEmpty and StringUtils.isEmpty treat as empty, so the first response counts
     * as page one.
     */
    private String dateTime;

    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private GoodsOrderAdapter mAdapter;
    /**
     * Status filter read from the "order_status" argument and passed unchanged on every list
     * request; it stays null if the fragment was given no arguments.
     */
    private String orderState;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it; showAlertDialog
     * replaces it with each new dialog.
     */
    private AlertDialog mAlertDialog;
    /**
     * Id of the order whose row button was tapped last. The receipt, cancel and delete requests
     * read it when they run, so it must be set before any of them is called.
     */
    private String orderId;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_goods_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderState = getArguments().getString("order_status");
        }
    }

    @Override
    protected void loadData() {
        // First fetch; dateTime is still null here, so the response replaces the adapter data
        // instead of appending to it.
        shopOrderList();
    }

    @Override
    public void initData() {
        super.initData();
        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor before the fetch makes the response replace the whole list
                // rather than append to it.
                dateTime = "";
                shopOrderList();

            }
        });
        sr_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Leaves the cursor where the last full page moved it, so this request asks for
                // the following page and its rows are appended.
                shopOrderList();
            }
        });

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        mAdapter = new GoodsOrderAdapter(R.layout.item_goods_order);
        rv_content.setAdapter(mAdapter);

        // Tapping a row outside its buttons opens the order detail screen with that order's id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBean bean = (OrderBean) adapter.getData().get(position);
                startActivity(new Intent(getActivity(),CommodityOrderActivity.class).putExtra("orderId",bean.getId()));
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBean bean = (OrderBean) adapter.getData().get(position);
                // Set before the switch so that a later dialog confirmation, or confirmReceipt(),
                // acts on this row's order.
                orderId = bean.getId();
                // The action a button takes depends on the order state, and a state with no
                // matching branch does nothing. For example, tv_pay opens the detail screen at
                // state 0, confirms receipt at state 2 without asking, and asks before deleting at
                // state -1.
                switch (view.getId()){
                    case R.id.tv_pay:
                        if (bean.getState() == 0) {
                            startActivity(new Intent(getActivity(),CommodityOrderActivity.class).putExtra("orderId",bean.getId()));
                        } else if (bean.getState() == 2) {
                            confirmReceipt();
                        }else if (bean.getState() == -1) {  //已取消
                            // Mode 1 makes the dialog's positive button call deleteOrder().
                            showAlertDialog("确定删除此订单？","确定","取消",1);
                        }
                        break;
                    case R.id.tv_check_order:
                        if (bean.getState() == 0) {
                            // Mode 0 makes the dialog's positive button call orderCancel().
                            showAlertDialog("确定取消此订单？","确定","取消",0);

                        } else {
                            startActivity(new Intent(getActivity(),CommodityOrderActivity.class).putExtra("orderId",bean.getId()));
                        }
                        break;
                    case R.id.tv_after_sale:
                        if (bean.getState() == 1) {
                            startActivity(new Intent(getActivity(),CommodityOrderActivity.class).putExtra("orderId",bean.getId()));
                        } else if (bean.getState() == 3) {
                            // Opens the after-sale screen without passing the order id.
                            startActivity(new Intent(getContext(), AfterSaleActivity.class));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Requests one page of orders for orderState after the dateTime cursor and merges it into the
     * adapter. A non-empty result replaces the list when the cursor is empty and is appended
     * otherwise. An empty result shows tv_hint on the first page, or ends load-more on later
     * pages.
     */
    private void shopOrderList() {
        ServeManager.shopOrderList(getContext(), MyApplication.getToken(),dateTime,orderState).enqueue(new Callback<BaseBean<List<OrderBean>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseBean<List<OrderBean>>> call, @NonNull Response<BaseBean<List<OrderBean>>> response) {
                if (!isFragmentSafe()) return;
                if (null != response.body() && response.body().getCode() == 0) {
                    List<OrderBean> data = response.body().getData();
                    if(CollectionUtils.isNotEmpty(data)){
                        if (TextUtils.isEmpty(dateTime)){
                            mAdapter.setNewData(data);
                            tv_hint.setVisibility(View.GONE);
                            rv_content.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.addData(data);
                        }
                        // A page shorter than 20 is treated as the last one, and only a full page
                        // moves the cursor. Example: 20 orders set dateTime to the last order's
                        // getCreateDate() turned into a String by concatenation, while 7 orders
                        // end load-more and leave the cursor unchanged.
                        if(data.size() < 20){
                            sr_refresh.finishLoadMoreWithNoMoreData();
                        }else{
                            mAdapter.loadMoreComplete();
                            dateTime = data.get( data.size()-1).getCreateDate()+"";
                        }
                    }else{
                        if (StringUtils.isEmpty(dateTime)){
                            tv_hint.setVisibility(View.VISIBLE);
                            rv_content.setVisibility(View.GONE);
                        } else {
                            sr_refresh.finishLoadMoreWithNoMoreData();
                        }
                    }

                } else if(null != response.body() && response.body().getCode() == 1001) {
                    logion();
                } else if (null != response.body()){
                    tv_hint.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(getContext(),(response.body() != null ? response.body().getMessage() : getString(R.string.api_fail)));
                }
                // Both indicators are stopped on every response, whichever gesture started the
                // request, so neither stays spinning.
                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
            }

            @Override
            public void onFailure(@NonNull Call<BaseBean<List<OrderBean>>> call, @NonNull Throwable t) {
                if (!isFragmentSafe()) return;
                // Only a failed first-page request shows the hint view; a failed load-more keeps
                // the rows already loaded.
                if (StringUtils.isEmpty(dateTime)){
                    tv_hint.setVisibility(View.VISIBLE);
                }
                ToastUtil.showToast(getContext(), t.getMessage());
                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
            }
        });
    }

    /**
     * Shows a non-cancelable confirmation dialog. stay picks what the positive button does: 0
     * calls orderCancel() and any other value calls deleteOrder(). No dialog is shown when the
     * fragment has no activity.
     */
    public void showAlertDialog(String content,String sure,String cancel,int stay) {
        if (getActivity() == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
        builder.setCancelable(false)
                .setMessage(content)
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mAlertDialog.dismiss();
                        if (stay==0){
                            orderCancel();
                        }else{
                            deleteOrder();
                        }
                    }
                })
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mAlertDialog.dismiss();
                    }
                });
        // Assigned before show so that the button listeners, which run later, find this dialog to
        // dismiss.
        mAlertDialog = builder.create();
        mAlertDialog.show();

    }

    /**
     * Sends a receipt confirmation for orderId. On code 0 it clears the cursor and reloads the
     * first page so the row reflects the new state.
     */
    private void confirmReceipt(){
        ServeManager.confirmReceipt(getContext(), MyApplication.getToken(),orderId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(@NonNull Call<BaseBean> call, @NonNull Response<BaseBean> response) {
                if (!isFragmentSafe()) return;
                if (null != response.body() && response.body().getCode() == 0) {
                    ToastUtil.showToast(getActivity(),"收货成功!");
                    dateTime = "";
                    shopOrderList();
                } else if(null != response.body() && response.body().getCode() == 1001) {
                    logion();
                } else if (null != response.body()){
                    ToastUtil.showToast(getContext(),(response.body() != null ? response.body().getMessage() : getString(R.string.api_fail)));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseBean> call, @NonNull Throwable t) {
                if (!isFragmentSafe()) return;
                ToastUtil.showToast(getActivity(), t.getMessage());
            }
        });
    }

    /**
     * Cancels the order held in orderId and, on success, reloads from the first page the same way
     * confirmReceipt does.
     */
    private void orderCancel(){
        ServeManager.orderCancel(getContext(), MyApplication.getToken(),orderId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(@NonNull Call<BaseBean> call, @NonNull Response<BaseBean> response) {
                if (!isFragmentSafe()) return;
                if (null != response.body() && response.body().getCode() == 0) {
                    ToastUtil.showToast(getActivity(),"取消订单成功!");
                    dateTime = "";
                    shopOrderList();
                } else if(null != response.body() && response.body().getCode() == 1001) {
                    logion();
                } else if (null != response.body()){
                    ToastUtil.showToast(getContext(),(response.body() != null ? response.body().getMessage() : getString(R.string.api_fail)));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseBean> call, @NonNull Throwable t) {
                if (!isFragmentSafe()) return;
                ToastUtil.showToast(getActivity(), t.getMessage());
            }
        });
    }

    /**
     * Deletes the order held in orderId and, on success, reloads the first page so the list
     * matches the server again.
     */
    private void deleteOrder(){
        ServeManager.deleteOrder(getContext(), MyApplication.getToken(),orderId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(@NonNull Call<BaseBean> call, @NonNull Response<BaseBean> response) {
                if (!isFragmentSafe()) return;
                if (null != response.body() && response.body().getCode() == 0) {
                    ToastUtil.showToast(getActivity(),"删除订单成功!");
                    dateTime = "";
                    shopOrderList();
                } else if(null != response.body() && response.body().getCode() == 1001) {
                    logion();
                } else if (null != response.body()){
                    ToastUtil.showToast(getContext(),(response.body() != null ? response.body().getMessage() : getString(R.string.api_fail)));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseBean> call, @NonNull Throwable t) {
                if (!isFragmentSafe()) return;
                ToastUtil.showToast(getActivity(), t.getMessage());
            }
        });
    }
}
