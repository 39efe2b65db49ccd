/*
 * Binds MessageListBean notification rows according to a three-digit type code. Time and send
 * content are set first, and the switch then sets the name and reply line and may overwrite the
 * content.
 */
package com.elteza.penpals.discovery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.MessageListBean;
import com.elteza.penpals.utils.TimeUtil;

public class MessageAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {

        helper.setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getCreateDate())))
                .setText(R.id.tv_content, item.getSendContent());

        // Codes "002" to "005" show "receiver:receiveContent" as the reply. "006" replaces the
        // content with a fixed notice and uses the receive text as the reply. "007" replaces the
        // content with the sender name plus a fixed suffix. "008" and "009" use a fixed name and
        // the receive text. Any other code sets neither the name nor the reply line. A null type
        // throws NullPointerException in the switch.
        switch (item.getType()) {
            case "001":
                helper.setText(R.id.tv_name, item.getSendName())
                        .setGone(R.id.tv_reply, false);
                break;
            case "002":
            case "003":
            case "004":
            case "005":
                helper.setText(R.id.tv_name, item.getSendName())
                        .setGone(R.id.tv_reply, true)
                        .setText(R.id.tv_reply, item.getReceiveName() + ":" + item.getReceiveContent());
                break;
            case "006":
                helper.setText(R.id.tv_name, item.getSendName())
                        .setGone(R.id.tv_reply, true)
                        .setText(R.id.tv_content, "温馨提示您")
                        .setText(R.id.tv_reply, item.getReceiveContent());
                break;
            case "007":
                helper.setText(R.id.tv_name, item.getSendName())
                        .setGone(R.id.tv_reply, false)
                        .setText(R.id.tv_content, item.getSendName() + "    点赞了你");
                break;
            case "008":
            case "009":
                helper.setText(R.id.tv_name, "官方提醒")
                        .setGone(R.id.tv_reply, false)
                        .setText(R.id.tv_content, item.getReceiveContent());
                break;
        }
    }
}
