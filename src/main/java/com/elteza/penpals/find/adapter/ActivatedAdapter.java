/*
 * Renders one activation record per row: the number and activation time always, then one of four
 * states chosen from status and elapsed time. Status 2 shows the claimed layout with receiver,
 * points and claim time. Any other status shows "activated" with a cancel button in the first 30
 * minutes, "overdue, claim it yourself" after more than 30 whole days, and "awaiting claim" in
 * between. tv_cancel is registered as a child click, so the hosting screen handles both the cancel
 * and the self-claim taps.
 */
package com.elteza.penpals.find.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mine.MyActivationBean;

import java.text.SimpleDateFormat;

public class ActivatedAdapter extends BaseQuickAdapter<MyActivationBean, BaseViewHolder> {
    public ActivatedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyActivationBean item) {
        // Uses the default locale; the activation and receive dates are formatted from epoch
        // milliseconds.
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_number, "集邮号:"+item.getNumber())
                .setText(R.id.tv_activation_time, "激活时间:"+format.format(item.getActivationDate()));
        // A giftType of 0 means the receiver got points. Any other value shows the zodiac-card
        // text instead.
        if(item.getStatus() == 2){
            //已领取
            helper.setText(R.id.tv_stale, "已领取")
                    .setTextColor(R.id.tv_stale, Color.parseColor("#666666"))
                    .setText(R.id.tv_draw_time, "领取时间:"+format.format(item.getReceiveDate()))
                    .setGone(R.id.tv_draw_time, true)
                    .setGone(R.id.view_land, true)
                    .setGone(R.id.tv_receiver, true)
                    .setGone(R.id.tv_time, false)
                    .setGone(R.id.tv_cancel, false)
                    .setGone(R.id.tv_you_get, true)
                    .setGone(R.id.tv_get, true)
                    .setText(R.id.tv_get, "您获得积分:"+item.getActivationIntegral())
                    .setText(R.id.tv_you_get, item.getGiftType() == 0 ? "领取人获得积分:"+item.getReceiveIntegral() : "领取人获得:生肖卡一张")
                    .setText(R.id.tv_receiver, "领取人:"+item.getActualReceiveName());
        }else{
            //未领取
            helper.setGone(R.id.tv_draw_time, false)
                    .setGone(R.id.view_land, false)
                    .setGone(R.id.tv_receiver, false)
                    .setGone(R.id.tv_you_get, false)
                    .setGone(R.id.tv_get, false)
                    .addOnClickListener(R.id.tv_cancel);
            // Integer division truncates. Activated at 10:00 and viewed at 10:29:59 gives minute
            // 29, so the row is still cancellable. 30 days 23 hours gives day 30, which is not
            // greater than 30, so the row falls to the awaiting branch.
            long millis = System.currentTimeMillis() - item.getActivationDate();
            long minute = millis / (1000 * 60);
            long day = millis / (1000 * 60 * 60 * 24);
            if(minute<30){
                //30分钟之内 可取消激活
                SimpleDateFormat format1 =  new SimpleDateFormat("HH:mm");
                // The deadline shown is the activation time plus 30 minutes, so an activation at
                // 10:00 shows 10:30.
                helper.setTextColor(R.id.tv_stale, Color.parseColor("#BCB665"))
                        .setGone(R.id.tv_time, true)
                        .setText(R.id.tv_time, format1.format(item.getActivationDate() + 30*60*1000) + "前 可取消激活")
                        .setGone(R.id.tv_cancel, true)
                        .setText(R.id.tv_cancel, "取消激活")
                        .setText(R.id.tv_stale, "激活成功")
                        ;
            }else if(day>30){
                //超时未领取  自己领取  超过30天
                helper.setTextColor(R.id.tv_stale, Color.parseColor("#666666"))
                        .setVisible(R.id.tv_time, false)
                        .setGone(R.id.tv_cancel, true)
                        .setText(R.id.tv_cancel, "自己领取")
                        .setText(R.id.tv_stale, "超期未领取");
            }else {
                //待领取
                helper.setTextColor(R.id.tv_stale, Color.parseColor("#BCB665"))
                        .setGone(R.id.tv_time, false)
                        .setGone(R.id.tv_cancel, false)
                        .setText(R.id.tv_stale, "待领取")
                        ;
            }
        }
    }
}
