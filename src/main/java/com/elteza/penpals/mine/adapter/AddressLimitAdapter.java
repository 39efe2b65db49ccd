/*
 * Shows each entry of the address-limit list as a row with pen name, avatar and sex icon. The
 * delete control is registered as a child click for the adapter's listener to handle.
 */
package com.elteza.penpals.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.address.AddressLimitBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;

public class AddressLimitAdapter extends BaseQuickAdapter<AddressLimitBean, BaseViewHolder> {

    public AddressLimitAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressLimitBean listBean) {
        helper.setText(R.id.tv_name, listBean.getPenName());
        helper.addOnClickListener(R.id.tv_delete);
        ImageView ivAvatr = helper.getView(R.id.iv_avatar);
        // Requests the avatar in the AVATAR_120 style and passes a placeholder image to the
        // loader.
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(listBean.getAvatar(), OssStyleEnum.AVATAR_120), ivAvatr, PlaceholderUtil.getPlaceholder());

        ImageView ivSex = helper.getView(R.id.iv_sex);
        // Resets the icon to visible first, because a recycled row may have been hidden by a
        // previous item.
        ivSex.setVisibility(View.VISIBLE);
        // Sex 0 shows the man icon and 1 the woman icon; any other value hides the icon.
        if (listBean.getSex() == 0) {
            ivSex.setImageResource(R.mipmap.icon_man);
        } else if (listBean.getSex() == 1) {
            ivSex.setImageResource(R.mipmap.icon_women);
        } else {
            ivSex.setVisibility(View.GONE);
        }
    }
}
