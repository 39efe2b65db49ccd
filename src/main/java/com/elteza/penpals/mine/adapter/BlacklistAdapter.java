/*
 * Shows blacklisted users by pen name, avatar and sex icon, and reports the cancel control as a
 * child click.
 */
package com.elteza.penpals.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.BlacklistBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.network.UrlConfig;

public class BlacklistAdapter extends BaseQuickAdapter<BlacklistBean, BaseViewHolder> {

    public BlacklistAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlacklistBean item) {
        helper.setText(R.id.tv_name,item.getPenName());
         helper.addOnClickListener(R.id.tv_cancel);
        ImageView ivAvatr = helper.getView(R.id.iv_avatar);
        // The avatar URL is the server base from UrlConfig.onServer joined directly to the stored
        // avatar path, with no separator added.
        String url = UrlConfig.onServer("https://photo-store.example/") + item.getAvatar();
        GlideUtils.load(mContext, url, ivAvatr,PlaceholderUtil.getPlaceholder());

        ImageView ivSex = helper.getView(R.id.iv_sex);
        // Resets the icon to visible because recycled rows may have hidden it; then sex 0 shows
        // the man icon, 1 the woman icon, and any other value hides it.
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
