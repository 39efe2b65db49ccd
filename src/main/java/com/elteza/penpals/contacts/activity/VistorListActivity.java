/*
 * Shows the current user's visitors as a paged list in a RecyclerView inside a SmartRefreshLayout,
 * and opens a user profile when a row is tapped. initView builds the list and the tap handler;
 * initData wires pull-to-refresh and load-more, then fires the first request. Every request goes
 * through getVistorList, which reads the shared pageNum field. Refresh resets it to 1, load-more
 * increments it before the call, and a failed request steps it back so the next load-more asks for
 * the same page again. Page 1 replaces the adapter data, and later pages are appended.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserVistorBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.adapter.VistorListAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VistorListActivity extends BaseActivity {

    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * Created in initView and written by the callbacks in getVistorList, so it must exist before
     * any response arrives.
     */
    private VistorListAdapter mAdapter;
    private String dateTime;

    /**
     * 1-based page index sent with each request; the response callbacks read it again to choose
     * between replacing and appending.
     */
    private int pageNum = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_vistor_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("penpal_enter_vistor_list");
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
        rv_penpals.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new VistorListAdapter(R.layout.item_vistor_list);
        rv_penpals.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                EventUtil.onEvent("penpal_click_list_vistor");
                // The adapter holds UserVistorBean items, so the cast matches; the bean's user id
                // goes to the profile screen under the "userId" extra.
                UserVistorBean userVistorBean = (UserVistorBean) baseQuickAdapter.getItem(position);
                Intent intent = new Intent(mContext, UserProfileActivity.class);
                intent.putExtra("userId", userVistorBean.getUserId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so its response replaces the whole list
                // instead of extending it.
                pageNum = 1;
                getVistorList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; on failure the callbacks undo it, e.g. a failed
                // page 3 leaves pageNum at 2, so the next load-more retries page 3.
                pageNum++;
                getVistorList();
            }
        });
        // The first load runs with pageNum 1; the overlay shown next is closed by whichever
        // callback ends this request.
        getVistorList();
        LoadingUtil.show(mContext);
    }

    private void getVistorList() {
        // Sends the token, the current user's id, pageNum and Constant.PAGE_SIZE; the callback
        // runs when the call completes.
        ServeManager.vistorList(mContext, MyApplication.getToken(), MyApplication.getCurrentUser().getId(), pageNum, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<UserVistorBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<UserVistorBean>>> call, Response<BaseBean<List<UserVistorBean>>> response) {
                // ResponseUtil decides whether the body counts as success, and only then is its
                // data read.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<UserVistorBean> dataBean = response.body().getData();
                    // Page 1 replaces the list, so a refresh drops rows from earlier pages; e.g.
                    // after pages 1 to 3, a refresh leaves only the new page 1.
                    if (pageNum == 1) {
                        mAdapter.setNewData(dataBean);
                    } else {
                        mAdapter.addData(dataBean);
                    }
                    // A page shorter than the page size means there is nothing more to load
                    if (dataBean.size() < Constant.PAGE_SIZE) {
                        refresh_layout.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh_layout.finishLoadMore();
                    }

                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    LoadingUtil.closeLoading();
                } else {
                    ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
                    // Guarded so a failed first page keeps pageNum at 1 instead of 0.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
                // Runs on both the success and error branches, so the refresh and load-more
                // indicators and the loading overlay always stop.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                LoadingUtil.closeLoading();

            }

            @Override
            public void onFailure(Call<BaseBean<List<UserVistorBean>>> call, Throwable t) {
                // A network failure leaves the current list unchanged and only stops the
                // indicators and the loading overlay.
                ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
                if (pageNum > 1) {
                    pageNum--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                LoadingUtil.closeLoading();
            }
        });
    }
}
