/*
 * Shows a paged list of messages and a switch that sets whether they raise notifications. Rows
 * first come from a JSON cache, then from the server through the pull-down refresh and the
 * adapter's load-more. Both share dateTime as the paging cursor: empty means the first page,
 * otherwise it is the creation date of the last row loaded. The switch keeps its state in
 * messageNotice and mUserSetting, filled from the cached user setting and then from the server; a
 * tap flips them at once and flips them back if the save fails. Tapping a row or its title opens a
 * comment, post or user profile screen.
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
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.MessageListBean;
import com.elteza.penpals.bean.user.UserSettingBean;
import com.elteza.penpals.chats.adpater.PcMessageAdapter;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.find.activity.CommentDetailsActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.activity.PostDetailsActivity;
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

public class PcMessageActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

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
    private PcMessageAdapter mAdapter;
    /**
     * Paging cursor for messageList: empty or null asks for the first page, after a full page it
     * holds the last row's createDate as text, and each refresh resets it to empty.
     */
    private String dateTime;

    /**
     * Last known user setting; stays null until the cache or the server supplies one, and onClick
     * ignores taps while it is null.
     */
    private UserSettingBean mUserSetting;
    /**
     * Current notice flag, 0 or 1, kept in step with mUserSetting's pcMessage; 1 shows the switch
     * as selected.
     */
    private int messageNotice;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_system_info;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // This screen only posts events to EventBus and does not subscribe to any.
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initView having already created mAdapter. Each load-more request reuses
        // messageList, which reads the current dateTime cursor.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                messageList();
            }
        }, rl_inform);
        // Starts the refresh, which calls onBGARefreshLayoutBeginRefreshing through the delegate
        // set in initView and so loads the first page; the request is asynchronous, so the cached
        // rows set below stay on screen until its response replaces them.
        mRefreshLayout.beginRefreshing();

        String json = CacheUtil.getString(mContext, CacheUtil.createKey("pc_message_list_key"));
        if (StringUtils.isNotEmpty(json)) {
            List<MessageListBean> cacheList = new ArrayList<>();
            Gson gson = new Gson();
            JsonElement jsonDatas = JsonParser.parseString(json);
            if (jsonDatas != null) {
                // The cache holds the JSON array that messageList writes after a first page; each
                // element becomes one MessageListBean.
                for (JsonElement jsonElement : jsonDatas.getAsJsonArray()) {
                    MessageListBean messageListBean = gson.fromJson(jsonElement, MessageListBean.class);
                    cacheList.add(messageListBean);
                }
                mAdapter.setNewData(cacheList);
            }
        }
        // The cached setting fills the switch at once; getUserSetting then reloads it from the
        // server and overwrites both mUserSetting and messageNotice.
        UserSettingBean cacheSettingBean = CacheUtil.getUserSetting(mContext, MyApplication.getCurrentUser().getId());
        if (cacheSettingBean != null) {
            mUserSetting = cacheSettingBean;
            setNoticeStatus(cacheSettingBean);
        }
        getUserSetting();
    }

    @Override
    public void initView() {
        super.initView();

        EventUtil.onEvent("box_click_pc");

        titleBar.setTitle(getString(R.string.postcrossing));
        mRefreshLayout.setDelegate(this);
        // Loading more is turned off in the refresh header because paging goes through the
        // adapter's load-more instead.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rl_inform.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new PcMessageAdapter(R.layout.item_message_pc);
        rl_inform.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageListBean bean = (MessageListBean) adapter.getData().get(position);
                // Rows of type 3001 do nothing when tapped.
                if ("3001".equals(bean.getType())) {
                    return;
                }
                // Type 014 with an object id opens the comment detail screen with type 3; any
                // other row opens the post detail screen only when its object id is present and
                // not -1, so rows without a target are ignored.
                if (bean.getType().equals("014") && StringUtils.isNotEmpty(bean.getObjectId())) {
                    startActivity(new Intent(mContext, CommentDetailsActivity.class)
                            .putExtra("id", bean.getObjectId())
                            .putExtra("objectData",bean.getObjectData())
                            .putExtra("type", "3"));
                } else if (StringUtils.isNotEmpty(bean.getObjectId()) && !"-1"
                        .equals(bean.getObjectId())) {
                    startActivity(new Intent(mContext, PostDetailsActivity.class).putExtra("id",
                            bean.getObjectId()));
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MessageListBean bean = (MessageListBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_title) {
                    // Only the title is handled as a child click; it opens the sender's profile
                    // unless the sender is -1 or the current user.
                    if (!"-1".equals(bean.getSend()) && !MyApplication.getCurrentUser().getId().equals(bean.getSend())) {
                        startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", bean.getSend()));
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_switch,})
    public void onClick(final View view) {
        if(view.getId()==R.id.tv_switch){
            if (mUserSetting == null) {
                return;
            }
            // Optimistic flip: 1 becomes 0 (or 0 becomes 1), is stored on mUserSetting and sent to
            // the server, and messageNotice() reverts both if the save fails. The switch label is
            // not redrawn until the save succeeds.
            messageNotice = messageNotice ==0 ?1:0;
            mUserSetting.setPcMessage(messageNotice);
            messageNotice();
        }
    }

    void getUserSetting() {
        // Fetches the user setting, writes it to the cache under user_setting_key plus the user
        // id, and redraws the switch; failures are ignored, so the cached state stays.
        final Call<BaseBean<UserSettingBean>> call = ServeManager.userSetting(mContext);
        call.enqueue(new Callback<BaseBean<UserSettingBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserSettingBean>> call,
                                   Response<BaseBean<UserSettingBean>> response) {
                boolean b = ResponseUtil.handleResponseBody(response.body());
                if (b) {
                    final UserSettingBean settingBean = response.body().getData();
                    if (settingBean != null) {
                        CacheUtil.put(mContext, "user_setting_key" + MyApplication.getCurrentUser().getId(),
                                new Gson().toJson(settingBean));
                        mUserSetting = settingBean;
                        setNoticeStatus(settingBean);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UserSettingBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Copies pcMessage into messageNotice and shows the switch as selected with the first label
     * only when it is 1; any other value gets the second label.
     */
    private void setNoticeStatus(UserSettingBean settingBean){
        messageNotice = settingBean.getPcMessage();
        tv_switch.setSelected(messageNotice ==1);
        tv_switch.setText(messageNotice ==1?"接收通知":"免打扰");
    }

    private void messageNotice() {
        // Only the notice argument is filled, sent as the text 0 or 1.
        final Call<BaseBean> call = ServeManager.messageNotice(mContext, MyApplication.getToken(),
                null,null,null,messageNotice+"",null,null);

        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                mRefreshLayout.endRefreshing();
                // A missing body or any non-zero code undoes the flip from onClick. For example,
                // switching 1 to 0 and getting a non-zero code sets both fields back to 1, and the
                // switch, never redrawn, still shows 1.
                if (response.body() == null || response.body().getCode() != 0) {
                    messageNotice = messageNotice ==0 ?1:0;
                    mUserSetting.setPcMessage(messageNotice);
                }
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext,getString(R.string.cm_seting_success));
                    setNoticeStatus(mUserSetting);
                    // Redraws the switch from the saved value, then re-reads the setting from the
                    // server to refresh the cache.
                    getUserSetting();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 calls logion() instead of showing a toast.
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // A transport failure reverts the flip the same way as a rejected save.
                messageNotice = messageNotice ==0 ?1:0;
                mUserSetting.setPcMessage(messageNotice);
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void messageList() {
        final Call<BaseBean<List<MessageListBean>>> call = ServeManager.messageList(mContext, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE, 2);

        call.enqueue(new Callback<BaseBean<List<MessageListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MessageListBean>>> call,
                                       Response<BaseBean<List<MessageListBean>>> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<MessageListBean> beans = response.body().getData();
                    // Both events named here are posted on every successful page, including an
                    // empty one.
                    EventBus.getDefault().post(new BaseEvent<String>("event_clear_tabbar_unread"));
                    EventBus.getDefault().post(new BaseEvent<String>("event_reload_session"));

                    if (CollectionUtils.isNotEmpty(beans)) {
                        // Only the first page replaces the list, hides the hint and is saved as
                        // the cache that initData reads; later pages are appended and are not
                        // cached.
                        if ((TextUtils.isEmpty(dateTime))) {
                            mAdapter.setNewData(beans);
                            tv_hint.setVisibility(View.GONE);
                            String json = new Gson().toJson(beans);
                            CacheUtil.put(mContext, CacheUtil.createKey("pc_message_list_key"),
                                    json);
                        } else {
                            mAdapter.addData(beans);
                        }
                        // A page shorter than PAGE_SIZE ends paging and turns load-more off. A
                        // full page keeps it open and moves the cursor: with exactly PAGE_SIZE
                        // rows back, dateTime becomes the last row's createDate and the next
                        // load-more asks for the page after it.
                        if (beans.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            dateTime = beans.get(beans.size() - 1).getCreateDate() + "";
                        }
                    }else{
                        // An empty first page shows the hint; an empty later page keeps the rows
                        // already loaded.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.VISIBLE);
                        }
                        mAdapter.loadMoreEnd();
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // On code 1001 the load-more is marked failed before logion() runs.
                    mAdapter.loadMoreFail();
                    logion();
                } else if (response.body() != null) {
                    mAdapter.loadMoreFail();
                    // Any other code marks the load failed, shows the hint even if rows are on
                    // screen, and toasts the server message.
                    tv_hint.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }

            }

            @Override
            public void onFailure(Call<BaseBean<List<MessageListBean>>> call, Throwable t) {
                // A transport failure stops the spinner, marks the load failed and shows the hint.
                mRefreshLayout.endRefreshing();
                mAdapter.loadMoreFail();
                tv_hint.setVisibility(View.VISIBLE);
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting the cursor makes messageList treat the response as the first page and replace
        // the list.
        dateTime = "";
        messageList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the refresh layout out of its own loading-more state; paging is
        // done by the adapter's listener.
        return false;
    }
}
