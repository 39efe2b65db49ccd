/*
 * Shows a list of pen pals to choose from. Each row shows the pen name, a "sex|age" line built
 * from UserInfoUtil, and an avatar loaded at the AVATAR_120 style.
 */
package com.elteza.penpals.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PenpalsBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.penpals.network.UrlConfig;

/**
 * @desc ：挑笔友选择的笔友列表
 */
public class PickUserAdapter extends BaseQuickAdapter<PenpalsBean, BaseViewHolder> {

    public PickUserAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, PenpalsBean item) {
        holder.setText(R.id.tv_name, item.getPenName());

        TextView tv_info = holder.getView(R.id.tv_info);
        // The sex is turned into a String by concatenating it with "" before getSexName. The age
        // is parsed with Integer.valueOf. The result looks like "<sexName>|<age>".
        tv_info.setText(UserInfoUtil.getSexName("" + item.getSex()) + "|" + UserInfoUtil.getAge(Integer.valueOf(item.getAge())));

        ImageView imageView = holder.getView(R.id.iv_avatar);
        // The avatar is loaded only when the context is not restricted. Otherwise the ImageView
        // keeps whatever it showed before.
        if (!mContext.isRestricted()) {
            // The URL joins three parts in order: the UrlConfig.onServer base, the avatar path and
            // the AVATAR_120 style suffix.
            GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + item.getAvatar() + OssStyleEnum.AVATAR_120.getValue(), imageView,
                    PlaceholderUtil.getPlaceholder());
        }
    }
}
