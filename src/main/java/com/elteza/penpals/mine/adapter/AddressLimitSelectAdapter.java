/*
 * Lists the user's pen pals as candidates for the address-limit list. Each row shows the note name
 * when one is set, otherwise the pen name, along with the avatar and a sex icon. The add control
 * is reported as a child click.
 */
package com.elteza.penpals.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mine.MyPenpalBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;

public class AddressLimitSelectAdapter extends BaseQuickAdapter<MyPenpalBean, BaseViewHolder> {

    public AddressLimitSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPenpalBean listBean) {

        TextView tvName = helper.getView(R.id.tv_name);
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the pen name.
        if(!TextUtils.isEmpty(listBean.getNoteName())){
            tvName.setText(listBean.getNoteName());
        }else{
            tvName.setText(listBean.getPenName());
        }
        helper.addOnClickListener(R.id.tv_add);

        ImageView ivAvatr = helper.getView(R.id.iv_avatar);
        // Requests the avatar in the AVATAR_120 style, with a placeholder image passed to the
        // loader.
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(listBean.getAvatar(),OssStyleEnum.AVATAR_120 ), ivAvatr,PlaceholderUtil.getPlaceholder());

        ImageView ivSex = helper.getView(R.id.iv_sex);
        // Resets the icon to visible because a recycled row may still be hidden from an earlier
        // item.
        ivSex.setVisibility(View.VISIBLE);
        // Sex 0 maps to the man icon and 1 to the woman icon; any other value hides the icon.
        if (listBean.getSex() == 0) {
            ivSex.setImageResource(R.mipmap.icon_man);
        } else if (listBean.getSex() == 1) {
            ivSex.setImageResource(R.mipmap.icon_women);
        } else {
            ivSex.setVisibility(View.GONE);
        }
    }
}
