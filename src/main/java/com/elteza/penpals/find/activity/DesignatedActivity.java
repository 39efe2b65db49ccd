/*
 * Shows the user's penfriends as a paged, single-choice list and returns the chosen one to the
 * caller. initData loads the first page and wires pull-to-refresh and load-more to the same
 * penfriendList request. The shared offset field decides two things in the callback: whether the
 * page replaces the list or is appended, and where the next page starts. Tapping a row stores it
 * in item, and confirm turns that into a RESULT_OK intent with "userId" and "userName".
 */
package com.elteza.penpals.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PenfriendListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.find.adapter.FriendAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DesignatedActivity  extends BaseActivity {
    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    private FriendAdapter friendAdapter;
    private PenfriendListBean penfriendListBean;
    /**
     * This is the start index of the next page to request. Resetting it to 0 on refresh also makes
     * the callback replace the list instead of appending to it.
     */
    private int offset = 0;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    /**
     * This is the last row tapped, and it stays null until the user taps a row.
     */
    private PenfriendListBean.ListBean item;

    @Override
    public void initData() {
        // The first request runs with offset 0, so it fills the list through setNewData.
        penfriendList();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = 0;
                penfriendList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the offset advanced by the previous response, so it asks for
                // the page after the last one loaded.
                penfriendList();
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_remind;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("指定领取人");
        rv_penpals.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        friendAdapter = new FriendAdapter(R.layout.item_friend);
        // Single choice: the tapped position gets select=true and every other loaded row is
        // cleared.
        friendAdapter.setOnItemClickListener((adapter, view, position) -> {
            item = friendAdapter.getItem(position);
            for (int i = 0; i < friendAdapter.getData().size(); i++) {
                PenfriendListBean.ListBean itemBean = friendAdapter.getData().get(i);
                if (i == position) {
                    itemBean.select = true;
                } else {
                    itemBean.select = false;
                }
            }
            friendAdapter.notifyDataSetChanged();
        });
        rv_penpals.setAdapter(friendAdapter);
    }

    /**
     * When no row was tapped, the screen closes without setResult, so the caller receives the
     * default RESULT_CANCELED and keeps its current receiver.
     */
    public void confirm(View view){
        if (item != null) {
            Intent intent = new Intent();
            intent.putExtra("userId", item.getId());
            intent.putExtra("userName", item.getPenName());
            setResult(Activity.RESULT_OK,intent);
        }
        finish();
    }

    /**
     * Requests Constant.PAGE_SIZE penfriends starting at offset. When handleResponseBody accepts
     * the body and the total is not 0, the page is applied; a total of 0 leaves both the list and
     * the offset as they were. Code 1001 calls logion(), and any other non-null body toasts its
     * message.
     */
    private void penfriendList(){
        ServeManager.penfriendList(mContext, MyApplication.getToken(),offset,Constant.PAGE_SIZE)
                .enqueue(new Callback<BaseBean<PenfriendListBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PenfriendListBean>> call, Response<BaseBean<PenfriendListBean>> response) {
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            penfriendListBean = response.body().getData();
                            if (penfriendListBean.getTotal() != 0) {
                                if (offset == 0) {
                                    friendAdapter.setNewData(penfriendListBean.getList());
                                } else {
                                    friendAdapter.addData(penfriendListBean.getList());
                                }
                                // The offset moves past every page that lay within the total. With
                                // total 45 it goes 0 → 20 → 40 → 60, then stays 60 because 60 is
                                // not below 45.
                                if (penfriendListBean.getTotal() > offset) {
                                    offset = offset + Constant.PAGE_SIZE;
                                }
                            }
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                        // Both indicators are finished on every response, because the same
                        // callback serves refresh and load-more.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<PenfriendListBean>> call, Throwable t) {
                        ToastUtil.showToast(mContext, t.getMessage());
                        // The offset is not advanced on failure, so the next load-more asks for
                        // the same page again.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                });
    }
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
