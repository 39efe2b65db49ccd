/*
 * Shows the newest received postcards in a three-column grid, paged by a date cursor and
 * optionally filtered by a province code. A pull-to-refresh, the first load in initData, and a
 * province picked in SelectProvinceActivity all clear the cursor and fetch a first page. The
 * adapter's load-more listener fetches later pages with the cursor that the previous full page
 * left in dateTime. Both fields are read when newestReceivePostcard sends its request, and each
 * response checks its captured cursor against the current one so that stale pages are dropped.
 * initView must build mAdapter before initData registers load-more and starts refreshing.
 */
package com.elteza.penpals.postcrossing.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserPostcardFloorBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.adapter.NewCardAdapter;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewestPostcardActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.rv_new_card)
    RecyclerView rv_new_card;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Matched in onActivityResult to recognise the province picker's result.
     */
    private static final int REQUEST_CODE_SELECT_PROVINCE = 1005;
    /**
     * Province filter sent with every request; stays null until a province is chosen.
     */
    private String code;
    /**
     * Paging cursor; null or empty means the next request is for the first page, whose result
     * replaces the grid instead of being appended.
     */
    private String dateTime;

    private NewCardAdapter mAdapter;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_card;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("pc_newest_postcard");

        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_new_card.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new NewCardAdapter(R.layout.item_send_pic);
        rv_new_card.setAdapter(mAdapter);

        // Tapping a cell opens PostDetailsActivity with that postcard's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserPostcardFloorBean bean = (UserPostcardFloorBean) adapter.getItem(position);
            startActivity(new Intent(mContext, PostDetailsActivity.class).putExtra("id", bean.getId()));
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Load-more reuses newestReceivePostcard, which sends whatever cursor the last full page
        // stored.
        mAdapter.setOnLoadMoreListener(() -> newestReceivePostcard(), rv_new_card);

        // Starts the refresh header, and through the delegate set in initView this leads to the
        // first-page request.
        mRefreshLayout.beginRefreshing();
    }

    @OnClick({R.id.tv_cut})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cut:
                startActivityForResult(new Intent(mContext, SelectProvinceActivity.class), REQUEST_CODE_SELECT_PROVINCE);
                break;
        }
    }

    /**
     * Returns false so the refresh layout does not page by itself; paging runs only through the
     * adapter's load-more listener.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the response take the first-page branch and replace the list.
        dateTime = "";
        newestReceivePostcard();
    }

    private void newestReceivePostcard() {
        // Captured because dateTime can change before the callback runs; the callback uses this
        // copy to tell which page it answers.
        final String requestDateTime = dateTime;
        ServeManager.newestReceivePostcard(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, dateTime, code).enqueue(new Callback<BaseBean<List<UserPostcardFloorBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<UserPostcardFloorBean>>> call, Response<BaseBean<List<UserPostcardFloorBean>>> response) {
                // A later page requested before the cursor was reset belongs to an older list.
                if (!TextUtils.isEmpty(requestDateTime) && !requestDateTime.equals(dateTime)) {
                    // Only non-empty cursors are discarded; for example, a request sent with
                    // cursor X is ignored if a refresh reset dateTime to empty meanwhile, while
                    // overlapping first-page responses all apply.
                    mAdapter.loadMoreComplete();
                    return;
                }
                // Every response that passes the staleness check ends the refresh header, whatever
                // the result code.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<UserPostcardFloorBean> dataList = response.body().getData();
                    if (dataList.size() > 0) {
                        // An empty captured cursor marks a first page: hide the empty hint and
                        // replace the adapter data.
                        if (TextUtils.isEmpty(requestDateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(dataList);
                        } else {
                            mAdapter.addData(dataList);
                        }
                        // A page shorter than PAGE_SIZE is the last one; with a page size of N, a
                        // page of N−1 ends paging and the cursor is left unchanged.
                        if (dataList.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            // The last item's receiverDate, turned into a string by the + ""
                            // concatenation, becomes the cursor for the next load-more request.
                            dateTime = dataList.get(dataList.size() - 1).getReceiverDate() + "";
                        }

                    } else {
                        // An empty first page clears the grid and shows the hint, while an empty
                        // later page only ends load-more.
                        if (TextUtils.isEmpty(requestDateTime)) {
                            mAdapter.setNewData(new ArrayList<>());
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<UserPostcardFloorBean>>> call, Throwable t) {
                // On a network failure the header is closed, a toast is shown and the hint
                // appears, whichever page was requested.
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_PROVINCE) {
            if (data == null) {
                return;
            }
            tv_province.setText(data.getStringExtra("name"));
            code = data.getStringExtra("code");
            dateTime = "";
            newestReceivePostcard();
        }
    }
}
