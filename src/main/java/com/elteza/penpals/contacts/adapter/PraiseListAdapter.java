/*
 * Binds one user who praised something: the avatar URL is the base from UrlConfig.onServer with
 * the avatar path appended, loaded with the shared placeholder, and the pen name goes under it.
 */
package com.elteza.penpals.contacts.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.DetailPraiseBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.network.UrlConfig;

public class PraiseListAdapter extends BaseQuickAdapter<DetailPraiseBean, BaseViewHolder> {
    public PraiseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailPraiseBean item) {

        // The avatar path is appended raw to the base, with no OSS size style, unlike the other
        // adapters here.
        GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/")+item.getAvatar(),
                 (ImageView) helper.getView(R.id.iv_avatar), PlaceholderUtil.getPlaceholder());

        helper.setText(R.id.tv_name,item.getPenName());
    }
}
