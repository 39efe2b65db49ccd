/*
 * Binds each LoveOrBeLoveBean to a grid cell one third of the usable screen width wide. It loads
 * the cell's image through Glide after OssStyleUtil applies the PC style, and shows the post id
 * and the praise count.
 */
package com.elteza.penpals.postcrossing.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.LoveOrBeLoveBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.CommonUtil;

public class LikeAdapter extends BaseQuickAdapter<LoveOrBeLoveBean, BaseViewHolder> {
    public LikeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoveOrBeLoveBean item) {

        int mScreenWidth = MyApplication.screenWidth;
        // Cell width is the screen width minus a 50 dp margin, split three ways. For example, a
        // 1080 px screen with dp2px giving 150 yields 310 px. The height adds 32 dp below the
        // square image area.
        int mImageWidth = (mScreenWidth - CommonUtil.dp2px(mContext,50)) / 3;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mImageWidth ,
                mImageWidth+ CommonUtil.dp2px(mContext,32));
        helper.getView(R.id.rl_photo).setLayoutParams(layoutParams);

        GlideUtils.load(mContext, OssStyleUtil.ossStyle(item.getImage(), OssStyleEnum.PC),(ImageView) helper.getView(R.id.iv_photo), PlaceholderUtil.getPlaceholder());
        helper.setText(R.id.tv_post_id,item.getPostId())
                .setText(R.id.tv_like,item.getPraiseAmount()+"");
    }



}
