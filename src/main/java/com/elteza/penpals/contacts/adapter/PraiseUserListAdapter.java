/*
 * Binds one entry in a list of users who gave praise: a 150-styled avatar, pen name, praise time,
 * and an age label with a sex icon drawn to its left. A missing time is replaced with the current
 * time before it is formatted.
 */
package com.elteza.penpals.contacts.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.user.UserPraiseListBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.utils.UserInfoUtil;

public class PraiseUserListAdapter extends BaseQuickAdapter<UserPraiseListBean, BaseViewHolder> {

    public PraiseUserListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserPraiseListBean listBean) {

        TextView tvAgeAndStar = baseViewHolder.getView(R.id.tv_sex_age);
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(listBean.getAvatar(),OssStyleEnum.AVATAR_150),
                (ImageView) baseViewHolder.getView(R.id.iv_avatar), PlaceholderUtil.getPlaceholder());

        Drawable drawable = null;
        // A null create time is replaced on the bean with the current time in milliseconds, so
        // Long.valueOf below always gets digits and the row shows "now".
        if (listBean.getCreateTime() ==null){
            listBean.setCreateTime(""+System.currentTimeMillis());
        }

        baseViewHolder.setText(R.id.tv_name, listBean.getPenName())//个人昵称
                .setText(R.id.tv_time, TimeUtil.getDateTime(Long.valueOf(listBean.getCreateTime())));
        // Sex is a boxed value, so it is checked for null before comparing; null or any value
        // other than 0 or 1 leaves the icon null.
        if (listBean.getSex() !=null) {
            if (listBean.getSex()==0){
                drawable =  mContext.getResources().getDrawable(R.mipmap.home_icon_boy);
            }else if (listBean.getSex()==1){
                drawable =  mContext.getResources().getDrawable(R.mipmap.home_icon_girl);
            }
        }
        // Passing a null drawable clears the left icon a reused row may still carry.
        tvAgeAndStar.setText(UserInfoUtil.getAge(listBean.getAge()));
        tvAgeAndStar.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
    }




}
