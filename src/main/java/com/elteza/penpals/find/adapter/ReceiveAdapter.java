/*
 * Binds one MyReceiveBean row: the item's number, two formatted timestamps, the activator's name
 * and the two point amounts, each behind a fixed Chinese label.
 */
package com.elteza.penpals.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mine.MyReceiveBean;

import java.text.SimpleDateFormat;

public class ReceiveAdapter extends BaseQuickAdapter<MyReceiveBean, BaseViewHolder> {
    public ReceiveAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReceiveBean item) {

        // A new formatter is made per bind and uses the device's default time zone. format reads
        // the Long values below as epoch milliseconds. If a date is held as text that is not a
        // plain integer, Long.valueOf throws.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        helper.setText(R.id.tv_number, "集邮号:" + item.getNumber())
                .setText(R.id.tv_activation_time, "激活时间:" + sdf.format(Long.valueOf(item.getActivationDate())))
                .setText(R.id.tv_draw_time, "领取时间:" + sdf.format(Long.valueOf(item.getReceiveDate())))
                .setText(R.id.tv_activate_people, "激活人:" + item.getActivationName())
                .setText(R.id.tv_activated_integral, "激活人获得积分:+" + item.getActivationIntegral())
                .setText(R.id.tv_my_integral, "您获得积分:+" + item.getReceiveIntegral())
        ;


    }
}
