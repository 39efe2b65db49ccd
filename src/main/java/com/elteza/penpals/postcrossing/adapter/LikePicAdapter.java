/*
 * Binds LoveOrBeLoveBean items to three-column cells as LikeAdapter does. The image URL is built
 * by prefixing the raw image path with a fixed base passed through UrlConfig.onServer, and the
 * name label is hidden.
 */
package com.elteza.penpals.postcrossing.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.LoveOrBeLoveBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.uikit.utils.CommonUtil;

public class LikePicAdapter extends BaseQuickAdapter<LoveOrBeLoveBean, BaseViewHolder> {
    public LikePicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoveOrBeLoveBean item) {

        int mScreenWidth = MyApplication.screenWidth;
        // Uses the same third-of-width rule as the other grid adapters, with the cell 45 dp taller
        // than wide. For example, 310 px wide with dp2px(45) at 135 gives a height of 445 px.
        int mImageWidth = (mScreenWidth - CommonUtil.dp2px(mContext,50)) / 3;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mImageWidth ,
                mImageWidth+ CommonUtil.dp2px(mContext,45));
        helper.getView(R.id.rl_photo).setLayoutParams(layoutParams);
        GlideUtils.load(mContext,UrlConfig.onServer("https://cdn.example/") + item.getImage(),(ImageView) helper.getView(R.id.iv_photo), PlaceholderUtil.getPlaceholder());
        helper.setText(R.id.tv_post_id,item.getPostId())
                .setGone(R.id.tv_name,false);
    }



}
