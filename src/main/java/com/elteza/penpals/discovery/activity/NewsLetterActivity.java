/*
 * Shows a vertical list of recently arrived letters, paged by the arrival time of the last item
 * received. initView wires the pull-to-refresh header, the adapter and an item click that opens
 * LetterListActivity with that letter's userId. initData, onResume and pull-down refresh all call
 * newsLetterList. An empty dateTime requests the first page and replaces the adapter data, while a
 * non-empty one appends. After each successful response, dateTime either holds the cursor for the
 * next page or paging is switched off when fewer than 20 items arrive.
 */
package com.elteza.penpals.discovery.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.ReceiptListBean;
import com.elteza.penpals.chats.activity.LetterListActivity;
import com.elteza.penpals.discovery.adapter.NewsLetterAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 最新上架信件推荐
 */

public class NewsLetterActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_news_letter)
    RecyclerView rv_news_letter;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    private NewsLetterAdapter myAdapter;//适配器
    private List<ReceiptListBean> list;//item集合
    /**
     * Empty means the first page; otherwise it holds the arrival time of the last item of the
     * previous full page, sent as the paging cursor.
     */
    private String dateTime;//分页查询字段

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_news_letter;
    }

    @Override
    public void initView() {
        super.initView();
        mRefreshLayout.setDelegate(this);
        //设置刷新头部
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        myAdapter = new NewsLetterAdapter(R.layout.item_letter_news_letter);
        rv_news_letter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_news_letter.setAdapter(myAdapter);
        //信件列表点击进入
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the bean by adapter position in list, which each successful response
                // replaces with that response's page.
                ReceiptListBean bean = list.get(position);
                startActivity(new Intent(mContext, LetterListActivity.class).putExtra("userId", bean.getUserId()));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        newsLetterList();
        LoadingUtil.show(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the cursor makes every return to this screen reload the first page and replace
        // what the adapter shows.
        dateTime = "";
        newsLetterList();
    }

    private void newsLetterList() {
        // Captured before the call because the callback may overwrite dateTime; the captured value
        // decides whether this response replaces or appends.
        final String requestTime = dateTime;
        ServeManager.newsLetterList(mContext, getToken(), dateTime).enqueue(new Callback<BaseBean<List<ReceiptListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<ReceiptListBean>>> call, Response<BaseBean<List<ReceiptListBean>>> response) {
                LoadingUtil.closeLoading();
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    list = response.body().getData();
                    if (TextUtils.isEmpty(requestTime)) {
                        myAdapter.setNewData(list);
                    } else {
                        myAdapter.addData(list);
                    }
                    // A page holds up to 20 items. A shorter page, e.g. 7 items, means nothing
                    // follows, so load-more is ended and disabled. Exactly 20 keeps paging open.
                    if (list.size() < 20) {
                        myAdapter.loadMoreEnd();
                        myAdapter.setEnableLoadMore(false);
                    } else {
                        myAdapter.loadMoreComplete();
                        //记录最后一条的时间，用于查询下一页
                        dateTime = list.get(list.size() - 1).getArriveTime() + "";
                    }
                } else {
                    // A null body shows the generic api_fail string; a body with a non-zero code
                    // shows the server's message.
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<ReceiptListBean>>> call, Throwable t) {
                LoadingUtil.closeLoading();
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(mContext, "请求失败，请检查网络!");
            }
        });
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down clears the cursor so the list restarts from the first page.
        dateTime = "";
        newsLetterList();
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout there is no load-more to run, so pulling up
        // starts no request here.
        return false;
    }
}
