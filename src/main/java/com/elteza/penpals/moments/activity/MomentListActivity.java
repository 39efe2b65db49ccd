/*
 * Shows a paged list of moments with pull-to-refresh and load-more, painting a cached copy of page
 * one first and then replacing it with the server's page. storyList fetches the page held in
 * pageNum: page 1 replaces the adapter data and rewrites the cache, later pages are appended, and
 * a failed later page steps pageNum back. Row and child clicks lead to detail, profile, praise,
 * the report/block sheet, video playback and delete. Pull-to-refresh, a successful block and the
 * send-moment event all reset to page 1 and refetch. onResume refreshes the unread badge, whose
 * latest result the notification click reuses.
 */
package com.elteza.penpals.moments.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.Interface.CallBackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.ad.BaseBannerActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.FindHomeBean;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.bean.ReportBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.ReportDialog;
import com.elteza.penpals.moments.adapter.MomentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.service.MomentsService;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ExoPlayerUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.ad.ADUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MomentListActivity extends BaseBannerActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_storyList)
    RecyclerView rv_storyList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.iv_send)
    ImageView iv_send;
    @BindView(R.id.rl_notification)
    RelativeLayout rl_notification;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_my_moemnt)
    ImageView tv_my_moemnt;
    @BindView(R.id.fl_ad_container)
    FrameLayout fl_ad_container;

    protected List<MomentsBean> storyList;
    protected MomentAdapter mAdapter;
    protected String dateTime = "";
    /**
     * Page number, starting at 1, requested by the next storyList call; load-more raises it before
     * the request and storyList lowers it again when that request fails.
     */
    protected int pageNum = 1;
    /**
     * Created on the first report and reused for later ones.
     */
    protected ReportDialog reportDialog;
    /**
     * Last unread summary from momentUnread; stays null until one succeeds, and until then the
     * notification click opens the messages screen without a count.
     */
    protected FindHomeBean unreadMsg;
    public static final int REQUEST_SEND_MOMENT = 1001;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_moment_list;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle(this.getString(R.string.nav_title_moments));
        rv_storyList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // clickEvent, called next, attaches listeners to this adapter, so the adapter must exist
        // before it runs.
        mAdapter = new MomentAdapter(R.layout.item_moment_list);
        rv_storyList.setAdapter(mAdapter);
        clickEvent();
        // The request is only enqueued here and its callback runs later on the main thread, so
        // loadCacheData below fills the list first and a non-empty page 1 replaces it when it
        // arrives.
        storyList();

        loadCacheData();

        // onStart checks this container for null before showing or hiding the banner.
        mBannerContainer = fl_ad_container;
    }

    /**
     * Rebuilds the list from the JSON array that storyList saved under the moment-list key, so two
     * cached objects become two MomentsBean rows. A missing or empty string leaves the adapter
     * alone, while a value that is not an array still calls setNewData with an empty list.
     */
    public void loadCacheData() {
        String cacheData = CacheUtil.getString(mContext, CacheUtil.createKey("penpal_moment_list_key"));
        if (StringUtils.isNotEmpty(cacheData)) {
            List<MomentsBean> list = new ArrayList<>();
            Gson gson = new Gson();
            JsonElement jsonElement = JsonParser.parseString(cacheData);
            if (jsonElement.isJsonArray()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                for (JsonElement jsonElement1 : jsonArray) {
                    MomentsBean obj = gson.fromJson(jsonElement1, MomentsBean.class);
                    list.add(obj);
                }
            }
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void initData() {
        super.initData();
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from the first page, whose reply replaces the rows rather
                // than appending.
                dateTime = "";
                pageNum = 1;
                storyList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; storyList steps it back if the page fails, so the
                // next pull asks for the same page again.
                pageNum += 1;
                storyList();
            }
        });

        iv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SendMomentActivity.class);
                startActivity(intent);
                // Opens without waiting for a result; the list is reloaded through the event
                // handled by reloadMoment.
                overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
            }
        });
        tv_my_moemnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MyMomentsActivity.class));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so a badge cleared by the
        // notification click is set again from the server's counts.
        momentUnread();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns true so that reloadMoment, the @Subscribe handler below, can receive BaseEvent
        // posts.
        return true;
    }

    /**
     * Loads page pageNum of size Constant.PAGE_SIZE; the same method serves first load, refresh
     * and load-more, so it tells them apart only by whether pageNum is 1.
     */
    protected void storyList() {
        Call<BaseBean<List<MomentsBean>>> call = ServeManager.momentList(mContext, MyApplication.getToken(), pageNum, Constant.PAGE_SIZE);
        call.enqueue(new Callback<BaseBean<List<MomentsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MomentsBean>>> call, Response<BaseBean<List<MomentsBean>>> response) {
                // handleResponseBody decides whether the body counts as success; everything else
                // falls to the else branch below.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<MomentsBean> list = response.body().getData();
                    if (CollectionUtils.isNotEmpty(list)) {
                        // Only a non-empty first page overwrites the adapter and the cache, so an
                        // empty reply keeps the previous cached rows on screen.
                        if (pageNum == 1) {
                            if (CollectionUtils.isNotEmpty(list)) {
                                mAdapter.setNewData(list);

                                Gson gson = new Gson();
                                String jsonArray = gson.toJson(list);
                                CacheUtil.put(mContext, CacheUtil.createKey("penpal_moment_list_key"), jsonArray);
                            }
                        } else {
                            mAdapter.addData(list);
                        }
                        tv_hint.setVisibility(View.GONE);
                    } else {
                        // The empty hint appears only when the first page came back empty and
                        // nothing, not even cached rows, is in the adapter.
                        if (pageNum == 1 && CollectionUtils.isEmpty(mAdapter.getData())) {
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            tv_hint.setVisibility(View.GONE);
                        }
                    }
                    // Both are finished because the caller could be either the refresh or the
                    // load-more gesture.
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                } else {
                    if (pageNum == 1 && CollectionUtils.isEmpty(mAdapter.getData())) {
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        tv_hint.setVisibility(View.GONE);
                    }
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // Undoes the increment from onLoadMore: a failed request for page 3 leaves
                    // pageNum at 2, so the next load-more asks for 3 again.
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                    ResponseUtil.toastMessage(mContext, response.body());
                }
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<List<MomentsBean>>> call, Throwable t) {
                ResponseUtil.toastThrowable(mContext, t);
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // On a network failure the hint stays hidden whatever the adapter holds, so cached
                // rows remain the only content.
                tv_hint.setVisibility(View.GONE);
                LoadingUtil.closeLoading();
            }
        });
    }

    protected void clickEvent() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MomentsBean momentsBean = mAdapter.getData().get(position);
                Intent intent = new Intent(mContext, MomentDetailActivity.class);
                intent.putExtra("momentId", momentsBean.getId());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // adapter is the same MomentAdapter as mAdapter, so position indexes the rows
                // shown.
                MomentsBean momentsBean = (MomentsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        momentsDelete(position);
                        break;
                    case R.id.tv_name:
                    case R.id.iv_avatar:
                    // Name, avatar and address all open the author's profile.
                    case R.id.tv_address: {
                        Intent intent = new Intent(mContext, UserProfileActivity.class);
                        intent.putExtra("userId", momentsBean.getUserId());
                        startActivity(intent);
                    }
                    break;
                    case R.id.ll_praise_count:
                        momentPraise(position);
                        break;
                    case R.id.iv_more:
                        more(position);
                        break;
                    // Plays the moment's media URL through ExoPlayerUtil instead of opening the
                    // detail screen.
                    case R.id.cl_video:
                        ExoPlayerUtil.play(mContext, momentsBean.getDataUrl());
                        break;
                    default:
                        break;
                }
            }
        });

        rl_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MomentsMsgActivity.class);
                // The count passed on is the sum of comment, praise and remind unread, as a
                // string: 2 + 1 + 0 sends "3", and a sum of 0 sends no extra. The badge is cleared
                // here and set again by momentUnread on the next resume.
                if (unreadMsg != null) {
                    FindHomeBean.CircleMessageSummaryBean messageSummaryBean = unreadMsg.getCircleMessageSummary();
                    int messageUnreadAmount = messageSummaryBean.getCommentUnread() + messageSummaryBean.getPraiseUnread() + messageSummaryBean.getRemindUnread();
                    if (messageUnreadAmount > 0) {
                        intent.putExtra("messageUnreadAmount", messageUnreadAmount + "");
                    }
                    tv_count.setText("");
                    tv_count.setVisibility(View.INVISIBLE);
                }
                startActivity(intent);
            }
        });
    }

    private void more(int postion) {
        MomentsBean momentsBean = mAdapter.getData().get(postion);
        // Report is item 0 and Block is item 1 of the action sheet's buttons, which the listener's
        // position checks below depend on.
        AlertView alertView = new AlertView(null, null, mContext.getString(R.string.cm_cancel), null, new String[]{mContext.getString(R.string.cm_report), mContext.getString(R.string.cm_block)}, mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {
                    AccountService.blockUser(mContext, momentsBean.getUserId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean isSuccess, Object data) {
                            ToastUtil.showToast(mContext, mContext.getString(R.string.cm_success));
                            // A successful block reloads from page 1, replacing the current rows
                            // with what the server now returns.
                            dateTime = "";
                            pageNum = 1;
                            storyList();
                        }

                        @Override
                        public void onFailure(Throwable error) {
                        }
                    });
                } else if (position == 0) {
                    report(momentsBean.getId());
                }
            }
        });
        alertView.show();
    }

    protected void report(String mid) {
        //举报帖子
        if (reportDialog == null) {
            reportDialog = new ReportDialog();
        }
        Log.i("ReportMoment", mid);
        // The list and callback are set after show on the same reused dialog, and the callback
        // passes on the mid captured by this call.
        reportDialog.show(getSupportFragmentManager(), "ReportMoment");
        List<ReportBean> list = ReportBean.getReportList(mContext);
        reportDialog.setReportList(list, new ReportDialog.ReportCallBackListener() {
            @Override
            public void onClick(ReportBean bean) {
                requestReport(bean, mid);
            }
        });
    }

    public void requestReport(ReportBean bean, String mid) {
        // Only the moment id and the chosen report type are sent; the last two arguments are null.
        Call<BaseBean> call = ServeManager.reportMoment(mContext, MyApplication.getToken(), mid, bean.getType(), null, null);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // A success toast and the analytics event happen only when the body is accepted; a
                // rejected body shows nothing here.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    EventUtil.onEvent("moment_report");

                    ToastUtil.showToast(MomentListActivity.this.mContext, MomentListActivity.this.getString(R.string.cm_success));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(MomentListActivity.this.mContext, MomentListActivity.this.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * praiseMoment receives the bean itself, and notifyDataSetChanged redraws every row so the
     * change it makes to the bean is shown.
     */
    protected void momentPraise(int postion) {
        MomentsBean momentsBean = mAdapter.getData().get(postion);
        MomentsService.praiseMoment(mContext, momentsBean, new CallBackListener() {
            @Override
            public void onSuccess(boolean isSuccess, Object data) {
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    protected void momentsDelete(int index) {
        MomentsBean delItem = mAdapter.getData().get(index);
        // Cancel is button 0 and Confirm is button 1, hence the position check below.
        AlertView alertView = new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.tips_delete_moment), null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {
                    // The item is looked up when the dialog opens and removed by object rather
                    // than by index, so a list that changed in the meantime does not lose the
                    // wrong row.
                    MomentsService.deleteMoment(mContext, delItem.getId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean isSuccess, Object data) {
                            EventUtil.onEvent("moment_delete");
                            mAdapter.getData().remove(delItem);
                            mAdapter.notifyDataSetChanged();

                            // Drops the cached first page so the deleted moment is not painted
                            // from cache the next time the screen opens.
                            CacheUtil.delete(mContext, CacheUtil.createKey("penpal_moment_list_key"));
                            clearCache();
                        }

                        @Override
                        public void onFailure(Throwable error) {

                        }
                    });
                }
            }
        });
        alertView.show();
    }

    /**
     * Asks the server for unread counts and shows their sum on the badge: comment 2, praise 0,
     * remind 1 shows "3". A sum of 0 makes the badge INVISIBLE, which keeps its layout space.
     */
    private void momentUnread() {
        MomentsService.unreadCount(mContext, new CallBackListener() {
            @Override
            public void onSuccess(boolean isSuccess, Object data) {
                if (isSuccess) {
                    FindHomeBean findHomeBean = (FindHomeBean) data;
                    if (findHomeBean != null) {
                        unreadMsg = findHomeBean;
                        FindHomeBean.CircleMessageSummaryBean messageSummaryBean = findHomeBean.getCircleMessageSummary();
                        int messageUnreadAmount = messageSummaryBean.getCommentUnread() + messageSummaryBean.getPraiseUnread() + messageSummaryBean.getRemindUnread();
                        if (messageUnreadAmount > 0) {
                            tv_count.setText(messageUnreadAmount + "");
                            tv_count.setVisibility(View.VISIBLE);
                        } else {
                            tv_count.setText("");
                            tv_count.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        //展示banner广告
        if (!this.isFinishing() && !this.isDestroyed() && mBannerContainer != null) {
            if (ADUtil.needShowAD(mContext)) {
                mBannerContainer.setVisibility(View.VISIBLE);
                loadBannerAd(ADUtil.getBannerCodeId_h50(), 300, 50);
            } else {
                mBannerContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean shouldShowBannerLoading() {
        return false;
    }

    /**
     * POSTING runs the handler on whichever thread posted; it only resets paging and enqueues a
     * request, and the UI work happens later in the Retrofit callback.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void reloadMoment(BaseEvent event) {
        if (event.getCode().equals("event_send_moment_success")) {
            dateTime = "";
            pageNum = 1;
            storyList();
        }
    }

    /**
     * Empty here; momentsDelete calls it after removing the cached list, so a subclass that
     * overrides it runs extra cleanup at that point.
     */
    protected void clearCache() {}
}
