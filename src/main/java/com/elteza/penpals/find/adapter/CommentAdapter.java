/*
 * Binds one comment row with two spannable lines. The first is the comment itself, prefixed with
 * "回复 name：" when it replies to a designated user; the second previews a reply as "replier：text".
 * In each line the user name and colon become a coloured, underline-free clickable span that opens
 * UserProfileActivity for that user, unless that user is the one logged in. A reply block and a
 * "view N more replies" link appear according to the comment count, and these plus the content and
 * name are child clicks for the hosting screen.
 */
package com.elteza.penpals.find.adapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.CommentListBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.utils.TimeUtil;

/**
 * 类名：CommentAdapter
 * 类的用途：评论列表
 */

public class CommentAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    public CommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Parses the current user's String id to an int and compares it with the
                // designated user id, so tapping your own name does nothing.
                if (item != null && Integer.parseInt(MyApplication.getCurrentUser().getId()) != item.getDesignatedUserId())
                    mContext.startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", item.getDesignatedUserId() + ""));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link styling but removes the underline.
                super.updateDrawState(ds);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };

        // Behaves like the first span, but for the replying user.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (item != null && Integer.parseInt(MyApplication.getCurrentUser().getId()) != item.getReplyUserId())
                    mContext.startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", item.getReplyUserId() + ""));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };


        TextView tv_comment = helper.getView(R.id.tv_comment);
        // A designated user id of 0 means a plain comment, shown with no prefix and just the
        // content.
        String comment = (item.getDesignatedUserId() != 0 ? "回复" : "") + (item.getDesignatedUserId() != 0 ? item.getDesignatedUserName() + "：" : "") + item.getContent();
        SpannableString spannableString = new SpannableString(comment);

        if (item.getDesignatedUserId() != 0) {
            // The span covers the name and the full-width colon after the two-character prefix.
            // For the name "Amy", the text "回复Amy：hi" gets a span from 2 to 6.
            spannableString.setSpan(clickableSpan,2, item.getDesignatedUserName().length() + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int color = mContext.getColor(R.color.color_0093ff);
            spannableString.setSpan(new ForegroundColorSpan(color), 2, item.getDesignatedUserName().length() + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // LinkMovementMethod is what lets the ClickableSpan receive taps, and it is set only
            // when the span exists.
            tv_comment.setMovementMethod(LinkMovementMethod.getInstance());
        }


        TextView tv_content = helper.getView(R.id.tv_content);
        // This line is built even when replyUserId is 0, in which case it shows as plain text.
        String content2 = item.getReplyUserName() + "："+item.getCommentContent();
        SpannableString spannableString2 = new SpannableString(content2);

        if (item.getReplyUserId() != 0){
            // The span covers the name plus the colon, so "Bob：ok" gets a span from 0 to 4. Bold
            // is applied over the same range.
            spannableString2.setSpan(clickableSpan2, 0, item.getReplyUserName().length()+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int color = mContext.getColor(R.color.color_4e5877);
            spannableString2.setSpan(new ForegroundColorSpan(color), 0, item.getReplyUserName().length()+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getReplyUserName().length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // A count of 0 hides the reply block. A count above 1 also shows the more-replies link, so
        // 3 gives "查看更多3条回复 ＞". Exactly 1 shows the preview without the link.
        helper
                .setText(R.id.tv_name, item.getCommentUserName())
                .setText(R.id.tv_time, TimeUtil.getTimeString(item.getCreateDate()))
                .setText(R.id.tv_comment, spannableString)
                .setText(R.id.tv_content, spannableString2)
                .setGone(R.id.ll_reply, item.getCommentAmount()>0)
                .setGone(R.id.tv_more,item.getCommentAmount()>1)
                .setText(R.id.tv_more,"查看更多"+item.getCommentAmount()+"条回复 ＞")
                .addOnClickListener(R.id.ll_reply)
                .addOnClickListener(R.id.tv_content)
                .addOnClickListener(R.id.tv_name);
    }

}
