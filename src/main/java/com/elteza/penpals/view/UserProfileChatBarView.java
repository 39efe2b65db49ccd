/*
 * Bottom bar on a user's profile, with a praise toggle and a button that opens a dialog for
 * posting to that user's message board. setUI must be called with the profiled user first, because
 * neither request is sent while userBean is null. The praise icon sends a request and, on success,
 * flips the local isMyPraise flag and posts an EventBus event instead of reading the new state
 * from the reply. The message flow keeps unsent text in inputContent between dialog openings and
 * clears it only after a successful post.
 */
package com.elteza.penpals.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.Maps;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.user.UserDetailBean;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileChatBarView extends ConstraintLayout {
    private View footerView;
    /**
     * tv_post_letter gets no click listener in this class; setUI only styles its background.
     */
    public TextView tv_post_letter, tv_post_message;
    private ImageView iv_praise;
    public ConstraintLayout cl_chat_bar;
    private UserDetailBean userBean;
    /**
     * Recreated on each tap of the message button; the send listener uses this field to dismiss
     * the current dialog.
     */
    private CommentSendDialog sendCommentDialog;
    /**
     * Draft text shared between dialog openings: it is passed in as the dialog's initial text and
     * updated on send or dismiss.
     */
    private String inputContent;

    private void init(Context context, AttributeSet attrs) {
        // With a root given and attachToRoot true, inflate returns the root, so footerView is this
        // view and the layout's children become its own.
        footerView = LayoutInflater.from(context).inflate(R.layout.view_user_profile_chat_bar, this);
        tv_post_letter = footerView.findViewById(R.id.tv_post_letter);
        tv_post_message = footerView.findViewById(R.id.tv_post_message);
        cl_chat_bar = footerView.findViewById(R.id.cl_chat_bar);

        iv_praise = footerView.findViewById(R.id.iv_praise);
        iv_praise.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                followUser();
            }
        });

        tv_post_message.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                postMessageBoard();
            }
        });
    }

    public UserProfileChatBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UserProfileChatBarView(Context context) {
        super(context);
        init(context, null);
    }

    public void setUI(UserDetailBean userBean) {
        this.userBean = userBean;
        // A sex value of 0 picks blue styling, 1 picks pink, and any other value picks yellow.
        if (userBean.getSex() == 0) {
            tv_post_letter.setBackground(getContext().getDrawable(R.drawable.shape_blue_bg_r22));
            tv_post_message.setBackground(getContext().getDrawable(R.drawable.border_blue_r22));
            tv_post_message.setTextColor(getContext().getColor(R.color.color_main_blue));
        } else if (userBean.getSex() == 1) {
            tv_post_letter.setBackground(getContext().getDrawable(R.drawable.shape_main_pink_r22));
            tv_post_message.setBackground(getContext().getDrawable(R.drawable.border_pink_r22));
            tv_post_message.setTextColor(getContext().getColor(R.color.color_main_pink));
        } else {
            tv_post_letter.setBackground(getContext().getDrawable(R.drawable.shape_main_yellow_r22));
            tv_post_message.setBackground(getContext().getDrawable(R.drawable.border_yollow_r22));
            tv_post_message.setTextColor(getContext().getColor(R.color.color_main_yellow));
        }
        // The praise icon's selected state mirrors isMyPraise; followUser keeps the two in step
        // after each toggle.
        iv_praise.setSelected(userBean.isMyPraise());
    }

    private void followUser() {
        if (userBean == null)
            return;
        // The loading indicator is closed first thing in both onResponse and onFailure.
        LoadingUtil.show(getContext());
        ServeManager.detailPraise(getContext(), MyApplication.getToken(), userBean.getId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call,
                                   Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (ResponseUtil.handleResponseBody(response.body())) {
                    // A successful reply toggles the flag locally, so false becomes true and the
                    // icon turns selected, or the reverse.
                    if (userBean != null) {
                        userBean.setMyPraise(!userBean.isMyPraise());
                        iv_praise.setSelected(userBean.isMyPraise());
                        // Posted on the default EventBus so subscribers elsewhere can react to the
                        // changed praise state.
                        BaseEvent event = new BaseEvent<>("event_reload_follow_user");
                        EventBus.getDefault().post(event);
                    }
                } else if (response.body() != null) {
                    ToastUtil.showToast(getContext(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(getContext(),
                        getContext().getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void postMessageBoard() {
        // The saved draft is passed in, so reopening the dialog restores text that was typed but
        // never sent.
        sendCommentDialog = new CommentSendDialog(getContext().getString(R.string.cm_saySomething), inputContent, cl_chat_bar, new CommentSendDialog.OnSendListener() {
            @Override
            public void sendComment(String commentInput) {
                // The typed text is stored before the null check, so it survives as a draft even
                // if no request goes out.
                sendCommentDialog.dismiss();
                inputContent = commentInput;
                if (userBean == null)
                    return;
                Map map = Maps.newHashMap();
                // In the request body, the key body carries the profiled user's id and content
                // carries the message; BodyUtil encodes the map.
                map.put("body", userBean.getId());
                map.put("content", inputContent);
                LoadingUtil.show(getContext());
                ServeManager.messageBoardPost(getContext(), BodyUtil.getBody(map)).enqueue(new Callback<BaseBean<Boolean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<Boolean>> call, Response<BaseBean<Boolean>> response) {
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            inputContent = "";
                            // The cached draft key joins the current user's id and the profiled
                            // user's id; ids 12 and 34 give message_board_input_key1234.
                            CacheUtil.delete(getContext(), "message_board_input_key" + MyApplication.getCurrentUser().getId() + userBean.getId());
                            BaseEvent reloadList = new BaseEvent<>("event_reload_message_board");
                            EventBus.getDefault().post(reloadList);
                        }
                        // Loading closes after the success handling, whatever the reply's outcome.
                        LoadingUtil.closeLoading();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<Boolean>> call, Throwable t) {
                        // On failure the text stays in inputContent for the next opening, and no
                        // message is shown.
                        LoadingUtil.closeLoading();
                    }
                });
            }

            @Override
            public void onDismiss(String commentInput) {
                // Closing the dialog without sending keeps whatever was typed as the draft.
                inputContent = commentInput;
            }
        });

        // The cast requires this view's context to be a FragmentActivity, because the dialog is
        // shown through its support FragmentManager.
        FragmentManager supportFragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        sendCommentDialog.show(supportFragmentManager, "commentSendDialog");
    }
}
