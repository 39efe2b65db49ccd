/*
 * Shows the signed-in user's own introduction text, image strip, list of people who praised it,
 * and the message-board comments under it, and lets the user reply to, delete or report comments
 * and open an editor for the introduction. initView only wires adapters and listeners; initData
 * starts the introduction and praise requests, while the comment list loads on pull-down refresh
 * and after a reply or delete. Each network call is an asynchronous Retrofit request whose
 * callback writes straight into the bound views. Shared fields carry state between callbacks:
 * images feeds the image preview, introInfoBean gates the editor, hisContent keeps an unsent reply
 * draft, and dateTime acts as the comment paging cursor.
 */
package com.elteza.penpals.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.elteza.penpals.bean.CommentListBean;
import com.elteza.penpals.bean.DetailPraiseBean;
import com.elteza.penpals.bean.mine.MyIntroBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.dialog.SimplenessDialog;
import com.elteza.penpals.discovery.adapter.UserPraiseAdapter;
import com.elteza.penpals.find.activity.CommentDetailsActivity;
import com.elteza.penpals.find.adapter.CommentAdapter;
import com.elteza.penpals.mine.adapter.ImagesAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ReportUtils;
import com.elteza.penpals.view.MyLayoutManager;
import com.elteza.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen class that implements the BGARefreshLayout delegate, so pull-to-refresh events come back
 * into this activity.
 */
