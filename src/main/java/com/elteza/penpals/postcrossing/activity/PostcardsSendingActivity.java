/*
 * Shows the signed-in user's postcards in a pull-to-refresh list that pages by a date cursor, and
 * opens a detail screen for each card. Three paths clear dateTime and call userPostCardList to
 * load the first page: the pull-down, the beginRefreshing call in initData, and a RESULT_OK return
 * from the detail screen. The adapter's load-more listener calls the same method but keeps
 * dateTime, so one request method serves both cases. dateTime is the only paging state these paths
 * share: empty means replace the list, non-empty means append.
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
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserPostCardListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.adapter.PostcardsMotionAdapter;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostcardsSendingActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_postcards)
    RecyclerView rv_postcards;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_top_hint)
    TextView tv_top_hint;

    private PostcardsMotionAdapter mAdapter;
    /**
     * Paging cursor sent with every request. It is empty for the first page; otherwise it holds,
     * as a string, the dateTime of the last item of the previous full page.
     */
    private String dateTime;
    /**
     * Ties the detail screen's result back to onActivityResult, which ignores any other request
     * code.
     */
    private static final int REQUEST_CODE_DETAIL = 1005;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_postcards_sending;
    }

    @Override
    public void initView() {
        super.initView();
        // The top hint is read from the app-wide config object once, here, and is not updated on
        // refresh.
        tv_top_hint.setText(MyApplication.configBean.getPcSendingHint());
        // With this activity as the delegate, a pull-down ends in
        // onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_postcards.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new PostcardsMotionAdapter(R.layout.item_postcards_motion);
        rv_postcards.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, which is why the item
                // is checked before the intent is built.
                UserPostCardListBean postCardListBean = (UserPostCardListBean) adapter.getItem(position);
                if (postCardListBean != null) {
                    // Started for a result so that a RESULT_OK return reloads the list from the
                    // first page.
                    startActivityForResult(new Intent(mContext, SendingDetailActivity.class)
                            .putExtra("postId", postCardListBean.getPostId())
                            .putExtra("id", postCardListBean.getId()), REQUEST_CODE_DETAIL);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter exists only after initView, so load-more is wired here. It calls
        // userPostCardList with the current cursor and so appends after the last loaded page.
        mAdapter.setOnLoadMoreListener(this::userPostCardList, rv_postcards);
        // No request is sent from here directly; the refresh delegate callback makes the first
        // one.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Takes a View so it can serve as a click handler. It opens WebViewActivity with a url and a
     * title extra.
     */
    public void explain(View view) {
        startActivity(new Intent(mContext, WebViewActivity.class)
                .putExtra("url", "https://api.app.example/h5/pc/can-send")
                .putExtra("title", "可漂流的明信片"));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the response replace the adapter data instead of appending to
        // it.
        dateTime = "";
        userPostCardList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the layout's own load-more, since paging runs through the
        // adapter's load-more listener instead.
        return false;
    }

    private void userPostCardList() {
        // The page number is always 1; only the dateTime cursor decides which page comes back.
        ServeManager.userPostCardList(mContext, MyApplication.getToken(), 1, Constant.PAGE_SIZE, dateTime).enqueue(new Callback<BaseBean<List<UserPostCardListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<UserPostCardListBean>>> call, Response<BaseBean<List<UserPostCardListBean>>> response) {
                // Stops the refresh spinner on every response, including error and load-more
                // responses.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<UserPostCardListBean> data = response.body().getData();
                    if (CollectionUtils.isNotEmpty(data)) {
                        // An empty cursor marks a first-page request, so the list is replaced and
                        // the empty hint is hidden.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        // A short page ends paging. With a PAGE_SIZE of 10, for example, 7 items
                        // switch load-more off, while 10 items mean there may be more and the last
                        // item's dateTime becomes the next cursor.
                        if (data.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            // Appending "" turns the item's dateTime into the string the request
                            // takes.
                            dateTime = data.get(data.size() - 1).getDateTime() + "";
                        }
                    } else {
                        // Empty data on the first page shows the hint over an emptied list; empty
                        // data on a later page only ends paging.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.VISIBLE);
                            mAdapter.setNewData(new ArrayList<>());
                        } else {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        }
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 goes to the inherited logion() and shows no message.
                    logion();
                } else if (response.body() != null) {
                    // Other codes show the hint and the server's message. A response with a null
                    // body matches none of these branches, so for it only the spinner is stopped.
                    tv_hint.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<UserPostCardListBean>>> call, Throwable t) {
                // A transport failure stops the spinner and shows the hint and a network-error
                // toast; the cursor keeps its value.
                mRefreshLayout.endRefreshing();
                tv_hint.setVisibility(View.VISIBLE);
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen reloads, and the reload starts again from the
        // first page, replacing the current items.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_DETAIL) {
            dateTime = "";
            userPostCardList();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

}
