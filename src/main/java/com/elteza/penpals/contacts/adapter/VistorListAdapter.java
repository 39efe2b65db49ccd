/*
 * Binds one row in the visitor list: a 150-styled avatar, name, visit time, and an age label with
 * a sex icon drawn to its left.
 */
package com.elteza.penpals.contacts.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.user.UserVistorBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.utils.UserInfoUtil;

public class VistorListAdapter extends BaseQuickAdapter<UserVistorBean, BaseViewHolder> {

    public VistorListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserVistorBean listBean) {

        TextView tvAgeAndStar = baseViewHolder.getView(R.id.tv_sex_age);
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(listBean.getAvatar(),OssStyleEnum.AVATAR_150),
                (ImageView) baseViewHolder.getView(R.id.iv_avatar), PlaceholderUtil.getPlaceholder());

        // Stays null unless sex is 0 or 1, which clears any icon from a reused row.
        Drawable drawable = null;

        // The create time is passed straight to the formatter, with no null fallback such as the
        // one the praise list uses.
        baseViewHolder.setText(R.id.tv_name, listBean.getName())//个人昵称
                .setText(R.id.tv_time, TimeUtil.getDateTime(listBean.getCreateTime()));
        if (listBean.getSex() ==0){
            drawable =  mContext.getResources().getDrawable(R.mipmap.home_icon_boy);
        }else if (listBean.getSex()==1){
            drawable =  mContext.getResources().getDrawable(R.mipmap.home_icon_girl);
        }
        // The age is turned into label text by UserInfoUtil, and the sex icon sits at its left.
        tvAgeAndStar.setText(UserInfoUtil.getAge(listBean.getAge()));
        tvAgeAndStar.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
    }
}
