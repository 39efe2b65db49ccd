/*
 * Fills each row of a circle notification list with sender name, time, either the post text or its
 * first image, the avatar, and a tv_comment line chosen by notification type. Type 1 shows "@ "
 * plus the current user's pen name, and types 2 and 3 show the notification content. Type 4 shows
 * a localized reply prefix, then the replied-to name as a link to a profile, then the content.
 * Type 0 hides tv_comment and shows iv_zan instead.
 */
package com.elteza.penpals.moments.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.CircleNewsBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.mine.activity.MyProfileActivity;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 圈友消息
 */
public class CircleMessageAdapter extends BaseQuickAdapter<CircleNewsBean, BaseViewHolder> {
    public CircleMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CircleNewsBean item) {

        TextView commentView = helper.getView(R.id.tv_comment);
        SpannableString spannableString = null;
        // Used only for type 4; the current user's own id opens MyProfileActivity and any other id
        // opens UserProfileActivity with that id.
        ClickableSpan personSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (item != null) {
                    if (MyApplication.getCurrentUser().getId().equals(item.getReplyId())) {
                        mContext.startActivity( new Intent(mContext, MyProfileActivity.class));
                    } else {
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



        // Set only for type 4, where its length gives the offsets of the name span.
        String reply = null;
        // Type 0 and any other type not listed leave spannableString null, so tv_comment gets
        // empty text.
        switch (item.getType()){
            case 1:
                spannableString = new SpannableString("@ "+ MyApplication.getCurrentUser().getPenName());
                commentView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 2:
            case 3:
                spannableString = new SpannableString(item.getContent());
                commentView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 4:
                reply = mContext.getString(R.string.cm_reply);
                // If the prefix were "Reply " (6 chars) and replyName "Bo", the text "Reply Bo:
                // hi" gets a grey prefix [0,6) and a blue clickable name [6,8), while ": hi"
                // carries no span.
                spannableString = new SpannableString(reply + item.getReplyName() +": " + item.getContent());
                // the reply name follows the localized reply prefix
                spannableString.setSpan(personSpan2, reply.length(), reply.length() + item.getReplyName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_666666)), 0, reply.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_6c789a)), reply.length(), reply.length() + item.getReplyName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                commentView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
        }

        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getCreateDate())))
                .setText(R.id.tv_content, item.getCircleContent())
                .setText(R.id.tv_comment, spannableString)
                .setVisible(R.id.iv_pic,!TextUtils.isEmpty(item.getImages()))
                .setGone(R.id.tv_content,TextUtils.isEmpty(item.getImages()))
                .setVisible(R.id.tv_comment,item.getType()!=0)
                .setGone(R.id.iv_zan,item.getType()==0);

        if(!TextUtils.isEmpty(item.getImages())){
            // Images are held as one comma-separated string, and only the first entry is loaded,
            // so "a.jpg,b.jpg" shows "a.jpg".
            List<String> imageList = Arrays.asList(item.getImages().split(","));
            GlideUtils.load(mContext,OssStyleUtil.ossStyle(imageList.get(0), OssStyleEnum.MOMENT),helper.getView(R.id.iv_pic), PlaceholderUtil.getPlaceholder());
        }
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        // The avatar URL is styled as AVATAR_120 before loading, with the shared placeholder shown
        // until it arrives.
        GlideUtils.load(mContext,OssStyleUtil.ossStyle(item.getAvatar(), OssStyleEnum.AVATAR_120),iv_avatar, PlaceholderUtil.getPlaceholder());
    }
}
