/*
 * Lists system notices page by page in a pull-to-refresh RecyclerView and lets the user switch
 * system message notifications on or off. The first page saved from the last successful load is
 * shown from the cache at once while a refresh reloads it from the server. Each later page is
 * requested with the createDate of the previous page's last item as a cursor, held in dateTime.
 * The switch changes the cached UserSettingBean first, sends the new value and flips it back if
 * the request fails, redrawing the label only on success. initView must run before initData,
 * because initData uses the adapter that initView creates.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.view.TitleBar;
import com.elteza.penpals.activity.InformAdapter;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.SystemNotifyBean;
import com.elteza.penpals.bean.user.UserSettingBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 系统信息
 */
public class SystemInfoActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rl_inform)
    RecyclerView rl_inform;
    @BindView(R.id.tv_switch)
    TextView tv_switch;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private InformAdapter mAdapter;
    /**
     * Paging cursor. Empty requests the first page; otherwise it holds the last loaded item's
     * createDate as a string.
     */
    private String dateTime;
    /**
     * Stays null until a cached or fetched setting arrives, and the switch ignores clicks while it
     * is null.
     */
    private UserSettingBean mUserSetting;

    /**
     * Mirrors getSystemMessage of mUserSetting. A value of 1 shows the switch selected, and any
     * other value is treated as off.
     */
    private int messageNotice;

    /**
     * Kept next to the adapter's data. It is replaced by the cached list or a fresh first page and
     * extended by each later page.
     */
    private List<SystemNotifyBean> notifyBeanList = Lists.newArrayList();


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
        ARouter.getInstance().inject(this);
        // systemNotify is also the adapter's load-more callback, and it reads dateTime to decide
        // which page to fetch.
        mAdapter.setOnLoadMoreListener(this::systemNotify, rl_inform);
        // Starting the refresh calls onBGARefreshLayoutBeginRefreshing, which resets dateTime and
        // requests the first page. The cached list below fills the screen while that request runs.
        mRefreshLayout.beginRefreshing();

        // systemNotify writes the first page under this same key, so the cache holds the last
        // successfully loaded first page as a JSON array.
        String listString = CacheUtil.getString(mContext, CacheUtil.createKey("system_message_list_key"));
        if (StringUtils.isNotEmpty(listString)) {
            List<SystemNotifyBean> dataList = Lists.newArrayList();
            Gson gson = new Gson();
            JsonElement jsonElement = JsonParser.parseString(listString);
            if (jsonElement != null) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                for (JsonElement element : jsonArray) {
                    SystemNotifyBean systemNotifyBean = gson.fromJson(element, SystemNotifyBean.class);
                    dataList.add(systemNotifyBean);
                }
                notifyBeanList = dataList;

            }
        }
        // With no cached list, this shows the empty list the field started with.
        mAdapter.setNewData(notifyBeanList);

        // A cached setting updates the switch at once. getUserSetting then asks the server and
        // replaces it on success.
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
        ((TitleBar) findViewById(R.id.titleBar)).setTitle(getString(R.string.chat_system_notice));
        EventUtil.onEvent("box_system_msg");
        mRefreshLayout.setDelegate(this);
        // The false turns off the holder's own load-more footer, because paging goes through the
        // adapter.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rl_inform.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter is created here and used by initData, which sets its load-more listener and
        // its data.
        mAdapter = new InformAdapter(R.layout.item_inform);
        rl_inform.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped row's notice id is appended to the detail address. The page then
                // opens in WebViewActivity with url and title extras.
                String url = "https://api.letters.example/penpals/mobile/system/notice/view?id=" + ((SystemNotifyBean) baseQuickAdapter.getData().get(position)).getId();
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", url).putExtra("title", "通知详情"));
            }
        });
    }

    @OnClick({R.id.tv_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_switch:
                if (mUserSetting == null) {
                    break;
                }
                // The value is flipped before the request: 0 becomes 1, and 1 or any other value
                // becomes 0. The label is not redrawn until the server accepts the change.
                messageNotice = messageNotice == 0 ? 1 : 0;
                mUserSetting.setSystemMessage(messageNotice);
                messageNotice();
                break;
        }
    }

    //获取用户配置
    void getUserSetting() {
        ServeManager.userSetting(mContext).enqueue(new Callback<BaseBean<UserSettingBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserSettingBean>> call, Response<BaseBean<UserSettingBean>> response) {
                // Only a body accepted by ResponseUtil.handleResponseBody is used. Rejected
                // replies and network errors leave the current setting unchanged.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    UserSettingBean userSettingBean = response.body().getData();
                    if (userSettingBean != null) {
                        // The fresh setting is cached under a key that includes the user id, so
                        // the next visit starts with it.
                        CacheUtil.put(mContext, "user_setting_key" + MyApplication.getCurrentUser().getId(), new Gson().toJson(userSettingBean));
                    }
                    if (userSettingBean != null) {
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
        // Copies the setting's value into messageNotice and redraws the switch. It is used for
        // cached, fetched and newly saved settings.
        messageNotice = userSettingBean.getSystemMessage();
        tv_switch.setSelected(messageNotice == 1);
        tv_switch.setText(messageNotice == 1 ? "接收通知" : "免打扰");
    }

    /**
     * 设置推送
     */
    private void messageNotice() {
        // Sends only the new system message value as a string such as "1"; the other settings are
        // passed as null.
        ServeManager.messageNotice(mContext, MyApplication.getToken(), null, messageNotice + "", null, null, null, null).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Ends any refresh indicator that is still showing when this reply arrives.
                mRefreshLayout.endRefreshing();
                if (response.body() == null || response.body().getCode() != 0) {
                    // Any reply other than code 0 undoes the flip made in onClick. The label was
                    // never changed, so only messageNotice and mUserSetting need restoring.
                    revertNotice();
                }
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                    // On success the label is redrawn from mUserSetting, and the setting is
                    // fetched again so the cache matches the server.
                    setNoticeStatus(mUserSetting);
                    getUserSetting();

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 is passed to logion().
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // A network failure restores the previous value, as a rejected reply does.
                revertNotice();
                ToastUtil.showToast(mContext, "设置失败，请检查网络!");
            }
        });
    }

    private void revertNotice() {
        // Flipping again restores the value held before the toggle, since onClick flipped it
        // exactly once. mUserSetting is non-null here because onClick returns before sending when
        // it is null.
        messageNotice = messageNotice == 0 ? 1 : 0;
        mUserSetting.setSystemMessage(messageNotice);
    }

    private void systemNotify() {
        // dateTime goes out as the cursor, empty for the first page, with Constant.PAGE_SIZE as
        // the page length.
        ServeManager.systemNotify(mContext, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<SystemNotifyBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<SystemNotifyBean>>> call, Response<BaseBean<List<SystemNotifyBean>>> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    // Every code 0 reply, even one with no items, posts the events for clearing
                    // the tab bar unread mark and reloading the session.
                    EventBus.getDefault().post(new BaseEvent<>("event_clear_tabbar_unread"));
                    EventBus.getDefault().post(new BaseEvent<>("event_reload_session"));
                    List<SystemNotifyBean> listData = response.body().getData();

                    if (CollectionUtils.isNotEmpty(listData)){
                        // An empty cursor means this is the first page. It replaces the list,
                        // hides tv_hint and becomes the cached copy that initData reads.
                        if (TextUtils.isEmpty(dateTime)) {
                            // Lists.newArrayList copies the page, so a later addAll on
                            // notifyBeanList does not also change the list handed to the adapter.
                            notifyBeanList = Lists.newArrayList(listData);
                            mAdapter.setNewData(listData);
                            tv_hint.setVisibility(View.GONE);
                            String json = new Gson().toJson(listData);
                            CacheUtil.put(mContext,CacheUtil.createKey("system_message_list_key"),json);
                        } else {
                            mAdapter.addData(listData);
                            notifyBeanList.addAll(listData);
                        }

                        // A short page ends paging, and a full one moves the cursor. For example,
                        // if PAGE_SIZE were 20, a page of 12 items calls loadMoreEnd, while a page
                        // of 20 stores its last item's createDate in dateTime for the next
                        // request.
                        if (listData.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            dateTime = listData.get(listData.size() - 1).getCreateDate() + "";
                        }

                    } else if (TextUtils.isEmpty(dateTime)) {
                        // An empty first page shows tv_hint and leaves the current list as it was.
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        // An empty later page ends paging.
                        mAdapter.loadMoreEnd();
                    }

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    // loadMoreFail applies only while paging. A rejected first page just shows
                    // tv_hint and the server's message.
                    if (!TextUtils.isEmpty(dateTime)) {
                        mAdapter.loadMoreFail();
                    }
                    tv_hint.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<SystemNotifyBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                // As with a rejected reply, the footer fails only for later pages, and tv_hint is
                // shown in both cases.
                if (!TextUtils.isEmpty(dateTime)) {
                    mAdapter.loadMoreFail();
                }
                tv_hint.setVisibility(View.VISIBLE);
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Both pull-down and beginRefreshing arrive here. Clearing the cursor makes systemNotify
        // fetch the first page and replace the list.
        dateTime = "";
        systemNotify();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the refresh layout from starting its own load-more. Later pages
        // come through the adapter's load-more listener set in initData.
        return false;
    }
}
