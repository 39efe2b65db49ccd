/*
 * Fills one recommended-user row with the name, the age badge, the constellation icon, the pen
 * number and the points amount, all from a RecommendUserListBean.
 */
package com.elteza.penpals.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.RecommendUserListBean;
import com.elteza.penpals.utils.UserInfoUtil;

/**
 * @desc ：个人推荐
 */
public class PersonRecommendedAdapter extends BaseQuickAdapter<RecommendUserListBean, BaseViewHolder> {

    public PersonRecommendedAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecommendUserListBean recommendUserListBean) {
        // Sex 0 picks the shapee_boy_bg badge, and any other value picks shapee_girl_bg. The age
        // is parsed with Integer.valueOf before UserInfoUtil.getAge. The pen number gets the "笔号："
        // ("pen number:") prefix, and the amount gets a leading "+".
        helper.setText(R.id.tv_name, recommendUserListBean.getUserName())
                .setBackgroundRes(R.id.tv_age,  recommendUserListBean.getSex() == 0 ?
                        R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg)
                .setText(R.id.tv_age, UserInfoUtil.getAge(Integer.valueOf(recommendUserListBean.getAge())))
                .setImageResource(R.id.iv_constellation, UserInfoUtil.getConstellation(recommendUserListBean.getConstellation()))
                .setText(R.id.tv_penpals_number, "笔号：" + recommendUserListBean.getPenNo())
                .setText(R.id.tv_integral, "+" + recommendUserListBean.getAmount());
    }
}
