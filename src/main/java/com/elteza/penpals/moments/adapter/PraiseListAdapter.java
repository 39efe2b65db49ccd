/*
 * Shows each user who praised a moment as an avatar and a name.
 */
package com.elteza.penpals.moments.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.network.UrlConfig;

public class PraiseListAdapter extends BaseQuickAdapter<MomentsBean.MomentPraiseBean, BaseViewHolder> {
    public PraiseListAdapter(int item_praise_list) {
        super(item_praise_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentsBean.MomentPraiseBean item) {
        // The avatar path is added to the base address from UrlConfig.onServer with no OSS style
        // applied, unlike the moment row avatar.
        GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + item.getAvatar(),
                (ImageView) helper.getView(R.id.iv_avatar), PlaceholderUtil.getPlaceholder());


        helper.setText(R.id.tv_name, item.getName());
    }
}
