/*
 * Binds moment comments: avatar, name, time, sex icon and content. A reply (type other than 0) is
 * shown as the "replyed" string, then the name of the person replied to, then the content. That
 * name is colored and tappable, and it opens the user's own profile or another user's profile.
 * Taps on the more button, avatar and name are passed to the host.
 */
package com.elteza.penpals.moments.adapter;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.mine.activity.MyProfileActivity;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;

import org.apache.commons.lang3.StringUtils;
import com.elteza.penpals.network.UrlConfig;

public class MomentCommentAdapter extends BaseQuickAdapter<MomentsBean.MomentsComment, BaseViewHolder> {

    public MomentCommentAdapter(int item_comment_moment) {
        super(item_comment_moment);
    }

    /**
     * The avatar URL is a base address from UrlConfig.onServer followed by the comment's avatar
     * path. createDate must be a numeric string for Long.valueOf.
     */
    @Override
    protected void convert(BaseViewHolder helper, MomentsBean.MomentsComment item) {
        //头像
        GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar), PlaceholderUtil.getPlaceholder());

        //姓名、时间
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getCreateDate())));

        //评论内容
        TextView tv_content = helper.getView(R.id.tv_content);
        // The plain content set here is replaced below when the comment is a reply with a
        // non-empty id.
        tv_content.setText(item.getContent());

        helper.addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.iv_avatar)
                .addOnClickListener(R.id.tv_name);

        //性别
        ImageView ivSex = helper.getView(R.id.iv_sex);
        // Unlike the moment row, an unknown or null sex makes the icon INVISIBLE, so it still
        // takes up its space in the layout.
        ivSex.setVisibility(View.VISIBLE);
        if (item.getSex() != null) {   //0 男  1女
            if (item.getSex() == 0) {
                ivSex.setImageResource(R.mipmap.home_icon_boy);
            } else if (item.getSex() == 1) {
                ivSex.setImageResource(R.mipmap.home_icon_girl);
            } else {
                ivSex.setVisibility(View.INVISIBLE);
            }
        } else {
            ivSex.setVisibility(View.INVISIBLE);

        }

        // The span compares the current user's id with replyId. A match opens MyProfileActivity;
        // otherwise UserProfileActivity is opened with replyId as "userId". updateDrawState
        // removes only the underline and keeps the default link paint.
        ClickableSpan prnicipalclick =new ClickableSpan() {

            @Override
            public void onClick(View widget) {

                if ( item != null){
                    if(!MyApplication.getCurrentUser().getId().equals(item.getReplyId())){
                        Intent intent = new Intent(mContext, UserProfileActivity.class).putExtra("userId",item.getReplyId());
                        mContext.startActivity(intent);
                    }else {
                        mContext.startActivity(new Intent(mContext, MyProfileActivity.class));

                    }

                }


            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan childclick =new ClickableSpan() {

            @Override
            public void onClick(View widget) {

                if ( item != null){
                    MyApplication.getCurrentUser().getId().equals(item.getId());
                }


            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Span formatting runs only for comments with a non-empty id. Type 0 is a top-level
        // comment and stays as plain text.
        if(!TextUtils.isEmpty(item.getId())){
            if(item.getType()==0 ){
                tv_content.setText(item.getContent());
            }else{
                // An empty reply name is set to "" so the length arithmetic below works.
                if(StringUtils.isEmpty(item.getReplyName())){
                    item.setReplyName("");
                }
                String replyed=mContext.getString(R.string.replyed)+": ";
                // If the resource text were "Reply", replyed would be "Reply: " (length 7). With
                // replyName "Ann", the content is "Reply: Ann: hi" and the spans cover positions 7
                // to 12, which is "Ann: ".
                String content = replyed+item.getReplyName()+": "+item.getContent();
                SpannableString spannableString = new SpannableString(content);

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_canClick_6C789A));

                //被回复人名字可点击并着色
                spannableString.setSpan(prnicipalclick, replyed.length(), replyed.length() + item.getReplyName().length()+": ".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(foregroundColorSpan, replyed.length(), replyed.length() + item.getReplyName().length()+": ".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_content.setText(spannableString);
            }

            // The movement method is set for every comment with a non-empty id, whatever its type,
            // so the reply span can receive taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
