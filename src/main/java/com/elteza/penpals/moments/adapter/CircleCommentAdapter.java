/*
 * Renders each comment under a circle post as one TextView built from clickable spans. A plain
 * comment reads "name：content" and a reply reads "name回复了replyName：content". Tapping a name that
 * is not the current user's opens that user's profile. Tapping the content calls
 * ChildClickListener: onComment for another user's comment, delect for the current user's own. The
 * content span calls the listener directly, so setChildClickListener has to be called before a
 * comment's text can be tapped.
 */
package com.elteza.penpals.moments.adapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.FriendCircleBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;

/**
 * 圈友评论列表
 */
public class CircleCommentAdapter extends BaseQuickAdapter<FriendCircleBean.CircleComment, BaseViewHolder> {

    /**
     * Receives taps on comment content; set from outside through setChildClickListener.
     */
    private ChildClickListener childClickListener;

    public CircleCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FriendCircleBean.CircleComment item) {

        // Kept so that the movement method can be set on it once spans are attached.
        TextView commentView = helper.getView(R.id.tv_comment);
        // Stays null when the comment has no id, and then the row shows empty text.
        SpannableString spannableString = null;

        // Span over the commenter's name; tapping the current user's own name does nothing.
        ClickableSpan personSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (item != null) {
                    if (!MyApplication.getCurrentUser().getId().equals(item.getId())) {
                        Intent intent = new Intent(mContext, UserProfileActivity.class).putExtra("userId", item.getId());
                        mContext.startActivity(intent);
                    }
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    //去掉下划线
            }
        };
        // Span over the replied-to user's name; it compares the reply id rather than the commenter
        // id.
        ClickableSpan person2Span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (item != null) {
                    if (!MyApplication.getCurrentUser().getId().equals(item.getReplyId())) {
                        Intent intent = new Intent(mContext, UserProfileActivity.class).putExtra("userId", item.getReplyId());
                        mContext.startActivity(intent);
                    }
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    //去掉下划线
            }
        };
        // Span over the comment text: another user's comment leads to onComment, and the current
        // user's own comment leads to delect.
        ClickableSpan contentSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (item != null && !MyApplication.getCurrentUser().getId().equals(item.getId())) {
                    childClickListener.onComment(item);
                } else {
                    childClickListener.delect(item);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    //去掉下划线
            }
        };

        // Spans and the movement method are applied only to comments that have an id.
        if (!TextUtils.isEmpty(item.getId())) {
            // Type 0 is a plain comment; every other type is drawn as a reply.
            if (item.getType() == 0) {
                spannableString = new SpannableString(item.getName() + "：" + item.getContent()); //冒号为中文状态下的
                // For name "Ann" and content "hi" the text is "Ann：hi", 6 chars; the name span
                // [0,4) includes the full-width colon, and the content span is [4,6).
                spannableString.setSpan(personSpan, 0, item.getName().length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(contentSpan, item.getName().length() + 1, item.getName().length() + item.getContent().length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_6c789a)), 0, item.getName().length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_666666)), item.getName().length() + 1, item.getName().length() + item.getContent().length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //BOLD-加粗
            } else {
                // For "Ann" replying to "Bo" with "hi" the text "Ann回复了Bo：hi" has 11 chars: name
                // span [0,3), the 3-char connector [3,6) in grey, reply-name span [6,9) including
                // the colon, and content [9,11), which gives the +3 and +4 offsets.
                spannableString = new SpannableString(item.getName() + "回复了" + item.getReplyName() + "：" + item.getContent()); //冒号为中文状态下的
                spannableString.setSpan(personSpan, 0, item.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(person2Span, item.getName().length() + 3, item.getName().length() + item.getReplyName().length() + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(contentSpan, item.getName().length() + item.getReplyName().length() + 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_6c789a)), 0, item.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_666666)), item.getName().length(), item.getName().length() + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_6c789a)), item.getName().length() + 3, item.getName().length() + item.getReplyName().length() + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_666666)), item.getName().length() + item.getReplyName().length() + 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //BOLD-加粗
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), item.getName().length() + 3, item.getName().length() + item.getReplyName().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //BOLD-加粗
            }
            // LinkMovementMethod is what lets the ClickableSpans in the text receive taps.
            commentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        helper.setText(R.id.tv_comment, spannableString);
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public ChildClickListener getChildClickListener() {
        return childClickListener;
    }
    /**
     * Callbacks for taps on comment content: onComment for another user's comment, delect for the
     * current user's own.
     */
    public interface ChildClickListener {
        void onComment(FriendCircleBean.CircleComment item);

        void delect(FriendCircleBean.CircleComment item);
    }
}
