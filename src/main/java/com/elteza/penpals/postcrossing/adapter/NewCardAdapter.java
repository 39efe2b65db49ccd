/*
 * Binds UserPostcardFloorBean items to three-column photo cells. Each cell is sized from the
 * screen width, its image is loaded through Glide with the PC OSS style, the post id is shown and
 * the name label is hidden.
 */
package com.elteza.penpals.postcrossing.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.user.UserPostcardFloorBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.CommonUtil;

public class NewCardAdapter extends BaseQuickAdapter<UserPostcardFloorBean , BaseViewHolder> {
    public NewCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPostcardFloorBean item) {
        int mScreenWidth = MyApplication.screenWidth;
        // Only a 40 dp margin is taken off here, so these cells are a little wider than in the 50
        // dp adapters. For example, 1080 px minus 120 px, divided by 3, gives 320 px, and the
        // height adds just 10 dp.
        int mImageWidth = (mScreenWidth - CommonUtil.dp2px(mContext,40)) / 3;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mImageWidth ,
                mImageWidth+ CommonUtil.dp2px(mContext,10));

        helper.getView(R.id.rl_photo).setLayoutParams(layoutParams);
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(item.getImage(), OssStyleEnum.PC),(ImageView) helper.getView(R.id.iv_photo), PlaceholderUtil.getPlaceholder());
        helper.setText(R.id.tv_post_id, item.getPostId())
                .setGone(R.id.tv_name,false);

    }
}
