/*
 * Binds RrListBean rows from hard-coded rules. The item's type picks a label, a target count of
 * 10, 20 or 50, and a badge background. Its status picks the status badge's text and colours. The
 * target count then decides the completion text and the visibility of the count views. The sending
 * mode, reward points and join marker are filled in alongside.
 */
package com.elteza.penpals.find.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.rr.RrListBean;

public class RrListAdapter extends BaseQuickAdapter<RrListBean, BaseViewHolder> {

    public RrListAdapter(int layoutId) {
        super(layoutId);
    }


    @Override
    protected void convert(BaseViewHolder helper, RrListBean item) {
        TextView tv_stay = helper.getView(R.id.tv_stay);
        // The initial values match type 0, so any type other than 0, 1 or 2 is shown as the 10
        // variant.
        String typeTv = "10RR";
        int total = 10;
        int background = R.drawable.shapee_ff655b_radius8;
        switch (item.getType()) {
            case 0:
                typeTv = "10RR";
                total = 10;
                background = R.drawable.shapee_ff655b_radius8;
                break;
            case 1:
                typeTv = "20RR";
                total = 20;
                background = R.drawable.shapee_ffc83b_radius8;
                break;
            case 2:
                typeTv = "50RR";
                total = 50;
                background = R.drawable.shapee_77cdec_radius8;
                break;
        }
        // Status 0 keeps this default badge text and changes only the completion text. Statuses 1
        // to 3 change only the badge text and colours.
        String tv_stay_txt = "未开始";
        String tv_complete_txt = "已完成";

        switch (item.getStatus()) {
            case 0:
                tv_complete_txt = "已参与";
                tv_stay.setBackgroundResource(R.drawable.shapee_ff6a6a_radius8);
                tv_stay.setTextColor(Color.parseColor("#fffe4545"));
                break;
            case 1:
                tv_stay_txt = "进行中";
                tv_stay.setBackgroundResource(R.drawable.shapee_a5aec8_radius8);
                tv_stay.setTextColor(Color.parseColor("#FFA5AEC8"));
                break;
            case 2:
                tv_stay_txt = "已完成";
                tv_stay.setBackgroundResource(R.drawable.shapee_lv_radius8);
                tv_stay.setTextColor(Color.parseColor("#38CB79"));
                break;
            case 3:
                tv_stay_txt = "已结束";
                tv_stay.setBackgroundResource(R.drawable.shapee_999999_radius8);
                tv_stay.setTextColor(Color.parseColor("#999999"));
                break;
        }
        // Example: type 1 with competition amount 20 gives the all-complete text and tv_amount
        // "/20". With 12, tv_complete shows the status text instead, and tv_amount and tv_number
        // get the other visibility flag. An amount of exactly 1 picks one fixed way label; any
        // other amount, including 0, is prefixed to a second label. The count is joined with an
        // empty string so the CharSequence setText overload is used rather than the
        // string-resource one.
        helper.setText(R.id.tv_title, item.getNumber() + "：" + item.getTitle())
                .setText(R.id.tv_way, (item.getAmount() == 1 ? "单片寄送" : item.getAmount() + "片套寄"))
                .setText(R.id.tv_rr_type, typeTv)
                .setText(R.id.tv_stay, tv_stay_txt)
                .setText(R.id.tv_complete, item.getCompetitionAmount() == total ? "全部人已完成" : tv_complete_txt)
                .setText(R.id.tv_amount, "/" + total)
                .setGone(R.id.tv_amount, item.getCompetitionAmount() != total)
                .setGone(R.id.tv_number, item.getCompetitionAmount() != total)
                .setBackgroundRes(R.id.tv_rr_type, background)
                .setText(R.id.tv_number, (item.getStatus() == 0 ? item.getJoinAmount() : item.getCompetitionAmount()) + "")
                .setGone(R.id.tv_part_in, item.getJoin() == 1)
                .setGone(R.id.tv_all, item.getStatus() == 2)
                .setText(R.id.tv_hint, "完成后额外奖励 积分" + item.getIntegral())
                .setGone(R.id.tv_stay, !(item.getStatus() == 2));


    }

}
