/*
 * Shows the user's shopping cart as a pull-to-refresh list where items can be ticked, their
 * quantities changed, and the ticked items either sent to order confirmation or deleted.
 * cartList() fetches the items into cartListBeanList and hands them to the adapter. The click
 * handlers then change each item's select flag and amount in place, and settleAccounts() and
 * totalMoney() recompute the select-all box, the count label and the price from that same list.
 * The isEditing flag decides whether the bottom button deletes the ticked items or checks them
 * out. Requests run asynchronously, and a response code of 1001 is handed to logion().
 */
package com.elteza.penpals.mine.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.ConfirmOrderBean;
import com.elteza.penpals.bean.mall.CartListBean;
import com.elteza.penpals.mine.activity.shop.ConfirmOrderActivity;
import com.elteza.penpals.mine.activity.shop.GoodsDetailsActivity;
import com.elteza.penpals.mine.adapter.ShoppingTrolleyAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.MyButton;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 购物车
 **/
public class ShoppingCartFragment extends BaseFragment {
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_shopping_trolley)
    RecyclerView rv_shopping_trolley;
    /**
     * Bottom panel holding the price. It is hidden while editing and shown again when editing
     * ends.
     */
    @BindView(R.id.cl_total)
    ConstraintLayout cl_total;
    @BindView(R.id.tv_prices)
    TextView tv_prices;
    @BindView(R.id.tv_settle_accounts)
    TextView tv_settle_accounts;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Select-all toggle. Its selected state is both what the user sees and the input to the next
     * toggle.
     */
    @BindView(R.id.tv_all)
    TextView tv_all;

    /**
     * Single handler for the three views that the binding class wires up; the listeners installed
     * there route every click here, and this method branches on the view id.
     */
    @OnClick({R.id.tv_all, R.id.tv_settle_accounts,R.id.btn_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Toggles from the current check state, after which settleAccounts() recomputes
                // that state from the list. With an empty cart checkAll() changes nothing and the
                // box falls back to unselected.
                checkAll(!tv_all.isSelected());
                settleAccounts();
                totalMoney();
                break;
            case R.id.tv_settle_accounts:
                // In edit mode the bottom button deletes. The ids of all ticked items go into a
                // single request, and nothing is sent when none are ticked.
                if (isEditing){
                    List<String> shopCartId=new ArrayList<>();
                    for (CartListBean cartListBean : cartListBeanList) {
                        if (cartListBean.isSelect()){
                            shopCartId.add(cartListBean.getId());
                        }
                    }
                    if (!shopCartId.isEmpty()){
                        deleteShopCart(shopCartId);
                    }else {
                        ToastUtil.showToast(mContext,"请选择需要删除的商品!");
                    }
                }else {
                    confirmOrder();
                }
                break;
            case R.id.btn_edit:
                // The flag must flip before changeStatusBar(), because settleAccounts() only
                // rewrites the button label when not editing; otherwise leaving edit mode would
                // keep the delete label.
                isEditing=!isEditing;
                changeStatusBar();
                break;
        }
    }

    /**
     * Set in initView(). Every toast, intent and request below uses it.
     */
    protected Context mContext;
    private ShoppingTrolleyAdapter mAdapter;
    /**
     * Source of truth for selection, counts and totals. Each successful cartList() response
     * replaces it with the server's list instead of merging into it.
     */
    private List<CartListBean> cartListBeanList = new ArrayList<>();
    private boolean isEditing =false;
    /**
     * Request code passed when the order-confirmation screen is launched with
     * startActivityForResult.
     */
    private static final int REQUEST_CODE_CONFIRM_ORDER =1001;

    @Override
    protected int provideContentViewId() {

        return R.layout.fragment_shopping_cart;
    }

    @BindView(R.id.btn_edit)
    MyButton btn_edit;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mContext = getContext();
        // Registered here so that event() can reload the cart when event_reload_cart_count is
        // posted.
        registerEventBus(this);
        rv_shopping_trolley.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ShoppingTrolleyAdapter(R.layout.item_shopping_trolley);
        rv_shopping_trolley.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item from the adapter's own data and opens the goods detail
                // page for its commodity id.
                CartListBean cartListBean= (CartListBean) adapter.getData().get(position);
                android.content.Intent intent = new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId",cartListBean.getCommodityId());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CartListBean cartListBean= (CartListBean) adapter.getData().get(position);
                // The amount is copied out first. The bean only gets the new value after the
                // request has been queued, and the total is recomputed right away without waiting
                // for the server's answer.
                int amount=cartListBean.getAmount();
                switch (view.getId()){
                    case R.id.iv_select:
                        cartListBean.setSelect(!cartListBean.isSelect());
                        settleAccounts();
                        totalMoney();
                        break;
                    case R.id.iv_add:
                        // Example: amount 2 becomes 3, modifyAmount sends 3, and at a price of 9.5
                        // a ticked line now adds 28.5 to the total.
                        amount++;
                        modifyAmount(cartListBean.getId(),amount);
                        cartListBean.setAmount(amount);
                        totalMoney();
                        break;
                    case R.id.iv_minus:
                        // The quantity does not go below 1 here: at amount 1 a minus tap sends
                        // nothing and only redraws.
                        if (amount>1){
                            amount--;
                            modifyAmount(cartListBean.getId(),amount);
                            cartListBean.setAmount(amount);
                            totalMoney();
                        }
                        break;
                }
                // Redraws the whole list after any child click, so the check icons and quantities
                // show the changed beans.
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Switches the bottom bar between delete mode and checkout mode. Delete mode hides the total
     * panel and selects and relabels the button. Checkout mode recomputes the count label and the
     * total from the current selection.
     */
    private void changeStatusBar() {
        if (isEditing){
            cl_total.setVisibility(View.GONE);
            tv_settle_accounts.setSelected(true);
            btn_edit.setText(getString(R.string.cm_done));
            tv_settle_accounts.setText(getString(R.string.cm_delete));
        }else {
            cl_total.setVisibility(View.VISIBLE);
            tv_settle_accounts.setSelected(false);
            btn_edit.setText(getString(R.string.cm_edit));
            totalMoney();
            settleAccounts();
        }
    }

    private void confirmOrder() {
        // Joins the ticked ids with commas in list order; for example, ticked ids a and c give
        // "a,c". With nothing ticked the string stays empty and no request is made.
        String shopCartIds="";
        for (CartListBean cartListBean : cartListBeanList) {
            if (cartListBean.isSelect()){
                if (TextUtils.isEmpty(shopCartIds)){
                    shopCartIds=cartListBean.getId();
                }else {
                    shopCartIds+=","+cartListBean.getId();
                }
            }
        }
        if (TextUtils.isEmpty(shopCartIds))return;
        confirmOrder(shopCartIds);
    }

    /**
     * Gives every item the same flag and redraws the list. The caller must then recompute the
     * label and total.
     */
    private void checkAll(boolean isAll){
        for (CartListBean cartListBean : cartListBeanList) {
            cartListBean.setSelect(isAll);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 结算
     */
    private void settleAccounts() {
        // Example: with 3 items and 2 ticked, select-all is off and the label reads 结算(2); with 3
        // of 3 ticked, select-all is on. An empty list counts 0, so select-all is off.
        int settle=0;
        for (CartListBean cartListBean : cartListBeanList) {
            if (cartListBean.isSelect()){
                settle++;
            }
        }
        if (settle==0||settle!=cartListBeanList.size()){
            tv_all.setSelected(false);
        }else {
            tv_all.setSelected(true);
        }
        // While editing, the button reads delete, so the count is not written to it.
        if (!isEditing)
        tv_settle_accounts.setText("结算("+settle+")");
    }

    /**
     * 总价
     */
    private void totalMoney() {
        // Sums amount times price over ticked items only: 2 × 9.5 plus 1 × 3 gives 22, shown as
        // 22.00, and nothing ticked shows 0.00. String.format without a locale uses the device
        // default, so the decimal separator can vary.
        double total = 0;
        for (CartListBean cartListBean : cartListBeanList) {
            if (cartListBean.isSelect()){
                total+=cartListBean.getAmount()*cartListBean.getPrice();
            }
        }
        tv_prices.setText(String.format("%.2f",total));
    }

    /**
     * Sends the comma-joined ids with an empty extra argument. On code 0 with data it opens the
     * confirmation screen for a result; code 1001 goes to logion(), and any other body shows the
     * server's message.
     */
    private  void confirmOrder(String shopCartIds){
        LoadingUtil.show(mContext, "正在提交订单...");
        ServeManager.confirmOrder(mContext,MyApplication.getToken(),shopCartIds,"")
                .enqueue(new Callback<BaseBean<ConfirmOrderBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<ConfirmOrderBean>> call, Response<BaseBean<ConfirmOrderBean>> response) {
                        // Returns before closing the loading dialog when isFragmentSafe() is
                        // false, so no view or context work is done for a fragment that fails that
                        // check.
                        if (!isFragmentSafe()) return;
                        LoadingUtil.closeLoading();
                        if (response.body() != null&&response.body().getCode()==0) {
                            ConfirmOrderBean confirmOrderBean=response.body().getData();
                            if (confirmOrderBean!=null){
                                startActivityForResult(new Intent(mContext,ConfirmOrderActivity.class).putExtra("confirmOrderBean",confirmOrderBean),REQUEST_CODE_CONFIRM_ORDER);
                            }
                        }else if (response.body()!=null&& response.body().getCode() == 1001) {
                            logion();
                        } else {
                            if (response.body()!=null){
                                ToastUtil.showToast(mContext, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<ConfirmOrderBean>> call, Throwable t) {
                        if (!isFragmentSafe()) return;
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext, t.getMessage());
                    }
                });
    }

    /**
     * Sends the new quantity for one cart id. Success is silent, and on an error code or network
     * failure only a toast appears; the amount already set on the bean stays as it is.
     */
    private  void modifyAmount(String shopCartId,int amount){
        ServeManager.modifyAmount(mContext,MyApplication.getToken(),shopCartId,amount)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (!isFragmentSafe()) return;
                        if (response.body() == null||response.body().getCode()!=0) {
                            if (response.body()!=null&& response.body().getCode() == 1001) {
                                logion();
                            } else {
                                if (response.body()!=null){
                                    ToastUtil.showToast(mContext, response.body().getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        if (!isFragmentSafe()) return;
                        ToastUtil.showToast(mContext, t.getMessage());
                    }
                });
    }

    /**
     * On code 0 the select-all box is cleared and the cart is fetched again, so the deleted rows
     * are gone from the reloaded list. Edit mode stays on.
     */
    private  void deleteShopCart(List<String> shopCartId){
        ServeManager.deleteShopCart(mContext,MyApplication.getToken(),shopCartId)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (!isFragmentSafe()) return;
                        if (response.body() != null&&response.body().getCode()==0) {
                            tv_all.setSelected(false);
                            cartList();
                            ToastUtil.showToast(mContext,getString(R.string.cm_delete_success));
                        }else if (response.body()!=null&& response.body().getCode() == 1001) {
                            logion();
                        } else {
                            if (response.body()!=null){
                                ToastUtil.showToast(mContext, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        if (!isFragmentSafe()) return;
                        ToastUtil.showToast(mContext, t.getMessage());
                    }
                });
    }

    @Override
    protected void loadData() {
        // Pull-to-refresh uses the same loader as the first fetch below, so both paths end in the
        // same callback.
        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cartList();
            }
        });
        cartList();
    }
     private  void cartList(){
        ServeManager.cartList(mContext,MyApplication.getToken())
                .enqueue(new Callback<BaseBean<List<CartListBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<CartListBean>>> call, Response<BaseBean<List<CartListBean>>> response) {
                        if (!isFragmentSafe()) return;
                        // ResponseUtil decides success. The later branches read the body again
                        // only to check for code 1001 or to show its message.
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            cartListBeanList= response.body().getData();
                            // For an empty list the adapter is not given the new list. Only the
                            // visibility switches, hiding the RecyclerView and showing the hint.
                            if (CollectionUtils.isNotEmpty(cartListBeanList)){
                                mAdapter.setNewData(cartListBeanList);
                                tv_hint.setVisibility(View.GONE);
                                rv_shopping_trolley.setVisibility(View.VISIBLE);
                            }else {
                                //暂无数据
                                rv_shopping_trolley.setVisibility(View.GONE);
                                tv_hint.setVisibility(View.VISIBLE);
                            }
                            // The new list comes unselected: select-all and the total follow it.
                            settleAccounts();
                            totalMoney();
                        }else if (response.body()!=null&& response.body().getCode() == 1001) {
                            logion();
                        } else {
                            if (response.body()!=null){
                                ToastUtil.showToast(mContext, response.body().getMessage());
                                tv_hint.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both refresh and load-more are finished after any response that passes
                        // the isFragmentSafe() check, so the pull-to-refresh spinner stops
                        // whatever the outcome.
                        sr_refresh.finishRefresh();
                        sr_refresh.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<CartListBean>>> call, Throwable t) {
                        if (!isFragmentSafe()) return;
                        ToastUtil.showToast(mContext, t.getMessage());
                        tv_hint.setVisibility(View.VISIBLE);
                        sr_refresh.finishRefresh();
                        sr_refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Delivered on the main thread. Only the event code is compared; the Integer payload is not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent<Integer> event) {
        if (event.getCode().equals("event_reload_cart_count")) {
            cartList();
        }
    }
}
