/*
 * Shows a paged list of interaction messages, with pull-to-refresh and a toggle for message
 * notices. Pulling down clears the cursor dateTime and fetches the first page. Scrolling to the
 * end fires the adapter's load-more listener, which fetches the next page from the same cursor;
 * after each full page the cursor moves to the last item's createDate. Replies whose cursor no
 * longer matches are dropped, so a late page cannot land after a refresh. The toggle sends the
 * requested notice value to the server and changes its own label only when the server accepts it.
 * Tapping a row opens a screen chosen by the row's type code.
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
import com.elteza.penpals.discovery.adapter.InteractionAdapter;
import com.elteza.penpals.find.activity.CommentDetailsActivity;
import com.elteza.penpals.mine.activity.IntroductionActivity;
import com.elteza.penpals.mine.activity.MyIntegralActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InteractionActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{
    @BindView(R.id.rl_inform)
    RecyclerView rl_inform;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_switch)
    TextView tv_switch;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    private InteractionAdapter mAdapter;
    /**
     * Paging cursor sent with each list request: empty asks for the first page, otherwise it holds
     * the last received item's createDate as a string.
     */
    private String dateTime;
    /**
     * Notice setting: -1 when the launching intent carried none, otherwise the intent's value or
     * the last value the toggle requested (0 or 1).
     */
    private int  messageNotice;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_system_info;
    }

    @Override
    public void initData() {
        super.initData();
        // mAdapter is created in initView, so that method must run before this one; each load-more
        // request uses the current cursor.
        mAdapter.setOnLoadMoreListener(() -> {
            messageList();
        }, rl_inform);
        // Starting a refresh calls back into onBGARefreshLayoutBeginRefreshing, which loads the
        // first page.
        mRefreshLayout.beginRefreshing();

    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("box_click_about_me");
        titleBar.setTitle(getString(R.string.nav_interact));
        messageNotice= getIntent().getIntExtra("messageNotice", -1);
        // The toggle is set from the intent only when the extra is present; 0 selects the button,
        // and any other value shows the other label.
        if(messageNotice!=-1){
            tv_switch.setSelected(messageNotice == 0);
            tv_switch.setText(messageNotice == 0 ? "开启提醒" : "免打扰");
        }
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        // 设置下拉刷新的文案
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rl_inform.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new InteractionAdapter(R.layout.item_information);
        rl_inform.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data; rows whose type matches none of the
                // four codes below do nothing on tap.
                MessageListBean bean = (MessageListBean) adapter.getData().get(position);
                if("001".equals(bean.getType())||"007".equals(bean.getType())){
                    startActivity(new Intent(mContext, IntroductionActivity.class));
                }else if("002".equals(bean.getType())){//评论详情
                    // Comment rows pass the object id, the object data and a fixed type of "2" to
                    // the details screen.
                    startActivity(new Intent(mContext, CommentDetailsActivity.class)
                            .putExtra("id", bean.getObjectId())
                            .putExtra("objectData", bean.getObjectData() )
                            .putExtra("type", "2"));

                }else if("031".equals(bean.getType())){
                    startActivity(new Intent(mContext, MyIntegralActivity.class));
                }
            }
        });
    }

    @OnClick({R.id.tv_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_switch:
                // Requests the opposite of what the button shows: a selected button (value 0) asks
                // for 1, an unselected one asks for 0.
                if (tv_switch.isSelected()) {
                    messageNotice = 1;
                } else {
                    messageNotice = 0;
                }
                messageNotice();
                break;
        }
    }

    /**
     * 设置免打扰
     */
    private void messageNotice() {
        // The value is sent as a string, so 1 becomes "1"; the other five parameters are passed as
        // null.
        ServeManager.messageNotice(mContext, MyApplication.getToken(), null, null, null, null, null, messageNotice + "").enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                mRefreshLayout.endRefreshing();
                // Only code 0 makes the button's selection and label follow the requested value;
                // code 1001 goes to logion(), and any other code shows the server's message.
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "设置成功!");
                    tv_switch.setSelected(messageNotice == 0);
                    tv_switch.setText(messageNotice == 0 ? "开启提醒" : "免打扰");
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, "设置失败，请检查网络!");
            }
        });

    }

    // 消息列表
    private void messageList() {
        // Captures the cursor this request was made with, so the callbacks can tell whether a
        // refresh or another page has moved dateTime since.
        final String requestCursor = dateTime;
        ServeManager.messageList(mContext, MyApplication.getToken(), dateTime,Constant.PAGE_SIZE, 3).enqueue(new Callback<BaseBean<List<MessageListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MessageListBean>>> call,Response<BaseBean<List<MessageListBean>>> response) {
                // A reply for a cursor that has since been reset or moved is dropped.
                if (!TextUtils.equals(requestCursor, dateTime)) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<MessageListBean> data = response.body().getData();
                    // Both events are posted on every successful reply, even an empty one.
                    EventBus.getDefault().post(new BaseEvent<>("event_clear_tabbar_unread"));
                    EventBus.getDefault().post(new BaseEvent<>("event_reload_session"));
                    if (CollectionUtils.isNotEmpty(data)) {
                        // An empty cursor means this reply is the first page, so it replaces the
                        // list instead of appending to it.
                        if (TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(data);
                            tv_hint.setVisibility(View.GONE);

                        } else {
                            mAdapter.addData(data);
                        }
                        // A page shorter than PAGE_SIZE is taken as the last one: with a page size
                        // of 10, a reply of 7 ends paging and disables load-more, while a reply of
                        // 10 moves the cursor to the tenth item's createDate.
                        if (data.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            dateTime = data.get(data.size() - 1).getCreateDate()+"";
                        }
                    }else if (TextUtils.isEmpty(dateTime)) {
                        // An empty first page clears the list and shows the hint.
                        mAdapter.setNewData(new ArrayList<>());
                        tv_hint.setVisibility(View.VISIBLE);
                    }else{
                        // A later page that comes back empty ends paging but leaves load-more
                        // enabled and the cursor unchanged.
                        mAdapter.loadMoreEnd();
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // A failed first page shows the hint over whatever is already listed; a failed
                    // later page marks load-more as failed.
                    if (TextUtils.isEmpty(requestCursor)) {
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        mAdapter.loadMoreFail();
                    }
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }

            }

            @Override
            public void onFailure(Call<BaseBean<List<MessageListBean>>> call, Throwable t) {
                if (!TextUtils.equals(requestCursor, dateTime)) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                // Same split as the server-error branch: the hint for a first page, a load-more
                // failure for later pages.
                if (TextUtils.isEmpty(requestCursor)) {
                    tv_hint.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.loadMoreFail();
                }
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the next reply replace the list, and any reply still pending
        // for an older cursor is discarded.
        dateTime = "";
        messageList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the refresh layout from loading more on its own; paging runs only
        // through the adapter's load-more listener set in initData.
        return false;
    }
}
