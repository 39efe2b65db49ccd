/*
 * Lists the user's pen pals in pages and lets the user toggle any number of them as selected.
 * Pull-to-refresh resets the paging offset, and load-more fetches the next page at the current
 * offset. confirm joins the ids and pen names of the selected entries into two strings and returns
 * them as the activity result.
 */
package com.elteza.penpals.find.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PenfriendListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.find.adapter.FriendAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ListToStringUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemindActivity extends BaseActivity {

    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    private PenfriendListBean penfriendListBean;
    private FriendAdapter friendAdapter;

    /**
     * Offset of the next page to request; 0 means the response replaces the list instead of being
     * appended to it.
     */
    private int offset = 0;

    @Override
    public void initData() {
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refreshing restarts at the first page, so the response replaces the list.
                offset = 0;
                penfriendList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                penfriendList();
            }
        });

        // The request is enqueued before the indicator is shown, but its callback runs later on
        // the main thread, so closeLoading comes after show.
        penfriendList();
        LoadingUtil.show(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("moment_select_remind");

        rv_penpals.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        friendAdapter = new FriendAdapter(R.layout.item_friend);
        // Selection lives on the bean itself, so it survives scrolling but is lost when a refresh
        // replaces the data.
        friendAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            PenfriendListBean.ListBean listBean = (PenfriendListBean.ListBean) adapter.getItem(position);
            listBean.select = !listBean.select;
            friendAdapter.notifyItemChanged(position);
        });
        rv_penpals.setAdapter(friendAdapter);
    }

    /**
     * Collects ids and pen names in list order, so position i of each joined string refers to the
     * same friend.
     */
    public void confirm(View view) {
        List<String> userIds = new ArrayList<>();
        List<String> userNames = new ArrayList<>();
        for (PenfriendListBean.ListBean listBean : friendAdapter.getData()) {
            if (listBean.select) {
                userIds.add(listBean.getId());
                userNames.add(listBean.getPenName());
            }
        }
        String ids = ListToStringUtil.listToString(userIds);
        String names = ListToStringUtil.listToString(userNames);
        Intent intent = new Intent();
        // When the joined id string is empty, no result is set and the caller receives the default
        // cancelled result.
        if (!TextUtils.isEmpty(ids)) {
            intent.putExtra("userId", ids);
            intent.putExtra("userName", names);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void penfriendList() {
        ServeManager.penfriendList(mContext, MyApplication.getToken(), offset, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<PenfriendListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PenfriendListBean>> call, Response<BaseBean<PenfriendListBean>> response) {
                if (response.body() != null && response.body().getCode() == 0 && response.body() != null) {
                    penfriendListBean = response.body().getData();
                    // A total of 0 leaves the adapter as it was.
                    if (penfriendListBean.getTotal() != 0) {
                        if (offset == 0) {
                            friendAdapter.setNewData(penfriendListBean.getList());
                        } else {
                            friendAdapter.addData(penfriendListBean.getList());
                        }
                        // Example with a page size of 20 and a total of 45: the offset moves 0 →
                        // 20 → 40, then 45 > 60 fails and no more pages are loaded.
                        if (penfriendListBean.getTotal() > offset + Constant.PAGE_SIZE) {
                            offset += Constant.PAGE_SIZE;
                        } else {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                    }

                } else {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
                // Both finish calls run whichever gesture started the request; finishing one that
                // is not active has no visible effect.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<PenfriendListBean>> call, Throwable t) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                LoadingUtil.closeLoading();
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        // This screen does not register with EventBus.
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_remind;
    }
}
