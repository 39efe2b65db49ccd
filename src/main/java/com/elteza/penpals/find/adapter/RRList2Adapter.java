/*
 * Binds each RrListBean row of the list. The item's numeric status picks the status badge's text,
 * background and colour. RRUtil.getType maps the item's type to a label, a badge background and a
 * target count. That target count is compared with the item's competition amount to choose the
 * completion text and the visibility of the count views. The sponsor line is filled or cleared
 * last.
 */
package com.elteza.penpals.find.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.rr.RRTypeBean;
import com.elteza.penpals.bean.rr.RrListBean;
import com.elteza.penpals.utils.RRUtil;

import org.apache.commons.lang3.StringUtils;

public class RRList2Adapter extends BaseQuickAdapter<RrListBean, BaseViewHolder> {

    public RRList2Adapter(int layoutId) {
        super(layoutId);
    }


    @Override
    protected void convert(BaseViewHolder helper, RrListBean item) {
        // Fetched up front so the status switch can restyle the badge; its text is only set later
        // in the setText chain.
        TextView tv_stay = helper.getView(R.id.tv_stay);
        // These defaults stay when the status is none of 0 to 3. Case 0 overwrites both strings,
        // while cases 1 to 3 change only the badge text.
        String tv_stay_txt = mContext.getString(R.string.rr_sign_up);
        String tv_complete_txt = mContext.getString(R.string.rr_complete);

        switch (item.getStatus()) {
            case 0:
                tv_stay_txt = mContext.getString(R.string.rr_sign_up);
                tv_complete_txt = mContext.getString(R.string.rr_has_join);
                tv_stay.setBackgroundResource(R.drawable.shapee_ff6a6a_radius8);
                tv_stay.setTextColor(Color.parseColor("#fffe4545"));
                break;
            case 1:
                tv_stay_txt = mContext.getString(R.string.rr_conduct);
                tv_stay.setBackgroundResource(R.drawable.shapee_a5aec8_radius8);
                tv_stay.setTextColor(Color.parseColor("#FFA5AEC8"));
                break;
            case 2:
                tv_stay_txt = mContext.getString(R.string.rr_complete);
                tv_stay.setBackgroundResource(R.drawable.shapee_lv_radius8);
                tv_stay.setTextColor(Color.parseColor("#38CB79"));
                break;
            case 3:
                tv_stay_txt = mContext.getString(R.string.rr_finish);
                tv_stay.setBackgroundResource(R.drawable.shapee_999999_radius8);
                tv_stay.setTextColor(Color.parseColor("#999999"));
                break;
        }

        // The type bean supplies the target count. For example, with a target of 10, a competition
        // amount of 10 shows the all-complete text. A competition amount of 4 shows the
        // status-based completion text and flips the shared visibility flag of tv_amount and
        // tv_number.
        RRTypeBean rrTypeBean = RRUtil.getType(item.getType());
        int amount = rrTypeBean.getNumber();
        String typeText = rrTypeBean.getRrType();
        int typeBg = rrTypeBean.getRrTypeBg();
        // The count is joined with an empty string so the CharSequence setText overload is used; a
        // bare int would go to the string-resource overload. Status 0 counts joins, and any other
        // status counts competitions. tv_stay and tv_all get opposite visibility flags from status
        // == 2.
        helper.setText(R.id.tv_title, mContext.getString(R.string.rr_topic) + ":" + item.getTitle())
                .setText(R.id.tv_rr_type_cover, typeText)
                .setBackgroundRes(R.id.tv_rr_type_cover, typeBg)
                .setText(R.id.tv_stay, tv_stay_txt)
                .setText(R.id.tv_rr_number, item.getNumber())
                .setText(R.id.tv_complete, item.getCompetitionAmount() == amount ? mContext.getString(R.string.rr_all_user_compelete) : tv_complete_txt)
                .setText(R.id.tv_amount, "/" + amount)
                .setGone(R.id.tv_amount, item.getCompetitionAmount() != amount)
                .setGone(R.id.tv_number, item.getCompetitionAmount() != amount)
                .setText(R.id.tv_number, (item.getStatus() == 0 ? item.getJoinAmount() : item.getCompetitionAmount()) + "")
                .setGone(R.id.tv_has_join, item.getJoin() == 1)
                .setGone(R.id.tv_all, item.getStatus() == 2)
                .setGone(R.id.tv_stay, !(item.getStatus() == 2));


        TextView mTvUserName = helper.getView(R.id.tv_user_name);
        // isNotEmpty is false for both null and empty names. The else branch clears the text so a
        // recycled row does not keep a previous item's sponsor.
        if (StringUtils.isNotEmpty(item.getUserName())) {
            mTvUserName.setText(mContext.getString(R.string.rr_sponsor) + ":" + item.getUserName());
        } else {
            mTvUserName.setText("");
        }

    }

}
