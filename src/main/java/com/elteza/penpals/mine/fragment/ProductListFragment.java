/*
 * Shows a paged list of shop goods for one category and opens a goods details screen when an item
 * is tapped. loadData reads typeId from the arguments, requests the first page and wires
 * pull-to-refresh and load-more, and all three go through shopMallList. Paging uses a cursor: the
 * shared fields lastId or popularity hold it, an empty cursor makes the response replace the list,
 * and a full page moves the cursor to its last item. The adapter built in initView must exist
 * before any response arrives, because every response writes to it.
 */
package com.elteza.penpals.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mall.ShopMallBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.mine.activity.shop.GoodsDetailsActivity;
import com.elteza.penpals.mine.adapter.ProductListAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商品列表
 */
public class ProductListFragment extends BaseFragment {


    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    private ProductListAdapter productListAdapter;

    /**
     * Category sent with every request. The value "-1" switches paging to the popularity cursor.
     * It stays null when no arguments were given.
     */
    private String typeId;
    /**
     * Cursors for the next page. Both start null, which TextUtils.isEmpty treats as empty, so the
     * first response replaces the list rather than appending to it.
     */
    private String popularity;
    private String lastId;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_goods_list;
    }


    @Override
    protected void loadData() {
        Bundle arguments = getArguments();
        // Without arguments no first page is requested. Refresh and load-more still work, with a
        // null typeId that pages by lastId.
        if (arguments != null) {
            typeId = arguments.getString("typeId");
            shopMallList();
        }

        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing both cursors makes the next response count as a first page, so it
                // replaces the list instead of appending.
                lastId = "";
                popularity = "";
                shopMallList();
            }
        });

        sr_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current cursor, so the request continues after the last item
                // of the previous full page.
                shopMallList();
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        productListAdapter = new ProductListAdapter(R.layout.item_product_list);
        rv_content.setAdapter(productListAdapter);
        rv_content.setNestedScrollingEnabled(true);
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data list, whose items are ShopMallBean as
                // set by shopMallList.
                ShopMallBean item = (ShopMallBean) adapter.getData().get(position);
                startActivity(new Intent(getActivity(), GoodsDetailsActivity.class)
                        .putExtra("goodsId", item.getId())
                );
            }
        });
    }

    /*初始化方法*/
    @Override
    public void initData() {
        super.initData();
    }


    private void shopMallList() {
        ServeManager.shopMallList(getActivity(), MyApplication.getToken(), typeId, lastId, Constant.PAGE_SIZE, popularity).enqueue(new Callback<BaseBean<List<ShopMallBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<ShopMallBean>>> call, Response<BaseBean<List<ShopMallBean>>> response) {
                // Views are touched only when isFragmentSafe() returns true. Otherwise the
                // response is dropped and the refresh indicators are left as they are.
                if (isFragmentSafe()) {
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        List<ShopMallBean> list = response.body().getData();
                        if (CollectionUtils.isNotEmpty(list)) {
                            if ("-1".equals(typeId)) {//按人气分页
                                if (TextUtils.isEmpty(popularity)) {
                                    productListAdapter.setNewData(list);
                                } else {
                                    productListAdapter.addData(list);
                                }
                            } else {
                                if (TextUtils.isEmpty(lastId)) {
                                    productListAdapter.setNewData(list);
                                } else {
                                    productListAdapter.addData(list);
                                }

                            }

                            // A page shorter than the page size is the last one, and the cursor is
                            // not moved. For example, with a page size of 10, a page of 10 moves
                            // the cursor to the 10th item, and a following page of 4 ends paging.
                            if (list.size() < Constant.PAGE_SIZE) {
                                sr_refresh.finishLoadMoreWithNoMoreData();
                            } else {
                                productListAdapter.loadMoreComplete();
                                if ("-1".equals(typeId)) {//按人气分页
                                    // The popularity of the last item becomes the cursor, turned
                                    // into a string by concatenation.
                                    popularity = list.get(list.size() - 1).getPopularity() + "";
                                } else {
                                    lastId = list.get(list.size() - 1).getId();
                                }
                            }
                        } else {
                            // An empty or null page also ends paging. On the first page it also clears the list.
                            if ("-1".equals(typeId) ? TextUtils.isEmpty(popularity) : TextUtils.isEmpty(lastId)) {
                                productListAdapter.setNewData(new ArrayList<ShopMallBean>());
                            }
                            sr_refresh.finishLoadMoreWithNoMoreData();
                        }
                    } else if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else if (response.body() != null) {
                        // Other failing bodies show the server message; a null body shows nothing.
                        ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                    // Both finish calls run whichever action started the request, so the indicator
                    // that is spinning gets stopped.
                    sr_refresh.finishRefresh();
                    sr_refresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<ShopMallBean>>> call, Throwable t) {
                if (isFragmentSafe()) {
                    // A network failure shows the throwable's message and stops both indicators.
                    // The cursors stay unchanged, so the next load-more asks for the same page
                    // again.
                    ToastUtil.showToast(getActivity(), t.getMessage());
                    sr_refresh.finishRefresh();
                    sr_refresh.finishLoadMore();
                }
            }
        });
    }


}
