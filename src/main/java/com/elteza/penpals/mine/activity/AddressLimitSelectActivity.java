/*
 * Shows a pull-to-refresh list of pen pals from limitUserList and lets the user add one of them
 * through addLimitUser. initData registers the refresh listener, runs the first fetch and shows
 * the loader. Each response closes the loader and stops the refresh indicators. Tapping a row
 * opens that user's profile. Tapping its tv_add child sends the add request; on success the row is
 * dropped from the adapter's data and an "event_address_limit_add" BaseEvent is posted on the
 * default EventBus.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.address.AddressLimitBean;
import com.elteza.penpals.bean.mine.MyPenpalBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.mine.adapter.AddressLimitSelectAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressLimitSelectActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_user_list)
    RecyclerView rv_user_list;

    private AddressLimitSelectAdapter mAdapter;
    private List<AddressLimitBean> limitList;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_address_limit_select;
    }

    @Override
    public void initView() {
        super.initView();
        limitList = (List<AddressLimitBean>) getIntent().getSerializableExtra("limitList");
        // Vertical, non-reversed list; the adapter starts empty until penfriendList delivers data.
        rv_user_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new AddressLimitSelectAdapter(R.layout.item_address_limit_select);
        rv_user_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is cast to MyPenpalBean, and its id is passed as the "userId" extra.
                MyPenpalBean bean = (MyPenpalBean) adapter.getItem(position);
                startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", bean.getId()));
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_add child reacts; clicks on any other child view of the row are
                // ignored.
                if (view.getId() == R.id.tv_add) {
                    // Looks the bean up in the adapter's current data by the clicked position, so
                    // it matches the row as currently shown.
                    MyPenpalBean bean = mAdapter.getData().get(position);
                    add(bean);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                penfriendList();
            }
        });
        // The callback arrives asynchronously, so showing the loader right after enqueueing still
        // comes before the callback's closeLoading.
        penfriendList();
        LoadingUtil.show(mContext);
    }

    private void add(MyPenpalBean bean) {
        // The loader stays up until either callback closes it; a failure closes it without any
        // toast.
        LoadingUtil.show(mContext);
        String token = getToken();
        ServeManager.addLimitUser(mContext, token, bean.getId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (ResponseUtil.handleResponseBody(response.body())) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_success));
                    // Removes by object equality rather than by position, then redraws the whole
                    // list.
                    mAdapter.getData().remove(bean);
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new BaseEvent("event_address_limit_add"));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
            }
        });
    }


    /**
     * Also the pull-to-refresh handler, so each refresh replaces the adapter data with the
     * server's list.
     */
    private void penfriendList() {
        String token = getToken();
        Call<BaseBean<List<MyPenpalBean>>> call = ServeManager.limitUserList(mContext, token);
        call.enqueue(new Callback<BaseBean<List<MyPenpalBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MyPenpalBean>>> call, Response<BaseBean<List<MyPenpalBean>>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<MyPenpalBean> list = response.body().getData();
                    // An empty or null list leaves the adapter's previous rows in place, so a
                    // refresh that returns nothing keeps the old rows.
                    if (CollectionUtils.isNotEmpty(list)) {
                        mAdapter.setNewData(list);
                    }
                }
                LoadingUtil.closeLoading();
                // Both the refresh and the load-more indicators are finished, so whichever one is
                // running stops.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<MyPenpalBean>>> call, Throwable t) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

}
