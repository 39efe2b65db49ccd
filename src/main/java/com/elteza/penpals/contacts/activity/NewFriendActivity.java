/*
 * Lists incoming friend requests page by page, with pull-to-refresh and load-more. initData shows
 * any cached first page and then calls applyList. applyList fetches the page at offset, replaces
 * the rows for offset 0 or appends them otherwise, and moves offset on by PAGE_SIZE while more
 * remain. Each call takes a new applyRequestId, so a reply that arrives after a newer call is
 * dropped. Returning from a request's detail screen with RESULT_OK passes RESULT_OK back to this
 * screen's caller and closes it.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.ApplyListBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.discovery.adapter.NewFriendAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewFriendActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_new_friends)
    RecyclerView rv_friends;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private NewFriendAdapter mAdapter;

    /**
     * Start index of the next page; set to 0 by pull-down refresh and advanced only after a page
     * that leaves more to load.
     */
    private int offset = 0;

    /**
     * Incremented on each applyList call; callbacks compare their captured id with it and act only
     * if theirs is the latest.
     */
    private int applyRequestId = 0;

    /**
     * Makes onActivityResult react only to results from FriendDetailActivity.
     */
    private static final int REQUEST_FRIEND_DETAIL = 10001;

    @Override
    public void initView() {
        super.initView();
        ((TitleBar) findViewById(R.id.titleBar)).setTitle(getString(R.string.contacts_new_penpals));
        EventUtil.onEvent("penpal_enter_new_penpal");
        // Only pull-down refresh is handled through this delegate; loading more goes through the
        // adapter's listener.
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rv_friends.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new NewFriendAdapter(R.layout.item_new_penpal_list);
        rv_friends.setAdapter(mAdapter);

        // Row taps and tv_examine taps both open FriendDetailActivity for a result, passing the
        // request id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyListBean.ListBean applyListBean = (ApplyListBean.ListBean) adapter.getItem(position);
                if (applyListBean == null) {
                    return;
                }
                Intent intent = new Intent(mContext, FriendDetailActivity.class);
                intent.putExtra("id", applyListBean.getId());
                startActivityForResult(intent, REQUEST_FRIEND_DETAIL);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyListBean.ListBean applyListBean = (ApplyListBean.ListBean) adapter.getItem(position);
                if (applyListBean == null) {
                    return;
                }
                // Other child views in a row do nothing.
                if (view.getId() == R.id.tv_examine) {
                    Intent intent = new Intent(mContext, FriendDetailActivity.class);
                    intent.putExtra("id", applyListBean.getId());
                    startActivityForResult(intent, REQUEST_FRIEND_DETAIL);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Each load-more request calls applyList, which reads the current offset.
        mAdapter.setOnLoadMoreListener(this::applyList, rv_friends);
        String localJson = CacheUtil.getString(mContext, CacheUtil.createKey("penpal_apply_list_key"));
        // With a cache, the rows show at once and no loading dialog is opened; without one, a
        // loading dialog covers the first request.
        if (StringUtils.isNotEmpty(localJson)) {
            ApplyListBean applyListBean = new Gson().fromJson(localJson, ApplyListBean.class);
            if (applyListBean != null) {
                tv_hint.setVisibility(View.GONE);
                mAdapter.setNewData(applyListBean.getList());
                LoadingUtil.closeLoading();
            }
            // Runs whether or not the cached JSON parsed to a non-null bean.
            applyList();

        } else {
            LoadingUtil.show(mContext);
            applyList();
        }
    }

    private void applyList() {
        final int requestId = ++applyRequestId;
        ServeManager.applyList(mContext, MyApplication.getToken(), offset + "", Constant.PAGE_SIZE + "").enqueue(new Callback<BaseBean<ApplyListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ApplyListBean>> call, Response<BaseBean<ApplyListBean>> response) {
                // For example, a pull-down that raises the id from 3 to 4 while a load-more is
                // pending makes the load-more reply, which carries 3, return here.
                if (requestId != applyRequestId) {
                    return;
                }

                mRefreshLayout.endRefreshing();
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ApplyListBean applyListBean = response.body().getData();
                    if (applyListBean != null && CollectionUtils.isNotEmpty(applyListBean.getList())) {
                        // Posted for every non-empty page, first or later.
                        EventBus.getDefault().post(new BaseEvent<String>("event_clear_tabbar_unread"));
                        if (offset == 0) {
                            if (CollectionUtils.isNotEmpty(applyListBean.getList())) {
                                // Only page 0 is cached, so the cache holds the first page and its
                                // total.
                                String json = new Gson().toJson(applyListBean);
                                CacheUtil.put(mContext, CacheUtil.createKey("penpal_apply_list_key"), json);
                            }
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(applyListBean.getList());
                        } else {
                            mAdapter.addData(applyListBean.getList());
                        }
                        // With PAGE_SIZE 20 and total 45, offset goes 0 to 20 to 40; at 40 the
                        // check 45 > 60 fails and load-more ends.
                        if (applyListBean.getTotal() > (offset + Constant.PAGE_SIZE)) {
                            mAdapter.loadMoreComplete();
                            offset += Constant.PAGE_SIZE;
                        } else {
                            mAdapter.loadMoreEnd();
                            // Load-more is switched off after the last page, so no further page is
                            // requested.
                            mAdapter.setEnableLoadMore(false);
                        }
                    } else {
                        // For an empty or null page, the hint shows only when there are no rows
                        // and this was the first page.
                        mAdapter.loadMoreEnd();
                        if (CollectionUtils.isEmpty(mAdapter.getData()) && offset == 0) {
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            tv_hint.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mAdapter.loadMoreFail();
                    // Code 1001 goes to logion(); any other error body shows its message as a
                    // toast.
                    if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else {
                        // A null body only marks load-more as failed.
                        if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            if (CollectionUtils.isEmpty(mAdapter.getData()) && offset == 0) {
                                tv_hint.setVisibility(View.VISIBLE);
                            } else {
                                tv_hint.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ApplyListBean>> call, Throwable throwable) {
                if (requestId != applyRequestId) {
                    return;
                }
                // Marks the load-more footer as failed; earlier rows stay on screen.
                mAdapter.loadMoreFail();
                mRefreshLayout.endRefreshing();
                tv_hint.setVisibility(View.GONE);
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Restarting at 0 makes the reply replace the rows instead of appending.
        offset = 0;
        applyList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves load-more to the adapter rather than the refresh layout.
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_friend;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_FRIEND_DETAIL) {
            // Forwards RESULT_OK to this screen's caller and closes it once a request's detail
            // screen reports success.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Posting at the default bus in applyList does not need this activity to be registered.
        return false;
    }
}
