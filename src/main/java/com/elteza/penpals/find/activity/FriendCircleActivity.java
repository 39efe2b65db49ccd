/*
 * Shows a paged feed of circle posts and lets the user comment, reply, like, delete or report
 * posts, and open the posting and message screens. A non-empty "hot" extra picks the mode: without
 * it the feed comes from circileList, with a header row for unread messages and an edit button;
 * with it, heatCircleList fills the list and the title changes. Both loaders page by a dateTime
 * cursor taken from the last item of a full page, and getDate clears that cursor so a pull-down
 * refresh or a RESULT_OK return reloads from the first page. Network callbacks edit the adapter's
 * lists in place and call notifyDataSetChanged instead of refetching, so commentList and
 * listCircle must point at the live lists before a request is sent.
 */
package com.elteza.penpals.find.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.AgreementActivity;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.FriendCircleBean;
import com.elteza.penpals.bean.mine.MyCircleBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.moments.activity.MomentsMsgActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.find.adapter.FriendCircleAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ReportUtils;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the refresh layout's delegate, so a pull-down lands in
 * onBGARefreshLayoutBeginRefreshing; paging at the bottom is driven by the adapter's load-more
 * listener instead.
 */
public class FriendCircleActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_friend_circle)
    RecyclerView rv_friend_circle;
    private FriendCircleAdapter mAdapter;
    /**
     * Inflated once in initView and attached to the adapter only in normal mode, so its views
     * exist in both modes but are shown only in one.
     */
    private View headView;
    /**
     * Unread-message row inside headView; circileList sets its text and visibility from the unread
     * count.
     */
    TextView tv_remind;
    /**
     * Paging cursor sent to both list requests; null or empty means first page, otherwise it holds
     * the date time of the last item of the previous full page.
     */
    private String dateTime;
    /**
     * Points at the adapter's own data list, captured on item child click or long click, so
     * circleDelete can remove the post from the list the adapter renders.
     */
    private List<FriendCircleBean> listCircle;
    /**
     * Latest successful circileList result; stays null until then and in hot mode, so edit and the
     * unread row do nothing before it arrives.
     */
    private MyCircleBean myCircleBean;
    @BindView(R.id.cl_comment)
    ConstraintLayout cl_comment;
    /**
     * Draft text saved when a comment dialog closes without sending and handed to the next dialog:
     * hisContent for comments on a post, hisContentComment for replies to a comment.
     */
    private String hisContent, hisContentComment;
    private CommentSendDialog sendDialog;
    /**
     * Comment list of the post currently being commented on; set before each comment or delete
     * request so its callback can append to or remove from it.
     */
    private List<FriendCircleBean.CircleComment> commentList;
    private String hot;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_friend_circle;
    }
    /**
     * Holds the dialog last built by showAlertDialog; its button listeners dismiss it through this
     * field.
     */
    private  AlertDialog mAlertDialog;
    @Override
    public void initView() {
        super.initView();
        // Read before any setup because the header, title bar and list loader all branch on it.
        hot = getIntent().getStringExtra("hot");
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, false, true);
        mRefreshLayout.setDelegate(this);
        // The false argument turns off the refresh view holder's own load-more, since paging is
        // handled by the adapter.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        headView = LayoutInflater.from(mContext).inflate(R.layout.header_pen_cirle, null);
        tv_remind = headView.findViewById(R.id.tv_remind);
        tv_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myCircleBean != null) {
                    // Opens the message screen with the unread count as a string; request code
                    // 1003, and a RESULT_OK return reloads the feed in onActivityResult.
                    startActivityForResult(new Intent(mContext, MomentsMsgActivity.class).putExtra("messageUnreadAmount", myCircleBean.getMessageUnreadAmount() + ""), 1003);
                }
            }
        });
        RelativeLayout relativeLayout = headView.findViewById(R.id.rl_my_circle);

        relativeLayout.setOnClickListener(v -> startActivity(new Intent(mContext, OtherFriendCircleActivity.class)));

        rv_friend_circle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new FriendCircleAdapter(R.layout.item_friend_circle);
        // Normal mode gets the edit icon and the header; hot mode only gets a new title and no
        // header.
        if (TextUtils.isEmpty(hot)) {
            titleBar.setRightImageResource(R.mipmap.icon_edit);
            // RecyclerView 添加头部View
            mAdapter.addHeaderView(headView);
        } else {
            titleBar.setTitle("热圈");
        }
        rv_friend_circle.setAdapter(mAdapter);
        //列表点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list; the post id is passed on to the
                // detail screen.
                FriendCircleBean circleBean = (FriendCircleBean) adapter.getData().get(position);
                startActivity(new Intent(mContext, CircleDetailsActivity.class).putExtra("id", circleBean.getId()));
            }
        });
        // Callbacks from inside a post's comment area: replying to one comment, or deleting one.
        mAdapter.setChildClickListener(new FriendCircleAdapter.ChildClickListener() {
            @Override
            public void onComment(FriendCircleBean.CircleComment commentCircle, List<FriendCircleBean.CircleComment> commentList) {
                // Reply dialog: addressed to the comment's author and pre-filled with the saved
                // reply draft.
                sendDialog = new CommentSendDialog(commentCircle.getName(), hisContentComment, cl_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String text) {
                        sendDialog.dismiss();
                        // Stores the post's comment list before the request so the success
                        // callback appends the reply to it.
                        FriendCircleActivity.this.commentList = commentList;
                        // Passing the comment marks the new entry as a reply to it in
                        // circileComment.
                        circileComment(commentCircle.getCircleId(), commentCircle, text);
                    }

                    @Override
                    public void onDismiss(String hisContent) {
                        hisContentComment = hisContent;
                    }
                });
                sendDialog.show(getSupportFragmentManager(), "sendDialog");
            }

            @Override
            public void delect(FriendCircleBean.CircleComment commentCircle, List<FriendCircleBean.CircleComment> commentList) {
                FriendCircleActivity.this.commentList = commentList;
                // Mode 1 makes showAlertDialog treat the bean as a comment and call
                // deleteCircleComment on confirm.
                showAlertDialog(commentCircle, "确认删除评论？", "确定", "取消", 1);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a handle on the live data list for a later circleDelete.
                listCircle = adapter.getData();
                FriendCircleBean circleMsgListBean = (FriendCircleBean) adapter.getData().get(position);
                List<String> strings = null;
                if (!TextUtils.isEmpty(circleMsgListBean.getOssImages())) {
                    String imgsUrl = circleMsgListBean.getOssImages();
                    String[] urls = imgsUrl.split(",");
                    strings = Arrays.asList(urls);
                }
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                switch (view.getId()) {
                    //评论
                    case R.id.tv_comment:
                        // checkUserInfo returning true stops the comment action here.
                        if (AccountUtil.checkUserInfo(mContext))
                            return;
                        sendDialog = new CommentSendDialog(circleMsgListBean.getUserName(), hisContent, cl_comment, new CommentSendDialog.OnSendListener() {
                            @Override
                            public void sendComment(String text) {
                                sendDialog.dismiss();
                                // Comments on the post itself append to that post's own comment
                                // list.
                                commentList = circleMsgListBean.getCommentList();
                                // A null comment sends an empty reply id, so the server and the
                                // local entry treat it as a top-level comment.
                                circileComment(circleMsgListBean.getId(), null, text);
                            }

                            @Override
                            public void onDismiss(String s) {
                                hisContent = s;
                            }
                        });
                        sendDialog.show(getSupportFragmentManager(), "sendDialog");
                        break;
                    //删除
                    case R.id.tv_delete:
                        // Mode 0 makes showAlertDialog treat the bean as a post and call
                        // circleDelete on confirm.
                        FriendCircleActivity.this.showAlertDialog(circleMsgListBean, "确认删除笔友圈？", "确定", "取消", 0);

                        break;
                    //点赞
                    case R.id.tv_praise:
                        ImageView ivPraise = (ImageView) view;
                        // Sends "1" to like when not yet liked, otherwise "0" to unlike; the
                        // clicked view is the image whose selected state is flipped on success.
                        if (!circleMsgListBean.isPraise())
                            circlePraise(circleMsgListBean.getId() + "", "1", ivPraise, circleMsgListBean);
                        else
                            circlePraise(circleMsgListBean.getId() + "", "0", ivPraise, circleMsgListBean);
                        break;
                    //点击名字
                    case R.id.tv_name:
                        // Clicking one's own name does nothing; other names open that user's
                        // profile.
                        if (!MyApplication.getCurrentUser().getId().equals(circleMsgListBean.getUserId())) {
                            intent = new Intent(mContext, UserProfileActivity.class).putExtra("userId", circleMsgListBean.getUserId());
                            startActivity(intent);
                        }
                        break;


                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                listCircle = adapter.getData();
                FriendCircleBean circleBean = (FriendCircleBean) adapter.getData().get(position);
                // The owner of a post gets the delete dialog, anyone else gets the report dialog;
                // returning true consumes the long press.
                if (MyApplication.getCurrentUser().getId().equals(circleBean.getUserId())) {
                    showAlertDialog(circleBean, "确认删除笔友圈？", "确定", "取消",0);
                } else {
                    ReportUtils.reportDialog(mContext, circleBean, getSupportFragmentManager());
                }
                return true;
            }
        });
    }

    /**
     * Posts a comment, or a reply when commentCircle is given, and on success adds a matching
     * local entry to commentList so the list updates without a reload. Code 1001 goes to logion
     * and other non-zero codes show the server message.
     */
    private void circileComment(String circleId, FriendCircleBean.CircleComment commentCircle, String text) {
        LoadingUtil.show(mContext);
        // The reply target id is an empty string for top-level comments and the target's comment
        // id for replies.
        ServeManager.circileComment(mContext, MyApplication.getToken(), circleId, commentCircle == null ? "" : commentCircle.getCommentId(), text).enqueue(new Callback<BaseBean<FriendCircleBean.CircleComment>>() {
            @Override
            public void onResponse(Call<BaseBean<FriendCircleBean.CircleComment>> call, Response<BaseBean<FriendCircleBean.CircleComment>> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "评论成功!");
                    FriendCircleBean.CircleComment data = response.body().getData();
                    // Built locally from the server's new id plus the current user, so the new
                    // comment shows without refetching the post.
                    FriendCircleBean.CircleComment circleComment = new FriendCircleBean.CircleComment();
                    circleComment.setCommentId(data.getId());
                    circleComment.setCircleId(circleId);
                    circleComment.setContent(text);
                    // The id field carries the author's user id, while the server's comment id
                    // goes into commentId, which deleteCircleComment later sends.
                    circleComment.setId(MyApplication.getCurrentUser().getId());
                    circleComment.setName(MyApplication.getCurrentUser().getPenName());
                    // Type 0 is a top-level comment; type 1 is a reply and also stores the
                    // replied-to author's id and name.
                    if (commentCircle==null){
                        circleComment.setType(0);
                    }else {
                        circleComment.setType(1);
                        circleComment.setReplyId(commentCircle.getId());
                        circleComment.setReplyName(commentCircle.getName());
                    }
                    // commentList must already be the list of the post being commented on, or the
                    // entry ends up in the wrong place.
                    commentList.add(circleComment);
                    mAdapter.notifyDataSetChanged();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<FriendCircleBean.CircleComment>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "评论失败，请检查网络!");

            }
        });

    }

    /**
     * Confirms a deletion; stay picks the action, 0 for a FriendCircleBean post and 1 for a
     * CircleComment, and any other value only dismisses. The dialog cannot be cancelled by back or
     * outside touch, so one of the two buttons must be pressed.
     */
    public void showAlertDialog(Object  bean,String message, String sureString, final String cancelString, int stay) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setCancelable(false)
                .setMessage(message)
                .setPositiveButton(sureString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mAlertDialog.dismiss();
                        if (stay==0){
                            FriendCircleBean bean1 = (FriendCircleBean) bean;
                            circleDelete(bean1);
                        }else if (stay==1){
                            FriendCircleBean.CircleComment  comment =(FriendCircleBean.CircleComment) bean;
                            deleteCircleComment(comment);
                        }
                    }
                }).setNegativeButton(cancelString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mAlertDialog.dismiss();
            }
        });

        // Assigned before show so both button listeners can dismiss it through the field.
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    /**
     * Deletes a comment by its server comment id and, on success, removes the same object from
     * commentList, which delect set before the dialog opened.
     */
    private void deleteCircleComment(FriendCircleBean.CircleComment comment) {
        LoadingUtil.show(mContext);
        ServeManager.deleteCircleComment(mContext, MyApplication.getToken(), comment.getCommentId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "删除评论成功!");
                    commentList.remove(comment);
                    mAdapter.notifyDataSetChanged();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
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
     * Deletes a post by id and on success removes it from listCircle, which must be the adapter's
     * data list set by the click that opened the dialog.
     */
    private void circleDelete(FriendCircleBean circleBean) {
        LoadingUtil.show(mContext);
        ServeManager.circleDelete(mContext, MyApplication.getToken(), circleBean.getId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "删除成功!");
                    listCircle.remove(circleBean);
                    mAdapter.notifyDataSetChanged();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "删除失败，请检查网络!");

            }
        });
    }

    /**
     * Likes or unlikes a post without a loading dialog; on success it updates the image, the
     * praise flag and the post's praise list locally. Unlike removes only the first praise entry
     * whose name equals the current pen name, e.g. for names [A, Me, B] index 1 is removed and the
     * loop stops.
     */
    private void circlePraise(String id, final String status, final ImageView ivPraise, final FriendCircleBean circleMsgListBean) {
        ServeManager.circlePraise(mContext, MyApplication.getToken(), id, status).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    if ("1".equals(status)) {
                        ivPraise.setSelected(true);
                        circleMsgListBean.setPraise(true);
                        FriendCircleBean.PraiseListBean praiseListBean = new FriendCircleBean.PraiseListBean();
                        praiseListBean.setName(MyApplication.getCurrentUser().getPenName());
                        circleMsgListBean.getPraiseList().add(praiseListBean);
                    } else {
                        ivPraise.setSelected(false);
                        circleMsgListBean.setPraise(false);
                        for (int i = 0; i < circleMsgListBean.getPraiseList().size(); i++) {
                            if (MyApplication.getCurrentUser().getPenName().equals(circleMsgListBean.getPraiseList().get(i).getName())) {
                                circleMsgListBean.getPraiseList().remove(i);
                                break;
                            }
                        }
                    }
                    // One refresh covers both branches so the changed praise list is drawn.
                    mAdapter.notifyDataSetChanged();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, "点赞失败，请检查网络!");

            }
        });
    }

    /**
     * 发布
     */
    public void edit(View view) {
        // Publishes a post; checkUserInfo returning true blocks it.
        if (AccountUtil.checkUserInfo(mContext))
            return;
        // Needs the feed response for the canSendPicture flag, so nothing happens before the first
        // load or in hot mode.
        if (myCircleBean == null)
            return;
        // Users who accepted the publishing terms go straight to the compose screen; others see
        // the terms first. Both use request code 1002 and carry canSendPicture.
        if (MyApplication.getCurrentUser().isPublishProtocol()) {
            startActivityForResult(new Intent(mContext, AddCircleActivity.class).putExtra("canSendPicture", myCircleBean.getCanSendPicture()), 1002);
            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
        } else {
            startActivityForResult(new Intent(mContext, AgreementActivity.class).putExtra("url", "https://api.app.example/h5/publishProtocol.html").putExtra("canSendPicture", myCircleBean.getCanSendPicture()).putExtra("title", "内容发布条款"), 1002);
        }

    }

    @Override
    public void initData() {
        super.initData();

        // Bottom-of-list paging calls the same loader as the current mode, with the dateTime
        // cursor left by the previous page.
        if (TextUtils.isEmpty(hot)) {
            mAdapter.setOnLoadMoreListener(() -> {
                circileList();
            }, rv_friend_circle);
        } else {
            mAdapter.setOnLoadMoreListener(() -> {
                heatCircleList();
            }, rv_friend_circle);
        }
        // Starts the refresh animation, which calls the delegate and so loads the first page.
        mRefreshLayout.beginRefreshing();

    }

    /**
     * Clearing the cursor makes the next response replace the list instead of being appended.
     */
    private void getDate() {
        dateTime = null;
        if (TextUtils.isEmpty(hot)) {
            circileList();
        } else {
            heatCircleList();
        }

    }

    /**
     * Loads one page of the normal feed; the response also carries the unread message count and
     * the picture permission used by edit.
     */
    private void circileList() {
        ServeManager.circileList(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, dateTime).enqueue(new Callback<BaseBean<MyCircleBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyCircleBean>> call, Response<BaseBean<MyCircleBean>> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    myCircleBean = response.body().getData();
                    // A non-zero unread count shows the header row with the count, zero hides it.
                    if (myCircleBean.getMessageUnreadAmount() != 0) {
                        tv_remind.setText("有" + myCircleBean.getMessageUnreadAmount() + "条消息");
                        tv_remind.setVisibility(View.VISIBLE);
                    } else {
                        tv_remind.setVisibility(View.GONE);
                    }


                    // An empty cursor means first page: the data replaces the list and the empty
                    // hint shows if no posts came back.
                    if (TextUtils.isEmpty(dateTime)) {
                        if (myCircleBean.getCircleMsgList() != null && myCircleBean.getCircleMsgList().size() > 0) {
                            tv_hint.setVisibility(View.GONE);
                        } else {
                            tv_hint.setVisibility(View.VISIBLE);
                        }
                        mAdapter.setNewData(myCircleBean.getCircleMsgList());
                    } else {
                        mAdapter.addData(myCircleBean.getCircleMsgList());
                    }
                    // A full page means more may follow: if PAGE_SIZE were 10 and 10 posts came
                    // back, the cursor becomes the tenth post's date time; 7 posts would end
                    // loading and turn load-more off.
                    if (myCircleBean.getCircleMsgList() != null && myCircleBean.getCircleMsgList().size() == Constant.PAGE_SIZE) {
                        // The date time is turned into a string so it can be sent as the next
                        // cursor.
                        dateTime = myCircleBean.getCircleMsgList().get(myCircleBean.getCircleMsgList().size() - 1).getDateTime() + "";
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                        mAdapter.setEnableLoadMore(false);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    // On a server error the empty hint is shown.
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MyCircleBean>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                tv_hint.setVisibility(View.VISIBLE);
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");

            }
        });
    }

    /**
     * Loads one page of the hot feed; it uses the same cursor and page-size rules as circileList
     * but gets a plain list, with no unread count and no header.
     */
    private void heatCircleList() {
        ServeManager.heatCircleList(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, dateTime).enqueue(new Callback<BaseBean<List<FriendCircleBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<FriendCircleBean>>> call, Response<BaseBean<List<FriendCircleBean>>> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<FriendCircleBean> listBean = response.body().getData();
                    if (TextUtils.isEmpty(dateTime)) {
                        if (listBean != null && listBean.size() > 0) {
                            tv_hint.setVisibility(View.GONE);
                        } else {
                            tv_hint.setVisibility(View.VISIBLE);
                        }
                        mAdapter.setNewData(listBean);
                    } else {
                        mAdapter.addData(listBean);
                    }
                    // Same full-page check as circileList: only a page of exactly PAGE_SIZE moves
                    // the cursor and keeps load-more on.
                    if (listBean != null && listBean.size() == Constant.PAGE_SIZE) {
                        mAdapter.loadMoreComplete();
                        dateTime = listBean.get(listBean.size() - 1).getDateTime() + "";
                    } else {
                        mAdapter.loadMoreEnd();
                        mAdapter.setEnableLoadMore(false);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<FriendCircleBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                tv_hint.setVisibility(View.VISIBLE);
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");

            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Each pull-down restarts from the first page of the current mode.
        getDate();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves the refresh layout's own load-more unused; paging comes from the
        // adapter.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning RESULT_OK (posting, terms, messages) triggers a full reload
        // from the first page.
        if (resultCode == RESULT_OK)
            getDate();
    }
}
