/*
 * Shows a paged list of leave messages, loaded both by pull-to-refresh and by the adapter's
 * load-more at the end of the list. dateTime is the paging cursor: when empty it means the first
 * page, and otherwise it holds the last loaded item's time and is sent with the next request.
 * Refresh, the start in initData and a RESULT_OK from the details screen all reset dateTime and
 * call listLeaveMessage. First-page calls bump requestGeneration so that older in-flight callbacks
 * are ignored. Tapping a row marks it read locally and opens LeaveDetailsActivity for a result.
 */
package com.elteza.penpals.discovery.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.elteza.penpals.bean.ListLeaveMessageBean;
import com.elteza.penpals.discovery.adapter.LeaveMessageAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 陌生人
 */
public class StrangerActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_leave_message)
    RecyclerView rv_leave_message;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    private LeaveMessageAdapter mPenpalsAdapter;
    /**
     * Paging cursor. It starts as null, and both null and the empty string mean the first page.
     */
    private String dateTime;
    /**
     * Counts first-page requests. A response from an older count is dropped.
     */
    private int requestGeneration;
    private static final int REQUEST_CODE_DETAILS = 10033;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_stranger;
    }

    @Override
    public void initData() {
        super.initData();
        // The load-more listener needs mPenpalsAdapter, which initView creates. beginRefreshing
        // then goes through onBGARefreshLayoutBeginRefreshing, which loads the first page.
        loadMoreListener();
        mRefreshLayout.beginRefreshing();
    }

    private void loadMoreListener() {
        mPenpalsAdapter.setOnLoadMoreListener(() -> listLeaveMessage(), rv_leave_message);
    }

    @Override
    public void initView() {
        super.initView();
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_leave_message.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mPenpalsAdapter = new LeaveMessageAdapter(R.layout.item_leave_message);
        // The row is marked read and redrawn locally right away. The list is refetched only if the
        // details screen returns RESULT_OK.
        mPenpalsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ListLeaveMessageBean messageBean = (ListLeaveMessageBean) baseQuickAdapter.getItem(i);
                Intent intent = new Intent(mContext, LeaveDetailsActivity.class);
                intent.putExtra("userId", messageBean.getAnother());
                intent.putExtra("userName", messageBean.getAnotherName());
                startActivityForResult(intent, REQUEST_CODE_DETAILS);
                messageBean.setIsRead("1");
                mPenpalsAdapter.notifyDataSetChanged();

            }
        });

        rv_leave_message.setAdapter(mPenpalsAdapter);
    }


    /**
     * 获取留言列表
     */
    private void listLeaveMessage() {
        // Only first-page calls start a new generation, so a load-more reply that arrives after a
        // refresh began is dropped. For example, a load-more is sent at generation 3 and a refresh
        // bumps the count to 4; the late load-more reply then sees 3 != 4 and returns.
        if (TextUtils.isEmpty(dateTime)) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        ServeManager.listLeaveMessage(mContext, MyApplication.getToken(), "1", dateTime).enqueue(new Callback<BaseBean<List<ListLeaveMessageBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<ListLeaveMessageBean>>> call, Response<BaseBean<List<ListLeaveMessageBean>>> response) {
                // A stale reply returns before endRefreshing. This keeps it from stopping the
                // newer refresh's indicator or mixing old rows into the list.
                if (generation != requestGeneration) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<ListLeaveMessageBean> listBean = response.body().getData();
                    // An empty first page clears the rows and shows tv_hint. An empty later page
                    // ends loading more.
                    if (listBean.size() > 0) {
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            mPenpalsAdapter.setNewData(listBean);
                        } else {
                            mPenpalsAdapter.addData(listBean);
                        }
                        // Page size is taken as 20. A shorter page ends loading more, and a full
                        // page stores the last item's time as the next cursor. For example, 20
                        // rows move dateTime to row 19's time, while 12 rows stop paging.
                        if (listBean.size() < 20) {
                            mPenpalsAdapter.loadMoreEnd();
                            mPenpalsAdapter.setEnableLoadMore(false);
                        } else {
                            mPenpalsAdapter.loadMoreComplete();
                            dateTime = "" + listBean.get(listBean.size() - 1).getDateTime();
                        }
                    } else if (TextUtils.isEmpty(dateTime)) {
                        mPenpalsAdapter.setNewData(null);
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        mPenpalsAdapter.loadMoreEnd();
                        mPenpalsAdapter.setEnableLoadMore(false);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // A body with an unhandled code shows tv_hint, while a missing body leaves the
                    // screen as it is.
                    if (response.body() != null) {
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<ListLeaveMessageBean>>> call, Throwable t) {
                if (generation != requestGeneration) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                // Only a load-more call has a load-more footer to mark as failed. A failed first
                // page just ends the refresh and shows the hint.
                if (!TextUtils.isEmpty(dateTime)) {
                    mPenpalsAdapter.loadMoreFail();
                }
                tv_hint.setVisibility(View.VISIBLE);
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        dateTime = "";
        listLeaveMessage();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false keeps the refresh layout from running its own load-more, since paging is
        // driven by the adapter's listener.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a RESULT_OK from the details screen, the list reloads from the first page.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_DETAILS) {
            dateTime = "";
            listLeaveMessage();
        }
    }
}
