/*
 * Binds each user photo into a square grid cell sized to a third of the screen width, loads its
 * album-style image, and shows the selection marker only while the item is in editing mode. The
 * marker's selected state follows the item's select flag.
 */
package com.elteza.penpals.mine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PhotoListBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.CommonUtil;

public class PhotoAdapter extends BaseQuickAdapter<PhotoListBean.UserPhotosBean, BaseViewHolder> {

    public PhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoListBean.UserPhotosBean item) {

        // The cell width comes from the screen width minus 15dp of padding. For example, a 1080px
        // screen at density 3 gives 1080 - 45 = 1035px, so each cell is 1035 / 3 = 345px. Integer
        // division drops any remainder.
        int parentWidth = MyApplication.screenWidth - CommonUtil.dp2px(mContext,15);
        int size = parentWidth / 3;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(size,size);

        // Replacing the layout params on every bind makes recycled rows take the computed square
        // size, whatever size the XML declares.
        helper.getView(R.id.rl_photo).setLayoutParams(layoutParams);

        GlideUtils.load(mContext, OssStyleUtil.albumOssStyle(item.getImageAddress(), OssStyleEnum.ALBUM_PHOTO), helper.getView(R.id.iv_photo), PlaceholderUtil.getPlaceholder());

        // setGone shows iv_select when isCompile() is true and hides it (GONE) otherwise.
        helper.setGone(R.id.iv_select,item.isCompile());

        ((ImageView)helper.getView(R.id.iv_select)).setSelected(item.isSelect());
    }
}
