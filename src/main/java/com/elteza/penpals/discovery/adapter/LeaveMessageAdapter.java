/*
 * Binds each ListLeaveMessageBean to a conversation row. It shows the other party's name, a
 * relative time, an unread-count badge and a preview whose prefix marks attached pictures or
 * addresses according to the record type.
 */
package com.elteza.penpals.discovery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.ListLeaveMessageBean;
import com.elteza.penpals.utils.TimeUtil;

/**
 * 留言列表
 */
public class LeaveMessageAdapter extends BaseQuickAdapter<ListLeaveMessageBean, BaseViewHolder> {


    public LeaveMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListLeaveMessageBean item) {

        // Starts as the raw message, so a type outside "1" to "4" falls through the switch and
        // shows unprefixed. getType must be non-null, since a switch on a null String throws
        // NullPointerException. For example, type "4" with "hi" gives "[图片][地址]hi".
        String content = item.getMsgContent();
        //1文字,2图片,3地址,4都有
        switch (item.getType()) {
            case "1":
                content = item.getMsgContent();
                break;
            case "2":
                content = "[图片]"+item.getMsgContent();
                break;
            case "3":
                content = "[地址]"+item.getMsgContent();
                break;
            case "4":
                content = "[图片][地址]"+item.getMsgContent();
                break;
        }

        // The badge is VISIBLE only when getIsRead equals "0", and it shows getUnread as text.
        // getCreateTime must be numeric for Long.valueOf.
        helper.setText(R.id.tv_name, item.getAnotherName())
                .setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getCreateTime())))
                .setGone(R.id.view_point, "0".equals(item.getIsRead()))
                .setText(R.id.view_point, item.getUnread() + "")
                .setText(R.id.toggle_show_address, content);

    }
}
