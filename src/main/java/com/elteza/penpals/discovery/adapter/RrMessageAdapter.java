/*
 * Binds each message entry to a row and builds a reply line whose name prefix is clickable. When
 * the entry has objectData JSON, it is decoded into an RrMessageBean to show a type cover and a
 * numbered subtitle. RRUtil maps the bean's type code to a background and an inline label. Without
 * objectData, both views are hidden and the label and background stay at their defaults.
 */
package com.elteza.penpals.discovery.adapter;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.MessageListBean;
import com.elteza.penpals.bean.rr.RRTypeBean;
import com.elteza.penpals.bean.rr.RrMessageBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.utils.RRUtil;
import com.elteza.penpals.utils.TimeUtil;

public class RrMessageAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {


    public RrMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {
        String objectData = item.getObjectData();
        RrMessageBean bean = null;
        // A background of 0 and an empty label are the defaults for entries without objectData.
        // The views that would show them are hidden further down.
        int res = 0;
        String rrTypeInline = "";
        if (!TextUtils.isEmpty(objectData)) {
            bean = new Gson().fromJson(objectData, RrMessageBean.class);
            RRTypeBean type = RRUtil.getType(bean.getRrType());
            res = type.getRrTypeBg();
            rrTypeInline = type.getRrTypeInline();
        }
        // Tapping the name prefix opens that receiver's profile, except when the receiver is the
        // current user.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick (View widget) {
                  if (!MyApplication.getCurrentUser().getId().equals(item.getReceive())){
                      Intent intent= new Intent(mContext, UserProfileActivity.class).putExtra("userId",item.getReceive());
                      mContext.startActivity(intent);
                  }
            }

            @Override
            public void updateDrawState (TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the underline that ClickableSpan's default draw state adds.
                ds.setUnderlineText(false);
            }
        };
        TextView tvResponse = helper.getView(R.id.tv_response);
        SpannableString ss = new SpannableString(item.getReceiveName() + "：" + item.getReceiveContent());
        if (!TextUtils.isEmpty(item.getReceive())) {
            // The span covers the name plus the separator after it. For a 4-character name it
            // spans indices 0 to 5 exclusive. Both spans apply only when a receiver id is present.
            // LinkMovementMethod is needed for the click span to receive taps.
            ss.setSpan(clickableSpan, 0,
                    item.getReceiveName().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_6c789a)), 0, item.getReceiveName().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvResponse.setMovementMethod(LinkMovementMethod.getInstance());
        }

        helper.setText(R.id.tv_time, TimeUtil.getTimeString(item.getCreateDate()))
                .setText(R.id.tv_title, item.getSendName())
                .setText(R.id.tv_content, item.getType().equals("003") ? item.getSendContent() : item.getReceiveContent())
                .setGone(R.id.tv_type_cover, !TextUtils.isEmpty(objectData))
                .setGone(R.id.tv_sub_title, !TextUtils.isEmpty(objectData))
                .setGone(R.id.tv_response, item.getType().equals("003") && !TextUtils.isEmpty(item.getReceiveContent()) ? true : false)
                .setBackgroundRes(R.id.tv_type_cover, res)
                .setText(R.id.tv_type_cover, rrTypeInline)
                .setText(R.id.tv_sub_title, bean != null ? bean.getNumber() + "（" + bean.getTitle() + "）" : "")
                .setText(R.id.tv_response, ss)
                .addOnClickListener(R.id.tv_title);
    }
}
