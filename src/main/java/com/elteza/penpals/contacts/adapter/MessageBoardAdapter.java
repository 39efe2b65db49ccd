/*
 * Binds one message-board entry to a list row, showing the poster's avatar, sex icon, name, place
 * and time, the message text and a preview of its first reply. The current user from MyApplication
 * decides whether the delete control shows and which profile screen a tapped name opens. Names
 * inside the message and the reply become tappable, colored spans that open a profile. Taps on the
 * row's other controls are not handled here; they are registered as child clicks for the owning
 * screen to handle.
 */
package com.elteza.penpals.contacts.adapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.messageboard.MessageBoardBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.mine.activity.MyProfileActivity;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;

import java.util.Objects;

/**
 * The row layout is passed in by the caller; each bound item is a MessageBoardBean.
 */
public class MessageBoardAdapter extends BaseQuickAdapter<MessageBoardBean, BaseViewHolder> {
    public MessageBoardAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs for every bind, including reused rows, so each view state is set on every path.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageBoardBean item) {
        Drawable drawable = null;

        // Sex 0 shows the boy icon and 1 the girl icon; any other value leaves drawable null,
        // which clears an icon left over from a reused row.
        if (item.getSex()==0){
            drawable =  mContext.getResources().getDrawable(R.mipmap.home_icon_boy);
        }else if (item.getSex()==1){
            drawable =  mContext.getResources().getDrawable(R.mipmap.home_icon_girl);
        }
        ((ImageView)helper.getView(R.id.iv_sex)).setImageDrawable(drawable);

        //处理删除 只有自己发的留言和自己被留言的可以删除
        String messageUserId = MyApplication.getCurrentUser().getId();
        // The delete control shows when the poster's id or the item's body field equals the
        // current user's id; otherwise it is INVISIBLE, so it still keeps its space in the layout.
        TextView tvDelete = helper.getView(R.id.tv_delete);
        // getUserId() and getBody() are called on the item, so each must be non-null here.
        if (item.getUserId().equals(messageUserId) || item.getBody().equals(messageUserId)){
            tvDelete.setVisibility(View.VISIBLE);
        }else {
            tvDelete.setVisibility(View.INVISIBLE);
        }
        // Null place fields are turned into empty strings on the bean itself, so the address text
        // built below never shows "null"; with all three empty it reads ":-".
        item.setProvince(item.getProvince()==null ?"" :item.getProvince());
        item.setCity(item.getCity()==null ?"" :item.getCity());
        item.setCountryCode(item.getCountryCode()==null ?"" :item.getCountryCode());

        // The avatar URL gets the 120 OSS style before Glide loads it, with the shared placeholder
        // shown meanwhile.
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(item.getAvatar(), OssStyleEnum.AVATAR_120),
                (ImageView) helper.getView(R.id.iv_avatar), PlaceholderUtil.getPlaceholder());

        // These views report taps through the adapter's child-click listener, so the screen tells
        // delete, more, avatar, name, reply area and address apart by view id.
        helper
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.iv_avatar)
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.ll_reply)
                .addOnClickListener(R.id.tv_more)
                .addOnClickListener(R.id.tv_address);


        // The current user's id must be a decimal number, or parseLong throws; it is compared
        // against the numeric ids of the tapped names.
        Long uid = Long.parseLong(MyApplication.user.getId());

        //对designated_user_name 字段加点击事件 打开对应用户主页

        ClickableSpan clickableSpanReply = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A null designated id means the message is not a reply to anyone, so a tap does
                // nothing.
                if(item.getDesignatedUserId() != null){
                    Intent intent;
                    // Your own name opens your own profile screen; any other id is passed as a
                    // string extra named "userId" to the other-user profile screen.
                    if(Objects.equals(uid, item.getDesignatedUserId())){
                        intent = new Intent(mContext, MyProfileActivity.class);
                    }else {
                        intent = new Intent(mContext, UserProfileActivity.class)
                                .putExtra("userId" ,String.valueOf(item.getDesignatedUserId()));
                    }
                    mContext.startActivity(intent);
                }
            }

            // Keeps the span's default drawing but turns off the underline, so the name looks like
            // plain colored text.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 此处设置设否有下划线
                ds.setUnderlineText(false);
            }
        };

        //对comment_user_name 字段加点击事件 打开对应用户主页

        ClickableSpan clickableSpanComment = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if(item.getCommentUserId() != null){
                    Intent intent;
                    if(Objects.equals(uid, item.getCommentUserId())){
                        intent = new Intent(mContext, MyProfileActivity.class);
                    }else {
                        intent = new Intent(mContext, UserProfileActivity.class)
                                .putExtra("userId" ,String.valueOf(item.getCommentUserId()));
                    }
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 此处设置设否有下划线
                ds.setUnderlineText(false);
            }
        };

        TextView tvContent = helper.getView(R.id.tv_content);
        // The reply prefix and the target's name plus ": " are put in front of the content only
        // when a designated user id exists; otherwise the text is just the content.
        String commentStr = mContext.getString(R.string.cm_reply);
        String contentStr = String.format("%s%s%s", item.getDesignatedUserId() != null ? commentStr : "",
                item.getDesignatedUserId() != null ? item.getDesignatedUserName()+": " : "", item.getContent());
        SpannableString commentContent = new SpannableString(contentStr);

        // The span covers only the name, from the end of the prefix to prefix length plus name
        // length; with a 2-character prefix and the name "Ann" it spans 2 to 5 and leaves ": "
        // plain.
        if(item.getDesignatedUserId() !=null && item.getDesignatedUserId()>0){
            commentContent.setSpan(clickableSpanReply,commentStr.length(),commentStr.length()+item.getDesignatedUserName().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int colorId = ContextCompat.getColor(mContext,R.color.color_0093ff);
            commentContent.setSpan(new ForegroundColorSpan(colorId), commentStr.length(), commentStr.length()+item.getDesignatedUserName().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }


        TextView tvReply = helper.getView(R.id.tv_reply);
        // The reply preview reads "name: text" and is built even when no reply exists, since the
        // row hides it below.
        String comment = item.getCommentUserName()+": "+item.getCommentContent();
        SpannableString spannableString = new SpannableString(comment);

        if(item.getCommentUserId() != null && item.getCommentUserId()>0){

            // The end index is name length plus 1, so for "Bob: hi" the span covers 0 to 4, which
            // is "Bob:" including the colon; bold uses the same range.
            spannableString.setSpan(clickableSpanComment,0,item.getCommentUserName().length()+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int colorId = ContextCompat.getColor(mContext,R.color.color_4e5877);
            spannableString.setSpan(new ForegroundColorSpan(colorId), 0, item.getCommentUserName().length()+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getCommentUserName().length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvReply.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // setGone shows a view when its flag is true and sets it GONE otherwise, so the reply area
        // needs at least one reply and the "more" link at least two; with 3 replies the link text
        // ends in 3条回复.
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_address, "" + item.getCountryCode() + ":" + item.getProvince() + "-" + item.getCity())
                .setText(R.id.tv_time, TimeUtil.getTimeString(item.getCreateDate()))
                .setText(R.id.tv_reply,spannableString)
                .setText(R.id.tv_content,commentContent)
                .setGone(R.id.ll_reply, item.getCommentAmount()>0)
                .setGone(R.id.tv_more, item.getCommentAmount()>1 ? true : false)
                .setText(R.id.tv_more, "查看更多" + item.getCommentAmount() + "条回复 ＞");
    }

}
