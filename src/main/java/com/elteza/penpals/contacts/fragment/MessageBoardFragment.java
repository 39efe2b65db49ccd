/*
 * Shows up to five message-board entries for the user whose id comes in the fragment arguments,
 * and lets the viewer reply to, report, copy or delete an entry. loadData registers with EventBus
 * and then calls messageBoardList when userId is non-empty. messageBoardList fills the adapter and
 * switches between the empty hint and the "see more" footer. Taps, long presses and child-view
 * clicks all resolve the entry by adapter position before acting on it. A successful reply posts
 * "event_reload_message_board", and any registered fragment reloads its list when it receives that
 * event. Every network callback checks isFragmentSafe before it touches views.
 */
package com.elteza.penpals.contacts.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Maps;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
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
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.SeeMoreFooterView;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 留言版
 */
public class MessageBoardFragment extends BaseFragment {

    /**
     * The ButterKnife binding class assigns these three views from the inflated layout and sets
     * them back to null on unbind.
     */
    @BindView(R.id.rv_message_board)
    RecyclerView rv_message_board;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.cl_message_board)
    View cl_message_board;

    private MessageBoardAdapter mAdapter;
    protected int pageNum = 1;
    protected int pageSize = Constant.PAGE_SIZE;
    /**
     * Set to true when the action sheet opens and back to false when an option is picked;
     * cancelling the sheet leaves it true.
     */
    private boolean showMore = false;  //是否点击
    /**
     * Created on the first report and reused for later reports.
     */
    protected ReportDialog reportDialog;
    /**
     * Rebuilt for every reply, so the send callback dismisses the dialog that was actually shown.
     */
    private CommentSendDialog sendCommentDialog;
    /**
     * Id of the user whose board this is. It is read from the arguments and passed on to the full
     * board page through the footer.
     */
    private String userId;
    //回复输入内容
    private String inputContent;
    /**
     * Stays null if initView runs without a context, but messageBoardList calls setVisibility on
     * it without checking.
     */
    private SeeMoreFooterView footerView;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_message_board;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        rv_message_board.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new MessageBoardAdapter(R.layout.item_message_board);
        rv_message_board.setAdapter(mAdapter);

        // The footer is attached only when a context exists; clicking it opens the full board
        // route for the same userId.
        if (getContext() != null) {
            footerView = new SeeMoreFooterView(getContext());
            mAdapter.setFooterView(footerView);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/app/mine/message/board")
                            .withString("userId", userId)
                            .navigation();
                }
            });
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is used raw, so each handler casts the item at the clicked position
                // back to MessageBoardBean.
                MessageBoardBean messageBoardBean = (MessageBoardBean) adapter.getData().get(position);
                replyMessageBoard(messageBoardBean);
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                MessageBoardBean messageBoardBean = (MessageBoardBean) adapter.getData().get(position);
                more(messageBoardBean);
                // Returning true marks the long press as handled.
                return true;
            }
        });


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                MessageBoardBean messageBoardBean = (MessageBoardBean) adapter.getData().get(position);
                // Avatar, name and address open the author's profile. The reply area and tv_more
                // open the detail page with the bean converted to a map. iv_more opens the same
                // sheet as a long press, and tv_delete asks for confirmation before deleting.
                switch (view.getId()) {
                    case R.id.iv_avatar:
                    case R.id.tv_name:
                    case R.id.tv_address:
                        Intent intent = new Intent(MessageBoardFragment.this.getContext(), UserProfileActivity.class);
                        intent.putExtra("userId", messageBoardBean.getUserId());
                        startActivity(intent);
                        break;
                    case R.id.ll_reply:
                    case R.id.tv_more:

                        LinkUtil.toLink(getContext(), "/flutter/message/board/detail", LinkUtil.convertObjectToMap(messageBoardBean));
                        break;
                    case R.id.iv_more:
                        more(messageBoardBean);
                        break;
                    case R.id.tv_delete:
                        delete(messageBoardBean);
                        break;

                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Registering here, before the first request, means reload events posted from now on reach
        // this fragment; onDestroy unregisters.
        registerEventBus(this);
        if (getArguments() != null) {
            // With the "" default, a missing key gives an empty id, and no request is made.
            userId = getArguments().getString("userId", "");
            if (StringUtils.isNotEmpty(userId)) {
                messageBoardList();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    private void messageBoardList() {
        Map<String, Object> params = Maps.newHashMap();
        // The request always asks for five entries, not pageSize; the footer leads to the complete
        // board.
        params.put("pageSize", 5);
        params.put("body", userId);
        ServeManager.getMessageBoardList(getContext(), params).enqueue(new Callback<BaseBean<List<MessageBoardBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MessageBoardBean>>> call, Response<BaseBean<List<MessageBoardBean>>> response) {

                if (!isFragmentSafe()) return;

                // Data is read only when ResponseUtil accepts the body. A rejected body or a
                // failed call leaves the list and hint as they were.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<MessageBoardBean> list = response.body().getData();
                    if (CollectionUtils.isNotEmpty(list)) {
                        // A non-empty result replaces all adapter data and shows the footer.
                        mAdapter.setNewData(list);
                        tv_hint.setVisibility(View.GONE);
                        footerView.setVisibility(View.VISIBLE);

                    } else {
                        // On an empty result the adapter data is left untouched; only the hint is
                        // shown, and the footer becomes INVISIBLE so it keeps its space.
                        tv_hint.setVisibility(View.VISIBLE);
                        footerView.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MessageBoardBean>>> call, Throwable t) {

                if (!isFragmentSafe()) return;

            }
        });
    }


    private void more(final MessageBoardBean item) {
        showMore = true;
        if (getContext() == null) {
            return;
        }
        // Replacing a null name with "" keeps the text "null" out of the "Reply" label, both in
        // this sheet and in the reply dialog title, because the bean itself is changed.
        item.setUserName(item.getUserName() == null ? "" : item.getUserName());
        // The sheet has a cancel button and three options; positions 0, 1 and 2 follow the array
        // order: reply, report, copy.
        new AlertView(null, null, getContext().getString(R.string.cm_cancel), null,
                new String[]{
                        getString(R.string.cm_reply) + item.getUserName(),
                        getString(R.string.cm_report),
                        getString(R.string.cm_copy)},
                getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                showMore = false;
                if (position == 0) {
                    //回复
                    replyMessageBoard(item);
                } else if (position == 1) {
                    //举报
                    report(item.getId());
                } else if (position == 2) {
                    //复制
                    copyComment(item.getContent());

                }
            }
        }).show();
    }

    private void replyMessageBoard(MessageBoardBean item) {
        // The dialog title is "Reply" plus the author's name. It is prefilled with inputContent
        // and anchored to the list.
        sendCommentDialog = new CommentSendDialog(getString(R.string.cm_reply) + item.getUserName(), inputContent,
                rv_message_board,
                new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String content) {
                        // The dialog closes before the request starts; the loading indicator
                        // covers the wait.
                        sendCommentDialog.dismiss();
                        inputContent = content;
                        Map<String, Object> params = Maps.newHashMap();
                        // commentId and designatedUserId name the entry being answered and its
                        // author.
                        params.put("body", item.getBody());

                        params.put("commentId", item.getId());
                        params.put("designatedUserId", item.getUserId());

                        params.put("content", inputContent);
                        // The loading indicator is closed on every path: detached, after the
                        // result is handled, and on failure.
                        LoadingUtil.show(getContext());
                        ServeManager.messageBoardPost(getContext(), BodyUtil.getBody(params))
                                .enqueue(new Callback<BaseBean<Boolean>>() {
                                    @Override
                                    public void onResponse(Call<BaseBean<Boolean>> call, Response<BaseBean<Boolean>> response) {

                                        if (!isFragmentSafe()) {
                                            LoadingUtil.closeLoading();
                                            return;
                                        }

                                        if (ResponseUtil.handleResponseBody(response.body())) {
                                            inputContent = "";
                                            // Removes the cached draft for this reply. The key
                                            // joins the prefix, the current user id, the author id
                                            // and the entry id: user 7 answering entry 30 by user
                                            // 12 gives "message_board_input_key71230".
                                            CacheUtil.delete(getContext(), "message_board_input_key" + MyApplication.getCurrentUser().getId() + item.getUserId() + item.getId());
                                            // Any registered board fragment reloads on this event;
                                            // this fragment also reloads directly on the next
                                            // line.
                                            BaseEvent event = new BaseEvent<>("event_reload_message_board");
                                            EventBus.getDefault().post(event);

                                            messageBoardList();
                                        }
                                        LoadingUtil.closeLoading();
                                    }

                                    @Override
                                    public void onFailure(Call<BaseBean<Boolean>> call, Throwable t) {

                                        LoadingUtil.closeLoading();
                                        if (!isFragmentSafe()) return;
                                    }
                                });
                    }

                    @Override
                    public void onDismiss(String address) {
                    }
                });
        // The dialog is only shown while the fragment is attached to an activity.
        if (getActivity() != null) {
            sendCommentDialog.show(getActivity().getSupportFragmentManager(), "commentSendDialog");
        }
    }

    private void copyComment(String string) {
        // Empty content, or a fragment that is no longer attached, copies nothing and shows no
        // toast.
        if (StringUtils.isNotEmpty(string) && getActivity() != null) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", string);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showToast(getContext(), getString(R.string.cm_copy_success));
        }
    }

    protected void delete(final MessageBoardBean item) {
        // Button 0 is cancel and button 1 is confirm; only confirm sends the delete request.
        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.tips_delete_moment), null, null ,
                new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)},
                getContext(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {
                    Map<String, Object> params = Maps.newHashMap();
                    params.put("id", item.getId());

                    ServeManager.deleteMessageBoard(getContext(), BodyUtil.getBody(params))
                            .enqueue(new Callback<BaseBean<Boolean>>() {
                                @Override
                                public void onResponse(Call<BaseBean<Boolean>> call, Response<BaseBean<Boolean>> response) {

                                    if (!isFragmentSafe()) return;

                                    if (ResponseUtil.handleResponseBody(response.body())) {
                                        // Removing the entry locally matters when the reload comes
                                        // back empty, because messageBoardList does not clear the
                                        // adapter in that case.
                                        mAdapter.getData().remove(item);
                                        mAdapter.notifyDataSetChanged();
                                        messageBoardList();
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseBean<Boolean>> call, Throwable t) {

                                    if (!isFragmentSafe()) return;

                                }
                            });
                }
            }
        }).show();
    }

    private void report(final Long mid) {
        // The dialog is created once and reused. Its report list and callback are set again each
        // time after show.
        if (reportDialog == null) {
            reportDialog = new ReportDialog();
        }
        if (getActivity() != null && getContext() != null) {
            reportDialog.show(getActivity().getSupportFragmentManager(), "ReportMoment");

            List<ReportBean> list = ReportBean.getReportList(getContext());
            reportDialog.setReportList(list, new ReportDialog.ReportCallBackListener() {
                @Override
                public void onClick(ReportBean reportBean) {
                    // Sends the report type chosen in the dialog, together with the id of the
                    // reported entry.
                    requestReport(reportBean.getType(), mid);
                }
            });
        }
    }

    private void requestReport(Integer type, Long mid) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("id", mid);
        params.put("type", type);
        ServeManager.messageBoardReport(getContext(), BodyUtil.getBody(params))
                .enqueue(new Callback<BaseBean<Boolean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<Boolean>> call, Response<BaseBean<Boolean>> response) {

                        if (!isFragmentSafe()) return;

                        // A toast appears only when the server accepts the report; failures are
                        // silent.
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            if (getContext() != null) {
                                ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_success));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<Boolean>> call, Throwable t) {

                        if (!isFragmentSafe()) return;

                    }
                });
    }


    /**
     * POSTING runs the handler on the thread that posts, so the reload starts before the poster's
     * post call returns. Events with other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(BaseEvent<Integer> event) {
        if (event.getCode().equals("event_reload_message_board")) {
            messageBoardList();
        }
    }
}
