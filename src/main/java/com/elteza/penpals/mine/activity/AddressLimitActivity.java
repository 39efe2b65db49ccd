/*
 * Lists the users allowed to see the current user's mailing address and lets the owner manage that
 * list. initData loads the list from the server. The list is reloaded on pull-to-refresh and when
 * an event bus message with code "event_address_limit_add" arrives, and each load replaces the
 * adapter's rows. Tapping a row opens that user's profile, while tapping its delete view removes
 * the permission on the server and then from the list. add passes the current rows to
 * AddressLimitSelectActivity.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.address.AddressLimitBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.mine.adapter.AddressLimitAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.ResponseUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressLimitActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_user_list)
    RecyclerView rv_user_list;

    /**
     * Its data list is the one copy of the rows: loads replace it, deletes remove from it, and add
     * hands it on.
     */
    private AddressLimitAdapter mAdapter;

    @Override
    protected boolean isRegisterEventBus() {
        // Must be true so the event method below receives posted messages.
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_address_limit;
    }

    @Override
    public void initView() {
        super.initView();

        String title = "个人收信地址是非常重要的隐私信息,\n请谨慎向其他人开放查看权限.";
        tv_title.setText(title);

        rv_user_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new AddressLimitAdapter(R.layout.item_address_limit);
        rv_user_list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's userId, not its entry id, is what the profile screen receives.
                AddressLimitBean bean = (AddressLimitBean) adapter.getItem(position);
                startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", bean.getUserId()));
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_delete child starts a deletion; clicks on other child views are
                // ignored.
                if (view.getId() == R.id.tv_delete) {
                    AddressLimitBean item = mAdapter.getItem(position);
                    deleteLimitUser(item);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The first load runs immediately; the listener makes every pull-to-refresh repeat the
        // same request.
        limitList();
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                limitList();
            }
        });
    }

    //跳转选择用户页面
    public void add(View view) {
        // The current rows go under "limitList", so the selection screen receives the users who
        // already have access.
        Intent intent = new Intent(mContext, AddressLimitSelectActivity.class)
                .putExtra("limitList", (Serializable) mAdapter.getData());
        startActivity(intent);
    }

    //获取可查看地址的用户列表
    private void limitList() {
        ServeManager.limitList(mContext, getToken())
                .enqueue(new Callback<BaseBean<List<AddressLimitBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<AddressLimitBean>>> call, Response<BaseBean<List<AddressLimitBean>>> response) {
                        // When handleResponseBody rejects the body, the existing rows stay as they
                        // were.
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            List<AddressLimitBean> data = response.body().getData();
                            // A null or empty result clears the previous rows.
                            if (CollectionUtils.isNotEmpty(data)) {
                                mAdapter.setNewData(data);
                            } else {
                                mAdapter.setNewData(new ArrayList<>());
                            }
                        }

                        // Both finish calls run on success and failure alike, so the refresh
                        // indicator always stops.
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<AddressLimitBean>>> call, Throwable t) {
                        ResponseUtil.toastThrowable(mContext, t);
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }
                });
    }

    //删除权限用户
    private void deleteLimitUser(AddressLimitBean bean) {
        // The request is keyed by the entry's getId(), while row taps use getUserId().
        ServeManager.deleteLimitUser(mContext, getToken(), bean.getId())
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            // The row is removed locally only after the server confirms, without
                            // reloading the list. Network failures are shown to the user.
                            mAdapter.getData().remove(bean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        ResponseUtil.toastThrowable(mContext, t);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent<Integer> msg) {
        // Any other code is ignored and the Integer payload is never read; a matching message
        // simply reloads the whole list.
        if (msg.getCode().equals("event_address_limit_add")) {
            limitList();
        }
    }
}
