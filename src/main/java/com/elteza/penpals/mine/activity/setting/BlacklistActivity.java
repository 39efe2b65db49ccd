/*
 * Shows, page by page, the users the current user has blocked, and lets them unblock someone or
 * open a profile. initData connects pull-to-refresh and load-more to listBlack, which fetches page
 * pageNum through ServeManager and either replaces or appends the adapter's data. deleteBlack
 * unblocks a user and then reloads from page 1. These callbacks share pageNum, and each response
 * reads its value when it arrives, not when the request was sent.
 */
package com.elteza.penpals.mine.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BlacklistBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.mine.adapter.BlacklistAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlacklistActivity extends BaseActivity {

    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv_black_list)
    RecyclerView rv_friends;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    private BlacklistAdapter mAdapter;
    /**
     * A 1-based page counter. Refresh resets it to 1, load-more raises it before fetching, and a
     * failed request undoes that raise.
     */
    private int pageNum = 1;

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_back_list");

        rv_friends.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new BlacklistAdapter(R.layout.item_blacklist);
        rv_friends.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BlacklistBean data = (BlacklistBean) adapter.getItem(position);
                // Only a tap on the tv_cancel child unblocks; other child clicks reported by the
                // adapter are ignored.
                if (view.getId() == R.id.tv_cancel) {
                    deleteBlack(data.getUserId());
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BlacklistBean data = (BlacklistBean) adapter.getItem(position);
                // Opens the blocked user's profile, passing their id as the "userId" extra.
                startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", data.getUserId()));
            }
        });

    }

    @Override
    public void initData() {
        super.initData();

        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                listBlack();
            }
        });
        sr_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum ++;
                listBlack();
            }
        });
        listBlack();
        // Retrofit delivers the callback on the main thread after this method returns, so the
        // dialog is shown before any callback can close it.
        LoadingUtil.show(mContext);
    }

    private void listBlack() {
        // Also used below to detect the last page.
        final int pageSize = Constant.PAGE_SIZE;

        ServeManager.myBlackList(mContext, MyApplication.getToken(), pageNum, pageSize)
                .enqueue(new Callback<BaseBean<List<BlacklistBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<BlacklistBean>>> call, Response<BaseBean<List<BlacklistBean>>> response) {

                        // Code 0 means success. Any other code, or a null body, goes to the else
                        // branch, which stops the spinners and toasts through ResponseUtil.
                        if (response.body() != null && response.body().getCode() == 0) {
                            List<BlacklistBean> data = response.body().getData();
                            if (pageNum == 1) { // 首次
                                // Page 1 replaces the whole list, so a refresh or a reload after
                                // an unblock drops stale rows.
                                mAdapter.setNewData(data);

                                tv_hint.setVisibility(View.GONE);
                            } else {
                                mAdapter.addData(data);
                                // A short later page marks the end, e.g. if pageSize were 20, a
                                // page of 7 rows stops further paging.
                                if (data.size() < pageSize) {
                                    sr_refresh.finishRefreshWithNoMoreData();
                                }
                            }

                            // Both finish calls run whichever gesture started the request, because
                            // the callback does not record whether it was a refresh or a
                            // load-more.
                            sr_refresh.finishRefresh();
                            sr_refresh.finishLoadMore();

                            LoadingUtil.closeLoading();
                        } else {
                            sr_refresh.finishRefresh();
                            sr_refresh.finishLoadMore();

                            LoadingUtil.closeLoading();

                            ResponseUtil.toastMessage(mContext, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<BlacklistBean>>> call, Throwable t) {
                        // Steps back so the next load-more asks for the same page again. Page 1 is
                        // never lowered.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        sr_refresh.finishRefresh();
                        sr_refresh.finishLoadMore();

                        LoadingUtil.closeLoading();

                        ResponseUtil.toastThrowable(mContext, t);
                    }
                });
    }

    private void deleteBlack(String userId) {
        LoadingUtil.show(mContext);

        ServeManager.deleteBlack(mContext, MyApplication.getToken(), userId)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        LoadingUtil.closeLoading();

                        // After a successful unblock, paging restarts from page 1 so the removed
                        // user disappears from the list.
                        if (response.body() != null && response.body().getCode() == 0) {

                            ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                            pageNum = 1;
                            listBlack();

                        } else if (response.body() != null && response.body().getCode() == 1001){

                            // Code 1001 is handed to the base activity's logion() instead of a
                            // toast.
                            logion();

                        } else {
                            // A null body, such as from an HTTP error status, shows no toast at
                            // all; only the loading dialog closes.
                            if (response.body() != null) {
                                ToastUtil.showToast(mContext, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        // Network or conversion failure: closes the dialog and shows a generic
                        // networking-failure message.
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                    }
                });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_black_list;
    }
}
