/*
 * Shows a paged list of RR entries for one tier, picked by the "type" intent extra, which also
 * sets the page colour and title. Pull-to-refresh resets the dateTime cursor to empty and loads
 * the first page. The adapter's load-more calls rrList again with the cursor set to the dateTime
 * of the last item from the previous full page. In the callback, an empty cursor marks a first
 * page, which replaces the data or shows the empty hint; a set cursor marks a later page, which
 * appends data or ends or fails the load-more. Tapping an item opens RRDetailsActivity with that
 * item's id.
 */
package com.elteza.penpals.find.activity.rr;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.elteza.penpals.bean.rr.RrListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.find.adapter.RrListAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RRListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.cl_rr_list)
    ConstraintLayout cl_rr_list;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_new_friends)
    RecyclerView rv_rr_list;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    /**
     * dateTime is the paging cursor sent to the server; an empty string means "first page".
     */
    private String type,dateTime ;

    private RrListAdapter mAdapter;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_friend;
    }

    @Override
    public void initView() {
        super.initView();

        type = getIntent().getStringExtra("type");
        titleBar.setLeftImageResource(R.mipmap.home_user_page_icon_back);
        titleBar.setTitleColor(getColor(R.color.color_ffffff));
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_clear));

        // Only "0", "1" and "2" change the background, title and status-bar colour; any other
        // value keeps the clear title bar with no title set here.
        switch (type){
            case "0":
                cl_rr_list.setBackgroundColor(getColor(R.color.color_ff655b));
                titleBar.setTitle("10RR");
                StatusUtil.setUseStatusBarColor(this, getColor(R.color.color_ff655b), Color.parseColor("#33000000"));
                break;
            case "1":
                cl_rr_list.setBackgroundColor(getColor(R.color.color_ffc83b));
                titleBar.setTitle("20RR");
                StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffc83b), Color.parseColor("#33000000"));
                break;
            case "2":
                cl_rr_list.setBackgroundColor(getColor(R.color.color_77cdec));
                titleBar.setTitle("50RR");
                StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_77cdec), Color.parseColor("#33000000"));
                break;
        }

        StatusUtil.setSystemStatus(this, true, false);

        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);

        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_rr_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        mAdapter = new RrListAdapter(R.layout.item_rr_list);

        rv_rr_list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean comes from the adapter's current data, and only its id is passed
                // on, under the "id" extra.
                RrListBean rrListBean = (RrListBean) adapter.getData().get(position);

                startActivity(new Intent(mContext,RRDetailsActivity.class)
                        .putExtra("id",rrListBean.getId()));
            }
        });

    }


    @Override
    public void initData() {
        super.initData();

        // Each load-more request reuses the current dateTime cursor left by the previous full
        // page.
        mAdapter.setOnLoadMoreListener(this::rrList,rv_rr_list);
        // This shows the refresh header and calls onBGARefreshLayoutBeginRefreshing, which fetches
        // the first page.
        mRefreshLayout.beginRefreshing();

    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the response replace the list instead of appending to it.
        dateTime = "";
        rrList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    private void rrList() {
        // The parameters are the token, the tier type, an empty string, the cursor and the page
        // size.
        ServeManager.rrList(mContext,  MyApplication.getToken(), type, "", dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<RrListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<RrListBean>>> call, Response<BaseBean<List<RrListBean>>> response) {
                // Called for every reply, including load-more replies, so the header never stays
                // in refreshing state.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {

                    List<RrListBean> responseValues = response.body().getData();

                    if (responseValues.size() > 0) {
                        // An empty cursor means this is the first page, so the list replaces any
                        // old rows and the empty hint is hidden.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            rv_rr_list.setVisibility(View.VISIBLE);
                            mAdapter.setNewData(responseValues);
                        } else {
                            mAdapter.addData(responseValues);
                        }

                        // A short page means there is no more data. For example, with a page size
                        // of 10, a reply of 7 items ends paging; a reply of 10 stores the last
                        // item's dateTime as the next cursor.
                        if (responseValues.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            // The + "" turns the value from getDateTime into the String cursor.
                            dateTime = responseValues.get(responseValues.size() - 1).getDateTime() + "";
                        }
                    } else if (!TextUtils.isEmpty(dateTime)) {
                        mAdapter.loadMoreEnd();
                    } else {
                        rv_rr_list.setVisibility(View.GONE);
                        tv_hint.setVisibility(View.VISIBLE);
                    }

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 goes to logion instead of the error toast.
                    logion();
                } else {
                    // Only a later-page request has a load-more footer to mark as failed.
                    if (!TextUtils.isEmpty(dateTime)) {
                        mAdapter.loadMoreFail();
                    }
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseBean<List<RrListBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                // The network-failure path follows the same rule: fail the footer only when a
                // cursor was set, then show the toast and the hint.
                if (!TextUtils.isEmpty(dateTime)) {
                    mAdapter.loadMoreFail();
                }
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                tv_hint.setVisibility(View.VISIBLE);
            }
        });

    }

}
