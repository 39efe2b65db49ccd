/*
 * Shows the user's shopping cart as a list where they can change quantities, select items, and
 * then either check out or delete. cartListBeanList, filled by cartList(), is the shared state:
 * each bean carries its own selection and amount. After every change, settleAccounts and
 * totalMoney recompute the select-all state, the selected count and the total price from those
 * beans. The compile flag switches the bottom button between settling, which builds an order from
 * the selected ids and opens ConfirmOrderActivity, and deleting, which removes the selected items
 * and reloads. An OK result from the order screen reloads the cart, and back() reports RESULT_OK
 * to the caller.
 */
package com.elteza.penpals.mine.activity.shop;

import android.app.Activity;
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
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.ConfirmOrderBean;
import com.elteza.penpals.bean.mall.CartListBean;
import com.elteza.penpals.mine.adapter.ShoppingTrolleyAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：购物车
 */
public class ShoppingTrolleyActivity  extends BaseActivity {

  /**
   * Request code for ConfirmOrderActivity. onActivityResult reloads the cart only for this code
   * combined with RESULT_OK.
   */
  private static final int REQUEST_CODE_CONFIRM_ORDER = 1001;
  @BindView(R.id.titleBar) TitleBar titleBar;
  @BindView(R.id.rv_shopping_trolley) RecyclerView rv_shopping_trolley;
  @BindView(R.id.tv_all) TextView tv_all;
  @BindView(R.id.tv_settle_accounts) TextView tv_settle_accounts;
  @BindView(R.id.tv_hint) TextView tv_hint;
  @BindView(R.id.tv_prices) TextView tv_prices;
  @BindView(R.id.cl_total) ConstraintLayout cl_total;

  private ShoppingTrolleyAdapter mAdapter;

  /**
   * Null until cartList() gets a code-0 response; onClick ignores taps until then.
   */
  private List<CartListBean> cartListBeanList;

  /**
   * True in edit mode, where the bottom button deletes instead of settling.
   */
  private boolean compile;
  @OnClick({R.id.tv_all,R.id.tv_settle_accounts})
  public void onClick(View view){
    if (cartListBeanList == null) {
      return;
    }
    switch (view.getId()){
      case R.id.tv_all://全选
        // Toggles against tv_all's current state: when it is selected, this clears every item,
        // otherwise it selects every item. settleAccounts then recomputes tv_all from the beans.
        checkAll(!tv_all.isSelected());
        settleAccounts();
        totalMoney();


        break;
      case R.id.tv_settle_accounts://结算=删除
        if(compile){//删除
          // Collects the ids of selected items; for example, two selected out of three gives a
          // two-element list.
          List<String> shopCartId = new ArrayList<>();
          for (CartListBean cartListBean : cartListBeanList) {
            if(cartListBean.isSelect()){
              shopCartId.add(cartListBean.getId());
            }
          }
          if(shopCartId.size() > 0){
            deleteShopCart(shopCartId);
          }else{
            ToastUtil.showToast(mContext,"请选择需要删除的商品!");
          }
        }else{//结算
          confirmOrder();
        }
        break;
      default:
        break;
    }
  }

  private void confirmOrder() {
    // Builds a comma-separated id string; for example, selected ids a and b give "a,b". An empty
    // result means nothing is selected, and then no request is sent.
    String shopCartIds = "";
    for (CartListBean cartListBean : this.cartListBeanList) {
      if (cartListBean.isSelect()) {
        if (TextUtils.isEmpty(shopCartIds)) {
          shopCartIds = cartListBean.getId();
        } else {
          shopCartIds = shopCartIds + "," + cartListBean.getId();
        }
      }
    }
    if (TextUtils.isEmpty(shopCartIds)) {
      return;
    }

    confirmOrder(shopCartIds);
  }

  private void checkAll(boolean  select ){
    for (CartListBean cartListBean : this.cartListBeanList) {
      cartListBean.setSelect(select);
    }
    // The beans were changed in place, so the whole list is redrawn.
    mAdapter.notifyDataSetChanged();
  }

