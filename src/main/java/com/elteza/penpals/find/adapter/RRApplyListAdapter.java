/*
 * Binds one RRApplyListBean into a card with a type badge, a status label styled by status code,
 * the title, the number and, for status 1, the remark and a modify button. tv_modify is registered
 * for child clicks, so the host handles edits through the adapter's item-child click listener.
 */
package com.elteza.penpals.find.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.rr.RRApplyListBean;
import com.elteza.penpals.bean.rr.RRTypeBean;
import com.elteza.penpals.utils.RRUtil;

public class RRApplyListAdapter extends BaseQuickAdapter<RRApplyListBean, BaseViewHolder> {
    public RRApplyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RRApplyListBean item) {
        TextView tv_stay = helper.getView(R.id.tv_stay);
        // RRUtil.getType supplies the badge label and its background together from one type code.
        RRTypeBean type = RRUtil.getType(item.getRrType());
        String rrType_c = type.getRrType();
        int typeBg = type.getRrTypeBg();

        String text = mContext.getString(R.string.rr_apply_checking);
        mContext.getString(R.string.rr_complete);
        // Status 0, 1 and 2 map to rr_apply_checking, rr_apply_reject and rr_apply_pass, each with
        // its own background and text color. Any other value keeps the rr_apply_checking text set
        // above.
        switch (item.getStatus()) {
            case 0:
                text = mContext.getString(R.string.rr_apply_checking);
                tv_stay.setBackgroundResource(R.drawable.shapee_a5aec8_radius8);
                tv_stay.setTextColor(Color.parseColor("#FFA5AEC8"));
                break;
            case 1:
                text = mContext.getString(R.string.rr_apply_reject);
                tv_stay.setBackgroundResource(R.drawable.shapee_ff6a6a_radius8);
                tv_stay.setTextColor(Color.parseColor("#fffe4545"));
                break;
            case 2:
                text = mContext.getString(R.string.rr_apply_pass);
                tv_stay.setBackgroundResource(R.drawable.shapee_lv_radius8);
                tv_stay.setTextColor(Color.parseColor("#38CB79"));
                break;
            default:
                break;
        }
        tv_stay.setText(text);

        // Status 1 is the only value that shows tv_modify and tv_rr_remark, matching the
        // rr_apply_reject label. A null rrNumber shows an empty string instead of the text "null".
        helper.setText(R.id.tv_title, mContext.getString(R.string.rr_topic) + ":" + item.getTitle())
                .setText(R.id.tv_rr_type_cover, rrType_c)
                .setBackgroundRes(R.id.tv_rr_type_cover, typeBg)
                .setGone(R.id.tv_modify, item.getStatus() == 1)
                .setText(R.id.tv_rr_remark, mContext.getString(R.string.rr_apply_remark) + ":" + item.getRemark())
                .setGone(R.id.tv_rr_remark, item.getStatus() == 1)
                .addOnClickListener(R.id.tv_modify)
                .setText(R.id.tv_rr_number, item.getRrNumber() != null ? item.getRrNumber() : "");

    }
}
