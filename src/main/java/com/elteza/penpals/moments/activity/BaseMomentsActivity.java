/*
 * Provides the shared screen for moment feeds: it sets up a vertical list backed by MomentAdapter
 * and leaves fetching to the subclass's storyList and cache removal to its clearCache.
 * Pull-to-refresh resets the paging state pageNum and dateTime, while load-more advances pageNum,
 * and subclasses read both when they fetch. Taps on a list row and its child views open the detail
 * or profile screen, praise a moment, play its video, delete it after a confirmation, or open a
 * report/block sheet. Back first closes any open report dialog or alert before leaving the screen.
 * A posted send-success event reloads the list.
 */
package com.elteza.penpals.moments.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.elteza.penpals.Interface.CallBackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.bean.ReportBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.ReportDialog;
import com.elteza.penpals.moments.adapter.MomentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.service.MomentsService;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ExoPlayerUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseMomentsActivity extends BaseActivity {

    public static final int REQUEST_SEND_MOMENT = 1001;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.iv_send)
    ImageView iv_send;
    @BindView(R.id.rv_storyList)
    RecyclerView rv_storyList;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;


    /**
     * Created lazily on the first report and reused afterwards; back() checks isAdded() to decide
     * whether it is currently on screen.
     */
    protected ReportDialog reportDialog;

    /**
     * Cleared to empty together with the pageNum reset whenever the list restarts from page one.
     */
    protected String dateTime = "";
    protected List<MomentsBean> storyList;
    /**
     * One-based page that the next storyList call fetches; refresh and a successful block set it
     * to 1, and load-more increments it before fetching.
     */
    protected int pageNum = 1;
    protected MomentAdapter mAdapter;

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this screen into EventBus registration, which the @Subscribe method reloadMoment
        // relies on.
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_moments;
    }

    /**
     * Each back press closes only one layer, in this order: report dialog, then tracked alert,
     * then the screen itself.
     */
    @Override
    public void back() {
        if (reportDialog != null && reportDialog.isAdded()) {
            reportDialog.dismissAllowingStateLoss();
        } else if (showingAlertView != null && showingAlertView.isShowing()) {
            showingAlertView.dismiss();
            showingAlertView = null;
        } else {
            // When this screen is the only one in the task, it opens MainActivity
            // (CLEAR_TOP|SINGLE_TOP reuses an existing instance) before finishing, so back lands
            // on the main screen instead of leaving the task.
            if (isTaskRoot()) {
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            } else {
                super.back();
            }
        }
    }

    /**
     * The alert or action sheet currently shown, so back() can dismiss it; null when none is
     * showing.
     */
    private AlertView showingAlertView;

    private void showAlertView(AlertView av) {
        showingAlertView = av;
        av.setOnDismissListener(di -> {
            // Clears the field only if the dismissed dialog is still the tracked one, so a late
            // dismiss of an older alert cannot drop tracking of a newer one.
            if (showingAlertView == di) {
                showingAlertView = null;
            }
        });
        av.show();
    }

    @Override
    public void initView() {
        super.initView();
        rv_storyList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new MomentAdapter(R.layout.item_moment_list);
        // mAdapter must exist before clickEvent runs, because clickEvent attaches its listeners to
        // it.
        rv_storyList.setAdapter(mAdapter);

        // Hidden by default, although initData still attaches its click listener.
        iv_send.setVisibility(View.GONE);

        clickEvent();
    }

    @Override
    public void initData() {
        super.initData();

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dateTime = "";
                pageNum = 1;
                storyList();
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the fetch; FindMomentActivity rolls it back by one
                // on failure, so for example page 3 failing returns to 2 and the next load-more
                // retries 3.
                pageNum++;
                storyList();
            }
        });

        //我要发动态
        iv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SendMomentActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
            }
        });
    }

    /**
     * Fetches page pageNum and fills mAdapter; called on refresh, load-more, after a block and on
     * a send-success event.
     */
    protected abstract void storyList();

    /**
     * Removes any cached list after a moment is deleted.
     */
    protected abstract void clearCache();


    protected void clickEvent() {

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                MomentsBean item = mAdapter.getData().get(i);
                Intent intent = new Intent(mContext, MomentDetailActivity.class);
                intent.putExtra("momentId", item.getId());
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The item is read before the switch so the video and profile cases can use its
                // fields.
                MomentsBean item = (MomentsBean) baseQuickAdapter.getData().get(i);
                switch (view.getId()) {
                    //点赞了
                    case R.id.ll_praise_count:
                        momentPraise(i);
                        break;

                    //更多
                    case R.id.iv_more:
                        more(i);
                        break;

                    case R.id.cl_video:
                        ExoPlayerUtil.play(mContext, item.getDataUrl());
                        break;

                    //删除
                    case R.id.tv_delete:
                        momentsDelete(i);
                        break;

                    //需要更新的内容
                    case R.id.tv_content:
                        // Taps on the content text only write a log line.
                        Log.i("BaseMomentsActivity", "update click");
                        break;

                    //用户详情
                    case R.id.iv_avatar:
                    case R.id.tv_address:
                    case R.id.tv_name:
                        // Avatar, address and name all lead to the same profile screen, keyed by
                        // the moment author's userId.
                        Intent intent = new Intent(mContext, UserProfileActivity.class);
                        intent.putExtra("userId", item.getUserId());
                        startActivity(intent);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void more(int postion) {

        // The moment is captured when the sheet opens, so the chosen action applies to it even if
        // the list changes meanwhile.
        MomentsBean momentsBean=mAdapter.getData().get(postion);

        // This local copy of the context is what the nested callbacks below capture.
        Context mContext = BaseMomentsActivity.this.mContext;
        // The option array is report then block, so sheet position 0 means report and 1 means
        // block.
        showAlertView(new AlertView(null, null, mContext.getString(R.string.cm_cancel), null, new String[]{mContext.getString(R.string.cm_report), mContext.getString(R.string.cm_block)}, mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {

            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {

                    AccountService.blockUser(mContext, momentsBean.getUserId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean isRefresh, Object object) {
                            ToastUtil.showToast(mContext, mContext.getString(R.string.cm_success));
                            // After blocking, the list reloads from page one.
                            dateTime = "";
                            pageNum = 1;
                            storyList();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {

                        }
                    });

                } else if (position == 0) {
                    report(momentsBean.getId());
                }
            }
        }));

    }

    /**
     * The dialog is shown first and then given the report reasons; choosing one sends a report for
     * moment mid.
     */
    protected void report(String mid) {
        if (reportDialog == null) {
            reportDialog = new ReportDialog();
        }
        Log.i("ReportMoment", mid);
        reportDialog.show(getSupportFragmentManager(), "ReportMoment");
        List<ReportBean> reportList = ReportBean.getReportList(mContext);
        reportDialog.setReportList(reportList, new ReportDialog.ReportCallBackListener() {
            @Override
            public void onClick(ReportBean bean) {
                requestReport(bean, mid);
            }
        });
    }

    public void requestReport(ReportBean bean, String mid) {
        // Sends the chosen reason's type for moment mid along with the token; the last two
        // arguments are passed as null.
        Call<BaseBean> reportCall = ServeManager.reportMoment(mContext, MyApplication.getToken(), mid, bean.getType(), null, null);
        reportCall.enqueue(new retrofit2.Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> statusBeanResponse) {
                // The success event and toast fire only when ResponseUtil accepts the body; a
                // network failure shows the networking-failure toast instead.
                if (ResponseUtil.handleResponseBody(statusBeanResponse.body())) {
                    EventUtil.onEvent("moment_report");
                    ToastUtil.showToast(mContext, getString(R.string.cm_success));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
            }
        });
    }

    //点赞
    protected void momentPraise(int postion) {
        MomentsBean itemMoment = mAdapter.getData().get(postion);
        MomentsService.praiseMoment(mContext, itemMoment, new CallBackListener() {
            @Override
            public void onSuccess(boolean isRefresh, Object object) {
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * 删除
     */
    protected void momentsDelete(int index) {
        MomentsBean delItem = mAdapter.getData().get(index);
        // The buttons are ordered cancel then confirm, so only position 1 starts the server
        // delete.
        showAlertView(new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.tips_delete_moment), null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int postion) {
                if (postion == 1) {

                    MomentsService.deleteMoment(mContext, delItem.getId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean isRefresh, Object object) {
                            EventUtil.onEvent("moment_delete");
                            // Removal is by object rather than by index, so it still removes the
                            // right item if rows have shifted since the dialog opened.
                            mAdapter.getData().remove(delItem);
                            mAdapter.notifyDataSetChanged();
                            // The cache is cleared so a later cache load does not bring back the
                            // deleted moment.
                            clearCache();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {

                        }
                    });

                }
            }
        }));
    }

    /**
     * 更新数据
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void reloadMoment(BaseEvent event) {
        //我发了动态，重新加载
        if (event.getCode().equals("event_send_moment_success")) {
            // Reloads using pageNum and dateTime as they currently stand; POSTING runs this on the
            // thread that posted the event.
            storyList();
        }
    }
}
