/*
 * Binds each pen-friend entry to a row. The row background is chosen from the entry's fast value,
 * and the row shows the name, age, last letter time, constellation, pen number, location and a
 * pinned marker.
 */
package com.elteza.penpals.discovery.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PenfriendListBean;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.utils.UserInfoUtil;

public class PenpalsAdapter extends BaseQuickAdapter<PenfriendListBean.ListBean, BaseViewHolder> {
    public PenpalsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PenfriendListBean.ListBean item) {
        int backgroudResuorce = R.color.color_ffffff;
        // fast picks the row's shape from 0 to 3: 0 gives a plain colour, and 1 to 3 give the
        // three drawable shapes. Values outside that range keep the plain colour set above.
        switch (item.getFast()) {

            case 0:
                backgroudResuorce = R.color.color_ffffff;
                break;
            case 1:
                backgroudResuorce = R.drawable.shape_ffffff_17_17;
                break;
            case 2:
                backgroudResuorce = R.drawable.shape_ffffff_17_17_buttom;
                break;
            case 3:
                backgroudResuorce = R.drawable.shapee_ffffff_radius17_bg;
                break;
        }
        // A non-empty note name replaces the pen name. An empty province name shows a fixed
        // fallback text; otherwise province and city are joined with a hyphen, even when the city
        // is empty. tv_time is hidden when letterDateTime is 0, and iv_top is visible only for
        // fixed entries.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getNoteName()) ? item.getPenName() : item.getNoteName())
                .setBackgroundRes(R.id.tv_age, item.getSex() == 0 ? R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg)
                .setText(R.id.tv_age, UserInfoUtil.getAge(Integer.valueOf(item.getAge())))
                .setText(R.id.tv_time, TimeUtil.getTimeString(item.getLetterDateTime()))
                .setImageResource(R.id.iv_constellation, UserInfoUtil.getConstellation(item.getConstellation()))
                .setText(R.id.tv_penpals_number, "笔号：" + item.getPenNo())
                .setText(R.id.tv_address, TextUtils.isEmpty(item.getLocationProvinceName()) ? "来自火星" : item.getLocationProvinceName() + "-" + item.getLocationCityName())
                .setBackgroundRes(R.id.cl_friend, backgroudResuorce)
                .setGone(R.id.tv_time, item.getLetterDateTime() == 0 ? false : true)
                .setGone(R.id.iv_top, item.isFixed());
    }
}
