/*
 * Shows one user's friend-circle posts in a paged list and lets the viewer like, comment on, reply
 * to and delete posts and comments. loadData reads the userId argument and starts a refresh. The
 * refresh delegate clears dateTime and calls otherCircle, which replaces the list on the first
 * page and appends later pages, using the last item's dateTime as a cursor. Adapter click
 * callbacks lead to circlePraise and circileComment, or through showAlertDialog to circleDelete or
 * deleteCircleComment. Clicks store the list they will later edit in the listCircle and
 * commentList fields, so each network callback edits whichever list the most recent click set.
 * Every response handler first checks isFragmentSafe, treats code 0 as success and code 1001 as a
 * call to logion.
 */
package com.elteza.penpals.discovery.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.FriendCircleBean;
import com.elteza.penpals.bean.mine.MyCircleBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.find.adapter.FriendCircleAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ReportUtils;
import com.elteza.uikit.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendCircleFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.ll_comment)
    ConstraintLayout cl_comment;
    @BindView(R.id.rv_friend_circle)
    RecyclerView rv_friend_circle;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Paging cursor sent to otherCircle: empty asks for the first page, otherwise it holds the
     * dateTime of the last item already loaded.
     */
    private String dateTime;
    private FriendCircleAdapter mAdapter;
    /**
     * The adapter's own data list, captured on the last item click or long-press; circleDelete
     * removes from it, which removes the row from the adapter.
     */
    private List<FriendCircleBean> listCircle;
    private AlertDialog mAlertDialog;
    /**
     * Comment list of the post targeted by the latest comment, reply or delete action;
     * circileComment appends to it and deleteCircleComment removes from it.
     */
    private List<FriendCircleBean.CircleComment> commentList;
    /**
     * Kept in a field so the send listener can dismiss the dialog that invoked it.
     */
    private CommentSendDialog sendDialog;
    private String userId;
    /**
     * Unsent draft text saved when the comment dialog closes and passed into the next dialog;
     * hisContent serves comments on posts, hisContentComment serves replies to comments.
     */
    private String hisContent,hisContentComment;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_friend_circle;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRefreshLayout.setDelegate(this);
        // Paging is done by the adapter's load-more (see loadData), and
        // onBGARefreshLayoutBeginLoadingMore returns false, so this layout only handles refresh.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_friend_circle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new FriendCircleAdapter(R.layout.item_friend_circle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_emput, null);
        // The footer sits after every post, including after the last page.
        mAdapter.addFooterView(view);
        rv_friend_circle.setAdapter(mAdapter);
        // Handles comment-level actions, replying to a comment and deleting one; commentList1 is
        // the list that holds the clicked comment, saved so the network callback can edit it.
        mAdapter.setChildClickListener(new FriendCircleAdapter.ChildClickListener() {
            @Override
            public void onComment(FriendCircleBean.CircleComment commentCircle, List<FriendCircleBean.CircleComment> commentList1) {
                // The reply dialog is addressed to the comment's author and prefilled with the
                // saved reply draft.
                sendDialog = new CommentSendDialog(commentCircle.getName(),hisContentComment, cl_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String content) {
                        sendDialog.dismiss();
                        // commentList is set at send time, just before circileComment, whose
                        // success callback appends the new reply to it.
                        commentList = commentList1;
                        // Passing commentCircle makes the request carry its commentId and turns
                        // the local entry into a type 1 reply.
                        circileComment(commentCircle.getCircleId(), commentCircle, content);
                    }

                    @Override
                    public void onDismiss(String content) {
                        hisContentComment =content;
                    }
                });
                sendDialog.show(getFragmentManager(), "sendDialog");
            }

            @Override
            public void delect(FriendCircleBean.CircleComment circleComment, List<FriendCircleBean.CircleComment> commentList1) {
                // deleteCircleComment removes the comment from this list after the confirmation
                // and server call succeed.
                commentList = commentList1;
                // stay 1 tells showAlertDialog to treat the object as a CircleComment.
                showAlertDialog(circleComment, "确认删除评论？", "确定", "取消", 1);
            }
        });
        // Dispatches on the clicked child view: name opens a profile, delete asks for
        // confirmation, praise toggles the like, comment opens the send dialog.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<FriendCircleBean> data = adapter.getData();
                // Stored so circleDelete can later remove the post from this same list.
                listCircle = data;
                FriendCircleBean circleMsgListBean = data.get(position);
                if (!TextUtils.isEmpty(circleMsgListBean.getOssImages())) {
                    Arrays.asList(circleMsgListBean.getOssImages().split(","));
                }
                Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                switch (view.getId()) {
                    case R.id.tv_name:
                        // A click on your own name does nothing; only other users' names open a
                        // profile.
                        if (!MyApplication.getCurrentUser().getId().equals(circleMsgListBean.getUserId())) {
                            Intent intent1 = new Intent(getContext(), UserProfileActivity.class).putExtra("userId", circleMsgListBean.getUserId());
                            startActivity(intent1);
                        }
                        break;
                    case R.id.tv_delete:
                        showAlertDialog(circleMsgListBean, "确认删除笔友圈？", "确定", "取消", 0);
                        break;
                    case R.id.tv_praise:
                        ImageView tv_praise = (ImageView) view;
                        // Not yet liked sends status "1" (like), already liked sends "0" (unlike);
                        // the view is an ImageView, so the ImageView overload of circlePraise
                        // runs.
                        if (!circleMsgListBean.isPraise()) {
                            circlePraise(circleMsgListBean.getId() + "", "1", tv_praise, circleMsgListBean);
                        } else {
                            circlePraise(circleMsgListBean.getId() + "", "0", tv_praise, circleMsgListBean);
                        }
                        break;
                    case R.id.tv_comment:
                        // A true result stops here and no dialog opens; the dialog opens only when
                        // checkUserInfo returns false.
                        boolean b = AccountUtil.checkUserInfo(getContext());
                        if (b) {
                            return;
                        }
                        sendDialog = new CommentSendDialog(circleMsgListBean.getUserName(),hisContent, cl_comment, new CommentSendDialog.OnSendListener() {

                                    @Override
                                    public void sendComment(String content) {
                                        sendDialog.dismiss();
                                        // The post's own comment list becomes the target, and a
                                        // null comment makes circileComment send a top-level
                                        // comment.
                                        commentList = circleMsgListBean.getCommentList();
                                        circileComment(circleMsgListBean.getId(), null, content);
                                    }

                                    @Override
                                    public void onDismiss(String content) {
                                        hisContent = content;
                                    }
                                });
                        sendDialog.show(getFragmentManager(), "sendDialog");
                        break;
                }
            }
        });
        // Long-press on your own post offers deletion; on anyone else's post it opens the report
        // dialog. Returning true consumes the long-press.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                List<FriendCircleBean> data = adapter.getData();
                listCircle = data;
                FriendCircleBean bean = data.get(position);
                if (MyApplication.getCurrentUser().getId().equals(bean.getUserId())) {
                    showAlertDialog(bean, "确认删除笔友圈？", "确定", "取消", 0);
                } else {
                    ReportUtils.reportDialog(getContext(), bean, getFragmentManager());
                }
                return true;
            }
        });

    }

    @Override
    protected void loadData() {
        // Requires the fragment to be created with arguments holding "userId"; every page request
        // is made for that user.
        userId = getArguments().getString("userId");
        // Each load-more request reuses the dateTime cursor left by the previous page.
        mAdapter.setOnLoadMoreListener(() -> otherCircle(), rv_friend_circle);
        // Pull-down is off, so refreshing only starts from the call below, which reaches
        // onBGARefreshLayoutBeginRefreshing and loads the first page.
        mRefreshLayout.setPullDownRefreshEnable(false);
        mRefreshLayout.beginRefreshing();
    }

    private void circlePraise(String circleId, String status, TextView tv_praise, FriendCircleBean circleMsgListBean) {
        ServeManager.circlePraise(getActivity(), MyApplication.getToken(), circleId, status)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (!isFragmentSafe()) {
                            return;
                        }
                        // Code 0 marks the post liked and adds the current user's pen name to its
                        // praise list.
                        if (response.body() != null && response.body().getCode() == 0) {
                            tv_praise.setSelected(true);
                            tv_praise.setText("已赞");
                            circleMsgListBean.setPraise(true);
                            FriendCircleBean.PraiseListBean praiseListBean = new FriendCircleBean.PraiseListBean();
                            praiseListBean.setName(MyApplication.getCurrentUser().getPenName());
                            circleMsgListBean.getPraiseList().add(praiseListBean);
                            mAdapter.notifyDataSetChanged();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        if (!isFragmentSafe()) {
                            return;
                        }
                        ToastUtil.showToast(getActivity(), "点赞失败，请检查网络!");
                    }
                });
    }

    /**
     * Fetches one page of the user's posts after the dateTime cursor. Example: the first call
     * sends "", gets 20 posts, replaces the list and sets dateTime to the 20th post's time; the
     * next load-more appends, say, 7 posts, and because 7 is not 20 load-more is ended and
     * disabled.
     */
    private void otherCircle() {
        ServeManager.otherCircle(getActivity(), MyApplication.getToken(), userId, dateTime)
                .enqueue(new Callback<BaseBean<MyCircleBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<MyCircleBean>> call, Response<BaseBean<MyCircleBean>> response) {
                        if (!isFragmentSafe()) {
                            return;
                        }
                        // Stops the refresh spinner for every response, before the code is
                        // checked.
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null && response.body().getCode() == 0) {
                            // This local list is separate from the listCircle field, which keeps
                            // pointing at the list captured on clicks.
                            List<FriendCircleBean> listCircle = response.body().getData().getCircleMsgList();

                            if (listCircle != null && listCircle.size() > 0) {
                                if (TextUtils.isEmpty(dateTime)) {
                                    tv_hint.setVisibility(View.GONE);
                                    // An empty cursor means a refresh, so the new page replaces
                                    // all data and the empty hint is hidden.
                                    mAdapter.setNewData(listCircle);
                                } else {
                                    // Later pages append to the data already shown.
                                    mAdapter.addData(listCircle);
                                }
                                // A full page of 20 means more may follow; page from the last item's time
                                if (listCircle.size() == 20) {
                                    mAdapter.loadMoreComplete();
                                    // The time is turned into a string with + "", so the cursor
                                    // sent next is its text form.
                                    dateTime = listCircle.get(listCircle.size() - 1).getDateTime() + "";
                                } else {
                                    mAdapter.loadMoreEnd();
                                    mAdapter.setEnableLoadMore(false);
                                }
                            } else {
                                // An empty first page shows the hint; an empty later page only
                                // ends load-more.
                                if (TextUtils.isEmpty(dateTime)) {
                                    tv_hint.setVisibility(View.VISIBLE);
                                }
                                mAdapter.loadMoreEnd();
                            }
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            // Marks the load-more as failed before handling code 1001.
                            mAdapter.loadMoreFail();
                            logion();
                        } else if (response.body() != null) {
                            // Any other code fails the load-more, shows the hint and shows the
                            // server message as a toast.
                            mAdapter.loadMoreFail();
                            tv_hint.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MyCircleBean>> call, Throwable t) {
                        if (!isFragmentSafe()) {
                            return;
                        }
                        mRefreshLayout.endRefreshing();
                        // On a network failure the hint stays visible, even if earlier pages are
                        // already shown.
                        mAdapter.loadMoreFail();
                        ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes otherCircle request the first page and replace the list.
        dateTime = "";
        otherCircle();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves load-more to the adapter's listener set in loadData.
        return false;
    }

    /**
     * Asks for confirmation before a delete. stay 0 means the object is a FriendCircleBean and
     * leads to circleDelete, stay 1 means a CircleComment and leads to deleteCircleComment, and
     * any other value only closes the dialog. A stay that does not match the object's type fails
     * the cast with ClassCastException.
     */
    public void showAlertDialog(Object circleMsgListBean, String content, String sure, final String cancle, int stay) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);
        builder.setMessage(content)
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // mAlertDialog is assigned before show, so it always holds this dialog by
                        // the time a button is pressed.
                        mAlertDialog.dismiss();
                        if (stay == 0) {
                            FriendCircleBean circleBean = (FriendCircleBean) circleMsgListBean;
                            circleDelete(circleBean);
                        } else if (stay == 1) {
                            FriendCircleBean.CircleComment circleComment = (FriendCircleBean.CircleComment) circleMsgListBean;
                            deleteCircleComment(circleComment);
                        }
                    }
                })
                .setNegativeButton(cancle, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mAlertDialog.dismiss();
                    }
                });
        // Each call replaces mAlertDialog with a new dialog.
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    /**
     * Deletes one comment on the server, then removes it from commentList, which the delect
     * callback set. List.remove(Object) drops the first element equal to circleComment under its
     * equals.
     */
    private void deleteCircleComment(FriendCircleBean.CircleComment circleComment) {
        LoadingUtil.show(getContext());
        ServeManager.deleteCircleComment(getContext(), MyApplication.getToken(), circleComment.getCommentId())
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (!isFragmentSafe()) {
                            return;
                        }
                        // The loading indicator shown at the start of the request closes for every
                        // response that passes the fragment check.
                        LoadingUtil.closeLoading();
                        if (response.body() != null && response.body().getCode() == 0) {
                            ToastUtil.showToast(getContext(), "删除评论成功!");
                            commentList.remove(circleComment);
                            mAdapter.notifyDataSetChanged();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        if (!isFragmentSafe()) {
                            return;
                        }
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(getContext(), "删除评论失败，请检查网络!");
                    }
                });
    }

    /**
     * Deletes a post on the server, then removes it from listCircle. Because listCircle is the
     * adapter's data list, the refresh below is enough to drop the row.
     */
    private void circleDelete(FriendCircleBean circleMsgListBean) {
        LoadingUtil.show(getContext());
        ServeManager.circleDelete(getContext(), MyApplication.getToken(), circleMsgListBean.getId())
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (!isFragmentSafe()) {
                            return;
                        }
                        LoadingUtil.closeLoading();
                        if (response.body() != null && response.body().getCode() == 0) {
                            ToastUtil.showToast(getContext(), "删除成功!");
                            listCircle.remove(circleMsgListBean);
                            mAdapter.notifyDataSetChanged();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        if (!isFragmentSafe()) {
                            return;
                        }
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(getContext(), "删除失败，请检查网络!");
                    }
                });
    }

    /**
     * Applies a like or unlike to the local model once the server accepts it. Status "1" selects
     * the icon and appends the current pen name to the praise list; any other status deselects the
     * icon and removes the first entry with that pen name.
     */
    private void circlePraise(String circleId, String status, ImageView tv_praise, FriendCircleBean circleMsgListBean) {
        ServeManager.circlePraise(getContext(), MyApplication.getToken(), circleId, status)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (!isFragmentSafe()) {
                            return;
                        }
                        if (response.body() != null && response.body().getCode() == 0) {
                            if ("1".equals(status)) {
                                tv_praise.setSelected(true);
                                circleMsgListBean.setPraise(true);
                                FriendCircleBean.PraiseListBean praiseListBean = new FriendCircleBean.PraiseListBean();
                                praiseListBean.setName(MyApplication.getCurrentUser().getPenName());
                                circleMsgListBean.getPraiseList().add(praiseListBean);
                            } else {
                                tv_praise.setSelected(false);
                                circleMsgListBean.setPraise(false);
                                // Example: with praise names [A, Me, B] and current pen name Me,
                                // index 1 is removed and the loop stops, so the index shift after
                                // removal never matters.
                                for (int i = 0; i < circleMsgListBean.getPraiseList().size(); i++) {
                                    if (MyApplication.getCurrentUser().getPenName().equals(circleMsgListBean.getPraiseList().get(i).getName())) {
                                        circleMsgListBean.getPraiseList().remove(i);
                                        break;
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        if (!isFragmentSafe()) {
                            return;
                        }
                        ToastUtil.showToast(getContext(), "点赞失败，请检查网络!");
                    }
                });
    }

    /**
     * Posts a comment and, on success, adds a matching entry to commentList built from local data.
     * From the response it uses only the new comment's id.
     */
    private void circileComment(String circleId, FriendCircleBean.CircleComment commentCircle, String content) {
        LoadingUtil.show(getContext());
        // A null commentCircle sends an empty reply comment id, which makes this a top-level comment on
        // the post.
        ServeManager.circileComment(getContext(), MyApplication.getToken(), circleId, commentCircle == null ? "" : commentCircle.getCommentId(), content)
                .enqueue(new Callback<BaseBean<FriendCircleBean.CircleComment>>() {
                    @Override
                    public void onResponse(Call<BaseBean<FriendCircleBean.CircleComment>> call, Response<BaseBean<FriendCircleBean.CircleComment>> response) {
                        if (!isFragmentSafe()) {
                            return;
                        }
                        LoadingUtil.closeLoading();
                        if (response.body() != null && response.body().getCode() == 0) {
                            ToastUtil.showToast(getContext(), "评论成功!");
                            FriendCircleBean.CircleComment commentBean = response.body().getData();
                            // The list entry is built here from the sent content and the current
                            // user, without waiting for a reload from the server.
                            FriendCircleBean.CircleComment circleComment = new FriendCircleBean.CircleComment();
                            // The server's id for the new comment becomes commentId, which a later
                            // reply or deleteCircleComment uses.
                            circleComment.setCommentId(commentBean.getId());
                            circleComment.setCircleId(circleId);
                            circleComment.setContent(content);
                            // id holds the commenter's user id here, not the comment's id.
                            circleComment.setId(MyApplication.getCurrentUser().getId());
                            circleComment.setName(MyApplication.getCurrentUser().getPenName());
                            // type 0: comment on the post, type 1: reply to another comment
                            if (commentCircle == null) {
                                circleComment.setType(0);
                            } else {
                                circleComment.setType(1);
                                // replyId copies the id field of the comment being replied to, the
                                // same field that is filled with the commenter's user id above.
                                circleComment.setReplyId(commentCircle.getId());
                                circleComment.setReplyName(commentCircle.getName());
                            }
                            // commentList must have been set by the caller, which both send
                            // listeners do just before calling this method.
                            commentList.add(circleComment);
                            mAdapter.notifyDataSetChanged();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<FriendCircleBean.CircleComment>> call, Throwable t) {
                        if (!isFragmentSafe()) {
                            return;
                        }
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(getContext(), "评论失败，请检查网络!");
                    }
                });
    }
}
