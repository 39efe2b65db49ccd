/*
 * Lists the message board entries requested for MyApplication.user's id, page by page, and lets
 * the user reply to, copy, delete or report them. initData() wires pull-to-refresh (back to page
 * 1) and load-more (next page) to messageBoardList(), which replaces the list on page 1 and
 * appends on later pages. Tapping an entry opens a reply dialog. Its child views open the author's
 * profile, a detail route, the delete confirmation or an action sheet built by more(). Successful
 * replies and deletions reload from page 1, so pageNum is state shared by all these paths.
 */
package com.elteza.penpals.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Maps;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.ReportBean;
import com.elteza.penpals.bean.messageboard.MessageBoardBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.contacts.adapter.MessageBoardAdapter;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.dialog.ReportDialog;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageBoardActivity extends BaseActivity{

    @BindView(R.id.rv_message_board)
    RecyclerView rv_message_board;
    @BindView(R.id.sr_refresh)
    RefreshLayout sr_refresh;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_message_board;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private MessageBoardAdapter mAdapter;

    /**
     * Id sent as the "body" of each list request; it is read once in initData().
     */
    private String userId;

    @Override
    public void initView() {
        super.initView();
        rv_message_board.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MessageBoardAdapter(R.layout.item_message_board);
        rv_message_board.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A plain tap on an entry opens the reply dialog addressed to its author.
                MessageBoardBean item = (MessageBoardBean)  adapter.getData().get(position);
                replyMessageBoard(item);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                MessageBoardBean item = (MessageBoardBean)  adapter.getData().get(position);
                Intent i;
                // Avatar, name and address all lead to the author's profile, while tv_more and
                // ll_reply open the board detail route with the entry's fields passed as a map.
                switch (view.getId()){
                    case R.id.iv_more:
                        more(item);
                        break;
                    case R.id.iv_avatar:
                    case R.id.tv_name:
                    case R.id.tv_address:
                        i = new Intent(MessageBoardActivity.this.mContext, UserProfileActivity.class);
                        i.putExtra("userId", item.getUserId());
                        startActivity(i);
                        break;
                    case R.id.tv_more:
                    case R.id.ll_reply:
                        LinkUtil.toLink(mContext,"/flutter/message/board/detail", LinkUtil.convertObjectToMap(item));
                        break;
                    case R.id.tv_delete:
                        delete(item);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        userId = MyApplication.user.getId();

        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets to the first page, so the reply replaces the whole list.
                pageNum = 1;
                messageBoardList();
            }
        });

        sr_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request; the callbacks lower it again on failure so
                // that the same page is asked for next time.
                pageNum ++ ;
                messageBoardList();
            }
        });

        // The call is asynchronous and Retrofit delivers its callback on the main thread, so the
        // loading indicator shown just after it is still closed by that callback.
        messageBoardList();

        LoadingUtil.show(mContext);
    }

    /**
     * 1-based page index written by refresh, load-more, reply and delete, and read by
     * messageBoardList().
     */
    private int pageNum = 1;
    private int pageSize = Constant.PAGE_SIZE;

    private void messageBoardList(){
        Map<String,Object> map = Maps.newHashMap();
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        map.put("body",userId);
        ServeManager.getMessageBoardList(this.mContext,map).enqueue(new Callback<BaseBean<List<MessageBoardBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MessageBoardBean>>> call, Response<BaseBean<List<MessageBoardBean>>> response) {
                // handleResponseBody decides whether the reply counts as success; the body's data
                // is read only then.
                if(ResponseUtil.handleResponseBody(response.body())) {
                    List<MessageBoardBean> list = response.body().getData();
                    if (CollectionUtils.isNotEmpty(list)) {
                        if (pageNum == 1) {
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        tv_hint.setVisibility(View.GONE);
                    } else {
                        // An empty later page marks the end, so load-more stops; an empty first
                        // page clears any old entries and shows the empty hint.
                        if(pageNum != 1){
                            tv_hint.setVisibility(View.GONE);
                            sr_refresh.setNoMoreData(true);
                        }else {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                            tv_hint.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (pageNum > 1) {
                    // Undoes the load-more increment: a failed request for page 3 sets pageNum
                    // back to 2, and the next load-more asks for page 3 again. Page 1 is never
                    // lowered.
                    pageNum--;
                }
                // Both finish calls run on every reply because this one method serves refresh and
                // load-more alike, and which of them started the request is not tracked.
                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<List<MessageBoardBean>>> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                LoadingUtil.closeLoading();
                sr_refresh.finishRefresh();
                sr_refresh.finishLoadMore();
            }
        });
    }

    private boolean showMore = false;

    //打开更多
    private void more(MessageBoardBean item){
        showMore = true;

        // A null name becomes an empty string because the reply label concatenates it, and Java
        // string concatenation would print "null" otherwise.
        item.setUserName(item.getUserName()==null ? "" : item.getUserName());

        // The entry's author gets delete and copy; anyone else gets copy, reply to the author, and
        // report.
        if(item.getUserId().equals(AccountService.getUid())){

            new AlertView(null, null, getString(R.string.cm_cancel),
                    new String[]{getString(R.string.cm_delete)},
                    new String[]{getString(R.string.cm_copy)},
                    mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    showMore = false;
                    // In this sheet, position 0 is the delete button and 1 is the copy button.
                    if(position==0){
                        delete(item);
                    } else if (position == 1) {
                        copyComment(item.getContent());
                    }
                }
            }).show();

        }else{
            final String[] del = new String[]{};

            final String[] finalDel = item.getUserId().equals(AccountService.getUid()) ? new String[]{getString(R.string.cm_delete)} : del;

            new AlertView(null, null, getString(R.string.cm_cancel),
                    finalDel,
                    new String[]{getString(R.string.cm_copy),getString(R.string.cm_reply) + item.getUserName(),getString(R.string.cm_report)},
                    mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    showMore = false;
                    if(CollectionUtils.isNotEmpty(Arrays.asList(finalDel))){
                        if(position==0){
                            delete(item);
                        } else if (position == 1) {
                            copyComment(item.getContent());
                        } else if (position == 2) {
                            replyMessageBoard(item);
                        } else if (position == 3) {
                            report(item.getId());
                        }
                    }else{
                        // With no delete button, positions 0, 1 and 2 are copy, reply and report,
                        // in the order the labels were given.
                        if(position==2){
                            report(item.getId());
                        }else if (position == 1){
                            replyMessageBoard(item);
                        }else if (position == 0){
                            copyComment(item.getContent());
                        }
                    }

                }
            }).show();
        }
    }

    /**
     * Kept in a field so the send callback can dismiss the dialog it belongs to.
     */
    private CommentSendDialog sendCommentDialog;

    /**
     * Draft text carried into each new reply dialog; it is set when a reply is sent and cleared
     * only after a successful post, so the text of a failed send reappears in the next dialog.
     */
    private String inputContent;

    private void replyMessageBoard(MessageBoardBean item){
        // The dialog is titled with the reply label plus the author's name and is prefilled with
        // any draft.
        sendCommentDialog = new CommentSendDialog(getString(R.string.cm_reply) + item.getUserName(), inputContent, rv_message_board, new CommentSendDialog.OnSendListener() {
            @Override
            public void sendComment(String content) {
                // The dialog closes at once, and the text lives on in inputContent, so a failed
                // post does not lose it.
                sendCommentDialog.dismiss();
                inputContent = content;
                Map<String, Object> map = Maps.newHashMap();
                map.put("body",item.getBody());
                map.put("commentId",item.getId());//评论信的id
                map.put("designatedUserId",item.getUserId());//被评论者的用户的id
                map.put("content",inputContent);//评价内容
                LoadingUtil.show(mContext);
                ServeManager.messageBoardPost(mContext,BodyUtil.getBody(map)).enqueue(new Callback<BaseBean<Boolean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<Boolean>> call, Response<BaseBean<Boolean>> response) {
                        if(ResponseUtil.handleResponseBody(response.body())) {
                            inputContent = "";
                            // The cache key joins the current user's id, the author's id and the
                            // entry id, so only the stored draft for this reply is removed.
                            CacheUtil.delete(MessageBoardActivity.this.mContext, "message_board_input_key" + MyApplication.getCurrentUser().getId() + item.getUserId() + item.getId());
                            // Other subscribers are told to reload their board; this list then
                            // reloads from page 1 so the new reply shows.
                            BaseEvent<String> mBaseEvent = new BaseEvent<>("event_reload_message_board");
                            EventBus.getDefault().post(mBaseEvent);
                            pageNum = 1;
                            messageBoardList();
                        }
                        LoadingUtil.closeLoading();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<Boolean>> call, Throwable t) {
                        LoadingUtil.closeLoading();
                    }
                });
            }

            @Override
            public void onDismiss(String content) {

            }
        });

        sendCommentDialog.show(getSupportFragmentManager(), "commentSendDialog");
    }

    //复制
    private void copyComment(String text){
        // Null or empty text is ignored: nothing is copied and no toast appears.
        if(StringUtils.isNotEmpty(text)){
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", text));
            ToastUtil.showToast(mContext, getString(R.string.cm_copy_success));
        }
    }

    //删除
    protected void delete(MessageBoardBean item){
        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.tips_delete_moment), null, null,new String[]{ getString(R.string.cm_cancel),getString(R.string.cm_confrim)}, this.mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // The buttons are cancel at position 0 and confirm at 1; only confirm sends the
                // delete.
                if(position==1){
                    Map<String, Object> map = Maps.newHashMap();
                    map.put("id",item.getId());
                    ServeManager.deleteMessageBoard(mContext,BodyUtil.getBody(map)).enqueue(new Callback<BaseBean<Boolean>>() {
                        @Override
                        public void onResponse(Call<BaseBean<Boolean>> call, Response<BaseBean<Boolean>> response) {
                            if(ResponseUtil.handleResponseBody(response.body())) {
                                // The entry is removed from the adapter at once, and page 1 is
                                // then reloaded, which also resets any deeper paging.
                                mAdapter.getData().remove(item);
                                mAdapter.notifyDataSetChanged();
                                pageNum = 1;
                                messageBoardList();
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseBean<Boolean>> call, Throwable t) {

                        }
                    });
                }
            }
        }).show();
    }

    protected ReportDialog reportDialog;

    private void report(Long mid){
        // A single dialog is created lazily and reused for every report.
        if(reportDialog == null){
            reportDialog = new ReportDialog();
        }
        reportDialog.show(this.getSupportFragmentManager(), "ReportMoment");
        // The reason list is set after show(), each time, with a callback bound to this message
        // id.
        List<ReportBean> reportList = ReportBean.getReportList(mContext);
        reportDialog.setReportList(reportList, new ReportDialog.ReportCallBackListener() {
            @Override
            public void onClick(ReportBean reportBean) {
                // The chosen reason's type goes, together with the entry id, to requestReport().
                requestReport(reportBean.getType(),mid);
            }
        });
    }

    private void requestReport(Integer type,Long id){
        Map<String,Object> map = Maps.newHashMap();
        map.put("id",id);
        map.put("type",type);
        ServeManager.messageBoardReport(mContext,BodyUtil.getBody(map)).enqueue(new Callback<BaseBean<Boolean>>() {
            @Override
            public void onResponse(Call<BaseBean<Boolean>> call, Response<BaseBean<Boolean>> response) {
                if(ResponseUtil.handleResponseBody(response.body())) {
                    ToastUtil.showToast(MessageBoardActivity.this.mContext, getString(R.string.cm_success));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<Boolean>> call, Throwable t) {
                // Only network failures show a toast here; an error reply is left to
                // handleResponseBody.
                ToastUtil.showToast(mContext, t.getMessage());
            }
        });
    }

}
