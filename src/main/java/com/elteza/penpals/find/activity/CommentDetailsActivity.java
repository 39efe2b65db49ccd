/*
 * Shows one comment with its replies and lets the user reply, delete their own comments or report
 * other users' replies. initData reads id, type and optional object JSON from the intent and calls
 * commentDetail. On success commentDetail fills the header and starts commentList, which pages
 * replies using the dateTime cursor, the date of the last loaded reply. Posting a reply, deleting
 * a comment or pulling to refresh each clear dateTime and rerun commentDetail, so the list reloads
 * from its first page. In each response handler code 0 is success, 1001 calls logion, and any
 * other code shows the server's message.
 */
package com.elteza.penpals.find.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.CommentDetailBean;
import com.elteza.penpals.bean.CommentListBean;
import com.elteza.penpals.bean.pc.PcMessageBean;
import com.elteza.penpals.bean.rr.RrMessageBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.find.adapter.CommentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ReportUtils;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentDetailsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.iv_pic)
    RoundedImageView iv_pic;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.cl_rr_pc)
    ConstraintLayout cl_rr_pc;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.cl_comment)
    ConstraintLayout cl_comment;
    private CommentAdapter mAdapter;
    /**
     * Comment id from the intent, sent with the detail request; deleteComment's parameter of the
     * same name hides it inside that method.
     */
    private String id;
    private AlertDialog mAlertDialog;
    /**
     * Taken from the intent and sent with every list and comment request; it also decides how
     * objectData is parsed.
     */
    private String type;
    /**
     * Header comment from the last successful detail response; it stays null until then, so clicks
     * and list loading check it first.
     */
    private CommentDetailBean commentDetailBean;
    /**
     * Paging cursor: null or empty means the first page, otherwise it holds the commentDate of the
     * last row of the previous full page.
     */
    private String dateTime;
    /**
     * sendDialog is rebuilt on every row tap so it addresses that row's author, while
     * commentSendDialog is built once for replies to the main comment and reused.
     */
    private CommentSendDialog sendDialog;
    private CommentSendDialog commentSendDialog;
    /**
     * Draft text saved whenever either dialog is dismissed and passed into the next dialog, so
     * unsent text carries over between them.
     */
    private String hisContent;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_comment_details;
    }

    @Override
    public void initView() {
        super.initView();

        mRefreshLayout.setDelegate(this);
        // The false argument turns off the layout's own load-more; paging is driven by the
        // adapter's load-more listener set in commentDetail.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rv_comment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new CommentAdapter(R.layout.item_comment);
        rv_comment.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean item = (CommentListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_name:
                    case R.id.tv_content:
                        // Tapping a reply's name or content opens its author's profile, except for
                        // the current user's own replies, where nothing happens.
                        if(!MyApplication.getCurrentUser().getId().equals(item.getCommentUserId())) {
                            Intent intent = new Intent(mContext, UserProfileActivity.class)
                                    .putExtra("userId", item.getCommentUserId());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                // The reply is still posted under the main comment, using its body and id, but
                // with this row's author as toUserId.
                sendDialog = new CommentSendDialog(commentListBean.getCommentUserName(), hisContent, cl_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String content) {
                        sendDialog.dismiss();
                        comment(commentDetailBean.getBody(), commentDetailBean.getId(), content,commentListBean.getCommentUserId());
                    }

                    @Override
                    public void onDismiss(String content) {
                        hisContent = content;
                    }
                });
                sendDialog.show(getSupportFragmentManager(), "sendDialog");
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean item = (CommentListBean) adapter.getData().get(position);
                // A long press on your own reply asks to delete it; on anyone else's it opens the
                // report dialog. Returning true marks the press as handled.
                if(item.getCommentUserId().equals(MyApplication.getCurrentUser().getId())) {
                    showAlertDialog(item.getId(), "确认删除评论？", "确定", "取消");
                } else {
                    ReportUtils.commentDialog(mContext, item, getSupportFragmentManager(), "1");
                }
                return true;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        String objectData = getIntent().getStringExtra("objectData");
        // The request is asynchronous, so the header parsing below runs before any response
        // arrives.
        commentDetail();
        // Without objectData, cl_rr_pc keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(objectData)) {
            cl_rr_pc.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            if ("1".equals(type)) {
                RrMessageBean rrMessageBean = gson.fromJson(objectData, RrMessageBean.class);
                int res = R.mipmap.ten_rr_bg;
                // rrType 0, 1 and 2 each pick a background; any other value keeps the default set
                // above, which is the same as for 0.
                switch (rrMessageBean.getRrType()) {
                    case 0:
                        res = R.mipmap.ten_rr_bg;
                        break;
                    case 1:
                        res = R.mipmap.twenty_rr_bg;
                        break;
                    case 2:
                        res = R.mipmap.fifty_rr_bg;
                        break;
                }
                iv_pic.setImageResource(res);
                // For example, number "12" and title "abc" give "12（abc）" with full-width
                // parentheses.
                tv_sub_title.setText(rrMessageBean.getNumber() + "（" + rrMessageBean.getTitle() + "）");
            } else if ("3".equals(type)) {
                PcMessageBean pcMessageBean = gson.fromJson(objectData, PcMessageBean.class);
                // The image path is appended to the base address returned by UrlConfig.onServer.
                GlideUtils.load(mContext, UrlConfig.onServer("https://cdn.example/") + pcMessageBean.getImage(), iv_pic, PlaceholderUtil.getPlaceholder());
                tv_sub_title.setText("Post ID：" + pcMessageBean.getCode());
            }
        }
    }

    @OnClick({R.id.tv_name, R.id.rl_say})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                // Ignored until the detail response has arrived.
                if (commentDetailBean != null) {
                    startActivity(new Intent(mContext, UserProfileActivity.class)
                            .putExtra("userId", commentDetailBean.getCommentUserId()));
                }
                break;
            case R.id.rl_say:
                // The dialog captures hisContent when it is built, so later openings pass the
                // current draft through setContent instead.
                if (commentSendDialog == null) {
                    commentSendDialog = new CommentSendDialog("", hisContent, cl_comment, new CommentSendDialog.OnSendListener() {
                        @Override
                        public void sendComment(String content) {
                            commentSendDialog.dismiss();
                            if (commentDetailBean != null) {
                                // Sends an empty toUserId, where replies made from a row send that
                                // row author's id.
                                comment(commentDetailBean.getBody(), commentDetailBean.getId(), content,"");
                            }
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
        }
    }

    /**
     * Both callbacks close the loading overlay and end the pull to refresh, so neither stays
     * visible after the request ends.
     */
    private void commentDetail() {
        // The loading overlay and a pull to refresh are closed in both callbacks.
        LoadingUtil.show(mContext);
        ServeManager.commentDetail(CommentDetailsActivity.this, MyApplication.getToken(), id).enqueue(new Callback<BaseBean<CommentDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<CommentDetailBean>> call, Response<BaseBean<CommentDetailBean>> response) {
                LoadingUtil.closeLoading();
                mRefreshLayout.endRefreshing();
                // A null body, for example from a non-2xx response, only closes the overlays and
                // shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                    commentDetailBean = response.body().getData();
                    if (ObjectUtils.isNotEmpty(commentDetailBean)) {
                        tv_name.setText(commentDetailBean.getCommentUserName());
                        // createDate is parsed with Long.valueOf, so a non-numeric value throws
                        // NumberFormatException here.
                        tv_time.setText(TimeUtil.getTimeString(Long.valueOf(commentDetailBean.getCreateDate())));
                        tv_comment.setText(commentDetailBean.getContent());
                        // For example, a count of 5 shows "全部5回复".
                        tv_number.setText("全部" + commentDetailBean.getCommentAmount() + "回复");
                        //加载更多
                        mAdapter.setOnLoadMoreListener(() -> commentList(), rv_comment);
                        // On the first load dateTime is null, and after a refresh, post or delete
                        // it is "", so this call fetches the first page.
                        commentList();
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<CommentDetailBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
            }
        });
    }

    private void commentList() {
        // Replies cannot be requested until the header's body and id are known.
        if (commentDetailBean == null) {
            return;
        }
        ServeManager.commentList(mContext, MyApplication.getToken(), type, commentDetailBean.getBody(), commentDetailBean.getId(), dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<CommentListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<CommentListBean>>> call, Response<BaseBean<List<CommentListBean>>> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<CommentListBean> data = response.body().getData();
                    // Null data leaves the rows and the load-more state unchanged.
                    if (data != null) {
                        // An empty cursor means a first page, which replaces the rows (an empty
                        // one clears them); a later page appends to them.
                        if(TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        // If PAGE_SIZE were 10, a page of 7 rows ends paging and turns load more
                        // off, while 10 rows keeps it on and moves the cursor to the tenth row's
                        // date. A full final page therefore costs one more request, which returns
                        // fewer rows and ends paging.
                        if (data.size() < Constant.PAGE_SIZE) {
                            //数据全部加载完毕
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            //成功获取更多数据
                            mAdapter.loadMoreComplete();
                            // Concatenating with "" turns the date into the string cursor sent
                            // with the next request.
                            dateTime = "" + data.get(data.size() - 1).getCommentDate();
                        }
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
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the reload that follows replace the rows with the first page.
        dateTime = "";
        commentDetail();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves load-more to the adapter.
        return false;
    }

    /**
     * objectId and commentId come from the header comment; on success the header and first page
     * are reloaded, so the new reply and the updated count appear.
     */
    private void comment(String objectId, String commentId, String content, String toUserId) {
        LoadingUtil.show(mContext);
        ServeManager.comment(mContext, MyApplication.getToken(), type, objectId, commentId, content, toUserId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "评论成功!");
                    dateTime = "";
                    commentDetail();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "评论失败，请检查网络!");
            }
        });
    }

    /**
     * Deletes by the given reply id, not by the field, then reloads the header and first page the
     * same way a new reply does.
     */
    private void deleteComment(String id) {
        LoadingUtil.show(mContext);
        ServeManager.deleteComment(mContext, MyApplication.getToken(), id).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "删除评论成功!");
                    dateTime = "";
                    commentDetail();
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

    public void showAlertDialog(final String id, String msg, String positiveBtString, final String negativeBtString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
        // Not cancelable, so only the two buttons close it; mAlertDialog is kept so their
        // listeners can dismiss it.
        builder.setCancelable(false)
                .setMessage(msg)
                .setPositiveButton(positiveBtString, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes before the delete request starts, so the loading
                        // overlay appears on its own.
                        mAlertDialog.dismiss();
                        deleteComment(id);
                    }
                })
                .setNegativeButton(negativeBtString, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                    }
                });

        mAlertDialog = builder.create();
        mAlertDialog.show();
    }
}
