/*
 * Binds each MessageListBean to a message row. It shows the sender name, a relative time and
 * either the send text or, when that is empty, the receive text. A bold monospace "receiver:
 * content" reply line appears only when there is send text.
 */
package com.elteza.penpals.discovery.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.MessageListBean;
import com.elteza.penpals.utils.TimeUtil;

public class InformationAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {

    public InformationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {

        // When send text is empty, the content view already shows the receive text, so the reply
        // line is made GONE. For example, send "" and receive "hi" give content "hi" and no reply
        // line. getCreateDate must be numeric for Long.valueOf.
        helper.setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getCreateDate())))
                .setText(R.id.tv_title, item.getSendName())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getSendContent()) ? item.getReceiveContent() : item.getSendContent())
                .setGone(R.id.tv_response, !TextUtils.isEmpty(item.getSendContent()))
                .setText(R.id.tv_response, Html.fromHtml("<b>" +
                        "<tt>" + item.getReceiveName() + ":</tt></b>" + item.getReceiveContent()));
    }
}
