/*
 * Lists the user's purchase records in a pull-to-refresh RecyclerView with cursor-style paging. A
 * pull-to-refresh clears dateTime and requests the first page. The adapter's load-more callback
 * requests the next page, using the createDate of the last record received as the cursor. The
 * refresh layout's own load-more is turned off, so paging runs only through the adapter.
 * purchaseRecord() is the single request path, and it reads dateTime to decide whether results
 * replace the list or are appended to it.
 */
package com.elteza.penpals.mine.activity;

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
import com.elteza.penpals.bean.PurchaseRecordBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.mine.adapter.StampRecordsAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 购买记录
 */
public class StampRecordsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_new_friends)
    RecyclerView rv_friends;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private StampRecordsAdapter mAdapter;
    /**
     * Paging cursor: empty means the first page; otherwise it holds the last loaded record's
     * createDate as a string.
     */
    private String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_friend;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("购买记录");
        mRefreshLayout.setDelegate(this);
        // The false argument turns off the holder's load-more view, which matches the false
        // returned from onBGARefreshLayoutBeginLoadingMore.
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(mContext, false);
        viewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        viewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        viewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        viewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(viewHolder);

        rv_friends.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new StampRecordsAdapter(R.layout.item_stamp_records);
        rv_friends.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mAdapter.setOnLoadMoreListener(() -> purchaseRecord(), rv_friends);
        // Triggers onBGARefreshLayoutBeginRefreshing, which loads the first page on screen open.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the response replace the adapter data instead of appending to
        // it.
        dateTime = "";
        purchaseRecord();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    private void purchaseRecord() {
        ServeManager.purchaseRecord(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, dateTime)
                .enqueue(new Callback<BaseBean<List<PurchaseRecordBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<PurchaseRecordBean>>> call, Response<BaseBean<List<PurchaseRecordBean>>> response) {
                        // The pull spinner is stopped on every response, including error codes.
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null && response.body().getCode() == 0) {
                            List<PurchaseRecordBean> data = response.body().getData();
                            if (data.size() > 0) {
                                tv_hint.setVisibility(View.GONE);
                                if (TextUtils.isEmpty(dateTime)) {
                                    mAdapter.setNewData(data);
                                } else {
                                    mAdapter.addData(data);
                                }
                                // A short page means there are no more records. With a page size
                                // of 10, a page of 7 items ends paging, while a full page of 10
                                // stores the tenth item's createDate as the cursor for the next
                                // request.
                                if (data.size() < Constant.PAGE_SIZE) {
                                    mAdapter.loadMoreEnd();
                                    mAdapter.setEnableLoadMore(false);
                                } else {
                                    mAdapter.loadMoreComplete();
                                    dateTime = data.get(data.size() - 1).getCreateDate() + "";
                                }
                            } else if (TextUtils.isEmpty(dateTime)) {
                                tv_hint.setVisibility(View.VISIBLE);
                                mAdapter.setNewData(new ArrayList<>());
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            // Code 1001 is handed to logion(), and the list and hint are left as
                            // they are.
                            if (response.body() != null && response.body().getCode() == 1001) {
                                logion();
                            } else {
                                mAdapter.loadMoreFail();
                                tv_hint.setVisibility(View.VISIBLE);
                                // The api_fail string is shown when there is no body to take a
                                // message from.
                                ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<PurchaseRecordBean>>> call, Throwable t) {
                        // A network failure marks load-more as failed and shows the hint, the same
                        // as a server error.
                        mRefreshLayout.endRefreshing();
                        mAdapter.loadMoreFail();
                        tv_hint.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                    }
                });
    }
}