@Deprecated
public class IntroductionActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.rv_user)
    RecyclerView rv_user;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.rv_comment_list)
    RecyclerView rv_comment_list;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.cl_comment)
    ConstraintLayout cl_comment;
    @BindView(R.id.tv_praise_list)
    RelativeLayout tv_praise_list;
    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;
    @BindView(R.id.rv_name)
    RecyclerView rv_name;
    @BindView(R.id.tv_message_board)
    TextView tv_message_board;
    /**
     * Image URLs from the last successful introduction load; set to null when there are none, and
     * passed as-is to the preview screen.
     */
    private List<String> images;
    private ImagesAdapter imagesAdapter;
    private CommentAdapter mAdapter;
    /**
     * Holds the current reply dialog so its send callback can dismiss it; a new one is created on
     * each comment tap.
     */
    private CommentSendDialog sendDialog;
    /**
     * Unsent reply text kept from the last dismissed dialog and offered as the draft when any
     * comment's reply dialog opens next.
     */
    private String hisContent;
    /**
     * Paging cursor for commentList: empty means first page, otherwise the commentDate of the last
     * item received.
     */
    private String dateTime;
    /**
     * Stays null until introInfo succeeds; edit() refuses to open the editor while it is null.
     */
    private MyIntroBean introInfoBean;
    private UserPraiseAdapter nameAdapter;
    /**
     * Matched in onActivityResult to know that the introduction editor has returned.
     */
    private static final int REQUEST_CODE_WRITE = 101;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_introduction;
    }

    /**
     * Builds the three lists (images, comments, praising users) and their click handlers; nothing
     * here fetches data.
     */
    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_intro");
        rv_user.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imagesAdapter = new ImagesAdapter(R.layout.item_images);
        rv_user.setAdapter(imagesAdapter);
        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list of URLs is sent along with the tapped position so the preview can open
                // at that image.
                startActivity(new Intent(mContext, ImagePreviewActivity.class).putExtra("index", position).putExtra("imageList", (Serializable) images));
            }
        });
        mRefreshLayout.setDelegate(this);

        // The false argument turns off the holder's loading-more view;
        // onBGARefreshLayoutBeginLoadingMore also declines loading more.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rv_comment_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CommentAdapter(R.layout.item_comment);
        rv_comment_list.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean bean = (CommentListBean) adapter.getData().get(position);
                // Tapping the reply area or the text opens the comment thread; tapping the name
                // opens the author's profile, but only when the author is not the current user.
                if (view.getId() == R.id.ll_reply || view.getId() == R.id.tv_content) {
                    startActivity(new Intent(mContext, CommentDetailsActivity.class).putExtra("type", "2").putExtra("id", bean.getId()));
                } else if (view.getId() == R.id.tv_name && !MyApplication.getCurrentUser().getId().equals(bean.getCommentUserId())) {
                    startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", bean.getCommentUserId()));
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                // The reply dialog is seeded with the author's name and the saved draft; onDismiss
                // writes any unsent text back to hisContent so it survives closing.
                sendDialog = new CommentSendDialog(commentListBean.getCommentUserName(), hisContent, cl_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String content) {
                        sendDialog.dismiss();
                        // The new reply is sent against this comment's body and id, then the list
                        // reloads on success.
                        comment(commentListBean.getBody(), commentListBean.getId(), content);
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
                // The long-press menu has a single delete option; SimplenessDialog calls
                // takeReport when it is chosen.
                CommentListBean commentListBean = (CommentListBean) adapter.getData().get(position);
                SimplenessDialog dialog = new SimplenessDialog();
                Bundle bundle = new Bundle();
                bundle.putString("bt2", getString(R.string.cm_delete));
                dialog.setArguments(bundle);
                dialog.setOnOperateListener(new SimplenessDialog.OnOperateListener() {
                    @Override
                    public void takeReport() {
                        ServeManager.deleteComment(mContext, MyApplication.getToken(), commentListBean.getId()).enqueue(new Callback<BaseBean>() {
                            @Override
                            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                // The list reloads on any HTTP response, whatever code the server
                                // returned.
                                commentList();
                            }

                            @Override
                            public void onFailure(Call<BaseBean> call, Throwable t) {
                                ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
                            }
                        });
                    }
                });
                dialog.show(getSupportFragmentManager(), "moreDialog");
                // Returning true consumes the long press so the normal item click does not fire
                // after it.
                return true;
            }
        });
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the reply area opens the report dialog; long presses on other child views
                // are still consumed by returning true.
                if (view.getId() == R.id.ll_reply) {
                    CommentListBean bean = (CommentListBean) adapter.getData().get(position);
                    ReportUtils.commentDialog(mContext,bean,getSupportFragmentManager(),"2");
                }
                return true;
            }
        });
        rv_name.setLayoutManager(new MyLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        nameAdapter = new UserPraiseAdapter(R.layout.item_name);
        rv_name.setAdapter(nameAdapter);
        nameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DetailPraiseBean bean = (DetailPraiseBean) adapter.getData().get(position);
                // Praising users open a profile unless the entry is the current user.
                if (!MyApplication.getCurrentUser().getId().equals(bean.getUserId())){
                    startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", bean.getUserId()));
                }
            }
        });

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit(view);
            }
        });
    }

    /**
     * Loads the introduction and the praise list in parallel; the comment list is not requested
     * here.
     */
    @Override
    public void initData() {
        super.initData();
        introInfo();
        detailPraiseList();
    }

    private void detailPraiseList() {
        ServeManager.detailPraiseList(mContext,MyApplication.getToken(),MyApplication.getCurrentUser().getId(),"",1000000).enqueue(new Callback<BaseBean<List<DetailPraiseBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<DetailPraiseBean>>> call, Response<BaseBean<List<DetailPraiseBean>>> response) {
                // Code 0 shows the list, code 1001 calls logion(), other codes show the server
                // message, and a null body is ignored.
                if (response.body()!=null && response.body().getCode()==0){
                    List<DetailPraiseBean> detailPraiseBeanList = response.body().getData();
                    if (detailPraiseBeanList!=null&&detailPraiseBeanList.size()>0){
                        tv_praise_list.setVisibility(View.VISIBLE);
                        // The first entry is flagged with setGone(true) before display; the size
                        // check repeats the one above and is always true here.
                        if (detailPraiseBeanList.size()>0) detailPraiseBeanList.get(0).setGone(true);
                        nameAdapter.setNewData(detailPraiseBeanList);
                    }else {
                        tv_praise_list.setVisibility(View.GONE);
                    }
                }else if (response.body()!=null && response.body().getCode()==1001){
                    logion();
                }else if (response.body()!=null){
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<DetailPraiseBean>>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * Requests the comment board for the current user, always starting from an empty cursor since
     * dateTime is cleared first.
     */
    private void commentList() {
        dateTime = "";
        ServeManager.commentList(mContext, MyApplication.getToken(), "2", MyApplication.getCurrentUser().getId(), "", dateTime, 10000).enqueue(new Callback<BaseBean<List<CommentListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<CommentListBean>>> call, Response<BaseBean<List<CommentListBean>>> response) {
                // Ending the refresh first in both callbacks stops the pull-down spinner whatever
                // the outcome.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<CommentListBean> commentListBeanList = response.body().getData();
                    // The header shows a fixed label followed by the number of comments returned.
                    tv_message_board.setText("留言板·"+commentListBeanList.size());
                    if (commentListBeanList.size() > 0) {
                        // The choice reads dateTime when the response arrives, so with the cursor
                        // cleared above the list is replaced rather than appended.
                        if (TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(commentListBeanList);
                        } else {
                            mAdapter.addData(commentListBeanList);
                        }
                        // Fewer than 20 items marks the last page and turns off load-more;
                        // otherwise the cursor advances, e.g. 25 items stores the 25th item's
                        // commentDate as a string in dateTime.
                        if (commentListBeanList.size() < 20) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            dateTime = commentListBeanList.get(commentListBeanList.size() - 1).getCommentDate() + "";
                        }
                        rl_comment.setVisibility(View.VISIBLE);
                        tv_message_board.setVisibility(View.VISIBLE);
                    } else {
                        // With no comments the whole comment block and its header are hidden.
                        rl_comment.setVisibility(View.GONE);
                        tv_message_board.setVisibility(View.GONE);
                        mAdapter.loadMoreEnd();
                    }
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<CommentListBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                // A network failure also reveals the hint view, as introInfo does.
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Pull-down refresh reloads the comment list from the first page.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        dateTime = "";
        commentList();
    }

    /**
     * Returning false declines pull-up loading, so comments only change through commentList().
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Posts a reply with the same type "2" that commentList and the comment-detail screen use,
     * behind a blocking loading indicator.
     */
    private void comment(String body, String commentId, String content) {
        LoadingUtil.show(mContext);
        ServeManager.comment(mContext, MyApplication.getToken(), "2", body, commentId, content, "").enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // The loading indicator is closed before any other result handling, in both
                // callbacks.
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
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
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * Fetches the introduction, fills the text and image strip, and shows tv_hint when there is
     * nothing to show or the request fails.
     */
    private void introInfo() {
        LoadingUtil.show(mContext);
        ServeManager.myIntro(mContext).enqueue(new Callback<BaseBean<MyIntroBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyIntroBean>> call, Response<BaseBean<MyIntroBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    // The hint is hidden first so that a hint left over from an earlier empty or
                    // failed load clears once content arrives.
                    tv_hint.setVisibility(View.GONE);
                    introInfoBean = response.body().getData();
                    if (!TextUtils.isEmpty(introInfoBean.getIntroText())) {
                        // Empty text clears tv_introduction in the else branch.
                        tv_introduction.setText(introInfoBean.getIntroText());
                    } else {
                        tv_introduction.setText("");
                    }
                    if (!TextUtils.isEmpty(introInfoBean.getOssImages())) {
                        // The images come as one comma-separated string, e.g. "a,b,c" gives three
                        // entries; Arrays.asList returns a fixed-size, serializable list, which
                        // the preview intent needs.
                        images = Arrays.asList(introInfoBean.getOssImages().split(","));
                        imagesAdapter.setNewData(images);
                    } else {
                        images = null;
                        imagesAdapter.setNewData(null);
                    }
                    // The hint appears only when both the text and the images are empty.
                    if (TextUtils.isEmpty(introInfoBean.getIntroText()) && TextUtils.isEmpty(introInfoBean.getOssImages())) {
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                    tv_hint.setVisibility(View.VISIBLE);
                }
                // Reached for every response, so the loading indicator closes even when the body
                // is null.
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<MyIntroBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Opens the editor only after AccountUtil.checkUserInfo returns false and the introduction has
     * been loaded; otherwise it starts a new load and shows a toast.
     */
    public void edit(View view) {
        if (AccountUtil.checkUserInfo(mContext)) return;
        if (introInfoBean == null){
            introInfo();
            ToastUtil.showToast(mContext,"请先获取简介信");
        }else {
            // The loaded bean goes to the editor, and REQUEST_CODE_WRITE brings the result back to
            // onActivityResult.
            startActivityForResult(new Intent(this, IntroductionAddActivity.class).putExtra("introInfoBean",introInfoBean), REQUEST_CODE_WRITE);
            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the editor triggers a reload; a cancelled edit leaves the screen
        // as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_WRITE) {
            introInfo();
        }
    }

    @Override
    public void back() {
        // The result is always set to RESULT_OK before leaving, whether or not anything changed.
        setResult(Activity.RESULT_OK);
        super.back();
    }
}
