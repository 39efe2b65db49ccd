/*
 * Binds each AutoSearchBean to a row showing the pen name, location and avatar, a selection marker
 * that mirrors the bean's select flag, and a sex icon: 0 shows the boy icon, 1 the girl icon, and
 * any other value none.
 */
package com.elteza.penpals.contacts.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.AutoSearchBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;

public class MatchReturnAdapter extends BaseQuickAdapter<AutoSearchBean, BaseViewHolder> {

    public MatchReturnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutoSearchBean item) {
        helper.setText(R.id.tv_name, item.getPenName())
                .setText(R.id.tv_address, item.getLocation());
        ((TextView) helper.getView(R.id.tv_select)).setSelected(item.isSelect());
        GlideUtils.load(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar), PlaceholderUtil.getPlaceholder());
        ((TextView) helper.getView(R.id.tv_age_sex)).setCompoundDrawablesWithIntrinsicBounds(
                item.getSex() == 0 ? mContext.getResources().getDrawable(R.mipmap.home_icon_boy) :
                        item.getSex() == 1 ? mContext.getResources().getDrawable(R.mipmap.home_icon_girl) : null, null, null, null);

    }




}
