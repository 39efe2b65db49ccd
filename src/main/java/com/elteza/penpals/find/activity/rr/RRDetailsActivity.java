/*
 * Shows one RR item, picked by the "id" intent extra. A header holds its status fields and a
 * member grid, and a paged comment list sits below it. A pull to refresh resets the dateTime
 * cursor and calls both rrDetail and commentList. rrDetail fills the header views and decides
 * which bottom bar (chat/quit or join) is visible from the join and status values. Joining,
 * quitting and starting call the server and then re-run rrDetail. Sending or deleting a comment
 * clears dateTime and reloads the first comment page. rrDetailBean stays null until the first
 * detail response arrives. hisContent carries an unsent draft between both comment dialogs.
 */
package com.elteza.penpals.find.activity.rr;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Maps;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.CommentListBean;
import com.elteza.penpals.bean.rr.RRTypeBean;
import com.elteza.penpals.bean.rr.RRUserBean;
import com.elteza.penpals.bean.rr.RrDetailBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.find.activity.CommentDetailsActivity;
import com.elteza.penpals.find.adapter.CommentAdapter;
import com.elteza.penpals.find.adapter.RRUserListAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.RRUtil;
import com.elteza.penpals.utils.ReportUtils;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the refresh delegate so that pulling mRefreshLayout reaches
 * onBGARefreshLayoutBeginRefreshing. Comment paging is driven by the comment adapter's load-more
 * listener, not by this delegate.
 */
