/*
 * Lists the letters the user has sent, one page at a time, and opens a tapped letter's details in
 * LetterDetailActivity. Paging uses dateTime as a cursor. An empty value asks for the first page,
 * and after each non-empty page the cursor becomes the arrive time of the last item in the
 * adapter. Pull-to-refresh resets the cursor and reloads, while load-more reuses it. Both end in
 * letterList, which finishes both the refresh and load-more indicators whatever the outcome.
 */
package com.elteza.penpals.chats.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.ReceiptListBean;
import com.elteza.penpals.bean.letter.LetterboxDetailBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.discovery.adapter.SendLetterAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.TitleBar;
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

public class MySendLetterActivity extends BaseActivity {
    /**
     * An empty value means the next request fetches the first page and its result replaces the
     * adapter data. Any other value makes the result append.
     */
    private String dateTime ="";

    private SendLetterAdapter mAdapter;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.rv_letter)
    RecyclerView rv_letter;

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_letter;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle(getString(R.string.my_send_letter));
        rv_letter.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mAdapter = new SendLetterAdapter(R.layout.item_letter_box);
        rv_letter.setAdapter(mAdapter);
        // Fetches the details by the tapped item's id before navigating, rather than passing the
        // list item itself.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ReceiptListBean> data = adapter.getData();
                ReceiptListBean receiptListBean = data.get(position);
                letterboxDetail(receiptListBean.getId());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dateTime = "";
                letterList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                letterList();
            }
        });

        // Load-more starts off and is switched on only once a first page comes back non-empty, so
        // an empty list cannot trigger paging.
        refresh_layout.setEnableLoadMore(false);
        letterList();
    }
    
    private void letterList() {
        // Cleared before each request so that a refresh after reaching the end can page again.
        refresh_layout.resetNoMoreData();
        ServeManager.sendList(mContext,getToken(),Constant.PAGE_SIZE,dateTime).enqueue(new Callback<BaseBean<List<ReceiptListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<ReceiptListBean>>> call, Response<BaseBean<List<ReceiptListBean>>> response) {
                // If handleResponseBody returns false or the page is empty, the adapter, the
                // cursor and the no-more-data state all stay as they were.
                if(ResponseUtil.handleResponseBody(response.body())){
                    List<ReceiptListBean> receiptListBeans = response.body().getData();
                    if (CollectionUtils.isNotEmpty(receiptListBeans)) {
                        if(StringUtils.isEmpty(dateTime)){
                            refresh_layout.setEnableLoadMore(true);
                            mAdapter.setNewData(receiptListBeans);
                        } else {
                            mAdapter.addData(receiptListBeans);
                        }
                        // The arrive time of the last loaded item is the cursor for the next page
                        dateTime = mAdapter.getData().get(mAdapter.getData().size()-1).getArriveTime()+ "";
                        // A page with fewer than PAGE_SIZE items marks no more data. A full page
                        // leaves load-more on, so the end is found only by a later short or empty
                        // page.
                        if(receiptListBeans.size()<Constant.PAGE_SIZE){
                            refresh_layout.finishRefreshWithNoMoreData();
                        }
                    }
                }
                // Both indicators are finished on every response because the same method serves
                // refresh and load-more and cannot tell which one started it.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();

            }

            @Override
            public void onFailure(Call<BaseBean<List<ReceiptListBean>>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });

    }

    private void letterboxDetail(String id) {
        LoadingUtil.show(mContext);
        ServeManager.letterboxDetail(mContext, MyApplication.getToken(),id, 0).enqueue(new Callback<BaseBean<LetterboxDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<LetterboxDetailBean>> call, Response<BaseBean<LetterboxDetailBean>> response) {
                LoadingUtil.closeLoading();
                // Code 0 opens the detail screen, 1001 calls logion(), and other codes show the
                // server message. A null body only closes the loading dialog.
                if (null != response.body() && response.body().getCode() == 0) {
                    LetterboxDetailBean detailBean = response.body().getData();

                    Intent intent = new Intent(mContext, LetterDetailActivity.class);
                    // The detail screen receives the fetched bean and a stay value of 100 as
                    // extras, so these key names must match what LetterDetailActivity reads.
                    intent.putExtra("stay",100);
                    intent.putExtra("letterboxDetailBean",detailBean);
                    startActivity(intent);
                    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);

                } else if (null != response.body() && response.body().getCode() == 1001) {
                    logion();
                } else if (null != response.body()) {
                    ToastUtil.showToast(mContext,
                            response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<LetterboxDetailBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

}
