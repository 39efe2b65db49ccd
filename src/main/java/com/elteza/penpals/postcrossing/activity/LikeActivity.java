/*
 * Lists the postcards a given user liked in a three-column grid, with pull-to-refresh and
 * load-more paging. Pull-down clears the dateTime cursor and calls loveOrBeLove. The adapter's
 * load-more callback calls the same method with the cursor left by the previous page. Each full
 * page moves dateTime to its last item's receiver date, and a short or empty page ends paging.
 * tv_hint appears when the first page is empty or fails, and tapping an item opens
 * PostDetailsActivity with that item's id.
 */
package com.elteza.penpals.postcrossing.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.LoveOrBeLoveBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.adapter.LikePicAdapter;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 喜欢
 */
public class LikeActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_new_friends)
    RecyclerView rv_new_friends;
    public LikePicAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * The user whose likes are listed, taken from the "userId" extra.
     */
    public String userId;
    /**
     * Paging cursor. An empty value means the next response is treated as the first page.
     */
    public String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_like;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        EventUtil.onEvent("pc_like_postcard");
        titleBar.setTitle("喜欢的明信片");
        // Registers this activity for the begin-refreshing callback, which loads the first page.
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // Three columns per row.
        rv_new_friends.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new LikePicAdapter(R.layout.item_send_pic);
        rv_new_friends.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds LoveOrBeLoveBean items, so the cast matches the list filled by
                // loveOrBeLove.
                LoveOrBeLoveBean resultsBean = (LoveOrBeLoveBean) adapter.getItem(position);
                startActivity(new Intent(mContext, PostDetailsActivity.class)
                        .putExtra("id", resultsBean.getId()));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // userId is read before beginRefreshing below, so the first request already has it.
        userId = getIntent().getStringExtra("userId");

        // Load-more reuses loveOrBeLove; the current dateTime decides which page comes next.
        mAdapter.setOnLoadMoreListener(() -> loveOrBeLove(), rv_new_friends);
        // Starting the refresh in code triggers onBGARefreshLayoutBeginRefreshing, which loads the
        // first page.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The cursor is reset so the response replaces the list instead of appending to it.
        dateTime = "";
        loveOrBeLove();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false so the refresh layout loads nothing itself; paging goes through the
        // adapter's load-more listener.
        return false;
    }

    /**
     * 分页获取喜欢的明信片
     */
    public void loveOrBeLove() {
        // Requests Constant.PAGE_SIZE items after the dateTime cursor for userId, with null and
        // "0" passed as fixed arguments.
        ServeManager.loveOrBeLove(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, dateTime, userId, null, "0")
                .enqueue(new Callback<BaseBean<List<LoveOrBeLoveBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<LoveOrBeLoveBean>>> call, Response<BaseBean<List<LoveOrBeLoveBean>>> response) {
                        // The refresh spinner is stopped first, whatever the outcome.
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null && response.body().getCode() == 0) {
                            List<LoveOrBeLoveBean> results = response.body().getData();
                            if (results.size() > 0) {
                                // An empty cursor means this is the first page: the list is
                                // replaced and the empty hint hidden. Later pages are appended.
                                if (TextUtils.isEmpty(dateTime)) {
                                    tv_hint.setVisibility(View.GONE);
                                    mAdapter.setNewData(results);
                                } else {
                                    mAdapter.addData(results);
                                }

                                // A page shorter than PAGE_SIZE means nothing is left. If
                                // PAGE_SIZE were 20, 7 results would end paging, while 20 results
                                // would move the cursor on.
                                if (results.size() < Constant.PAGE_SIZE) {
                                    mAdapter.loadMoreEnd();
                                    mAdapter.setEnableLoadMore(false);
                                } else {
                                    mAdapter.loadMoreComplete();
                                    // The cursor becomes the last item's receiver date as a
                                    // string, so the next request continues after it.
                                    dateTime = results.get(results.size() - 1).getReceiverDate() + "";
                                }
                            } else {
                                // With no results, the first page clears the list and shows the
                                // hint, while a later page just ends loading.
                                if (TextUtils.isEmpty(dateTime)) {
                                    mAdapter.setNewData(new ArrayList<>());
                                    tv_hint.setVisibility(View.VISIBLE);
                                } else {
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            // Code 1001 is handed to logion().
                            logion();
                        } else if (response.body() != null) {
                            // For any other code the server message is shown. The first page then
                            // shows the hint, and a later page is marked failed so load-more can
                            // be retried.
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            if (TextUtils.isEmpty(dateTime)) {
                                tv_hint.setVisibility(View.VISIBLE);
                            } else {
                                mAdapter.loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<LoveOrBeLoveBean>>> call, Throwable t) {
                        // A network failure is handled like a server error: the spinner stops, and
                        // either the hint shows or load-more is marked failed.
                        mRefreshLayout.endRefreshing();
                        ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }
}
