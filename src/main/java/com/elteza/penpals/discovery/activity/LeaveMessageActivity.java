package com.elteza.penpals.discovery.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.ListLeaveMessageBean;
import com.elteza.penpals.bean.UnreadBean;
import com.elteza.penpals.discovery.adapter.LeaveMessageAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户留言列表
 */

public class LeaveMessageActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_leave_message)
    RecyclerView rv_leave_message;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    private View headerView; //新增陌生人头部视图

    private LeaveMessageAdapter mPenpalsAdapter;
    private String dateTime;
    private static final int REQUEST_CODE_DETAILS = 10033;
    private int position = 1;
    private TextView view_point;//陌生人有多少未读信件展示

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public boolean isEventBusRegisterd(Object subscribe) {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_leave_message;
    }

    /**
     * 加载更多
     */
    private void loadMoreListener() {
        mPenpalsAdapter.setOnLoadMoreListener(() -> listLeaveMessage(), rv_leave_message);
    }

    @Override
    public void onResume() {
        super.onResume();
        dateTime = "";
        listLeaveMessage();
        getUnread();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initView() {
        super.initView();
        mRefreshLayout.setDelegate(this);
        //设置刷新头部
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_leave_message, null);
        ConstraintLayout cl_new_penpals = headerView.findViewById(R.id.cl_new_penpals);
        view_point = headerView.findViewById(R.id.view_point);
        cl_new_penpals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 1;//新增陌生人跳转从第二条数据开始展示
                startActivity(new Intent(mContext, StrangerActivity.class));
            }
        });

        rv_leave_message.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mPenpalsAdapter = new LeaveMessageAdapter(R.layout.item_leave_message);
        mPenpalsAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.position = position;
            ListLeaveMessageBean bean = (ListLeaveMessageBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, LeaveDetailsActivity.class);
            intent.putExtra("userId", bean.getAnother());
            intent.putExtra("userName", bean.getAnotherName());
            startActivityForResult(intent, REQUEST_CODE_DETAILS);
            bean.setIsRead("1");
            mPenpalsAdapter.notifyDataSetChanged();
        });
        mPenpalsAdapter.addHeaderView(headerView);
        rv_leave_message.setAdapter(mPenpalsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        loadMoreListener();
    }

    /**
     * 信件列表
     */
    private void listLeaveMessage() {
        ServeManager.listLeaveMessage(mContext, MyApplication.getToken(), "0", dateTime).enqueue(new Callback<BaseBean<List<ListLeaveMessageBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<ListLeaveMessageBean>>> call, Response<BaseBean<List<ListLeaveMessageBean>>> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<ListLeaveMessageBean> data = response.body().getData();
                    if (data.size() > 0) {
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            mPenpalsAdapter.setNewData(data);
                            //回到阅读的那一条信件
                            rv_leave_message.scrollToPosition(position);
                        } else {
                            mPenpalsAdapter.addData(data);
                        }
                        if (data.size() < 20) {
                            mPenpalsAdapter.loadMoreEnd();
                            mPenpalsAdapter.setEnableLoadMore(false);
                        } else {
                            mPenpalsAdapter.loadMoreComplete();
                            //记录最后一条的时间，用于查询下一页
                            dateTime = data.get(data.size() - 1).getDateTime()
                                    + "";
                        }
                    } else {
                        tv_hint.setVisibility(View.VISIBLE);
                    }

                } else if (response.body() != null && response.body().getCode() == 1001) {//账号重新登录
                    logion();
                } else {
                    if (response.body() != null && TextUtils.isEmpty(dateTime)) {
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<ListLeaveMessageBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                tv_hint.setVisibility(View.VISIBLE);
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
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
        dateTime = "";
        listLeaveMessage();
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * 信件列表回传
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            dateTime = "";
            listLeaveMessage();
        }
    }

    /**
     * 获取未读信件数量接口
     */
    private void getUnread() {
        ServeManager.getUnread(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<UnreadBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UnreadBean>> call, Response<BaseBean<UnreadBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    if (response.body().getData() != null) {
                        //陌生人信件展示
                        if (view_point != null) {
                            if (response.body().getData().getStrangerUnread() > 0) {
                                view_point.setVisibility(View.VISIBLE);
                                view_point.setText(response.body().getData().getStrangerUnread() + "");
                            } else {
                                view_point.setVisibility(View.INVISIBLE);
                            }
                        }
                        //发送事件更新红点
                        EventBus.getDefault().post(new BaseEvent<>(response.body().getData().getStrangerUnread() + ""));
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {//账号重新登录
                    logion();
                } else {
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UnreadBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
            }
        });
    }
}
