/*
 * Shows a paged list of the newest postcard activity items, with pull-to-refresh and
 * adapter-driven load-more. The field dateTime is the paging cursor. An empty value means the
 * first page, and it is cleared on refresh and on an OK detail result. Each full page sets it from
 * its last item. initView sets up the refresh header, the list and click routing. initData
 * registers load-more and starts a refresh, whose delegate callback makes the first request. Each
 * response then replaces or appends depending on whether the cursor was empty.
 */
package com.elteza.penpals.postcrossing.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.pc.PostcardHomeBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.fragment.adapter.RecentNewsAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostcardsRecentNewsActivity extends BaseActivity
        implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * When a result with this request code comes back with RESULT_OK, onActivityResult reloads
     * from the first page.
     */
    private static final int REQUEST_CODE_DETAIL = 1005;
    @BindView(R.id.rv_postcards)
    RecyclerView rv_postcards;
    private RecentNewsAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Empty string means "fetch the first page"; otherwise it holds the last loaded item's
     * getDateTime() as a string.
     */
    private String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_postcards_recent_news;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this screen out of event bus registration.
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("pc_newest_msg");

        mRefreshLayout.setDelegate(this);
        // The false argument turns off the refresh layout's own load-more footer; paging is driven
        // by the adapter instead, in line with onBGARefreshLayoutBeginLoadingMore returning false.
        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        normalRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        // Header labels for the pull, release and refreshing states.
        normalRefreshViewHolder.setPullDownRefreshText("下拉刷新");
        normalRefreshViewHolder.setReleaseRefreshText("松开开始刷新");
        normalRefreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(normalRefreshViewHolder);

        rv_postcards.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        mAdapter = new RecentNewsAdapter(R.layout.item_recent_news);
        rv_postcards.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes every adapter item is a PostcardDynamicBean; its id is passed as the
                // "id" extra to the details screen.
                PostcardHomeBean.PostcardDynamicBean postcardDynamicBean = (PostcardHomeBean.PostcardDynamicBean) adapter.getItem(position);
                startActivity(new Intent(mContext, PostDetailsActivity.class).putExtra("id", postcardDynamicBean.getId()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PostcardHomeBean.PostcardDynamicBean postcardDynamicBean = (PostcardHomeBean.PostcardDynamicBean) adapter.getItem(position);
                // Only these four child ids start a screen; any other id falls to default and does
                // nothing.
                switch (view.getId()) {
                    case R.id.rl_destination :
                        startActivity(new Intent(mContext, ProvinceDetailsActivity.class).putExtra("code", postcardDynamicBean.getReceiverProvinceCode()));
                        break;
                    case R.id.rl_place_departure :
                        startActivity(new Intent(mContext, ProvinceDetailsActivity.class).putExtra("code", postcardDynamicBean.getProvinceCode()));
                        break;
                    case R.id.rl_send_people :
                        // The current user's own id opens their profile screen; any other sender
                        // id, including null since equals returns false, opens the other-user
                        // screen with that id as "userId".
                        if(MyApplication.getCurrentUser().getId().equals(postcardDynamicBean.getSender())){
                            startActivity(new Intent(mContext, MyPCProfileActivity.class));
                        }else{
                            startActivity(new Intent(mContext, UserPCProfileActivity.class)
                                    .putExtra("userId",postcardDynamicBean.getSender())
                            );
                        }

                        break;
                    case R.id.rl_take_people :
                        // Same rule as the sender case, applied to the receiver id.
                        if(MyApplication.getCurrentUser().getId().equals(postcardDynamicBean.getReceiver())){
                            startActivity(new Intent(mContext, MyPCProfileActivity.class));
                        }else{
                            startActivity(new Intent(mContext, UserPCProfileActivity.class)
                                    .putExtra("userId",postcardDynamicBean.getReceiver())
                            );
                        }
                        break;
                    default:
                        break;
                }

            }
        });

    }

    @Override
    public void initData() {
        super.initData();

        // Load-more reuses the same request; because dateTime is non-empty after a full page, the
        // result is appended.
        mAdapter.setOnLoadMoreListener(() -> {
            newestPostcardDynamic();
        }, rv_postcards);
        // beginRefreshing fires onBGARefreshLayoutBeginRefreshing, which makes the initial
        // request; there is no separate first load.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Opens PcClassActivity; it takes a View so it can serve as a click handler.
     */
    public void pcClass(View v) {
        startActivity(new Intent(mContext, PcClassActivity.class));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // Clearing the cursor makes the response replace the list instead of appending to it.
        dateTime = "";
        newestPostcardDynamic();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the refresh layout's load-more, leaving paging to the adapter.
        return false;
    }


    private void newestPostcardDynamic() {
        // Sends the token, Constant.PAGE_SIZE and the cursor; the callback restores the UI state
        // for both first-page and later-page requests.
        ServeManager.newestPostcardDynamic(
                mContext,
                MyApplication.getToken(),
                Constant.PAGE_SIZE,
                dateTime
        ).enqueue(new Callback<BaseBean<List<PostcardHomeBean.PostcardDynamicBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<PostcardHomeBean.PostcardDynamicBean>>> call, Response<BaseBean<List<PostcardHomeBean.PostcardDynamicBean>>> response) {
                // Runs on every response path so the pull-to-refresh spinner never stays on.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<PostcardHomeBean.PostcardDynamicBean>itemList = response.body().getData();
                    // A non-empty page with an empty cursor replaces the data and hides the empty
                    // hint; with a cursor it is appended.
                    if (itemList.size() > 0) {
                        if(TextUtils.isEmpty(dateTime)){
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(itemList);
                        }else{
                            mAdapter.addData(itemList);
                        }
                        // For example, if PAGE_SIZE were 10, a page of 7 ends and disables
                        // load-more, while a page of 10 completes this load and sets the cursor so
                        // more can load.
                        if (itemList.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            // the last item's time is the cursor for the next page
                            dateTime = itemList.get(itemList.size() - 1).getDateTime() + "";
                        }
                    }else if(TextUtils.isEmpty(dateTime)){
                        // An empty first page shows the hint and empties the adapter.
                        tv_hint.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(new ArrayList<>());
                    }else{
                        // An empty later page ends load-more and keeps what is already loaded.
                        mAdapter.loadMoreEnd();
                        mAdapter.setEnableLoadMore(false);
                    }

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 is handed to logion instead of being shown as an error toast.
                    logion();
                } else {
                    // Any other code or a null body: a first page shows the hint, and a later page
                    // marks load-more failed, keeping the loaded items; the toast uses the server
                    // message or the api_fail string.
                    if(TextUtils.isEmpty(dateTime)){
                        tv_hint.setVisibility(View.VISIBLE);
                    }else{
                        mAdapter.loadMoreFail();
                    }
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<PostcardHomeBean.PostcardDynamicBean>>> call, Throwable t) {
                // On network failure the spinner stops. A first page shows the hint; a later
                // page marks load-more failed.
                mRefreshLayout.endRefreshing();
                if(TextUtils.isEmpty(dateTime)){
                    tv_hint.setVisibility(View.VISIBLE);
                }else{
                    mAdapter.loadMoreFail();
                }
                // Fixed network-failure text, shown whatever the page.
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; the reload resets the cursor, just
        // as a pull-to-refresh does.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_DETAIL) {
            dateTime = "";
            newestPostcardDynamic();
        }
    }
}
