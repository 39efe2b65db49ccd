/*
 * Shows the signed-in user's interaction messages in a paged list, and lets the user switch
 * interaction notices on or off. initView builds the refresh header and the adapter. initData then
 * ties the adapter's load-more to messageList, starts a refresh that clears the dateTime cursor
 * and loads the first page, shows any cached user setting, and asks the server for a fresh one.
 * Tapping tv_switch flips messageNotice and sends it; the switch only redraws once the server
 * accepts, and messageNotice is then reset from mUserSetting. Tapping an item opens a screen
 * chosen by the message's type.
 */
package com.elteza.penpals.chats.activity;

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
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.MessageListBean;
import com.elteza.penpals.bean.user.UserSettingBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.FollowUserActivity;
import com.elteza.penpals.discovery.adapter.InteractionAdapter;
import com.elteza.penpals.find.activity.CommentDetailsActivity;
import com.elteza.penpals.mine.activity.MyIntegralActivity;
import com.elteza.penpals.mine.activity.MyIntroActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InteractionActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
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
    private InteractionAdapter mAdapter;
    /**
     * Paging cursor. Empty means the first page; after each full page it holds the createDate of
     * that page's last item, and messageList sends it to fetch the messages that follow.
     */
    private String dateTime;
    /**
     * Last setting shown on screen, taken from the cache or the server. It stays null until one
     * arrives, and while it is null the switch ignores taps.
     */
    private UserSettingBean mUserSetting;
    /**
     * Interaction value being shown or sent: 1 shows the receive-notifications label and any other
     * value shows do-not-disturb. Between a tap and the reply it holds the flipped value, which is
     * not yet confirmed.
     */
    private int messageNotice;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_system_info;
    }

    @Override
    public void initData() {
        super.initData();
        // Uses mAdapter, which initView creates, so initView must run first. Load-more reuses
        // messageList with the current cursor.
        mAdapter.setOnLoadMoreListener(() -> {
            messageList();
        }, rl_inform);
        // Triggers onBGARefreshLayoutBeginRefreshing, which clears the cursor and requests the
        // first page.
        mRefreshLayout.beginRefreshing();

        // The cached setting fills in the switch at once; getUserSetting then replaces it with the
        // server copy if that request succeeds.
        UserSettingBean userSettingBean = CacheUtil.getUserSetting(mContext, MyApplication.getCurrentUser().getId());
        if (userSettingBean != null) {
            mUserSetting = userSettingBean;
            setNoticeStatus(userSettingBean);
        }
        getUserSetting();
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("box_click_about_me");
        titleBar.setTitle(getString(R.string.nav_interact));
        mRefreshLayout.setDelegate(this);
        // Passing false turns off the refresh layout's own load-more footer, so paging comes only
        // from the adapter's load-more listener.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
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
                // Routes by type code: 001, 007, 002 and 031 each open a screen, and any other
                // type does nothing. 007 passes the current user's id; 002 passes the message's
                // object id and object data with type "2".
                MessageListBean bean = (MessageListBean) adapter.getData().get(position);
                if ("001".equals(bean.getType())) {
                    startActivity(new Intent(mContext, MyIntroActivity.class));
                } else if ("007".equals(bean.getType())) {
                    Intent intent = new Intent(mContext, FollowUserActivity.class);
                    intent.putExtra("userId", MyApplication.getCurrentUser().getId());
                    startActivity(intent);
                } else if ("002".equals(bean.getType())) {
                    startActivity(new Intent(mContext, CommentDetailsActivity.class)
                            .putExtra("id", bean.getObjectId())
                            .putExtra("objectData", bean.getObjectData())
                            .putExtra("type", "2"));
                } else if ("031".equals(bean.getType())) {
                    startActivity(new Intent(mContext, MyIntegralActivity.class));
                }
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns false, so this screen does not subscribe to EventBus; it only posts to it from
        // messageList.
        return false;
    }

    @OnClick({R.id.tv_switch})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_switch) {
            // The reply handlers read mUserSetting to roll back a rejected value, so a tap before
            // any setting has loaded is ignored.
            if (mUserSetting == null) {
                return;
            }
            // Flips without redrawing: 1 becomes 0, 0 becomes 1, and any other value becomes 0.
            // The switch keeps its old look until the server confirms.
            messageNotice = messageNotice == 0 ? 1 : 0;
            messageNotice();
        }
    }

    void getUserSetting() {
        // Error replies and network failures are ignored, leaving whatever the cache showed.
        ServeManager.userSetting(mContext).enqueue(new Callback<BaseBean<UserSettingBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserSettingBean>> call, final Response<BaseBean<UserSettingBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    UserSettingBean userSettingBean = response.body().getData();
                    if (userSettingBean != null) {
                        // Writes the setting as JSON under a key built from the current user's id,
                        // so each user's copy is stored separately.
                        CacheUtil.put(mContext, "user_setting_key" + MyApplication.getCurrentUser().getId(), new Gson().toJson(userSettingBean));
                        mUserSetting = userSettingBean;
                        setNoticeStatus(userSettingBean);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UserSettingBean>> call, Throwable t) {

            }
        });
    }

    private void setNoticeStatus(UserSettingBean userSettingBean) {
        // Also overwrites messageNotice, so a server refresh discards any unconfirmed flip.
        messageNotice = userSettingBean.getInteraction();
        tv_switch.setSelected(messageNotice == 1);
        tv_switch.setText(messageNotice == 1 ? "接收通知" : "免打扰");
    }

    //消息免打扰
    private void messageNotice() {
        // Only the last argument is set, and the value goes as text; for example, tapping while 1
        // is shown sends "0".
        ServeManager.messageNotice(mContext, MyApplication.getToken(), null, null, null, null, null, messageNotice + "")
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, final Response<BaseBean> response) {
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null && response.body().getCode() == 0) {
                            ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                            // Stores the accepted value and redraws, then fetches again so the
                            // cache matches the server.
                            mUserSetting.setInteraction(messageNotice);
                            setNoticeStatus(mUserSetting);
                            getUserSetting();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            // Code 1001 is handed to logion; any other code with a body shows the
                            // server's message.
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                        // Runs after every reply, whether or not it has a body. On success it
                        // equals the value just stored; otherwise it rolls the flip back. For
                        // example, with 1 shown a tap makes it 0; if the server rejects that,
                        // messageNotice returns to 1 and the next tap sends 0 again.
                        messageNotice = mUserSetting.getInteraction();
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        ToastUtil.showToast(mContext, "设置失败，请检查网络!");
                        // Same rollback when the request never completes; the display was never
                        // changed, so nothing needs redrawing.
                        messageNotice = mUserSetting.getInteraction();
                    }
                });
    }

    //获取消息（互动消息）
    private void messageList() {
        // Sends the cursor, Constant.PAGE_SIZE and the fixed 3; with an empty cursor it asks for
        // the newest page.
        ServeManager.messageList(mContext, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE, 3)
                .enqueue(new Callback<BaseBean<List<MessageListBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<MessageListBean>>> call, final Response<BaseBean<List<MessageListBean>>> response) {
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null && response.body().getCode() == 0) {
                            List<MessageListBean> list = response.body().getData();
                            // Both events are posted on every successful reply, including an empty
                            // one.
                            EventBus.getDefault().post(new BaseEvent<>("event_clear_tabbar_unread"));
                            EventBus.getDefault().post(new BaseEvent<>("event_reload_session"));
                            if (CollectionUtils.isNotEmpty(list)) {
                                // An empty cursor means this reply is the first page, so it
                                // replaces the list and hides the hint; a later page is appended.
                                if (TextUtils.isEmpty(dateTime)) {
                                    mAdapter.setNewData(list);
                                    tv_hint.setVisibility(View.GONE);
                                } else {
                                    mAdapter.addData(list);
                                }
                                // A short page is the last one, so paging ends and load-more is
                                // turned off. A full page moves the cursor on: with a page size of
                                // N and N items returned, the cursor becomes the Nth item's
                                // createDate.
                                if (list.size() < Constant.PAGE_SIZE) {
                                    mAdapter.loadMoreEnd();
                                    mAdapter.setEnableLoadMore(false);
                                } else {
                                    mAdapter.loadMoreComplete();
                                    dateTime = "" + list.get(list.size() - 1).getCreateDate();
                                }
                            } else if (TextUtils.isEmpty(dateTime)) {
                                // An empty first page shows the empty hint; an empty later page
                                // just ends paging.
                                tv_hint.setVisibility(View.VISIBLE);
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            // A load-more failure is reported only while paging, since no
                            // load-more is in progress on the first page.
                            if (!TextUtils.isEmpty(dateTime)) {
                                mAdapter.loadMoreFail();
                            }
                            // The hint is shown here even when earlier pages are already in the
                            // list.
                            tv_hint.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<MessageListBean>>> call, Throwable t) {
                        mRefreshLayout.endRefreshing();
                        tv_hint.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                        // As with error replies, the adapter is told about the failure only when a
                        // later page was being requested.
                        if (!TextUtils.isEmpty(dateTime)) {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the next reply replace the list rather than append to it.
        dateTime = "";
        messageList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false so the refresh layout starts no load-more of its own.
        return false;
    }
}
