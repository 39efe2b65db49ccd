/*
 * Binds each MessageListBean to an interaction row with the sender, a relative time, the send text
 * (or the receive text when send is empty) and a bold monospace reply line. Whether the reply line
 * shows depends only on the item type.
 */
package com.elteza.penpals.discovery.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.MessageListBean;
import com.elteza.penpals.utils.TimeUtil;

public class InteractionAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {

    public InteractionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {

        // The reply line is VISIBLE only when the type is exactly "002". Calling equals on the
        // literal keeps a null type from throwing and treats it as hidden. The reply text is set
        // even while the line is hidden.
        helper.setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getCreateDate())))
                .setText(R.id.tv_title, item.getSendName())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getSendContent()) ? item.getReceiveContent() : item.getSendContent())
                .setGone(R.id.tv_response, "002".equals(item.getType()))
                .setText(R.id.tv_response, Html.fromHtml("<b>" +
                        "<tt>" + item.getReceiveName() + ":</tt></b>" + item.getReceiveContent()));

    }

}
