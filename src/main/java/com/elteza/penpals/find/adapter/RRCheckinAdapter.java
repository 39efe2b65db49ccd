/*
 * Binds one entry of the interaction review list with name, age badge, constellation icon and pen
 * number. tv_stay's selected state follows the item's selected field, so the host toggles it by
 * changing that field and rebinding the row.
 */
package com.elteza.penpals.find.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.rr.RrSureBean;
import com.elteza.penpals.utils.UserInfoUtil;

/**
 * 互动审核
 */
public class RRCheckinAdapter extends BaseQuickAdapter<RrSureBean, BaseViewHolder> {
    public RRCheckinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RrSureBean item) {
        // Age goes through Integer.valueOf before UserInfoUtil formats it. Sex 0 picks the boy
        // background, and any other value picks the girl one.
        String age = UserInfoUtil.getAge(Integer.valueOf(item.getAge()));
        int constellation = UserInfoUtil.getConstellation(item.getConstellation());
        helper.setText(R.id.tv_name, item.getUserName())
                .setBackgroundRes(R.id.tv_age, item.getSex() == 0 ? R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg)
                .setText(R.id.tv_age, age)
                .setImageResource(R.id.iv_constellation, constellation)
                .setText(R.id.tv_penpals_number, "笔号:" + item.getPenNo());
        TextView tv_stay = helper.getView(R.id.tv_stay);
        tv_stay.setSelected(item.selected);
    }
}
