/*
 * Binds one pen pal in the user's list: it shows the note name if set, otherwise the pen name,
 * plus a pin badge when the entry is fixed, the avatar and a sex icon, and registers the send
 * button and the avatar as child-click targets.
 */
package com.elteza.penpals.contacts.adapter;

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

public class MyPenpalAdapter extends BaseQuickAdapter<MyPenpalBean, BaseViewHolder> {

    public MyPenpalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyPenpalBean listBean) {
        // An empty or null note name falls back to the pen name.
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        //备注名称为空时使用用户的名称
        if (!TextUtils.isEmpty(listBean.getNoteName())){
            tvName.setText(listBean.getNoteName());
        }else {
            tvName.setText(listBean.getPenName());//个人昵称
        }
        //置顶标签显示
        baseViewHolder.setVisible(R.id.iv_top,listBean.isFixed());

        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);//头像

        GlideUtils.load(mContext, OssStyleUtil.ossStyle(listBean.getAvatar(), OssStyleEnum.AVATAR_120),
                ivAvatar, PlaceholderUtil.getPlaceholder());

        ImageView ivSex = baseViewHolder.getView(R.id.iv_sex);//性别

        // Visibility is reset to VISIBLE first because a reused row may have hidden the icon.
        ivSex.setVisibility(View.VISIBLE);
        // Sex 0 and 1 pick their icons; any other value hides the icon with GONE.
        if (listBean.getSex()==0){
            ivSex.setImageResource(R.mipmap.icon_man);
        }else if (	listBean.getSex()==1){
            ivSex.setImageResource(R.mipmap.icon_women);
        }else {
            ivSex.setVisibility(View.GONE);
        }
        // The owning screen tells the send and avatar taps apart by view id.
        baseViewHolder
                .addOnClickListener(R.id.iv_send)
                .addOnClickListener(R.id.iv_avatar);
    }
}
