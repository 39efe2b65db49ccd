/*
 * Binds each search result to a row with pen name, age badge, constellation, pen number and
 * avatar. The avatar path is appended to the image server prefix.
 */
package com.elteza.penpals.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.SearchBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.penpals.network.UrlConfig;

public class SearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
    public SearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        // In setGone, true means visible, so the age badge shows unless sex is 2, where it is GONE.
        // The badge background uses boy for sex 0 and girl for everything else.
        helper.setText(R.id.tv_name, item.getPenName())
                .setBackgroundRes(R.id.tv_age, item.getSex() == 0 ? R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg)
                .setText(R.id.tv_age, UserInfoUtil.getAge(Integer.valueOf(item.getAge())))
                .setImageResource(R.id.iv_constellation, UserInfoUtil.getConstellation(item.getConstellation()))
                .setText(R.id.tv_penpals_number, mContext.getString(R.string.cm_penNo) + "：" + item.getPenNo())
                .setGone(R.id.tv_age, item.getSex() != 2 ? true : false);
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // The avatar path is not passed through an OSS size style. It is appended to the
        // UrlConfig.onServer prefix and loaded with the shared placeholder shown until it arrives.
        GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + item.getAvatar(), imageView, PlaceholderUtil.getPlaceholder());
    }
}
