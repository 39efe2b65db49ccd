/*
 * Shows the signed-in user's postcards waiting to be sent as a pull-to-refresh list that pages by
 * a date cursor. A pull, or the beginRefreshing call in initData, clears the cursor and calls
 * userPostCardList, which replaces the list for a first page and appends later pages. The
 * adapter's load-more listener calls the same method with the cursor left in place. Tapping a row
 * opens a detail screen, and a RESULT_OK return reloads the list. The cancel button asks for
 * confirmation, calls the cancel service, shows a feedback screen and reloads.
 */
package com.elteza.penpals.postcrossing.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.ResultStatusBean;
import com.elteza.penpals.bean.user.UserPostCardListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.enums.TipsType;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.adapter.PostcardsMotionAdapter;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 待发送
 */
public class WaittingSendActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_postcards)
    RecyclerView rv_postcards;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_top_hint)
    TextView tv_top_hint;

    private PostcardsMotionAdapter mAdapter;
    /**
     * Paging cursor shared by every load. When empty, the next fetch starts from the beginning and
     * replaces the list. Otherwise it holds the dateTime of the last row already shown, and the
     * next page is appended. Each reload path sets it back to empty first.
     */
    private String dateTime;
    /**
     * Request code that links onActivityResult to the detail screen opened from a row tap.
     */
    private static final int REQUEST_CODE_DETAIL = 1005;

    @Override
    protected boolean isRegisterEventBus() {
        // The screen posts to EventBus in cancelWithStatus but has no subscriptions, so it is not
        // registered.
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_waitting_send;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull always restarts from the first page, so the cursor is cleared before the fetch.
        dateTime = "";
        userPostCardList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves paging to the adapter's own load-more listener, which is set in
        // initData.
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        tv_top_hint.setText(MyApplication.configBean.getPcWaitHint());
        mRefreshLayout.setDelegate(this);
        // The false argument turns off the refresh layout's own load-more footer.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_postcards.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new PostcardsMotionAdapter(R.layout.item_postcards_motion);
        rv_postcards.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserPostCardListBean bean = (UserPostCardListBean) adapter.getItem(position);
                // Both the post id and the record id go to the detail screen. It is started for a
                // result so that a RESULT_OK return can trigger a reload.
                startActivityForResult(new Intent(mContext, SendingDetailActivity.class)
                        .putExtra("postId", bean.getPostId())
                        .putExtra("id", bean.getId()), REQUEST_CODE_DETAIL);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int childId = view.getId();
                // Only the row's cancel button reacts; other child clicks are ignored.
                if (childId == R.id.tv_cancel) {
                    UserPostCardListBean bean = (UserPostCardListBean) adapter.getItem(position);
                    new AlertView("Slowchat小提示", "您确定要取消\n" + bean.getPostId() + "\n每月只能取消固定次數PC", null, null,
                            new String[]{"再想想", "确定"}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Button index 1 is the second entry, 确定, so only a confirmation
                            // cancels the card; index 0 does nothing here.
                            if (position == 1) {
                                // 取消
                                cancelPostId(bean.getId());
                            }
                        }
                    }).show();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Load-more reuses userPostCardList. Because the cursor is not reset, the call fetches the
        // page after the last loaded row.
        mAdapter.setOnLoadMoreListener(this::userPostCardList, rv_postcards);
        // Starting the refresh runs the delegate callback above, which performs the first load.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Public with a View parameter so it can serve as a click handler; it opens the explanation
     * screen.
     */
    public void explain(View view) {
        startActivity(new Intent(mContext, PcClassActivity.class));
    }

    private void cancelPostId(String id) {
        // event
        EventUtil.onEvent("pc_cancel_postcard");

        // On a handled response, the returned status picks the feedback screen and the list
        // reloads from the start so that the cancelled card drops out. Otherwise the server
        // message, or a generic failure text when there is no body, is shown.
        ServeManager.cancelPostId(mContext, getToken(), id).enqueue(new Callback<BaseBean<ResultStatusBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ResultStatusBean>> call, Response<BaseBean<ResultStatusBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    ResultStatusBean data = response.body().getData();
                    cancelWithStatus(data.getStatus());
                    dateTime = "";
                    userPostCardList();
                } else {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ResultStatusBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, t.getMessage());
            }
        });
    }

    /**
     * 取消状态
     *
     * @param status
     */
    void cancelWithStatus(int status) {
        // Status 1 means the cancellation failed; any other value is treated as success. For
        // example, status 0 opens the success feedback and posts the reload event, while status 1
        // opens only the failure feedback.
        if (status == 1) {
            // 失败
            startActivity(new Intent(mContext, BaseFeedbackActivity.class)
                    .putExtra("stay", TipsType.pc_update_fail.getType()));
            // The transition override comes right after startActivity so that it applies to that
            // launch.
            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
        } else {
            // 成功
            startActivity(new Intent(mContext, BaseFeedbackActivity.class)
                    .putExtra("stay", TipsType.pc_update_success.getType()));
            // After this, only the success branch posts event_apply_reload_pc_count on EventBus
            // for other subscribers.
            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);

            // 回调EvnetBus
            EventBus.getDefault().post(new BaseEvent<>("event_apply_reload_pc_count"));
        }
    }

    private void userPostCardList() {
        // The offset argument is always 0. The position comes only from the dateTime cursor, with
        // Constant.PAGE_SIZE rows per request.
        ServeManager.userPostCardList(mContext, MyApplication.getToken(), 0, Constant.PAGE_SIZE, dateTime).enqueue(new Callback<BaseBean<List<UserPostCardListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<UserPostCardListBean>>> call, Response<BaseBean<List<UserPostCardListBean>>> response) {
                // The refresh indicator is stopped first on every response and failure, whether
                // the call came from a pull or from load-more.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<UserPostCardListBean> data = response.body().getData();
                    if (CollectionUtils.isNotEmpty(data)) {
                        tv_hint.setVisibility(View.GONE);
                        // An empty cursor marks a first page, which replaces the adapter data;
                        // otherwise the rows are appended.
                        if (TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        // A short page means there are no more rows, so load-more is ended and
                        // switched off. A full page keeps it on and moves the cursor to the last
                        // row's dateTime. For example, if PAGE_SIZE were 10 and 10 rows came back,
                        // the next load would start after the tenth row's time.
                        if (data.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            dateTime = "" + data.get(data.size() - 1).getDateTime();
                        }
                    } else {
                        // No rows on a first page shows the empty hint and clears the list; no
                        // rows on a later page just ends paging.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.VISIBLE);
                            mAdapter.setNewData(new ArrayList<>());
                        } else {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        }
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // accessToken  invalid
                    logion();
                } else if (response.body() != null) {
                    // loadMoreFail applies only when a later page was being fetched. The hint is
                    // shown in both cases.
                    if (!TextUtils.isEmpty(dateTime)) {
                        mAdapter.loadMoreFail();
                    }
                    tv_hint.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<UserPostCardListBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                // As in the error branch, only a later-page failure marks load-more as failed.
                if (!TextUtils.isEmpty(dateTime)) {
                    mAdapter.loadMoreFail();
                }
                tv_hint.setVisibility(View.VISIBLE);
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload from the start only when the detail screen opened from this list reports
        // RESULT_OK.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_DETAIL == requestCode) {
            dateTime = "";
            userPostCardList();
        }
    }
}
