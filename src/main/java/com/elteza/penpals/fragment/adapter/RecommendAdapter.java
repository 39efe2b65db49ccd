/*
 * Renders one recommended pen pal for rows without introduction images. It is registered as a
 * provider in RecommendPalAdapter and uses the item_recommend_two layout. The row shows the name,
 * the contact type, the age badge and icon, the constellation, the common-topic count, the
 * location, the pen number and the intro text.
 */
package com.elteza.penpals.fragment.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.RecommenduserBean;
import com.elteza.penpals.utils.UserInfoUtil;

/**
 * @desc ：推荐笔友适配
 */
public class RecommendAdapter extends BaseItemProvider<RecommenduserBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, RecommenduserBean bean, int position) {
        // setGone shows a view when its flag is true. The contact label is therefore hidden for
        // contactType 2. For the other types, 0 shows "线上笔友" ("online pen pal") and anything else
        // shows "仅限书信" ("letters only"). The location falls back to "来自火星" ("from Mars") when the
        // address is empty, or when the province or city is null, empty or the text "null".
        // Otherwise it shows "province-city". The introduction is shown only when it is non-empty.
        helper.setText(R.id.tv_name, bean.getPenName())
                .setGone(R.id.tv_communication, bean.getContactType() == 2 ? false : true)
                .setText(R.id.tv_communication, bean.getContactType() == 0 ? "线上笔友" : "仅限书信")
                .setBackgroundRes(R.id.tv_age, bean.getSex() == 0 ?
                        R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg)
                .setText(R.id.tv_age, UserInfoUtil.getAge(Integer.valueOf(bean.getAge())))
                .setImageResource(R.id.iv_constellation, UserInfoUtil.getConstellation(bean.getConstellation()))
                .setText(R.id.tv_common_topic, "共同话题：" + bean.getSameCount())
                .setText(R.id.tv_address, TextUtils.isEmpty(bean.getAddress()) || "null".equals(bean.getProvinceName()) || "null".equals(bean.getCityName())
                        || bean.getProvinceName() == null || bean.getCityName() == null || TextUtils.isEmpty(bean.getProvinceName()) || TextUtils.isEmpty(bean.getCityName()) ? "来自火星" :
                        bean.getProvinceName() + "-" + bean.getCityName())
                .setText(R.id.tv_number, bean.getPenNo() + "")
                .setGone(R.id.tv_introduction_letter, !TextUtils.isEmpty(bean.getIntroText()))
                .setText(R.id.tv_introduction_letter, bean.getIntroText());
        // For sex 0 the number background is selected, so its drawable's selected state tells the
        // two sexes apart.
        TextView tv_number_bg = helper.getView(R.id.tv_number_bg);
        tv_number_bg.setSelected(bean.getSex() == 0 ?
                true : false);

        // The age view gets a left icon, icon_boy for sex 0 and icon_girl otherwise, which adds to
        // the badge background set above.
        TextView tv_age = helper.getView(R.id.tv_age);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                .getDrawable(bean.getSex() == 0 ?
                        R.mipmap.icon_boy : R.mipmap.icon_girl), null, null, null);
    }

    /**
     * This value must match what RecommendPalAdapter.getViewType returns for beans with empty
     * ossImages, so that those beans are routed here.
     */
    @Override
    public int viewType() {
        return RecommendPalAdapter.TYPE_NO_INTRODUCTION;
    }

    @Override
    public int layout() {
        return R.layout.item_recommend_two;
    }
}
