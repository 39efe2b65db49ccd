/*
 * Binds one joined RrJoinBean into a card with a status label, a type badge, title, number,
 * sending mode, counts and completion rate. The status code sets the label's text, background and
 * text color directly on tv_start. The type code goes through RRUtil. All text is then written in
 * one chain, and the completion highlight is set last.
 */
package com.elteza.penpals.find.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.rr.RRTypeBean;
import com.elteza.penpals.bean.rr.RrJoinBean;
import com.elteza.penpals.utils.RRUtil;

public class MyRRAdapter extends BaseQuickAdapter<RrJoinBean, BaseViewHolder> {
    public MyRRAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RrJoinBean item) {

        TextView tv_start = helper.getView(R.id.tv_start);
        TextView tv_complete = helper.getView(R.id.tv_complete);

        //设置状态文字
        String text = mContext.getString(R.string.rr_sign_up);
        // Codes 0 to 3 map in order to rr_sign_up, rr_conduct, rr_complete and rr_finish, and each
        // code also has its own rounded background and text color.
        switch (item.getStatus()) {
            case 0:
                text = mContext.getString(R.string.rr_sign_up);
                tv_start.setBackgroundResource(R.drawable.shapee_ff6a6a_radius8);
                tv_start.setTextColor(Color.parseColor("#fffe4545"));
                break;
            case 1:
                text = mContext.getString(R.string.rr_conduct);
                tv_start.setBackgroundResource(R.drawable.shapee_a5aec8_radius8);
                tv_start.setTextColor(Color.parseColor("#FFA5AEC8"));
                break;
            case 2:
                text = mContext.getString(R.string.rr_complete);
                tv_start.setBackgroundResource(R.drawable.shapee_lv_radius8);
                tv_start.setTextColor(Color.parseColor("#38CB79"));
                break;
            case 3:
                text = mContext.getString(R.string.rr_finish);
                tv_start.setBackgroundResource(R.drawable.shapee_999999_radius8);
                tv_start.setTextColor(Color.parseColor("#999999"));
                break;
            default:
                break;
        }

        // RRUtil.getType returns one bean holding both the badge label and its background
        // resource, so the label and the color always come from the same entry.
        RRTypeBean type = RRUtil.getType(item.getType());
        String rr_type = type.getRrType();
        int typeBg = type.getRrTypeBg();

        // Amount 1 shows the single-piece text, and any other amount is put before the set text,
        // so amount 3 gives "3片套寄". The rate is cast to int, so 85.7 shows "85%".
        helper.setText(R.id.tv_title, mContext.getString(R.string.rr_topic) + ":" + item.getTitle())
                .setText(R.id.tv_rr_number, item.getNumber())
                .setText(R.id.tv_type_cover, rr_type)
                .setBackgroundRes(R.id.tv_type_cover, typeBg)
                .setText(R.id.tv_start, text)

                .setText(R.id.tv_way, item.getAmount() == 1 ? "单片寄送" : item.getAmount() + "片套寄")
                .setText(R.id.tv_receive, "收到:" + item.getReceived())
                .setText(R.id.tv_send_off, "寄出:" + item.getSend())
                .setText(R.id.tv_complete, (int) item.getCompletionRate() + "%");
        //完成率状态
        tv_complete.setSelected(item.getCompletionRate() >= 85);
    }

}
