/*
 * Shows a paged list of class messages from the server, with a switch for class-message
 * notifications. initView builds the refresh layout and adapter, and initData depends on that
 * adapter: it wires load-more, starts a refresh, shows the cached first page, applies any cached
 * setting and then fetches the current setting. A refresh resets pageNum and calls official(),
 * which replaces or appends items, advances the page and caches page one. The switch flips
 * messageNotice and sends it, while mUserSetting holds the accepted value that messageNotice falls
 * back to.
 */
package com.elteza.penpals.chats.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.OfficialBean;
import com.elteza.penpals.bean.user.UserSettingBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.discovery.adapter.InformHomeAdapter;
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

public class ClassActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.rl_inform)
    RecyclerView rl_inform;

    /**
     * Created in initView, so initData and the callbacks use it only after initView has run.
     */
    private InformHomeAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_switch)
    TextView tv_switch;
    /**
     * Stays null until a cached or fetched setting arrives, and the switch does nothing while it
     * is null.
     */
    private UserSettingBean mUserSetting;
    /**
     * Next page to request. Refresh resets it to 1, and official() raises it only after a full
     * page.
     */
    private int pageNum = 1;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Flag sent to the server and shown on the switch, 1 for receiving and 0 for do-not-disturb.
     * Between a tap and the reply it can differ from mUserSetting.
     */
    private int messageNotice;

    @Override
    protected boolean isRegisterEventBus() {
        // Events are only posted in official(), and no subscriber methods appear here.
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_system_info;
    }

    @Override
    public void initData() {
        super.initData();
        // Load-more calls official() with the current pageNum, so paging goes through the adapter,
        // not the refresh layout.
        mAdapter.setOnLoadMoreListener(this::official, rl_inform);
        // The refresh delegate resets pageNum to 1 and requests the first page. The cached list
        // below fills the screen until that reply replaces it.
        mRefreshLayout.beginRefreshing();
        String s = CacheUtil.getString(mContext, CacheUtil.createKey("class_message_list_key"));
        if(StringUtils.isNotEmpty(s)){
            List<OfficialBean> list = new ArrayList<>();
            Gson gson = new Gson();
            // The cache holds the JSON array written by official() for page one. Each element
            // becomes one OfficialBean.
            JsonElement jsonElement = JsonParser.parseString(s);
            if (jsonElement != null) {
                for (JsonElement jsonElement1 : jsonElement.getAsJsonArray()) {
                    list.add(gson.fromJson(jsonElement1,OfficialBean.class));
                }
                mAdapter.setNewData(list);
            }
        }
        // A cached setting lets the switch show a state at once. getUserSetting then overwrites it
        // with the server's value.
        UserSettingBean userSettingBean = CacheUtil.getUserSetting(mContext, MyApplication.getCurrentUser().getId());
        if(userSettingBean != null){
            mUserSetting = userSettingBean;
            setNoticeStatus(mUserSetting);
        }
        getUserSetting();
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("box_click_class");
        titleBar.setTitle(getString(R.string.chat_slowchat_class));
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rl_inform.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new InformHomeAdapter(R.layout.item_inform_home);
        rl_inform.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventUtil.onEvent("box_click_class_detail");
                OfficialBean bean = (OfficialBean) adapter.getData().get(position);
                // Items without an htmlUrl open the official view page for their id. The title is
                // the item title when there is no cover, otherwise the fixed detail text.
                String api = TextUtils.isEmpty(bean.getHtmlUrl()) ? "https://api.letterbox.example/penpals/mobile/official/view?id=" + bean.getId() : bean.getHtmlUrl();
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url",api)
                        .putExtra("title", TextUtils.isEmpty(bean.getCover()) ? bean.getTitle() : "详情")
                );
            }
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Loading more is handled by the adapter listener, so the refresh layout's own load-more
        // starts nothing.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Page 1 makes official() replace the list and rewrite the cache instead of appending.
        this.pageNum = 1;
        official();
    }

    @OnClick({R.id.tv_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_switch:
                // Flips between 0 and 1 before the request. mUserSetting and the label change
                // only after the server accepts it.
                if (mUserSetting == null) {
                    break;
                }
                messageNotice = messageNotice == 0 ? 1 : 0;
                messageNotice();
                break;
        }
    }

    private void setNoticeStatus(UserSettingBean setting) {
        // Only the value 1 counts as receiving. Any other value shows the do-not-disturb label and
        // unselected state.
        messageNotice = setting.getKetangMessage();
        tv_switch.setSelected(messageNotice == 1);
        tv_switch.setText(messageNotice == 1 ? "接收通知" : "免打扰");
    }

    void getUserSetting() {
        // A failed call is ignored, so the cached or earlier setting stays on screen.
        ServeManager.userSetting(mContext).enqueue(new Callback<BaseBean<UserSettingBean>>() {
            @Override
            public void onResponse(@NonNull Call<BaseBean<UserSettingBean>> call, @NonNull Response<BaseBean<UserSettingBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    UserSettingBean data = response.body().getData();
                    if (data != null) {
                        // The setting is cached under a key built from the current user's id, so
                        // the cache is kept per account.
                        CacheUtil.put(mContext, "user_setting_key" + MyApplication.getCurrentUser().getId(), new Gson().toJson(data));
                    }
                    if (data != null) {
                        mUserSetting = data;
                        setNoticeStatus(mUserSetting);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseBean<UserSettingBean>> call, @NonNull Throwable t) {

            }
        });
    }

    private void messageNotice() {
        // Only the class-message flag is sent, as the text "0" or "1". The other setting arguments
        // are null.
        ServeManager.messageNotice(mContext, MyApplication.getToken()
                , null, null, null, null
                , "" + messageNotice, null)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseBean> call, @NonNull Response<BaseBean> response) {
                        mRefreshLayout.endRefreshing();
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                            // Updating mUserSetting first makes the reset at the end keep the
                            // accepted value, not the old one. getUserSetting then reloads the
                            // full setting from the server.
                            mUserSetting.setKetangMessage(messageNotice);
                            setNoticeStatus(mUserSetting);
                            getUserSetting();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            // Code 1001 goes to logion(). Other bodies with a message show it as a
                            // toast.
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                        // Unless accepted above, the flag returns to the stored value.
                        messageNotice = mUserSetting.getKetangMessage();
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseBean> call, @NonNull Throwable t) {
                        ToastUtil.showToast(mContext, "设置失败，请检查网络!");
                        // A network failure reverts the pending flag, and the label was never
                        // changed.
                        messageNotice = mUserSetting.getKetangMessage();
                    }
                });
    }

    private void official() {
        // Asks for page pageNum of Constant.PAGE_SIZE items. A refresh and load-more can both use
        // the same pageNum field.
        ServeManager.official(mContext, MyApplication.getToken()
                , this.pageNum, Constant.PAGE_SIZE)
                .enqueue(new Callback<BaseBean<List<OfficialBean>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseBean<List<OfficialBean>>> call, @NonNull Response<BaseBean<List<OfficialBean>>> response) {
                        mRefreshLayout.endRefreshing();
                        // Code 0 is success. Both events are posted even when the page is empty.
                        if (response.body() != null && response.body().getCode() == 0) {
                            List<OfficialBean> data = response.body().getData();
                            // 清除底部栏红点
                            EventBus.getDefault().post(new BaseEvent<String>("event_clear_tabbar_unread"));
                            // 请求刷新聊天列表
                            EventBus.getDefault().post(new BaseEvent<String>("event_reload_session"));
                            if (CollectionUtils.isNotEmpty(data)) {
                                // Page one replaces the list, hides the empty hint and caches its
                                // JSON so the next open shows it before the network replies.
                                if (pageNum == 1) {
                                    mAdapter.setNewData(data);
                                    tv_hint.setVisibility(View.GONE);
                                    String json = new Gson().toJson(data);
                                    CacheUtil.put(mContext,CacheUtil.createKey("class_message_list_key"),json);
                                } else {
                                    mAdapter.addData(data);
                                }
                                // With a page size of 20, 13 items end paging and disable
                                // load-more. 20 items move pageNum from 1 to 2 for the next
                                // request.
                                if (data.size() < Constant.PAGE_SIZE) {
                                    mAdapter.loadMoreEnd();
                                    mAdapter.setEnableLoadMore(false);
                                } else {
                                    pageNum++;
                                    mAdapter.loadMoreComplete();
                                }
                            } else if (pageNum > 1) {
                                // An empty later page ends paging.
                                mAdapter.loadMoreEnd();
                            } else {
                                // An empty first page shows the hint; items already in the adapter
                                // stay.
                                tv_hint.setVisibility(View.VISIBLE);
                            }
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            // On a later page the failure is marked on load-more so it can be
                            // retried. The hint and toast show for any page.
                            if (pageNum > 1) {
                                mAdapter.loadMoreFail();
                            }
                            tv_hint.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseBean<List<OfficialBean>>> call, @NonNull Throwable t) {
                        // The spinner stops first so a failed refresh does not stay spinning.
                        // pageNum is unchanged, so a retry asks for the same page.
                        mRefreshLayout.endRefreshing();
                        if (pageNum > 1) {
                            mAdapter.loadMoreFail();
                        }
                        tv_hint.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                    }
                });
    }



}