  /**
   * Counts the selected items. Select-all is lit only when at least one item exists and every item
   * is selected, so an empty cart leaves it off. Outside edit mode, the button shows the count;
   * for example, 2 selected shows 结算(2).
   */
  private void settleAccounts(){
    int i = 0;
    for (CartListBean cartListBean : cartListBeanList) {
      if(cartListBean.isSelect()){
        i ++;
      }
    }
    if (i != 0 && i == cartListBeanList.size()) {
      tv_all.setSelected(true);
    }else{
      tv_all.setSelected(false);
    }
    if(!compile){
      tv_settle_accounts.setText("结算("+i+")");
    }
  }

  /**
   * Sums amount times price over the selected items and shows the total with two decimals. For
   * example, amounts 2 and 1 at prices 9.5 and 3 give 22.00. The format uses the default locale.
   */
  private void totalMoney(){
    double totalMoney = 0;
    for (CartListBean cartListBean : cartListBeanList) {
      if(cartListBean.isSelect()){
        totalMoney += cartListBean.getAmount() * cartListBean.getPrice();
      }
    }
    tv_prices.setText(String.format("%.2f", totalMoney));
  }

  @Override
  public void initView() {
    super.initView();
    rv_shopping_trolley.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    mAdapter = new ShoppingTrolleyAdapter(R.layout.item_shopping_trolley);
    rv_shopping_trolley.setAdapter(mAdapter);

    // Tapping a row opens goods details for that item's commodity id.
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CartListBean cartListBean =(CartListBean)baseQuickAdapter.getData().get(i);
        startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId",cartListBean.getCommodityId()));
      }
    });

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        CartListBean cartListBean = (CartListBean)baseQuickAdapter.getData().get(i);
        // The local amount and total change as soon as the request is queued, not when the server
        // confirms.
        int amount = cartListBean.getAmount();
        switch (view.getId()) {
          case R.id.iv_add://加
            amount ++;
            modifyAmount(cartListBean.getId(),amount);
            cartListBean.setAmount(amount);
            totalMoney();
            break;
          case R.id.iv_minus://减
            // Minus stops at 1; removing an item goes through edit mode and delete.
            if(amount > 1){
              amount --;
              modifyAmount(cartListBean.getId(),amount);
              cartListBean.setAmount(amount);
              totalMoney();
            }
            break;
          case R.id.iv_select:
            cartListBean.setSelect(!cartListBean.isSelect());
            // Toggling one item also recomputes the select-all state and the count, not only the
            // price.
            settleAccounts();
            totalMoney();
            break;
        }
        // Redraws every row after any child click, including ids not handled above.
        mAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  public void initData() {
    super.initData();
    cartList();
  }


  /**
   * 编辑
   */
  public void compile(View view){
    // Leaving edit mode restores the total bar and the settle label; entering it hides the total
    // bar and relabels the button 删除. Item selection is kept across both modes.
    if(compile){ //完成
      compile = false;
      titleBar.setRightTvText("编辑");
      cl_total.setVisibility(View.VISIBLE);
      tv_settle_accounts.setSelected(false);
      totalMoney();
      // Runs after compile is set to false, so it rewrites the button text with the selected
      // count.
      settleAccounts();
    }else {//编辑
      titleBar.setRightTvText("完成");
      cl_total.setVisibility(View.GONE);
      tv_settle_accounts.setSelected(true);
      tv_settle_accounts.setText("删除");
      compile = true;
    }
  }

  /**
   * 创建订单
   */
  private void confirmOrder(String shopCartIds) {
    LoadingUtil.show(mContext, "正在提交订单...");
    ServeManager.confirmOrder(mContext, MyApplication.getToken(), shopCartIds, "")
            .enqueue(new Callback<BaseBean<ConfirmOrderBean>>() {
      @Override
      public void onResponse(Call<BaseBean<ConfirmOrderBean>> call, Response<BaseBean<ConfirmOrderBean>> response) {
        LoadingUtil.closeLoading();
        // The loading dialog is closed first on every outcome. Code 0 with data opens the confirm
        // screen for a result, code 1001 goes to logion(), and other codes toast the server
        // message.
        if (response.body() != null && response.body().getCode() == 0) {
          ConfirmOrderBean body = response.body().getData();
          if (body != null) {
            // Passing the bean through putExtra requires ConfirmOrderBean to be Serializable or
            // Parcelable.
            startActivityForResult(new Intent(mContext, ConfirmOrderActivity.class).putExtra("confirmOrderBean", body), REQUEST_CODE_CONFIRM_ORDER);
          }
        } else if (response.body() != null && response.body().getCode() == 1001) {
          logion();
        }else if(response.body() != null){
          ToastUtil.showToast(mContext,response.body().getMessage());
        }
      }

      @Override
      public void onFailure(Call<BaseBean<ConfirmOrderBean>> call, Throwable t) {
        LoadingUtil.closeLoading();
        ToastUtil.showToast(mContext, "提交订单失败，请检查网络!");
      }
    });
  }

  /**
   * 修改数量
   */
  private void modifyAmount(String shopCartId,int amount){
    ServeManager.modifyAmount(mContext,MyApplication.getToken(),shopCartId,amount).enqueue(new Callback<BaseBean>() {
      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        // Nothing to do on success, because the bean's amount was already updated locally.
        if (response.body() != null && response.body().getCode() == 0) {

        }else{
          if (response.body() != null && response.body().getCode() == 1001) {
            logion();
          }else if(response.body() != null){
            ToastUtil.showToast(mContext,response.body().getMessage());
          }
        }
      }

      @Override
      public void onFailure(Call<BaseBean> call, Throwable t) {
        ToastUtil.showToast(mContext,"加载失败，请检查网络!");
      }
    });
  }

  /**
   * 删除购物车
   */
  private void deleteShopCart(List<String> shopCartId){
    ServeManager.deleteShopCart(mContext, MyApplication.getToken(), shopCartId).enqueue(new Callback<BaseBean>() {
      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        if (response.body() != null && response.body().getCode() == 0) {
          // Reloads the list from the server instead of removing rows locally, which also
          // refreshes the count and total.
          cartList();
          ToastUtil.showToast(mContext,"删除成功!");
        }else{
          if (response.body() != null && response.body().getCode() == 1001) {
            logion();
          }else if(response.body() != null){
            ToastUtil.showToast(mContext,response.body().getMessage());
          }
        }
      }

      @Override
      public void onFailure(Call<BaseBean> call, Throwable t) {
        ToastUtil.showToast(mContext,"加载失败，请检查网络!");
      }
    });
  }

  /**
   * 获取购物车列表
   */
  private void cartList(){
    ServeManager.cartList(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<CartListBean>>>() {
      @Override
      public void onResponse(Call<BaseBean<List<CartListBean>>> call, Response<BaseBean<List<CartListBean>>> response) {
        if (response.body() != null && response.body().getCode() == 0) {
          // Replaces the shared list. An empty result hides the list and shows tv_hint instead.
          cartListBeanList = response.body().getData();
          if(cartListBeanList != null && cartListBeanList.size() > 0){
            mAdapter.setNewData(cartListBeanList);
            tv_hint.setVisibility(View.GONE);
          }else{
            rv_shopping_trolley.setVisibility(View.GONE);
            tv_hint.setVisibility(View.VISIBLE);
          }
          // Also runs for an empty list, which resets the price to 0.00 and the count to 0.
          if (cartListBeanList != null) {
            settleAccounts();
            totalMoney();
          }
        }else{
          if (response.body() != null && response.body().getCode() == 1001) {
            logion();
          }else if(response.body() != null){
            ToastUtil.showToast(mContext,response.body().getMessage());
            tv_hint.setVisibility(View.VISIBLE);
          }
        }
      }

      @Override
      public void onFailure(Call<BaseBean<List<CartListBean>>> call, Throwable t) {
        ToastUtil.showToast(mContext,"加载失败，请检查网络!");
        tv_hint.setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  public void back() {
    // The caller sees RESULT_OK on this path whether or not the cart changed.
    this.setResult(Activity.RESULT_OK);
    super.back();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CONFIRM_ORDER) {
      cartList();
    }
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_shopping_trolley;
  }

  @Override
  protected boolean isRegisterEventBus() {
    // This screen refreshes itself through onActivityResult and its own requests rather than
    // through EventBus.
    return false;
  }
}
