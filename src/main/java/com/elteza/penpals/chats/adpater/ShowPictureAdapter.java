/*
 * Shows chosen local media as square thumbnails sized to fit the row. The remove button is
 * reported through the adapter's child-click listener.
 */
package com.elteza.penpals.chats.adpater;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.elteza.penpals.R;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ScreenUtil;
import com.elteza.uikit.utils.CommonUtil;

public class ShowPictureAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public ShowPictureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // four square cells per row
        int width = (ScreenUtil.getScreenWidth(mContext) - CommonUtil.dp2px(mContext, 50.0F)) / 4;
        // For example, a 1080 px screen at density 3 loses 150 px to the 50 dp, which gives (1080
        // - 150) / 4 = 232 px per side.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, width);
        helper.getView(R.id.rl_photo).setLayoutParams(params);
        GlideUtils.load(mContext, item.getAvailablePath(), (ImageView) helper.getView(R.id.iv_photo), PlaceholderUtil.getPlaceholder());
        // Removing the item is left to whoever handles the child click for iv_remove.
        helper.addOnClickListener(R.id.iv_remove);
    }
}
