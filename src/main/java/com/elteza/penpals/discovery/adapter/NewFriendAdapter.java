/*
 * Binds each friend-request entry to one list row: name, age badge, constellation icon, pen
 * number, avatar and sex icon. It also sets up a status button whose text, colour and background
 * depend on the request status. The status button is registered as a child-click target, so taps
 * on it reach the adapter's item-child click listener rather than the row click.
 */
package com.elteza.penpals.discovery.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.ApplyListBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.UserInfoUtil;

public class NewFriendAdapter extends BaseQuickAdapter<ApplyListBean.ListBean, BaseViewHolder> {


    public NewFriendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyListBean.ListBean item) {
        // The age badge uses the boy shape only for sex 0. Every other sex value gets the girl
        // shape, including values for which the sex icon below is hidden.
        helper.setText(R.id.tv_name, item.getPenName())
                .setBackgroundRes(R.id.tv_age, item.getSex() == 0 ? R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg)
                .setText(R.id.tv_age, UserInfoUtil.getAge(Integer.valueOf(item.getAge())))
                .setImageResource(R.id.iv_constellation, UserInfoUtil.getConstellation(item.getConstellation()))
                .setText(R.id.tv_penpals_number, mContext.getString(R.string.cm_penNo) + "：" + item.getPenNo())
                .addOnClickListener(R.id.tv_examine);

        // Status is compared as a string: "0" gives the blue review button, and "1", "2" and "3"
        // give labels on a white background with fixed text colours. Any other value leaves the
        // button's text, colour and background as a recycled row last set them.
        switch (item.getStatus()) {
            case "0":
                helper.setText(R.id.tv_examine, mContext.getString(R.string.review))
                        .setTextColor(R.id.tv_examine, mContext.getResources().getColor(R.color.color_white))
                        .setBackgroundRes(R.id.tv_examine, R.drawable.shapee_blue_radius16);
                break;
            case "2":
                helper.setText(R.id.tv_examine, mContext.getString(R.string.refused))
                        .setTextColor(R.id.tv_examine, Color.parseColor("#FA3333"))
                        .setBackgroundRes(R.id.tv_examine, R.color.color_ffffff);
                break;
            case "1":
                helper.setText(R.id.tv_examine, mContext.getString(R.string.agreed))
                        .setTextColor(R.id.tv_examine, Color.parseColor("#38cb79"))
                        .setBackgroundRes(R.id.tv_examine, R.color.color_ffffff);
                break;
            case "3":
                helper.setText(R.id.tv_examine, mContext.getString(R.string.expired))
                        .setTextColor(R.id.tv_examine, Color.parseColor("#666666"))
                        .setBackgroundRes(R.id.tv_examine, R.color.color_ffffff);
                break;

        }
        TextView textView = helper.getView(R.id.tv_examine);
        // The button is selected only while status is "0", the one case that uses the blue
        // background.
        textView.setSelected(item.getStatus().equals("0") ? true : false);
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // The avatar URL goes through the AVATAR_120 style before loading, and the shared
        // placeholder shows until the image arrives.
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(item.getAvatar(), OssStyleEnum.AVATAR_120), imageView, PlaceholderUtil.getPlaceholder());
        ImageView ivSex = helper.getView(R.id.iv_sex);
        // Visibility is reset to VISIBLE first because a recycled row may still be GONE from a
        // previous item whose sex was neither 0 nor 1.
        ivSex.setVisibility(View.VISIBLE);
        if (item.getSex() == 0) {
            ivSex.setImageResource(R.mipmap.icon_man);
        } else if (item.getSex() == 1) {
            ivSex.setImageResource(R.mipmap.icon_women);
        } else {
            ivSex.setVisibility(View.GONE);
        }
    }
}
