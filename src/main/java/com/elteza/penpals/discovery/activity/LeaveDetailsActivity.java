/*
 * Shows the message history with one user, who is identified by the "userId" and "userName" intent
 * extras, in a pull-to-refresh list. The list is paged by the `dateTime` cursor. A
 * pull-to-refresh, or a child screen returning RESULT_OK, clears the cursor and reloads the first
 * page, while load-more requests reuse the cursor. The write button opens a comment dialog when
 * `messageNumber` is positive and opens FailSendActivity otherwise. A successful post opens a
 * feedback screen whose OK result triggers a reload. Tapping the user opens friend settings or a
 * profile, depending on `isFriend`.
 */
package com.elteza.penpals.discovery.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.DetailLeaveMessageBean;
import com.elteza.penpals.contacts.activity.FriendDetailSetActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.discovery.adapter.LeaveDetailsAdapter;
import com.elteza.penpals.enums.TipsType;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.find.activity.FailSendActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 留言详情
 */
public class LeaveDetailsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.ll_centent)
    LinearLayout ll_centent;
    @BindView(R.id.rl_add_friend)
    RelativeLayout rl_add_friend;
    @BindView(R.id.rl_hint_close_msg)
    RelativeLayout rl_hint_close_msg;
    @BindView(R.id.rv_leave_details)
    RecyclerView rv_leave_details;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Both are read from the intent in initView. `userId` is sent with every request and passed to
     * each child screen.
     */
    private String userId, userName;
    private LeaveDetailsAdapter leaveDetailsAdapter;
    /**
     * Holds only the most recent page from the server, not the whole displayed list.
     */
    private List<DetailLeaveMessageBean.LeaveMessageRecordListBean> list;
    /**
     * The remaining send count reported by the server, refreshed on every page. The write button
     * opens the dialog only while this is above 0.
     */
    private int messageNumber;
    /**
     * Paging cursor. Empty means the first page. Otherwise it holds the dateTime of the last
     * record of the previous full page.
     */
    private String dateTime;
    private boolean isFriend;
    private CommentSendDialog sendDialog;
    /**
     * Draft text kept between dialog openings. It is saved on dismiss, and also when a send is
     * rejected for length, so the text comes back the next time the dialog opens.
     */
    private String hisContent;

    /**
     * A RESULT_OK from any of these three request codes reloads the first page in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_LEAVE_ADD = 1001;
    private static final int REQUEST_CODE_DELETE = 10001;
    private static final int REQUEST_CODE_FEEDBACK = 10331;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_leave_details;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Needs the adapter created in initView. The load-more listener is registered before
        // beginRefreshing, which fires the delegate and so the first-page fetch.
        loadMoreListener();
        mRefreshLayout.beginRefreshing();
    }

    private void loadMoreListener() {
        // Load-more fetches with the current cursor, which the last full page set to its final
        // record's dateTime.
        leaveDetailsAdapter.setOnLoadMoreListener(() -> {
            detailLeaveMessage();
        }, rv_leave_details);
    }

    @Override
    public void initView() {
        super.initView();
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        titleBar.setTitle(userName);
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_leave_details.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        leaveDetailsAdapter = new LeaveDetailsAdapter(R.layout.item_leave_details);
        // Adds a footer row below the records, inflated from item_emput.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_emput, null);
        leaveDetailsAdapter.addFooterView(footerView);
        rv_leave_details.setAdapter(leaveDetailsAdapter);

        leaveDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the picture child is handled. It opens the preview with a one-image list at
                // index 0, and the list is cast to Serializable so it fits in the intent.
                DetailLeaveMessageBean.LeaveMessageRecordListBean model = (DetailLeaveMessageBean.LeaveMessageRecordListBean) adapter.getData().get(position);
                if (view.getId() == R.id.iv_pic) {
                    List<String> list = new ArrayList<>();
                    list.add(model.getPictureUrl());
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    intent.putExtra("index", 0);
                    intent.putExtra("imageList", (Serializable) list);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the response replace the adapter data instead of being
        // appended.
        dateTime = "";
        detailLeaveMessage();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves paging to the adapter's load-more listener rather than BGA's own.
        return false;
    }

    @OnClick({R.id.tv_write, R.id.tv_add_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_write:
                // With sends left, a dialog prefilled with `hisContent` is shown. Otherwise
                // FailSendActivity opens for a result with a bottom-up animation.
                if (messageNumber > 0) {
                    sendDialog = new CommentSendDialog("", hisContent, ll_centent, new CommentSendDialog.OnSendListener() {
                        @Override
                        public void sendComment(String comment) {
                            // The dialog closes before the length check. With 1001 characters, for
                            // example, the text is saved to `hisContent`, a toast is shown and no
                            // request is sent.
                            sendDialog.dismiss();
                            if (comment.length() > 1000) {
                                hisContent = comment;
                                ToastUtil.showToast(mContext, "留言内容最多为1000个字符，请删除部分内容后留言！");
                            } else
                                addLeaveMessage(comment);
                        }

                        @Override
                        public void onDismiss(String comment) {
                            hisContent = comment;
                        }
                    });
                    sendDialog.show(getSupportFragmentManager(), "sendDialog");
                } else {
                    startActivityForResult(new Intent(mContext, FailSendActivity.class).putExtra("userId", userId).putExtra("userName", userName), REQUEST_CODE_FEEDBACK);
                    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                }
                break;
            case R.id.tv_add_friend:
                startActivity(new Intent(mContext, VerifyActivity.class).putExtra("userId", userId));
                break;

        }
    }

    /**
     * 留言
     */
    private void addLeaveMessage(String content) {
        // On code 0 the feedback screen receives `messageNumber - 1` as the remaining count. The
        // field itself is not changed here, and the reload that follows an OK result replaces it
        // with the server's value.
        ServeManager.addLeaveMessage(this, MyApplication.getToken(), userId, content, "", "", 1)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (response.body() != null && response.body().getCode() == 0) {
                            startActivityForResult(new Intent(mContext, BaseFeedbackActivity.class).putExtra("messageNumber", messageNumber - 1).putExtra("stay", TipsType.leave_message_reply.getType()),REQUEST_CODE_FEEDBACK);
                            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            // Code 1001 calls logion; other codes show the server message.
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        ToastUtil.showToast(mContext, "请求失败，请检查网络!");
                    }
                });
    }


    private void detailLeaveMessage() {
        ServeManager.detailLeaveMessage(mContext, MyApplication.getToken(), userId, dateTime)
                .enqueue(new Callback<BaseBean<DetailLeaveMessageBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<DetailLeaveMessageBean>> call, Response<BaseBean<DetailLeaveMessageBean>> response) {
                        // endRefreshing runs on every response and on failure, so the refresh
                        // indicator always stops.
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null && response.body().getCode() == 0) {
                            // These fields are overwritten by every successful page, including
                            // later pages.
                            messageNumber = response.body().getData().getSendMessageTimes();
                            list = response.body().getData().getLeaveMessageRecordList();
                            isFriend = response.body().getData().isFriend();

                            // An empty first page clears the list. An empty later page ends
                            // load-more.
                            if (list.size() > 0) {
                                if (TextUtils.isEmpty(dateTime))
                                    leaveDetailsAdapter.setNewData(list);
                                else
                                    leaveDetailsAdapter.addData(list);
                                // A page of exactly 20 records means more may follow, so the
                                // cursor moves to the last record's dateTime. For example, a
                                // 20-record page ending at dateTime X makes the next request send
                                // X, while a 15-record page ends paging and turns off load-more.
                                if (list.size() == 20) {
                                    leaveDetailsAdapter.loadMoreComplete();
                                    // Concatenating with "" turns the record's dateTime into the
                                    // string the request expects.
                                    dateTime = "" + list.get(list.size() - 1).getDateTime();
                                } else {
                                    leaveDetailsAdapter.loadMoreEnd();
                                    leaveDetailsAdapter.setEnableLoadMore(false);
                                }
                            } else if (TextUtils.isEmpty(dateTime)) {
                                leaveDetailsAdapter.setNewData(list);
                            } else {
                                leaveDetailsAdapter.loadMoreEnd();
                            }
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            // loadMoreFail applies only when a later page was being loaded, which
                            // is when the cursor is non-empty.
                            if (!TextUtils.isEmpty(dateTime))
                                leaveDetailsAdapter.loadMoreFail();
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<DetailLeaveMessageBean>> call, Throwable t) {
                        mRefreshLayout.endRefreshing();
                        // A failed first page only stops the refresh and shows the toast.
                        if (!TextUtils.isEmpty(dateTime))
                            leaveDetailsAdapter.loadMoreFail();
                        ToastUtil.showToast(mContext, "获取失败，请检查网络!");
                    }
                });
    }


    /**
     * Friends open FriendDetailSetActivity for a result, and others open the profile. `isFriend`
     * comes from the latest successful page and is false before the first one loads.
     */
    public void personal(View view) {
        if (isFriend)
            startActivityForResult(new Intent(mContext, FriendDetailSetActivity.class).putExtra("userId", userId).putExtra("isFriend", true),REQUEST_CODE_DELETE);
        else
            startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", userId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any of the three request codes with RESULT_OK restarts from the first page, so the
        // adapter data is replaced.
        if (resultCode == Activity.RESULT_OK &&(requestCode == REQUEST_CODE_LEAVE_ADD || requestCode == REQUEST_CODE_DELETE || requestCode == REQUEST_CODE_FEEDBACK)  ) {
            dateTime = "";
            detailLeaveMessage();
        }
    }

    @Override
    public void back(View view) {
        // The caller receives RESULT_OK on every back press, whether or not anything changed.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
