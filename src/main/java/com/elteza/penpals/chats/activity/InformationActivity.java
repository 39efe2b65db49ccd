/*
 * Lists official messages page by page and lets the user switch official-message notifications on
 * or off. Pull-to-refresh clears the dateTime cursor and loads the first page. The adapter's
 * load-more callback then calls messageList again with the cursor left by the previous full page.
 * The switch works from mUserSetting, filled first from the cache and then from the server. A tap
 * flips messageNotice and sends it; only a successful reply writes the value into mUserSetting,
 * and every outcome ends with the flag reset from mUserSetting.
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
import com.elteza.penpals.discovery.adapter.InformationAdapter;
import com.elteza.penpals.mine.activity.FeedbackActivity;
import com.elteza.penpals.mine.activity.MyIntegralActivity;
import com.elteza.penpals.mine.activity.RecommendedActivity;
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

public class InformationActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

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
    private InformationAdapter mAdapter;
    //是否开启消息通知 0关闭；1开启
    private int messageNotice;

    /**
     * The last setting known from the cache or the server. It stays null until one arrives, and
     * the switch ignores taps while it is null.
     */
    private UserSettingBean mUserSetting;
    /**
     * Paging cursor: empty for the first page, otherwise the createDate of the last row of the
     * previous full page.
     */
    private String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_system_info;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("box_click_official");
        titleBar.setTitle(getString(R.string.chat_official_msg));
        mRefreshLayout.setDelegate(this);
        // The false argument turns off the refresh layout's own load-more footer, since paging is
        // driven by the adapter's load-more listener set in initData.
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(mContext, false);

        viewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        viewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        viewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        viewHolder.setRefreshingText(getString(R.string.refresh_loading));
        // 设置下拉刷新和上拉加载更多的风格
        mRefreshLayout.setRefreshViewHolder(viewHolder);
        rl_inform.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new InformationAdapter(R.layout.item_information);


        rl_inform.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MessageListBean messageListBean = (MessageListBean) adapter.getData().get(position);

                // Each listed type string opens its own screen. Type "1001" and any unlisted type
                // do nothing on tap.
                if ("1001".equals(messageListBean.getType())) {

                } else if ("027".equals(messageListBean.getType())) {
                    startActivity(new Intent(mContext, RecommendedActivity.class));
                } else if ("004".equals(messageListBean.getType())) {
                    // Type "004" opens feedback with the extra "stay" set to "rr", while "005"
                    // opens it without.
                    startActivity(new Intent(mContext, FeedbackActivity.class).putExtra("stay", "rr"));
                } else if ("005".equals(messageListBean.getType())) {
                    startActivity(new Intent(mContext, FeedbackActivity.class));
                } else if ("029".equals(messageListBean.getType())) {
                    startActivity(new Intent(mContext, MyIntegralActivity.class));
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Registers messageList as the adapter's load-more action on rl_inform. beginRefreshing
        // then triggers onBGARefreshLayoutBeginRefreshing, which clears the cursor and loads page
        // one.
        mAdapter.setOnLoadMoreListener(this::messageList, rl_inform);
        mRefreshLayout.beginRefreshing();

        // A cached setting, when present, drives the switch at once. getUserSetting then replaces
        // it with the server's copy if that request succeeds.
        UserSettingBean userSetting = CacheUtil.getUserSetting(mContext, MyApplication.getCurrentUser().getId());
        if (userSetting != null) {
            mUserSetting = userSetting;
            setNoticeStatus(mUserSetting);
        }
        getUserSetting();

    }

    @OnClick({R.id.tv_switch})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_switch) {
            // Both response callbacks of messageNotice read mUserSetting to apply or roll back the
            // flag, so nothing is sent until it is loaded.
            if (mUserSetting == null) {
                return;
            }
            // Any value other than 0 flips to 0, so after a tap the flag is always 0 or 1.
            if (messageNotice == 0) {
                messageNotice = 1;
            } else {
                messageNotice = 0;
            }
            // The bean takes the new value only when the server accepts it.
            messageNotice();
        }
    }

    void getUserSetting() {
        ServeManager.userSetting(mContext).enqueue(new Callback<BaseBean<UserSettingBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserSettingBean>> call, Response<BaseBean<UserSettingBean>> response) {

                // When ResponseUtil rejects the body, nothing is cached or applied.
                if (!ResponseUtil.handleResponseBody(response.body())) {
                    return;
                }

                UserSettingBean userSettingBean = response.body().getData();
                if (userSettingBean != null) {
                    // Stores the fresh setting as JSON under "user_setting_key" plus the user id,
                    // before applying it.
                    CacheUtil.put(mContext, "user_setting_key" + MyApplication.getCurrentUser().getId(), new Gson().toJson(userSettingBean));

                    mUserSetting = userSettingBean;
                    setNoticeStatus(userSettingBean);
                }
            }

            // A failed request leaves whatever setting was already applied.
            @Override
            public void onFailure(Call<BaseBean<UserSettingBean>> call, Throwable t) {

            }
        });
    }

    private void setNoticeStatus(UserSettingBean userSettingBean) {

        // Only the value 1 counts as on: it selects the switch and picks the first label. Any
        // other value deselects it and picks the second.
        messageNotice = userSettingBean.getOfficialMessage();
        tv_switch.setSelected(messageNotice == 1);
        tv_switch.setText(messageNotice == 1 ? "接收通知" : "免打扰");

    }


    private void messageNotice() {

        // Sends only the official-message flag, as a string such as "0" or "1"; the other five
        // settings go as null.
        ServeManager.messageNotice(mContext, MyApplication.getToken(), messageNotice + "", null, null, null, null, null).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));

                    // Example: with the stored value 1, a tap sends 0. On success the bean becomes
                    // 0 and the switch shows off, then the setting is fetched again from the
                    // server.
                    mUserSetting.setOfficialMessage(messageNotice);
                    setNoticeStatus(mUserSetting);
                    getUserSetting();

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {

                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
                // Unless accepted above, the flag returns to the stored value.
                messageNotice = mUserSetting.getOfficialMessage();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                // The network failure path also resets the flag, so a later tap again flips from
                // the stored value.
                messageNotice = mUserSetting.getOfficialMessage();

            }
        });

    }

    private void messageList() {

        // Each request carries Constant.PAGE_SIZE and the dateTime cursor.
        ServeManager.messageList(mContext, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE, 0).enqueue(new Callback<BaseBean<List<MessageListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MessageListBean>>> call, Response<BaseBean<List<MessageListBean>>> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<MessageListBean> messageListBeans = response.body().getData();
                    // Both events are posted on every successful reply, including empty pages.
                    EventBus.getDefault().post(new BaseEvent<>("event_clear_tabbar_unread"));
                    EventBus.getDefault().post(new BaseEvent<>("event_reload_session"));
                    if (CollectionUtils.isNotEmpty(messageListBeans)) {
                        // An empty cursor marks the first page, whose rows replace the list; later
                        // pages are appended.
                        if (TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(messageListBeans);
                            tv_hint.setVisibility(View.GONE);
                        } else {
                            mAdapter.addData(messageListBeans);
                        }
                        // A short page is the last one. If PAGE_SIZE were 20, a reply of 7 rows
                        // would end load-more. A reply of 20 keeps it on and moves the cursor to
                        // the 20th row's createDate.
                        if (messageListBeans.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            dateTime = messageListBeans.get(messageListBeans.size() - 1).getCreateDate() + "";
                        }
                    } else if (TextUtils.isEmpty(dateTime)) {
                        // An empty first page shows the hint; an empty later page only ends
                        // load-more.
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        mAdapter.loadMoreEnd();
                        mAdapter.setEnableLoadMore(false);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    // Only a load-more request has a footer to mark as failed; the hint is shown
                    // in either case.
                    if (!TextUtils.isEmpty(dateTime)) {
                        mAdapter.loadMoreFail();
                    }
                    tv_hint.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MessageListBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                if (!TextUtils.isEmpty(dateTime)) {
                    mAdapter.loadMoreFail();
                }
                tv_hint.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Clearing the cursor makes messageList treat the reply as the first page and replace the
        // rows.
        dateTime = "";
        messageList();

    }

    /**
     * Returning false from the load-more callback keeps the refresh layout out of its load-more
     * state; paging runs through the adapter instead.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }

}
