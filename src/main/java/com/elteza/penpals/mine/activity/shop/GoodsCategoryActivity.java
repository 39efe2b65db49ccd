/*
 * Shows a paged list of shop products for the category passed in the launching Intent.
 * Pull-to-refresh reloads the first page, and the adapter's load-more fetches later pages keyed by
 * the id of the last product received. lastId is shared by refresh, load-more and the response
 * handler: when it is empty, the next response is treated as a first page. A cart button opens the
 * trolley and shows a badge count that is refreshed on every resume. Touches passing through the
 * screen slide that button aside during a drag, and a one-second timer brings it back after the
 * finger lifts.
 */
package com.elteza.penpals.mine.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mall.ShopMallBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.mine.adapter.ProductListAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.ShoppingCartAnimationUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsCategoryActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_friend_circle)
    RecyclerView rv_friend_circle;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.iv_shoping_car)
    ConstraintLayout iv_shoping_car;
    @BindView(R.id.tv_amount)
    TextView tv_amount;

    private ProductListAdapter productListAdapter;
    private String typeId;
    private String typeName;
    /**
     * Paging cursor. Empty or null marks a first-page request; otherwise it holds the id of the
     * last item of the previous full page.
     */
    private String lastId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goods_category;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // typeId filters every list request, while typeName only titles the bar; a missing extra
        // gives null.
        typeId = getIntent().getStringExtra("typeId");
        typeName = getIntent().getStringExtra("typeName");
        titleBar.setTitle(typeName);
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_0093ff), Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, true, false);

        mRefreshLayout.setDelegate(this);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rv_friend_circle.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        productListAdapter = new ProductListAdapter(R.layout.item_product_list);
        rv_friend_circle.setAdapter(productListAdapter);
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopMallBean data = (ShopMallBean) adapter.getData().get(position);
                // Sends the tapped product's id under the "goodsId" key.
                startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId",data.getId()));
            }
        });

        // Waits for layout because the cart button's right edge and width are still zero before
        // the first layout pass.
        iv_shoping_car.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Distance the button slides to hide: screen width minus its right edge
                        // plus half its width. For example, with a screen of 1080, right edge 1040
                        // and width 80, it is 1080 - 1040 + 40 = 80 px.
                        moveDistance = ShoppingCartAnimationUtil.getScreenWidth(GoodsCategoryActivity.this) - iv_shoping_car.getRight() + iv_shoping_car.getWidth() / 2;
                        // Removing the listener after the first call computes the distance once
                        // rather than on every later layout.
                        iv_shoping_car.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // Load-more reuses shopMallList with whatever lastId the last full page left.
        productListAdapter.setOnLoadMoreListener(()->{shopMallList();},rv_friend_circle);
        // Starts with a refresh, so the first page loads through the same path as a pull-down.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected void onResume() {
        // Re-queried on every resume so the badge reflects changes made in the trolley or details
        // screens.
        cartCount();
        super.onResume();
    }

    @OnClick({R.id.iv_shoping_car})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_shoping_car) {
            startActivity(new Intent(mContext, ShoppingTrolleyActivity.class));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the response replace the list instead of appending to it.
        lastId = "";
        shopMallList();
    }

    /**
     * Requests one page of PAGE_SIZE items for typeId after lastId. Code 0 fills or extends the
     * list, code 1001 calls logion, and any other result shows a toast. Every response and failure
     * ends the refresh animation.
     */
    private void shopMallList(){
        ServeManager.shopMallList(mContext, MyApplication.getToken(), typeId,lastId, Constant.PAGE_SIZE, "")
                .enqueue(new Callback<BaseBean<List<ShopMallBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<ShopMallBean>>> call, Response<BaseBean<List<ShopMallBean>>> response) {
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null && response.body().getCode() == 0) {
                            List<ShopMallBean> data = response.body().getData();
                            // An empty first page clears the list and shows the hint; an empty
                            // later page only ends load-more.
                            if (data.size() > 0){
                                if (TextUtils.isEmpty(lastId)){
                                    tv_hint.setVisibility(View.GONE);
                                    productListAdapter.setNewData(data);
                                }else {
                                    productListAdapter.addData(data);
                                }
                                // A short page is the last one. If PAGE_SIZE were 10, a reply of 7
                                // ends and disables load-more, while a reply of 10 advances lastId
                                // to the tenth item's id.
                                if (data.size() < Constant.PAGE_SIZE){
                                    productListAdapter.loadMoreEnd();
                                    productListAdapter.setEnableLoadMore(false);
                                }else {
                                    productListAdapter.loadMoreComplete();
                                    lastId = data.get(data.size() - 1).getId();
                                }

                            }else if (TextUtils.isEmpty(lastId)){
                                productListAdapter.setNewData(data);
                                tv_hint.setVisibility(View.VISIBLE);
                            }else {
                                productListAdapter.loadMoreEnd();
                            }
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else {
                            // A null body falls back to the api_fail string.
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            // A failed first page shows the hint; a failed later page only marks
                            // that load-more as failed and keeps the items already shown.
                            if (TextUtils.isEmpty(lastId)) {
                                tv_hint.setVisibility(View.VISIBLE);
                            } else {
                                productListAdapter.loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<ShopMallBean>>> call, Throwable t) {
                        //service failed
                        mRefreshLayout.endRefreshing();
                        ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                        if (TextUtils.isEmpty(lastId)) {
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            productListAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves this layout's own load-more unused; paging comes from the adapter
        // instead.
        return false;
    }

    /**
     * True only after FloatTask has run. It starts false, so the first drag does not hide the
     * button until a lift has scheduled a show.
     */
    private boolean isShowFloatImage;
    /**
     * Time of the last lift that scheduled a show; a timer exists whenever this is non-zero.
     */
    private long upTime;
    private float startY;
    private int moveDistance;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch within one second of that lift cancels the pending show, so quick
                // repeated scrolls keep the button hidden.
                if (System.currentTimeMillis() - upTime < 1000) {
                    timer.cancel();
                }
                startY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                // A move of more than 10 px counts as a drag. Because startY is updated on each
                // move, the comparison is with the previous event, not with the down point.
                if (Math.abs(startY - ev.getY()) > 10 && isShowFloatImage) {
                    isShowFloatImage = false;
                    ShoppingCartAnimationUtil.hideFloatImage(moveDistance, iv_shoping_car);
                }
                startY = ev.getY();
                break;

            case MotionEvent.ACTION_UP:
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis();
                    // Cancels any earlier timer so that only one show is ever pending.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timer.schedule(new FloatTask(), 1000);
                }
                break;
        }

        // The event is always passed on, so the list and the buttons still receive it.
        return super.dispatchTouchEvent(ev);
    }

    private Timer timer;

    private class FloatTask extends TimerTask {
        @Override
        public void run() {
            // The Timer runs on its own thread, so the flag change and the animation are posted to
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isShowFloatImage = true;
                    ShoppingCartAnimationUtil.showFloatImage(moveDistance, iv_shoping_car);
                }
            });
        }
    }

    /**
     * Fetches the cart item count and updates the badge. Code 1001 calls logion, other codes with
     * a body show its message, and a network failure only shows a toast, leaving the badge as it
     * was.
     */
    private void cartCount() {
        ServeManager.cartCount(mContext, MyApplication.getToken())
                .enqueue(new Callback<BaseBean<Integer>>() {
                    @Override
                    public void onResponse(Call<BaseBean<Integer>> call, Response<BaseBean<Integer>> response) {
                        if (response.body() != null && response.body().getCode() == 0) {
                            int data = response.body().getData();
                            if (data > 0) {
                                tv_amount.setVisibility(View.VISIBLE);
                                // A count of 150 shows "99+", a count of 5 shows "5", and zero or
                                // less hides the badge entirely.
                                if (data > 99) {
                                    tv_amount.setText("99+");
                                } else {
                                    tv_amount.setText(data + "");
                                }
                            } else {
                                tv_amount.setVisibility(View.GONE);
                            }
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<Integer>> call, Throwable t) {
                        //service failed
                        ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                    }
                });
    }
}
