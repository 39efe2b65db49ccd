/*
 * Binds user tiles, resizing each one so five fit across the screen, then sets the name and loads
 * the avatar through Glide with a placeholder.
 */
package com.elteza.penpals.find.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.rr.RRUserBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.CommonUtil;

public class RRUserListAdapter extends BaseQuickAdapter<RRUserBean, BaseViewHolder> {
    public RRUserListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RRUserBean item) {
        // Layout params are replaced on every bind. Example: on a 1080 px wide screen where 30 dp
        // is 90 px, each tile is (1080 - 90) / 5 = 198 px wide. It is 203 px tall, since the 5
        // added to the height is raw pixels, not dp.
        int elementsSpace = CommonUtil.dp2px(mContext, 30);
        int width = (MyApplication.screenWidth - elementsSpace) / 5;
        int padding = 5;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, width + padding);
        helper.getView(com.elteza.penpals.R.id.ittm_user_list).setLayoutParams(params);

        helper.setText(com.elteza.penpals.R.id.tv_name, item.getUserName());
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(item.getAvatar(), OssStyleEnum.AVATAR_120), helper.getView(com.elteza.penpals.R.id.iv_avatar), PlaceholderUtil.getPlaceholder());
    }

}
