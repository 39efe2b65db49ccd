/*
 * Binds each photo album into a row that shows its name, the picture count with a permission
 * label, and its cover image loaded with the album-cover OSS style.
 */
package com.elteza.penpals.mine.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PhotoAlbumBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;

public class PhotoAlbumAdapter extends BaseQuickAdapter<PhotoAlbumBean, BaseViewHolder> {

    public PhotoAlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoAlbumBean item) {

        // Type 1 and type 2 each map to a permission string resource. Type 0 and any other value
        // leave the label empty, so only the count and unit show.
        String permission = "";
        switch (item.getType()){
            case 0:
                break;
            case 1:
                permission = mContext.getString(R.string.permission_only_penpal);
                break;
            case 2:
                permission = mContext.getString(R.string.permission_private);
                break;
        }

        // With amount 12 and type 2, the number text is "12", then the pieces string, then two
        // spaces, then the private-permission label.
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_number,item.getAmount() + mContext.getString(R.string.pieces) + "  " + permission);

        GlideUtils.load(mContext, OssStyleUtil.albumOssStyle(item.getCoverImage(), OssStyleEnum.ALBUM_COVER), helper.getView(R.id.iv_photo), PlaceholderUtil.getPlaceholder());
    }
}
