/*
 * Shows one circle post and lets the user praise it, comment on it, reply to or delete comments,
 * and delete the post. initView sets up the three lists and their tap handlers, then initData
 * starts the first load. Every request is sent through ServeManager with MyApplication's token. In
 * each callback, code 0 means success, 1001 calls logion, and any other code with a body shows the
 * server's message. The fields link these steps: friendCircleBean holds the loaded post, the two
 * draft strings keep unsent text, and sendDialog and mAlertDialog hold the dialog that is
 * currently open.
 */
package com.elteza.penpals.find.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.FriendCircleBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.find.adapter.NameAdapter;
import com.elteza.penpals.mine.adapter.CircleImageAdapter;
import com.elteza.penpals.moments.adapter.CircleCommentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.view.MyLayoutManager;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one circle post, fetched by the "id" intent extra, with its images, praise names and
 * comments. A successful comment or comment delete reloads the whole post through circileDetail;
 * deleting the post closes the screen. Praise changes only patch the local list.
 */
public class CircleDetailsActivity extends BaseActivity {
    @BindView(R.id.rv_name)
    RecyclerView rv_name;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.tv_praise_list)
    RelativeLayout tv_praise_list;
    @BindView(R.id.ll_comment)
    ConstraintLayout ll_comment;

    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.tv_praise)
    ImageView tv_praise;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    /**
     * The dialog that is open now, shared by top-level comments and replies; its listener reads
     * this field to dismiss the dialog before the request goes out.
     */
    private CommentSendDialog sendDialog;
    /**
     * Unsent text of a top-level comment, saved by onDismiss and passed in again when the dialog
     * reopens, so closing the dialog keeps the draft.
     */
    private String hisContent;
    private NameAdapter mAdapter;
    /**
     * Unsent reply text; the same single string is used when replying to any comment in the list,
     * not one per comment.
     */
    private String hisContentComment;
    private CircleCommentAdapter commentAdapter;
    private CircleImageAdapter photoAdapter;
    /**
     * Stays null until circileDetail first succeeds and is replaced by each reload; circlePraise
     * changes its praise flag and praise list in place.
     */
    private FriendCircleBean friendCircleBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_circle_details;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(CircleDetailsActivity.this, false, true);
        rv_name.setLayoutManager(new MyLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mAdapter = new NameAdapter(R.layout.item_name);
        rv_name.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries come from the post's praise list; a tap opens that user's profile unless
                // the id equals the signed-in user's id.
                FriendCircleBean.PraiseListBean praiseListBean = (FriendCircleBean.PraiseListBean) adapter.getData().get(position);
                if (!MyApplication.getCurrentUser().getId().equals(praiseListBean.getId())) {
                    mContext.startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", praiseListBean.getId()));
                }
            }
        });
        rv_comment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        commentAdapter = new CircleCommentAdapter(R.layout.item_circle_comment);
        rv_comment.setAdapter(commentAdapter);
        commentAdapter.setChildClickListener(new CircleCommentAdapter.ChildClickListener() {

            @Override
            public void onComment(FriendCircleBean.CircleComment circleComment) {
                // The reply dialog is titled with the comment author's name and starts with the
                // shared reply draft; sending passes both the comment's circle id and its comment
                // id, which makes the request a reply.
                sendDialog = new CommentSendDialog(circleComment.getName(), hisContentComment, ll_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String text) {
                        sendDialog.dismiss();
                        circileComment(circleComment.getCircleId(), circleComment.getCommentId(), text);
                    }

                    @Override
                    public void onDismiss(String text) {
                        hisContentComment = text;
                    }
                });
                sendDialog.show(getSupportFragmentManager(), "sendDialog");
            }

            @Override
            public void delect(FriendCircleBean.CircleComment circleComment) {
                // Passing stay 1 makes the confirm button call deleteCircleComment with this
                // comment id.
                showAlertDialog(circleComment.getCommentId(), "确认删除评论？", "确定", "取消", 1);
            }
        });
        rv_image.setFocusableInTouchMode(false);
        // Images are laid out in a three-column grid, so for example four images fill one full row
        // and one cell of the next.
        rv_image.setLayoutManager(new GridLayoutManager(mContext, 3));
        photoAdapter = new CircleImageAdapter(R.layout.item_photo);
        rv_image.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("index", position);
                // The cast only works if the list the adapter holds is Serializable at run time;
                // otherwise the tap throws ClassCastException.
                intent.putExtra("imageList", (Serializable) adapter.getData());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @OnClick({R.id.tv_praise, R.id.tv_comment, R.id.tv_discuss, R.id.tv_delete, R.id.tv_name})
    public void onClick(View view) {
        // friendCircleBean is set only after circileDetail succeeds; until then taps do nothing.
        if (friendCircleBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_praise:
                // The flag sent is "1" to add a praise and "0" to withdraw it, chosen from the
                // current isPraise state.
                if (!friendCircleBean.isPraise()) {
                    circlePraise(friendCircleBean.getId() + "", "1", tv_praise, friendCircleBean);
                } else {
                    circlePraise(friendCircleBean.getId() + "", "0", tv_praise, friendCircleBean);
                }
                break;
            case R.id.tv_comment:
            case R.id.tv_discuss:
                // A top-level comment is titled with the post author's name and starts from
                // hisContent instead of the reply draft.
                sendDialog = new CommentSendDialog(friendCircleBean.getUserName(), hisContent, ll_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String text) {
                        sendDialog.dismiss();
                        // An empty comment id is what separates this call from the reply path,
                        // which passes the target comment's id.
                        circileComment(friendCircleBean.getId(), "", text);
                    }

                    @Override
                    public void onDismiss(String text) {
                        hisContent = text;
                    }
                });
                sendDialog.show(getSupportFragmentManager(), "sendDialog");
                break;
            case R.id.tv_delete:
                // Passing stay 0 makes the confirm button call circleDelete, which finishes the
                // screen when it succeeds.
                showAlertDialog(friendCircleBean.getId(), "确认删除笔友圈？", "确定", "取消", 0);
                break;
            case R.id.tv_name:
                // Tapping the author's name opens their profile, except on your own post, where
                // nothing happens.
                if (!MyApplication.getCurrentUser().getId().equals(friendCircleBean.getUserId())) {
                    startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", friendCircleBean.getUserId()));
                }
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        circileDetail();
    }

    private void circileDetail() {
        // This runs once from initData and again after every successful comment or comment
        // delete. The post id always comes from the intent.
        Call<BaseBean<FriendCircleBean>> baseBeanCall = ServeManager.circileDetail(mContext, MyApplication.getToken(), getIntent().getStringExtra("id"));
        baseBeanCall.enqueue(new Callback<BaseBean<FriendCircleBean>>() {
            @Override
            public void onResponse(Call<BaseBean<FriendCircleBean>> call, Response<BaseBean<FriendCircleBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    // The whole bean is replaced, so any local praise changes are dropped in favor
                    // of what the server now holds.
                    friendCircleBean = response.body().getData();
                    tv_name.setText(friendCircleBean.getUserName());
                    tv_time.setText(TimeUtil.getTimeString(Long.valueOf((friendCircleBean.getCreateTime()))));
                    tv_content.setText(friendCircleBean.getContent());
                    // Only the post's author sees the delete action, decided by comparing the
                    // signed-in user's id with the post's userId.
                    tv_delete.setVisibility(MyApplication.getCurrentUser().getId().equals(friendCircleBean.getUserId()) ? View.VISIBLE : View.GONE);
                    tv_praise.setSelected(friendCircleBean.isPraise());
                    if (!TextUtils.isEmpty(friendCircleBean.getOssImages())) {
                        // ossImages is a comma-separated string; for example "a.jpg,b.jpg" gives
                        // two grid cells. When it is empty the adapter is not reset, so a reload
                        // keeps any images shown before.
                        List<String> images = Arrays.asList(friendCircleBean.getOssImages().split(","));
                        photoAdapter.setNewData(images);
                    }
                    // The praise and comment panel is hidden only when both lists are null or
                    // empty; if either has entries, the panel shows and each part is then set on
                    // its own.
                    if ((friendCircleBean.getPraiseList() == null || friendCircleBean.getPraiseList().size() == 0) && (friendCircleBean.getCommentList() == null || friendCircleBean.getCommentList().size() == 0)) {
                        tv_praise_list.setVisibility(View.GONE);
                    } else {
                        tv_praise_list.setVisibility(View.VISIBLE);
                        if (friendCircleBean.getPraiseList() != null && friendCircleBean.getPraiseList().size() > 0) {
                            iv_zan.setVisibility(View.VISIBLE);
                            rv_name.setVisibility(View.VISIBLE);
                            if (friendCircleBean.getPraiseList().size() > 0) {
                                friendCircleBean.getPraiseList().get(0).setGone(true);
                            }
                            mAdapter.setNewData(friendCircleBean.getPraiseList());
                        } else {
                            iv_zan.setVisibility(View.GONE);
                            rv_name.setVisibility(View.GONE);
                        }
                        if (friendCircleBean.getCommentList() != null && friendCircleBean.getCommentList().size() > 0) {
                            rv_comment.setVisibility(View.VISIBLE);
                            commentAdapter.setNewData(friendCircleBean.getCommentList());
                        } else {
                            rv_comment.setVisibility(View.GONE);
                        }
                    }

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    // A response with no body falls through every branch, so the user sees nothing
                    // and the fields keep their old values.
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<FriendCircleBean>> call, Throwable t) {
                // A network failure only shows a toast; friendCircleBean and the views stay as
                // they were.
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
            }
        });
    }

    /**
     * The bean and the button are passed in so the callback can update them. Nothing changes on
     * screen until the server confirms, so a failed praise leaves the button as it was.
     */
    private void circlePraise(String circleId, String like, ImageView view, FriendCircleBean circleMsgListBean) {
        Call<BaseBean> baseBeanCall = ServeManager.circlePraise(mContext, MyApplication.getToken(), circleId, like);
        baseBeanCall.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    if ("1".equals(like)) {
                        view.setSelected(true);
                        circleMsgListBean.setPraise(true);
                        // The local entry carries only the current pen name and no id, so it stays
                        // until the next circileDetail reload replaces it with server data.
                        FriendCircleBean.PraiseListBean praiseListBean = new FriendCircleBean.PraiseListBean();
                        praiseListBean.setName(MyApplication.getCurrentUser().getPenName());
                        if (circleMsgListBean.getPraiseList() == null) {
                            circleMsgListBean.setPraiseList(new ArrayList<>());
                        }
                        circleMsgListBean.getPraiseList().add(praiseListBean);
                        // A post that had no praises showed no name list (nor, without comments,
                        // the panel), and the name adapter did not hold its list.
                        mAdapter.setNewData(circleMsgListBean.getPraiseList());
                        tv_praise_list.setVisibility(View.VISIBLE);
                        iv_zan.setVisibility(View.VISIBLE);
                        rv_name.setVisibility(View.VISIBLE);
                    } else {
                        view.setSelected(false);
                        circleMsgListBean.setPraise(false);
                        // Withdrawing removes only the first entry whose name equals the current
                        // pen name; the break stops the loop after that one removal.
                        for (int i = 0; i < circleMsgListBean.getPraiseList().size(); i++) {
                            if (MyApplication.getCurrentUser().getPenName().equals(circleMsgListBean.getPraiseList().get(i).getName())) {
                                circleMsgListBean.getPraiseList().remove(i);
                                break;
                            }
                        }
                    }
                    // Both branches changed the adapter's list, so it is redrawn here; the panel's
                    // visibility is not recalculated when the last praise is removed.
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
     * Holds the last confirm dialog built, so the button listeners can dismiss it; each call to
     * showAlertDialog replaces it.
     */
    private AlertDialog mAlertDialog;

    // stay: 0 deletes the circle post, 1 deletes a comment
    public void showAlertDialog(String id, String msg, String yes, final String no, int stay) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // Because the dialog cannot be cancelled, back and outside taps do nothing, and only the
        // two buttons close it.
        builder.setCancelable(false).setMessage(msg).setPositiveButton(yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mAlertDialog.dismiss();
                // Any stay value other than 0 or 1 just closes the dialog without sending a
                // request.
                if (stay == 0) {
                    circleDelete(id);
                } else if (stay == 1) {
                    deleteCircleComment(id);
                }
            }
        }).setNegativeButton(no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mAlertDialog.dismiss();
            }
        });

        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    /**
     * The loading indicator is closed in both callbacks before anything else runs, so it never
     * stays up after the request ends.
     */
    private void deleteCircleComment(String id) {
        LoadingUtil.show(mContext);
        Call<BaseBean> baseBeanCall = ServeManager.deleteCircleComment(mContext, MyApplication.getToken(), id);
        baseBeanCall.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "删除评论成功!");
                    // Instead of removing the comment locally, the whole post is fetched again, so
                    // the comment list and panel visibility follow the server.
                    circileDetail();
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
     * Deletes the whole post by its id; the loading indicator is shown before the call and closed
     * in both callbacks.
     */
    private void circleDelete(String id) {
        LoadingUtil.show(mContext);
        Call<BaseBean> baseBeanCall = ServeManager.circleDelete(mContext, MyApplication.getToken(), id);
        baseBeanCall.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "删除成功!");
                    // The post is gone, so the screen showing it closes.
                    finish();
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
     * The id is the post, and commentId is either empty for a top-level comment or the id of the
     * comment being answered.
     */
    private void circileComment(String id, String commentId, String text) {
        LoadingUtil.show(mContext);
        Call<BaseBean<FriendCircleBean.CircleComment>> baseBeanCall = ServeManager.circileComment(mContext, MyApplication.getToken(), id, commentId, text);
        baseBeanCall.enqueue(new Callback<BaseBean<FriendCircleBean.CircleComment>>() {
            @Override
            public void onResponse(Call<BaseBean<FriendCircleBean.CircleComment>> call, Response<BaseBean<FriendCircleBean.CircleComment>> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "评论成功!");
                    // The comment returned in the response is not used; reloading the detail shows
                    // the new comment along with any others posted in the meantime.
                    circileDetail();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<FriendCircleBean.CircleComment>> call, Throwable t) {
                LoadingUtil.closeLoading();
                // On failure the sent text is not put back into either draft field.
                ToastUtil.showToast(mContext, "评论失败，请检查网络!");
            }
        });
    }
}