public class RRDetailsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    /**
     * The header with the RR details is added to this list's adapter, so the details scroll
     * together with the comments.
     */
    @BindView(R.id.rv_leave_word)
    RecyclerView rv_leave_word; //留言
    /**
     * Holds the comment pages. Its header view is headerView, so data positions passed to its
     * listeners are read with adapter.getData().get(position).
     */
    private CommentAdapter mAdapter;
    /**
     * Backs the member grid in the header. rrDetail only replaces its data when the returned user
     * list is non-empty.
     */
    private RRUserListAdapter mUserAdapter;
    /**
     * Null until rrDetail gets a code 0 response. The tv_friend branch checks for null, while
     * cancle reads it directly.
     */
    private RrDetailBean rrDetailBean;

    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;
    /**
     * Inflated without a parent and attached as the comment adapter's header; setHeaderView looks
     * up all the header fields from it.
     */
    private View headerView;
    /**
     * These views live in the inflated header rather than in the activity layout, so they are
     * found by hand in setHeaderView instead of through BindView.
     */
    TextView tv_title, tv_stay, tv_part_in, tv_way, tv_hint, tv_amount, tv_rr_type, tv_number, tv_complete, tv_content;
    TextView tv_rr_number, tv_time_wan, tv_jifen, tv_qixian, tv_sponsor, tv_start;
    RecyclerView rv_user_list;
    @BindView(R.id.rl_talk)
    RelativeLayout rl_talk;
    @BindView(R.id.rl_join)
    RelativeLayout rl_join;
    @BindView(R.id.ll_button)
    RelativeLayout ll_button;

    @BindView(R.id.tv_join_hint)
    TextView tv_join_hint;
    @BindView(R.id.tv_join)
    TextView tv_join;
    @BindView(R.id.tv_talk)
    TextView tv_talk;

    /**
     * dateTime is the comment paging cursor: empty means load the first page, and after a full
     * page it holds the last comment's commentDate. id is the RR id from the intent and is sent
     * with every request here.
     */
    private String dateTime, id;
    /**
     * Created once on the first tap of the talk views and reused afterwards. sendDialog, by
     * contrast, is rebuilt for every reply.
     */
    private CommentSendDialog commentSendDialog;
    private CommentSendDialog sendDialog;
    /**
     * Draft text saved by either dialog's onDismiss and used to prefill the next dialog, so a
     * draft started as a reply can reappear in the top-level dialog.
     */
    private String hisContent;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rr_details;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // Read once. A missing extra leaves id null, and that null is passed unchanged to every
        // request.
        id = getIntent().getStringExtra("id");
        // Both bottom bars stay hidden until rrDetail knows whether the user has joined and what
        // the status is.
        ll_button.setVisibility(View.GONE);
        rl_join.setVisibility(View.GONE);
        mRefreshLayout.setDelegate(this);
        // The false argument is passed to the refresh holder, and
        // onBGARefreshLayoutBeginLoadingMore returns false, so this layout never pages. Paging
        // comes from mAdapter.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Inflated before the adapter exists so that setHeaderView can bind its views and build
        // the member grid before the header is attached.
        headerView = LayoutInflater.from(this).inflate(R.layout.title_rr_details, null);
        setHeaderView();

        rv_leave_word.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new CommentAdapter(R.layout.item_comment);
        rv_leave_word.setAdapter(mAdapter);
        mAdapter.addHeaderView(headerView);

        // Tapping the reply area or the content opens the comment details with type "1". Tapping
        // the name opens that commenter's profile, except when the commenter is the current user.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                if (view.getId() == R.id.ll_reply || view.getId() == R.id.tv_content) {
                    startActivity(new Intent(mContext, CommentDetailsActivity.class).putExtra("id", commentListBean.getId()).putExtra("type", "1"));
                } else if (view.getId() == R.id.tv_name && !MyApplication.getCurrentUser().getId().equals(commentListBean.getCommentUserId())) {
                    Intent intent = new Intent(mContext, UserProfileActivity.class).putExtra("userId", commentListBean.getCommentUserId());
                    startActivity(intent);
                }
            }
        });
        // Tapping a comment opens a reply dialog titled with the commenter's name. The comment's
        // id goes to comment() as commentId, which makes the text a reply.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                // A new dialog is built on each tap and prefilled with hisContent, so a dismissed
                // draft survives into the next dialog.
                sendDialog = new CommentSendDialog(commentListBean.getCommentUserName(), hisContent, rl_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String content) {
                        sendDialog.dismiss();
                        comment(id, commentListBean.getId(), content);
                    }

                    @Override
                    public void onDismiss(String content) {
                        hisContent = content;
                    }
                });
                sendDialog.show(getSupportFragmentManager(), "sendDialog");
            }
        });
        // A long press on your own comment asks for delete confirmation. Any other comment,
        // including one with a null commentUserId, opens the report dialog with "1". Returning
        // true consumes the press.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                if (commentListBean.getCommentUserId() != null && commentListBean.getCommentUserId().equals(MyApplication.getCurrentUser().getId())) {
                    new AlertView(getString(R.string.cm_slowchat_tips), "确认删除评论？", getString(R.string.cm_cancel), null, new String[]{getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // The cancel text is passed separately, and confirm is the only entry
                            // in the others array, so position 0 means confirm.
                            if (position == 0) {
                                deleteComment(commentListBean.getId());
                            }
                        }
                    }).show();
                } else {
                    ReportUtils.commentDialog(mContext, commentListBean, getSupportFragmentManager(), "1");
                }
                return true;
            }
        });
        // Only the reply area reacts, opening the report dialog with "2". The method returns true
        // for every child view, so all child long presses are consumed.
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_reply) {
                    CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                    ReportUtils.commentDialog(mContext, commentListBean, getSupportFragmentManager(), "2");
                }
                return true;
            }
        });
        // initData's beginRefreshing calls rrDetail again through the delegate, so the detail is
        // requested twice when the screen opens.
        rrDetail();
    }

    /**
     * Must run after headerView is inflated. Reads MyApplication.configBean for the join hint
     * text, so that config has to be loaded already.
     */
    private void setHeaderView() {
        tv_title = headerView.findViewById(R.id.tv_title);
        tv_stay = headerView.findViewById(R.id.tv_stay);
        tv_part_in = headerView.findViewById(R.id.tv_part_in);
        tv_way = headerView.findViewById(R.id.tv_way);
        tv_hint = headerView.findViewById(R.id.tv_hint);
        tv_amount = headerView.findViewById(R.id.tv_amount);
        tv_rr_type = headerView.findViewById(R.id.tv_rr_type);
        tv_number = headerView.findViewById(R.id.tv_number);
        tv_complete = headerView.findViewById(R.id.tv_complete);
        tv_content = headerView.findViewById(R.id.tv_content);
        tv_rr_number = headerView.findViewById(R.id.tv_rr_number);
        tv_time_wan = headerView.findViewById(R.id.tv_time_wan);
        tv_jifen = headerView.findViewById(R.id.tv_jifen);
        tv_qixian = headerView.findViewById(R.id.tv_qixian);
        rv_user_list = headerView.findViewById(R.id.rv_user_list);
        tv_sponsor = headerView.findViewById(R.id.tv_sponsor);
        tv_start = headerView.findViewById(R.id.tv_start);
        // The status badge and start button stay invisible until rrDetail sets them from the
        // response.
        tv_stay.setVisibility(View.INVISIBLE);
        tv_start.setVisibility(View.INVISIBLE);
        AppConfigBean configBean = MyApplication.configBean;
        // The hint text is set once here. It becomes visible only in the tv_friend branch, and
        // every successful rrDetail hides it again.
        tv_join_hint.setText(configBean.getRrJoinHint());
        tv_join_hint.setVisibility(View.INVISIBLE);

        setUserList();

        // The dialog passes cancel and confirm both in the others array, so position 1 is confirm.
        // Only then is startRR sent.
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertView("Slowchat Tips", "开启RR后,RR立即开始,参与人数必须满2人以上", null, null,
                        new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 1) {
                            startRR();
                        }
                    }
                }).show();
            }
        });
    }


    /**
     * A five-column grid. Tapping a member opens their profile, with the user id turned into a
     * string by appending "".
     */
    private void setUserList() {
        rv_user_list.setLayoutManager(new GridLayoutManager(this, 5));
        mUserAdapter = new RRUserListAdapter(R.layout.item_rr_user_list);
        rv_user_list.setAdapter(mUserAdapter);
        mUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RRUserBean item = mUserAdapter.getItem(position);
                if (item != null) {
                    Intent intent = new Intent(mContext, UserProfileActivity.class);
                    intent.putExtra("userId", item.getUserId() + "");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Load-more calls commentList, which sends the current dateTime cursor, so the next page
        // starts after the last comment loaded.
        mAdapter.setOnLoadMoreListener(this::commentList, rv_leave_word);
        // Starts a refresh, which triggers onBGARefreshLayoutBeginRefreshing to reset the cursor
        // and load both the details and the first comment page.
        mRefreshLayout.beginRefreshing();
    }

    @OnClick({R.id.tv_friend, R.id.tv_join, R.id.tv_talk, R.id.talk_lv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.talk_lv:
            case R.id.tv_talk:
                // The dialog is built once. Later taps call setContent because the draft captured
                // at creation may since have changed through either dialog.
                if (commentSendDialog == null) {
                    commentSendDialog = new CommentSendDialog("", hisContent, rl_comment, new CommentSendDialog.OnSendListener() {
                        @Override
                        public void sendComment(String content) {
                            commentSendDialog.dismiss();
                            // An empty commentId posts a top-level comment rather than a reply.
                            comment(id, "", content);
                        }

                        @Override
                        public void onDismiss(String content) {
                            hisContent = content;
                        }
                    });
                } else {
                    commentSendDialog.setContent(hisContent);
                }
                commentSendDialog.show(getSupportFragmentManager(), "commentSendDialog");
                break;
            case R.id.tv_friend:
                // Ignored until the details have loaded.
                if (rrDetailBean == null) {
                    return;
                }
                //判断当前RR是否是参与到RR      join   1是,0否     status 0 招人中， 1进行中 ，2已完成 ，3已结束
                if (rrDetailBean.getJoin() == 1 && rrDetailBean.getStatus() == 0) {
                    tv_join_hint.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(mContext, MyApplication.configBean.getRrJoinHint());
                    return;
                }
                // hasKickOut is true only when the current user created this RR.
                boolean hasKickOut = rrDetailBean.getUserId().equals(MyApplication.getCurrentUser().getId());
                // When the member list returns RESULT_OK under this request code, onActivityResult
                // reloads the first comment page.
                startActivityForResult(new Intent(mContext, RRMemberListActivity.class).putExtra("id", rrDetailBean.getId()).putExtra("hasKickOut", hasKickOut), REQUEST_CODE_RR_FRIEND);
                break;
            case R.id.tv_join:
                // When AccountUtil.checkUserInfo returns true, the join flow stops before any
                // dialog appears.
                if (AccountUtil.checkUserInfo(mContext)) return;
                // stay value 2 makes the positive button call competitionRr.
                showAlertDialog("温馨提示", "参与RR后,未完成RR不能再参与其它RR", "确定", "取消", 2);
                break;
        }
    }


    /**
     * Sends a body holding only the RR id. ResponseUtil.handleResponseBody decides success, and on
     * success the details are reloaded so the start button and status badge update.
     */
    private void startRR() {
        Map<String, String> bodyMap = Maps.newHashMap();
        bodyMap.put("id", id);
        Call<BaseBean<Boolean>> call = ServeManager.rrStart(mContext, BodyUtil.getBody(bodyMap));
        call.enqueue(new Callback<BaseBean<Boolean>>() {
            @Override
            public void onResponse(Call<BaseBean<Boolean>> call, Response<BaseBean<Boolean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    ToastUtil.showToast(mContext, "开启RR成功");
                    rrDetail();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<Boolean>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * 发表评论
     */
    private void comment(String id, String commentId, String body) {
        // The loading indicator is closed in both callbacks. The "1" is the same type value that
        // commentList sends.
        LoadingUtil.show(mContext);
        Call<BaseBean> task = ServeManager.comment(mContext, MyApplication.getToken(), "1", id, commentId, body, "");
        task.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(final Call<BaseBean> call, final Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                // Code 0 succeeds, 1001 calls logion, and any other code shows the server message.
                // A null body only closes the loading indicator, with no toast.
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "评论成功!");
                    // Clearing the cursor makes commentList replace the list with the first page,
                    // so the new comment appears.
                    dateTime = "";
                    commentList();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, t.getMessage());
            }
        });
    }


    /**
     * 退出RR
     */
    private void cancelRr() {
        // On success only the details are reloaded. With join no longer 1 there, the chat/quit bar
        // is hidden and the right title text is cleared.
        LoadingUtil.show(mContext, "正在退出，请稍候...");
        Call<BaseBean> task = ServeManager.cancelRr(mContext, MyApplication.getToken(), id);
        task.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(final Call<BaseBean> call, final Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    rrDetail();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, t.getMessage());
            }
        });
    }

    /**
     * 加入RR
     */
    private void competitionRr() {
        // On success the details are reloaded. With join at 1, the chat/quit bar replaces the join
        // bar.
        LoadingUtil.show(mContext, "正在加入，请稍候...");
        Call<BaseBean> task = ServeManager.competitionRr(mContext, MyApplication.getToken(), id);
        task.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(final Call<BaseBean> call, final Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    rrDetail();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                // On network failure only a toast is shown, and no state is changed.
                ToastUtil.showToast(mContext, "加入失败，请检查网络!");
            }
        });
    }

    /**
     * RR详情
     */
    private void rrDetail() {
        // Shows no loading indicator; during a pull to refresh, the refresh spinner is stopped by
        // commentList, not here.
        Call<BaseBean<RrDetailBean>> task = ServeManager.rrDetail(mContext, MyApplication.getToken(), id);
        task.enqueue(new Callback<BaseBean<RrDetailBean>>() {
            @Override
            public void onResponse(final Call<BaseBean<RrDetailBean>> call, final Response<BaseBean<RrDetailBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    rrDetailBean = response.body().getData();
                    // An empty or null user list leaves the grid holding whatever members it
                    // showed before.
                    if (CollectionUtils.isNotEmpty(rrDetailBean.getUserList())) {
                        mUserAdapter.setNewData(rrDetailBean.getUserList());
                    }
                    //判断是否有权限开启RR
                    tv_join_hint.setVisibility(View.INVISIBLE);
                    // The start button appears only for the RR's creator while the status is 0
                    // (recruiting).
                    if (rrDetailBean.getUserId().equals(MyApplication.user.getId()) && rrDetailBean.getStatus() == 0) {
                        tv_start.setVisibility(View.VISIBLE);
                    } else {
                        tv_start.setVisibility(View.INVISIBLE);
                    }

                    // RRUtil.getType gives the participant capacity (number), the type label used
                    // as the page title, and the badge background.
                    RRTypeBean bean = RRUtil.getType(rrDetailBean.getType());
                    int number = bean.getNumber();
                    String rrTypeInline = bean.getRrTypeInline();
                    int rrTypeBg = bean.getRrTypeBg();
                    titleBar.setTitle(rrTypeInline);

                    // One branch for each status from 0 to 3. Any other value leaves the badge,
                    // counts and time texts as the previous load set them.
                    switch (rrDetailBean.getStatus()) {
                        case 0:
                            tv_stay.setText("招人中");
                            tv_stay.setBackgroundResource(R.drawable.shapee_ff6a6a_radius8);
                            tv_stay.setTextColor(Color.parseColor("#fffe4545"));
                            tv_complete.setText("已参与");
                            // While recruiting, the count shows joined members against capacity:
                            // with 3 joined and capacity 5, tv_number is "3" and tv_amount is
                            // "/5".
                            tv_number.setText(rrDetailBean.getJoinAmount() + "");
                            tv_amount.setText("/" + number);
                            tv_time_wan.setVisibility(View.GONE);
                            tv_jifen.setVisibility(View.GONE);
                            tv_qixian.setVisibility(View.VISIBLE);
                            tv_qixian.setText("参与人数满员后开始，需在" + rrDetailBean.getTerm() + "天内完成");
                            break;
                        case 1:
                            tv_stay.setText("进行中");
                            tv_stay.setBackgroundResource(R.drawable.shapee_a5aec8_radius8);
                            tv_stay.setTextColor(Color.parseColor("#FFA5AEC8"));
                            tv_complete.setText("已完成");
                            tv_number.setText(rrDetailBean.getCompetitionAmount() + "");
                            tv_amount.setText("/" + number);
                            // The deadline is the begin time plus term days, formatted yyyy-MM-dd.
                            // new Date(...) reads beginTime as milliseconds since the epoch, and a
                            // term of 10 moves the date ten calendar days on.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date(rrDetailBean.getBeginTime()));
                            int term = rrDetailBean.getTerm();
                            calendar.add(Calendar.DAY_OF_MONTH, term);
                            tv_time_wan.setText("所有参与者需在 " + sdf.format(calendar.getTime()) + "前完成任务");
                            tv_time_wan.setVisibility(View.VISIBLE);
                            tv_jifen.setVisibility(View.VISIBLE);
                            // Integer division: an integral of 15 shows 7 extra points.
                            tv_jifen.setText("在规定时间内完成RR可额外获得" + rrDetailBean.getIntegral() / 2 + "积分");
                            tv_qixian.setVisibility(View.GONE);
                            break;
                        case 2:
                            tv_stay.setText("已完成");
                            tv_stay.setTextColor(Color.parseColor("#FF38CB79"));
                            tv_stay.setBackground(getResources().getDrawable(R.drawable.shapee_green_38cb79_radius8));
                            // When the completion count equals the capacity, for example 5 of 5,
                            // the label reads all done and both count views are hidden. Otherwise,
                            // for example 3 of 5, "3" and "/5" stay visible.
                            tv_complete.setText(rrDetailBean.getCompetitionAmount() == number ? "全部人已完成" : "已完成");
                            tv_number.setVisibility(rrDetailBean.getCompetitionAmount() == number ? View.GONE : View.VISIBLE);
                            tv_amount.setVisibility(rrDetailBean.getCompetitionAmount() == number ? View.GONE : View.VISIBLE);
                            tv_number.setText(rrDetailBean.getCompetitionAmount() + "");
                            tv_time_wan.setVisibility(View.INVISIBLE);
                            tv_jifen.setText("未完成者继续完成依然可获得活动积分奖励");
                            tv_jifen.setVisibility(View.VISIBLE);
                            tv_qixian.setVisibility(View.VISIBLE);
                            // Also uses integer division, so an odd integral rounds down here as
                            // well.
                            tv_qixian.setText("已结束，未完成者不能获得额外" + rrDetailBean.getIntegral() / 2 + "积分");
                            break;
                        case 3:
                            tv_stay.setText("已结束");
                            tv_stay.setTextColor(Color.parseColor("#999999"));
                            tv_stay.setBackground(getResources().getDrawable(R.drawable.shapee_999999_radius8));
                            tv_complete.setText(rrDetailBean.getCompetitionAmount() == number ? "全部人已完成" : "已完成");
                            tv_number.setVisibility(rrDetailBean.getCompetitionAmount() == number ? View.GONE : View.VISIBLE);
                            tv_amount.setVisibility(rrDetailBean.getCompetitionAmount() == number ? View.GONE : View.VISIBLE);
                            tv_number.setText(rrDetailBean.getCompetitionAmount() + "");
                            tv_time_wan.setVisibility(View.INVISIBLE);
                            tv_jifen.setText("未完成者继续完成依然可获得活动积分奖励");
                            tv_jifen.setVisibility(View.VISIBLE);
                            tv_qixian.setVisibility(View.VISIBLE);
                            tv_qixian.setText("已结束，未完成者不能获得额外" + rrDetailBean.getIntegral() / 2 + "积分");
                            break;
                    }

                    tv_sponsor.setText(getString(R.string.rr_sponsor) + ":" + rrDetailBean.getUserName());
                    tv_title.setText(getString(R.string.rr_topic) + ":" + rrDetailBean.getTitle());
                    tv_rr_number.setText("RR号:" + rrDetailBean.getNumber());
                    // An amount of 1 shows single-card sending. Any other value, for example 3,
                    // shows "3片套寄".
                    tv_way.setText(rrDetailBean.getAmount() == 1 ? "单片寄送" : rrDetailBean.getAmount() + "片套寄");
                    // Selected only while recruiting.
                    tv_stay.setSelected(rrDetailBean.getStatus() == 0);
                    //是否已参与此RR  0:未参与,不显示
                    tv_part_in.setVisibility(rrDetailBean.getJoin() == 0 ? View.GONE : View.VISIBLE);
                    // A joined member sees "取消参与" while recruiting and "退出参加" while in progress.
                    // For statuses 2 and 3 neither text is set, so the right title text keeps its
                    // previous value.
                    if (rrDetailBean.getJoin() == 1) {
                        if (rrDetailBean.getStatus() == 0) {
                            titleBar.setRightTvText("取消参与");
                            titleBar.setRightTvBg(R.drawable.shape_ff4e4e_radius15);
                        } else if (rrDetailBean.getStatus() == 1) {
                            titleBar.setRightTvText("退出参加");
                            titleBar.setRightTvBg(R.drawable.shape_ff4e4e_radius15);
                        }
                    } else {
                        // Not joined: empty text on the page background color, so the right title
                        // button looks blank.
                        titleBar.setRightTvText("");
                        titleBar.setRightTvBg(R.color.color_f7f8f9);
                    }

                    tv_stay.setVisibility(View.VISIBLE);
                    tv_hint.setText(rrDetailBean.getIntegral() + "积分");
                    // Written again after the switch because cases 2 and 3 never set this text.
                    tv_amount.setText("/" + number);
                    tv_rr_type.setText(rrTypeInline);
                    tv_rr_type.setBackgroundResource(rrTypeBg);
                    tv_content.setText(rrDetailBean.getExplain());

                    // Joined shows the chat/quit bar. Not joined shows the join bar only while
                    // recruiting; otherwise neither bar is shown.
                    if (rrDetailBean.getJoin() == 1) {
                        ll_button.setVisibility(View.VISIBLE);//聊天,退出
                        rl_join.setVisibility(View.GONE);//加入
                    } else {
                        ll_button.setVisibility(View.GONE);
                        //判断是否显示加入 0:未开始
                        if (rrDetailBean.getStatus() == 0 && rrDetailBean.getJoin() != 1) {
                            rl_join.setVisibility(View.VISIBLE);
                        } else {
                            rl_join.setVisibility(View.GONE);
                        }
                    }

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 goes to logion, the same as in the other requests.
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<RrDetailBean>> call, Throwable t) {
                // Failure only toasts and leaves earlier details on screen.
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));

            }
        });
    }

    /**
     * Acts only when the user has joined. While in progress it first asks for confirmation, with
     * stay 1 leading to cancelRr. For any other status it quits at once. rrDetailBean is read
     * without a null check, so this relies on a loaded detail.
     */
    public void cancle(View view) {
        //判断是否已经加入此RR,如果已经加入此RR,按钮显示取消参与
        if (rrDetailBean.getJoin() == 1) {
            //状态 0 招人中， 1进行中 ，2已完成 ，3已结束
            if (rrDetailBean.getStatus() == 1) {
                showAlertDialog("Slowchat 小提示", "RR循环赛已经开始，累计中途退出俩次后，您将终身禁止参与RR", "依然退出", "取消", 1);
            } else {
                cancelRr();
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The cursor is cleared before commentList runs so that the refresh replaces the list
        // instead of appending to it.
        dateTime = "";
        rrDetail();
        commentList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means the refresh layout does no load-more of its own.
        return false;
    }

    /**
     * Matched in onActivityResult to reload comments after the member list returns.
     */
    private static final int REQUEST_CODE_RR_FRIEND = 10002;

    /**
     * Uses dateTime as the cursor: empty asks for the first page, and otherwise it asks for the
     * page after that comment date. Each page holds up to Constant.PAGE_SIZE entries.
     */
    private void commentList() {
        Call<BaseBean<List<CommentListBean>>> task = ServeManager.commentList(mContext, MyApplication.getToken(), "1", id, "", dateTime, Constant.PAGE_SIZE);// 每页条数
        task.enqueue(new Callback<BaseBean<List<CommentListBean>>>() {
            @Override
            public void onResponse(final Call<BaseBean<List<CommentListBean>>> call, final Response<BaseBean<List<CommentListBean>>> response) {
                // Runs before the body is checked, so the refresh spinner stops on every response,
                // including error codes.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<CommentListBean> data = response.body().getData();
                    if (CollectionUtils.isNotEmpty(data)) {
                        // An empty dateTime marks a first-page load, so the list is replaced; any
                        // other value is a cursor, so the page is appended. An empty or null page
                        // clears a first-page list and ends load-more.
                        if (TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        // A page shorter than PAGE_SIZE is the last page, so load-more ends and is
                        // disabled. A full page moves the cursor to its last comment's date, ready
                        // for the next load.
                        if (data.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            // The cursor is built from the last item's commentDate turned into a
                            // string.
                            dateTime = data.get(data.size() - 1).getCommentDate() + "";
                        }
                    } else {
                        if (TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(new ArrayList<>());
                        }
                        mAdapter.loadMoreEnd();
                        mAdapter.setEnableLoadMore(false);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<CommentListBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the member list reloads, and only the comments, starting from the
        // first page.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_RR_FRIEND) {
            dateTime = "";
            commentList();
        }
    }

    /**
     * 删除评论
     */
    private void deleteComment(String id) {
        // The id parameter is the comment's id and shadows the RR id field. On success the first
        // comment page is reloaded.
        LoadingUtil.show(mContext);
        Call<BaseBean> task = ServeManager.deleteComment(mContext, MyApplication.getToken(), id);
        task.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(final Call<BaseBean> call, final Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "删除评论成功!");
                    dateTime = "";
                    commentList();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "删除评论失败，请检查网络!");
            }
        });
    }


    /**
     * The dialog most recently built by showAlertDialog. Both button listeners dismiss it through
     * this field.
     */
    private AlertDialog mAlertDialog;

    /**
     * stay chooses the positive action: 0 deletes a comment, with tips used as the comment id and
     * a blank title; 1 quits; 2 joins. Any other value only closes the dialog. The dialog cannot
     * be cancelled, so only its buttons close it.
     */
    public void showAlertDialog(String tips, String message, String trueText, final String falseText, int stay) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
        builder.setCancelable(false)
                .setTitle(stay == 0 ? "" : tips)
                .setMessage(message)
                .setPositiveButton(trueText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int i) {
                        mAlertDialog.dismiss();
                        if (stay == 0) {
                            //删除评论
                            deleteComment(tips);
                        } else if (stay == 1) {
                            //退出
                            cancelRr();
                        } else if (stay == 2) {
                            // 加入
                            competitionRr();
                        }
                    }
                })
                .setNegativeButton(falseText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mAlertDialog.dismiss();
                    }
                });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }
}
