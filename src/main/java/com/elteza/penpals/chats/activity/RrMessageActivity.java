/*
 * Shows the user's rr message list with pull-to-refresh and adapter load-more, plus a switch for
 * the rr message notice setting. initData starts a refresh and, while that request runs, fills the
 * list and switch from cache. messageList loads the first page, rewrites the cached list, and
 * fetches later pages with dateTime as a cursor. The switch keeps its value in messageNotice and
 * mUserSetting, sends it with messageNotice(), and reads the server copy back through
 * getUserSetting(). Taps on a row or its title open comment details, rr details or a user profile,
 * depending on the row's fields.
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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.MessageListBean;
import com.elteza.penpals.bean.user.UserSettingBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.discovery.adapter.RrMessageAdapter;
import com.elteza.penpals.find.activity.CommentDetailsActivity;
import com.elteza.penpals.find.activity.rr.RRDetailsActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RrMessageActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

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
    private RrMessageAdapter mAdapter;
    /**
     * Paging cursor: empty means the next request is for the first page; otherwise it holds the
     * createDate of the last item of the previous full page, sent as the request's date argument.
     */
    private String dateTime;
    private UserSettingBean mUserSetting;
    /**
     * Value the switch works with: 1 shows it selected and any other value unselected. onClick
     * flips it before the request, and restoreNotice rolls it back on failure.
     */
    private int messageNotice;

    @Override
    protected boolean isRegisterEventBus() {
        // This screen posts events in messageList but subscribes to none.
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_system_info;
    }


    @Override
    public void initData() {
        super.initData();
        // Uses mAdapter, which initView creates, so initView has to have run first. Adapter
        // load-more calls messageList with the current dateTime.
        mAdapter.setOnLoadMoreListener(() -> messageList(), rl_inform);
        // The refresh delegate clears dateTime and asks for the first page; the reply comes
        // through an async callback and replaces whatever the cache below puts in the adapter.
        mRefreshLayout.beginRefreshing();

        // The last first page, stored by messageList as a JSON array; each element becomes a
        // MessageListBean in the same order.
        String jsonString = CacheUtil.getString(mContext, CacheUtil.createKey("rr_message_list_key"));
        if (StringUtils.isNotEmpty(jsonString)) {
            List<MessageListBean> rrMessageList = new ArrayList<>();
            Gson gson = new Gson();
            JsonElement parse = JsonParser.parseString(jsonString);
            if (parse != null) {
                JsonArray asJsonArray = parse.getAsJsonArray();
                for (JsonElement jsonElement : asJsonArray) {
                    MessageListBean bean = gson.fromJson(jsonElement, MessageListBean.class);
                    rrMessageList.add(bean);
                }
                mAdapter.setNewData(rrMessageList);
            }
        }

        // A cached setting sets the switch at once, and getUserSetting then asks the server. With
        // no cached setting, mUserSetting stays null and switch taps do nothing until that reply
        // arrives.
        UserSettingBean userSetting = CacheUtil.getUserSetting(mContext, MyApplication.getCurrentUser().getId());
        if (userSetting != null) {
            mUserSetting = userSetting;
            setNoticeStatus(userSetting);
        }
        getUserSetting();
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("box_click_rr");

        titleBar.setTitle(getString(R.string.find_rr));
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rl_inform.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new RrMessageAdapter(R.layout.item_message_rr);
        rl_inform.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageListBean bean = (MessageListBean) adapter.getData().get(position);

                // Type 2001 rows do nothing. Type 003 opens comment details with the object id,
                // object data and type "1"; every other type opens rr details, but only when the
                // object id is set and not "-1".
                if ("2001".equals(bean.getType())) {
                    return;
                } else if (bean.getType().equals("003")) {
                    startActivity(new Intent(mContext, CommentDetailsActivity.class)
                            .putExtra("id", bean.getObjectId())
                            .putExtra("objectData", bean.getObjectData())
                            .putExtra("type", "1"));
                } else {
                    if (StringUtils.isNotEmpty(bean.getObjectId()) && !"-1".equals(bean.getObjectId())) {
                        startActivity(new Intent(mContext, RRDetailsActivity.class)
                                .putExtra("id", bean.getObjectId()));
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MessageListBean bean = (MessageListBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_title) {
                    // Only the title child opens a profile, and never for the sender "-1" or the
                    // current user's own id.
                    if (!"-1".equals(bean.getSend()) && !MyApplication.getCurrentUser().getId().equals(bean.getSend())) {
                        startActivity(new Intent(mContext, UserProfileActivity.class)
                                .putExtra("userId", bean.getSend()));
                    }
                }
            }
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting the cursor makes the reply replace the list instead of appending to it.
        dateTime = "";
        messageList();
    }

    @OnClick({R.id.tv_switch})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_switch) {
            // 0 becomes 1 and any other value becomes 0. The new value is stored before the
            // request and put back if it fails, and the switch's look changes only when the
            // server accepts it.
            if (mUserSetting == null) {
                return;
            }
            int notice = messageNotice == 0 ? 1 : 0;
            messageNotice = notice;
            mUserSetting.setRrMessage(notice);
            messageNotice();
        }
    }

    void getUserSetting() {
        // A successful reply with data is cached as JSON under "user_setting_key" plus the user
        // id, kept in mUserSetting and shown on the switch; a failed call changes nothing.
        ServeManager.userSetting(mContext).enqueue(new Callback<BaseBean<UserSettingBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserSettingBean>> call, Response<BaseBean<UserSettingBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    UserSettingBean data = response.body().getData();
                    if (data != null) {
                        String userSettingJson = new Gson().toJson(data);
                        CacheUtil.put(mContext, "user_setting_key" + MyApplication.getCurrentUser().getId(), userSettingJson);
                        mUserSetting = data;
                        setNoticeStatus(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UserSettingBean>> call, Throwable t) {

            }
        });
    }

    private void setNoticeStatus(UserSettingBean userSetting) {
        // restoreNotice relies on the selected state mirroring the last value the server accepted.
        messageNotice = userSetting.getRrMessage();
        tv_switch.setSelected(messageNotice == 1);
        tv_switch.setText(messageNotice == 1 ? "接收通知" : "免打扰");
    }

    private void messageNotice() {
        // On code 0 the switch is redrawn from mUserSetting, which onClick already changed, and
        // the setting is fetched again. Code 1001 and every other outcome roll the value back, and
        // 1001 also calls logion().
        ServeManager.messageNotice(mContext, MyApplication.getToken(), null, null, messageNotice + "", null, null, null)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null && response.body().getCode() == 0) {
                            ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                            setNoticeStatus(mUserSetting);
                            getUserSetting();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            restoreNotice();
                            logion();
                        } else {
                            restoreNotice();
                            if (response.body() != null) {
                                ToastUtil.showToast(mContext, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        restoreNotice();
                        ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                    }
                });
    }

    private void restoreNotice() {
        // The selected state changes only on success, so it still holds the last accepted value.
        // Example: selected (1), a tap stores 0, the request fails, and this sets both back to 1.
        // mUserSetting is non-null here because onClick returns early when it is null.
        messageNotice = tv_switch.isSelected() ? 1 : 0;
        mUserSetting.setRrMessage(messageNotice);
    }

    private void messageList() {
        // Fetches Constant.PAGE_SIZE items from dateTime on; a first page (empty dateTime)
        // replaces the adapter data and the cache, and later pages append.
        ServeManager.messageList(mContext, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE, 1)
                .enqueue(new Callback<BaseBean<List<MessageListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MessageListBean>>> call, Response<BaseBean<List<MessageListBean>>> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<MessageListBean> data = response.body().getData();
                    // Both events are posted on every successful reply, even an empty one.
                    EventBus.getDefault().post(new BaseEvent<>("event_clear_tabbar_unread"));
                    EventBus.getDefault().post(new BaseEvent<>("event_reload_session"));

                    if (CollectionUtils.isNotEmpty(data)) {
                        if (TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(data);
                            tv_hint.setVisibility(View.GONE);

                            String jsonString = new Gson().toJson(data);
                            CacheUtil.put(mContext, CacheUtil.createKey("rr_message_list_key"), jsonString);
                        } else {
                            mAdapter.addData(data);
                        }
                        // A short page is the last one, so load-more ends and is switched off. A
                        // full page moves the cursor to its last item. Example: with a page size
                        // of 20, a 20-item reply takes dateTime from the item at index 19, and a
                        // later 7-item reply ends paging.
                        if (data.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            dateTime = data.get(data.size() - 1).getCreateDate() + "";
                        }
                    } else {
                        // An empty first page shows the hint. An empty later page ends load more
                        // and leaves the current items in place.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // Only a load-more request has a pending state to fail. With a null body, no
                    // hint or toast is shown.
                    if (!TextUtils.isEmpty(dateTime)) {
                        mAdapter.loadMoreFail();
                    }
                    if (response.body() != null) {
                        tv_hint.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MessageListBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                if (!TextUtils.isEmpty(dateTime)) {
                    mAdapter.loadMoreFail();
                }
                tv_hint.setVisibility(View.VISIBLE);
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }
}
