/*
 * Binds system-message rows. A row's objectData JSON is parsed into PcMessageBean for its image
 * and post code. For type "014" rows, the reply line starts with a tappable, coloured receiver
 * name that opens that user's profile. The message type also decides which content goes in the
 * main text and whether the reply line shows. Taps on the title are handed to the adapter's
 * child-click listener.
 */
package com.elteza.penpals.chats.adpater;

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
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.MessageListBean;
import com.elteza.penpals.bean.pc.PcMessageBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.network.UrlConfig;

/**
 * Pc站消息列表
 */
public class PcMessageAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {

    public PcMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {
        String msg = item.getObjectData();
        PcMessageBean bean = null;
        if (!TextUtils.isEmpty(msg)) {
            // JSON is parsed only when objectData is non-empty, so bean stays null for rows
            // without it.
            bean = new Gson().fromJson(msg, PcMessageBean.class);
        }
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping your own name does nothing; any other receiver id opens their profile.
                if (!MyApplication.getCurrentUser().getId().equals(item.getReceive())) {
                    Intent intent = new Intent(mContext, UserProfileActivity.class).putExtra("userId", item.getReceive());
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Turning off the underline makes the link look like plain coloured text.
                ds.setUnderlineText(false);
            }
        };
        TextView tvResponse = helper.getView(R.id.tv_response);
        // The name and reply are joined with a full-width colon.
        SpannableString spannableString = new SpannableString(item.getReceiveName() + "：" + item.getReceiveContent());
        if (!TextUtils.isEmpty(item.getReceive())) {
            // The span covers the name plus the colon. For a name "Ann", that is indexes 0 to 4,
            // which is "Ann：". No span is added when the receive id is empty.
            spannableString.setSpan(clickableSpan, 0, item.getReceiveName().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_6c789a)), 0, item.getReceiveName().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // A ClickableSpan gets taps only when the TextView uses a link movement method.
            tvResponse.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Without a parsed bean, an empty string is passed in place of a URL.
        GlideUtils.load(mContext, bean != null ? UrlConfig.onServer("https://images.app.example/") + bean.getImage() : "", (ImageView) helper.getView(R.id.iv_image), PlaceholderUtil.getPlaceholder());

        // For type "014", the main text is the sent content and the reply line shows when reply
        // content exists. Other types show the received content and hide the reply line. The image
        // shows only when objectData and its image are both non-empty. The subtitle appears
        // whenever objectData is present.
        helper.setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getCreateDate())))
                .setText(R.id.tv_title, item.getSendName())
                .setText(R.id.tv_content, item.getType().equals("014") ? item.getSendContent(): item.getReceiveContent())
                .setGone(R.id.iv_image, !TextUtils.isEmpty(msg) && !TextUtils.isEmpty(bean.getImage()))
                .setGone(R.id.tv_sub_title, !TextUtils.isEmpty(msg))
                .setGone(R.id.tv_response, item.getType().equals("014") && !TextUtils.isEmpty(item.getReceiveContent()))
                .setText(R.id.tv_sub_title, bean != null ? "Post ID：" + bean.getCode() : "")
                .setText(R.id.tv_response, spannableString)
                .addOnClickListener(R.id.tv_title);
    }
}
