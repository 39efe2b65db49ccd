/*
 * Shows a paged list of official messages with pull-to-refresh and adapter-driven loading more,
 * plus a switch that turns message notices on or off on the server. initView sets up the refresh
 * layout, the list and the adapter; initData then wires the adapter's load-more listener to
 * messageList and starts a refresh. Refresh and load-more both go through messageList. They share
 * the dateTime field as the page cursor: it is empty for the first page, and otherwise holds the
 * createDate of the last row received. messageNotice holds the notice setting, read from the
 * launching intent and flipped by the switch.
 */
package com.elteza.penpals.discovery.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.MessageListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.discovery.adapter.InformationAdapter;
import com.elteza.penpals.mine.activity.FeedbackActivity;
import com.elteza.penpals.mine.activity.MyIntegralActivity;
import com.elteza.penpals.mine.activity.RecommendedActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformationActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rl_inform)
    RecyclerView rl_inform;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_switch)
    TextView tv_switch;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Page cursor sent with each list request. It is empty for the first page and is set from the
     * last row's createDate after each full page.
     */
    private String dateTime;
    private InformationAdapter mAdapter;
    /**
     * Notice setting sent to the server. 0 selects the switch and other values leave it
     * unselected; -1 marks that the intent carried no value.
     */
    private int messageNotice;

    @Override
    public void initData() {
        super.initData();
        // mAdapter is created in initView, so initView must have run before this. beginRefreshing
        // then goes through onBGARefreshLayoutBeginRefreshing, which loads the first page.
        mAdapter.setOnLoadMoreListener(this::messageList, rl_inform);
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("box_click_official");

        titleBar.setTitle(getString(R.string.chat_official_msg));
        messageNotice = getIntent().getIntExtra("messageNotice", -1);
        // With no extra, the switch keeps its layout defaults.
        if (messageNotice != -1) {
            tv_switch.setSelected(messageNotice == 0);
            tv_switch.setText(messageNotice == 0 ? "开启提醒" : "免打扰");
        }
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rl_inform.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        mAdapter= new InformationAdapter(R.layout.item_information);
        rl_inform.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's type code picks a destination: "1001" and unknown codes open nothing.
                // "004" opens feedback with a "stay" extra of "rr", while "005" opens it without
                // one.
                MessageListBean messageListBean = (MessageListBean) adapter.getData().get(position);
                if ("1001".equals(messageListBean.getType())) {
                } else if("027".equals(messageListBean.getType())) {
                    startActivity(new Intent(mContext, RecommendedActivity.class));
                }else if("004".equals(messageListBean.getType())){
                    startActivity(new Intent(mContext, FeedbackActivity.class).putExtra("stay","rr"));
                }else if("005".equals(messageListBean.getType())){
                    startActivity(new Intent(mContext, FeedbackActivity.class));
                }else if("029".equals(messageListBean.getType())){
                    startActivity(new Intent(mContext, MyIntegralActivity.class));
                }
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_system_info;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }


    @OnClick({R.id.tv_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_switch:
                // The request asks for the opposite of what the switch shows: selected (0)
                // requests 1, and unselected requests 0. The switch itself changes only after the
                // server accepts.
                if (tv_switch.isSelected()) {
                    messageNotice = 1;
                } else {
                    messageNotice = 0;
                }
                messageNotice();
                break;
            default:
                break;
        }
    }

    private void messageNotice() {
        // The setting goes out as a string, so 0 becomes "0"; the five remaining parameters are
        // passed as null.
        Call<BaseBean> call = ServeManager.messageNotice(mContext, MyApplication.getToken(), messageNotice + "", null, null, null, null, null);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                mRefreshLayout.endRefreshing();
                // Code 0 applies the new state to the switch, 1001 calls logion, and any other
                // code shows the server's message. A null body does nothing beyond stopping the
                // refresh indicator.
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                    tv_switch.setSelected(messageNotice == 0);
                    tv_switch.setText(messageNotice == 0 ? "开启提醒" : "免打扰");
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // On failure the switch is left as it was, so tapping again retries the same
                // request.
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void messageList() {
        Call<BaseBean<List<MessageListBean>>> call = ServeManager.messageList(mContext, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE,0);
        call.enqueue(new Callback<BaseBean<List<MessageListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MessageListBean>>> call, Response<BaseBean<List<MessageListBean>>> response) {
                mRefreshLayout.endRefreshing();
                List<MessageListBean> rows;
                if (response.body() != null && response.body().getCode() == 0) {
                    rows = response.body().getData();
                    // Both events are posted on every successful response, even an empty page.
                    EventBus.getDefault().post(new BaseEvent("event_clear_tabbar_unread"));
                    EventBus.getDefault().post(new BaseEvent("event_reload_session"));
                    if (CollectionUtils.isNotEmpty(rows)) {
                        if (TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(rows);
                            tv_hint.setVisibility(View.GONE);
                        } else {
                            mAdapter.addData(rows);
                        }
                        // A short page means nothing follows. If PAGE_SIZE were 20, a page of 7
                        // rows ends and disables loading more. A page of 20 completes the load and
                        // moves the cursor to the 20th row's createDate.
                        if (rows.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            dateTime = rows.get(rows.size() - 1).getCreateDate() + "";
                        }
                    } else if (TextUtils.isEmpty(dateTime)) {
                        // A null or empty first page clears the list and shows the hint.
                        mAdapter.setNewData(rows);
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        // A null or empty later page ends paging.
                        mAdapter.loadMoreEnd();
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    // Other server errors show the hint and the server's message, and the list
                    // keeps what it already had.
                    tv_hint.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MessageListBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                // Only a load-more request has a non-empty cursor, so only then is the adapter
                // told the load failed. A failed refresh just stops the header spinner and shows
                // the hint.
                if (!TextUtils.isEmpty(dateTime)) {
                    mAdapter.loadMoreFail();
                }
                tv_hint.setVisibility(View.VISIBLE);
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }


    //下拉刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes messageList treat the response as a first page, replacing the
        // list instead of appending to it.
        dateTime = "";
        messageList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout it has no footer loading to do. Loading more is
        // handled by the adapter's listener set in initData.
        return false;
    }
}
