/*
 * Shows a paged feed of one user's pen-pal circle posts and lets the viewer comment, reply, like,
 * delete or report them, sending each action through ServeManager and patching the in-memory lists
 * when the server accepts it. initView wires the list, the refresh header and the click handlers,
 * and initData starts the first refresh, which clears the dateTime cursor and calls otherCircle.
 * Click handlers store the list an action will change (commentList or listCircle) in a field
 * before opening a dialog, and the network callbacks later change that stored list and redraw the
 * adapter. Each callback treats code 0 as success and code 1001 as a call to logion().
 */
package com.elteza.penpals.find.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.FriendCircleBean;
import com.elteza.penpals.bean.mine.MyCircleBean;
import com.elteza.penpals.moments.activity.MomentsMsgActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.find.adapter.FriendCircleAdapter;
import com.elteza.penpals.network.ServeManager;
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
 * Acts as the refresh delegate, so a pull-down resets the paging cursor and reloads from the first
 * page.
 */
public class OtherFriendCircleActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.cl_comment)
    ConstraintLayout cl_comment;
    @BindView(R.id.rv_friend_circle)
    RecyclerView rv_friend_circle;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    private FriendCircleAdapter mAdapter;
    /**
     * Paging cursor sent to the server: empty for the first page, otherwise the dateTime of the
     * last post received.
     */
    private String dateTime;
    private AlertDialog mAlertDialog;
    /**
     * Kept in a field so the send listener, which is built before the dialog is assigned, can
     * dismiss it.
     */
    private CommentSendDialog sendDialog;
    /**
     * Draft text kept when a comment dialog is dismissed unsent and fed into the next dialog:
     * hisContent for comments on a post, hisContentComment for replies to a comment.
     */
    private String hisContent,hisContentComment;
    /**
     * Comment list of the post that the next comment add or delete will change; each click handler
     * sets it before its request is sent.
     */
    private List<FriendCircleBean.CircleComment> commentList;
    /**
     * The adapter's data list, captured on child click or long click so circleDelete can remove
     * the deleted post from it.
     */
    private List<FriendCircleBean> listCircle;
    /**
     * Whose posts are listed; falls back to the current user's id when no "userId" extra was
     * passed.
     */
    private String userId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_friend_circle_my;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_f7f8f9),Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, false, true);
        userId = getIntent().getStringExtra("userId");
        // An empty or missing extra means the viewer's own circle, so the current user's id is
        // used and the title bar gets its own title and right-hand label.
        if (TextUtils.isEmpty(userId)){
            userId = MyApplication.getCurrentUser().getId();//我的笔友圈
            titleBar.setTitle("我的笔友圈");
            titleBar.setRightTvText("消息列表");
        }
        mRefreshLayout.setDelegate(this);
        // Header with a white background and custom texts for the pull, release and refreshing
        // states.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_friend_circle.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mAdapter = new FriendCircleAdapter(R.layout.item_friend_circle);
        rv_friend_circle.setAdapter(mAdapter);
        // Tapping a row opens the post detail screen with that post's id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FriendCircleBean circleMsgListBean = (FriendCircleBean) adapter.getData().get(position);
                startActivity(new Intent(mContext, CircleDetailsActivity.class).putExtra("id",circleMsgListBean.getId()));
            }
        });

        // A reply to an existing comment: the dialog is prefilled with hisContentComment, and on
        // send the comment's own list becomes the target before circileComment posts a reply
        // naming that comment.
        mAdapter.setChildClickListener(new FriendCircleAdapter.ChildClickListener() {
            @Override
            public void onComment(FriendCircleBean.CircleComment comment, List<FriendCircleBean.CircleComment> list) {
                sendDialog = new CommentSendDialog(comment.getName(), hisContentComment,cl_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String content) {
                        sendDialog.dismiss();
                        commentList = list;
                        circileComment(comment.getCircleId(),comment,content);
                    }
                    @Override
                    public void onDismiss(String content) {
                        hisContentComment = content;
                    }
                });
                sendDialog.show(getSupportFragmentManager(), "sendDialog");

            }
            @Override
            public void delect(FriendCircleBean.CircleComment comment, List<FriendCircleBean.CircleComment> list) {
                // Records which post's comment list the comment must be removed from, then asks
                // for confirmation with type 1.
                commentList = list;
                showAlertDialog(comment,"确认删除评论？", "确定", "取消",1);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taken on every child click so a later delete from tv_delete can remove the post
                // from the adapter's data.
                listCircle = adapter.getData();
                FriendCircleBean circleMsgListBean = (FriendCircleBean) adapter.getData().get(position);
                if (!TextUtils.isEmpty(circleMsgListBean.getOssImages())){
                    Arrays.asList(circleMsgListBean.getOssImages().split(","));
                }
                new Intent(mContext, ImagePreviewActivity.class);
                switch (view.getId()){
                    case R.id.tv_comment://回复
                        // A top-level comment on the post: replyComment is passed as null, so the
                        // new comment is sent with an empty reply id and stored as type 0.
                        sendDialog = new CommentSendDialog(circleMsgListBean.getUserName(),hisContent, cl_comment,new CommentSendDialog.OnSendListener() {
                            @Override
                            public void sendComment(String content) {
                                sendDialog.dismiss();
                                commentList = circleMsgListBean.getCommentList();
                                circileComment(circleMsgListBean.getId(), null,content);
                            }

                            @Override
                            public void onDismiss(String content) {
                                hisContent = content;
                            }
                        });
                        sendDialog.show(getSupportFragmentManager(), "sendDialog");
                        break;
                    case R.id.tv_delete://删除
                        showAlertDialog(circleMsgListBean,"确认删除笔友圈？", "确定", "取消",0);
                        break;
                    case R.id.tv_name://跳转用户信息页
                        // Tapping one's own name does nothing; any other user's name opens their
                        // profile.
                        if (!MyApplication.getCurrentUser().getId().equals(circleMsgListBean.getUserId())){
                            Intent intent1 = new Intent(mContext, UserProfileActivity.class).putExtra("userId", circleMsgListBean.getUserId());
                            startActivity(intent1);
                        }
                        break;
                    case R.id.tv_praise://点赞
                        ImageView iv_praise = (ImageView) view;
                        // The current liked state picks the request: state "1" likes a post not
                        // yet liked, "0" removes an existing like.
                        if (!circleMsgListBean.isPraise()){//点赞
                            circlePraise(circleMsgListBean.getId()+"", "1",iv_praise,circleMsgListBean);
                        }else {//取消点赞
                            circlePraise(circleMsgListBean.getId()+"", "0",iv_praise,circleMsgListBean);
                        }
                        break;
                }
            }
        });

        // A long press offers deletion on the viewer's own post and a report dialog on anyone
        // else's; returning true marks the long press as handled.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                listCircle = adapter.getData();
                FriendCircleBean friendCircleBean = (FriendCircleBean) adapter.getData().get(position);

                if (MyApplication.getCurrentUser().getId().equals(friendCircleBean.getUserId())){
                    showAlertDialog(friendCircleBean,"确认删除笔友圈？", "确定", "取消",0);
                }else {
                    ReportUtils.reportDialog(mContext,friendCircleBean,getSupportFragmentManager());
                }
                return true;
            }
        });
    }

    /**
     * 查看消息列表
     * @param view
     */
    public void edit(View view) {
        startActivity(new Intent(mContext, MomentsMsgActivity.class));
    }
    /**
     * 删除评论或笔友圈弹窗
     */
    public void showAlertDialog(Object object,String message, String positiveString, final String negativeString,int type) {
        // Not cancelable, so it closes only through its buttons; the positive button runs
        // circleDelete for type 0 with a FriendCircleBean or deleteCircleComment for type 1 with a
        // CircleComment, and any other pairing only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setCancelable(false).setMessage(message).setPositiveButton(positiveString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mAlertDialog.dismiss();
                if (type == 0 && object instanceof FriendCircleBean){
                    FriendCircleBean mine = (FriendCircleBean) object;
                    circleDelete(mine);
                }
                if (type == 1 && object instanceof FriendCircleBean.CircleComment){
                    FriendCircleBean.CircleComment comment = (FriendCircleBean.CircleComment) object;
                    deleteCircleComment(comment);
                }
            }
        }).setNegativeButton(negativeString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mAlertDialog.dismiss();

            }
        });
        // mAlertDialog must be assigned before show, because both button listeners dismiss the
        // dialog through this field.
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }
    /**
     * 删除评论
     * @param comment
     */
    private void deleteCircleComment(FriendCircleBean.CircleComment comment) {
        LoadingUtil.show(mContext);
        ServeManager.deleteCircleComment(mContext,MyApplication.getToken(),comment.getCommentId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                // Only code 0 changes local data; 1001 calls logion(), any other body shows the
                // server message, and a null body shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext,"删除评论成功!");
                    // Removing from the post's own comment list and notifying redraws the post
                    // without reloading the feed.
                    commentList.remove(comment);
                    mAdapter.notifyDataSetChanged();
                }else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext,response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // A network failure closes the overlay and leaves the list as it was.
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext,"删除评论失败，请检查网络!");
            }
        });
    }
    /**
     * 删除笔友圈
     */
    private void circleDelete(FriendCircleBean circleMsgListBean) {
        LoadingUtil.show(mContext);
        ServeManager.circleDelete(mContext,MyApplication.getToken(),circleMsgListBean.getId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext,"删除成功!");
                    // Removes the post by object from the captured adapter data and redraws; there
                    // is no reload, so the paging cursor stays as it is.
                    listCircle.remove(circleMsgListBean);
                    mAdapter.notifyDataSetChanged();
                }else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext,response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext,"删除失败，请检查网络!");
            }
        });
    }
    /**
     * 点赞
     * @param circleId
     * @param state
     * @param iv_praise
     */
    private void circlePraise(String circleId, String state, ImageView iv_praise,FriendCircleBean circleMsgListBean) {
        ServeManager.circlePraise(mContext,MyApplication.getToken(),circleId,state).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    if ("1".equals(state)){
                        // A like updates the icon and the bean together and appends an entry that
                        // holds only the current user's pen name, so the liker list shows the name
                        // at once.
                        iv_praise.setSelected(true);
                        circleMsgListBean.setPraise(true);
                        FriendCircleBean.PraiseListBean praiseListBean = new FriendCircleBean.PraiseListBean();
                        praiseListBean.setName(MyApplication.getCurrentUser().getPenName());
                        circleMsgListBean.getPraiseList().add(praiseListBean);
                    }else {
                        iv_praise.setSelected(false);
                        circleMsgListBean.setPraise(false);
                        // Unliking removes only the first entry whose name equals the current
                        // user's pen name, then stops.
                        for (int i = 0 ; i < circleMsgListBean.getPraiseList().size() ; i++){
                            if (MyApplication.getCurrentUser().getPenName().equals(circleMsgListBean.getPraiseList().get(i).getName())){
                                circleMsgListBean.getPraiseList().remove(i);
                                break;
                            }
                        }
                    }
                    // One redraw covers both branches, after the bean has been changed.
                    mAdapter.notifyDataSetChanged();
                }else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext,response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext,"点赞失败，请检查网络!");
            }
        });
    }



    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Load-more at the end of the list calls otherCircle with the cursor kept from the
        // previous page; beginRefreshing starts the refresh, and its delegate callback below loads
        // the first page.
        mAdapter.setOnLoadMoreListener(() ->
                otherCircle(), rv_friend_circle);
        mRefreshLayout.beginRefreshing();
    }
    /**
     * 笔友圈列表
     */
    private void otherCircle() {
        // Sends the cursor, which is empty for the first page; endRefreshing runs on every reply
        // and every failure, so the header does not keep spinning.
        ServeManager.otherCircle(mContext,MyApplication.getToken(),userId,dateTime).enqueue(new Callback<BaseBean<MyCircleBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyCircleBean>> call, Response<BaseBean<MyCircleBean>> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<FriendCircleBean> list = response.body().getData().getCircleMsgList();
                    // A null or empty page changes nothing in the adapter.
                    if (null!=list&&list.size() > 0) {
                        // With an empty cursor the page replaces the adapter data; otherwise it is
                        // appended after the earlier pages.
                        if (TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(list);
                        } else  {
                            mAdapter.addData(list);
                        }

                        // A full page of 20 means more may follow: loading continues and the
                        // cursor becomes the last post's dateTime, e.g. 20 posts ending at
                        // dateTime 5 give cursor "5"; a shorter page, say 7, ends loading and
                        // turns load-more off.
                        if (list.size() == 20) {
                            mAdapter.loadMoreComplete();
                            dateTime = list.get(list.size() - 1).getDateTime()+"";
                        } else {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        }
                    }
                }else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext,response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }
            @Override
            public void onFailure(Call<BaseBean<MyCircleBean>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(mContext,"加载失败，请检查网络!");
            }
        });
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes otherCircle replace the list rather than append to it.
        dateTime = "";
        otherCircle();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves paging to the adapter's load-more listener set in initData.
        return false;
    }

    /**
     * 笔友圈评论
     */
    private void circileComment(String circleId, FriendCircleBean.CircleComment replyComment,String content) {
        LoadingUtil.show(mContext);
        // A null replyComment sends an empty reply id, marking a top-level comment.
        ServeManager.circileComment(mContext,MyApplication.getToken(),circleId,replyComment==null?"":replyComment.getCommentId(),content).enqueue(new Callback<BaseBean<FriendCircleBean.CircleComment>>() {
            @Override
            public void onResponse(Call<BaseBean<FriendCircleBean.CircleComment>> call, Response<BaseBean<FriendCircleBean.CircleComment>> response) {
                LoadingUtil.closeLoading();
                if (response.body()!=null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext,"评论成功!");
                    FriendCircleBean.CircleComment data = response.body().getData();
                    // The local copy takes its commentId from the id the server returned and its
                    // author fields from the current user, so it can be shown and deleted without
                    // a reload.
                    FriendCircleBean.CircleComment comment = new FriendCircleBean.CircleComment();
                    comment.setCommentId(data.getId());
                    comment.setCircleId(circleId);
                    comment.setContent(content);

                    comment.setId(MyApplication.getCurrentUser().getId());
                    comment.setName(MyApplication.getCurrentUser().getPenName());

                    // Type 0 is a comment on the post; type 1 is a reply and also carries the
                    // replied-to comment's id and name.
                    if (replyComment==null){
                        comment.setType(0);
                    }else{
                        comment.setType(1);
                        comment.setReplyId(replyComment.getId());
                        comment.setReplyName(replyComment.getName());
                    }
                    // Appends to the commentList that the click handler set when it opened the
                    // dialog.
                    commentList.add(comment);
                    mAdapter.notifyDataSetChanged();

                }else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext,response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }
            @Override
            public void onFailure(Call<BaseBean<FriendCircleBean.CircleComment>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext,"评论失败，请检查网络!");
            }
        });
    }
}
