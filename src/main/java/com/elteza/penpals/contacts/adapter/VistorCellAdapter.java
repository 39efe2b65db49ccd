/*
 * Binds one visitor cell in a grid: each cell is sized to a fifth of the screen width less a
 * margin, then shows the visitor's 150-styled avatar and name.
 */
package com.elteza.penpals.contacts.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.user.UserVistorBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.CommonUtil;

public class VistorCellAdapter extends BaseQuickAdapter<UserVistorBean, BaseViewHolder> {
    public VistorCellAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void convert(BaseViewHolder helper, UserVistorBean item) {
        // Width is (screen width minus 80dp in pixels) / 5; on a 1080 px screen at density 3 that
        // is (1080 - 240) / 5 = 168 px.
        int itemWith = (MyApplication.screenWidth - CommonUtil.dp2px(mContext,80))/5;
        // Height is the width plus 40 raw pixels, 208 px in the example; new params are set on
        // every bind, so reused cells are re-sized too.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(itemWith,itemWith+40);
        helper.getView(R.id.cl_vistor).setLayoutParams(params);
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(item.getAvatar(), OssStyleEnum.AVATAR_150),
                (ImageView) helper.getView(R.id.iv_avatar), PlaceholderUtil.getPlaceholder());
        helper.setText(R.id.tv_name,item.getName());
    }
}
