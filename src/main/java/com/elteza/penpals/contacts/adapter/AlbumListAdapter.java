/*
 * Binds each PhotoAlbumBean to a grid or list cell: the album name as text, and the cover image
 * loaded through Glide with the shared placeholder.
 */
package com.elteza.penpals.contacts.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PhotoAlbumBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;

public class AlbumListAdapter extends BaseQuickAdapter<PhotoAlbumBean, BaseViewHolder> {


    public AlbumListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoAlbumBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // The cover URL is first passed through OssStyleUtil.albumOssStyle with the ALBUM_COVER
        // style; the placeholder shows until the image loads.
        GlideUtils.load(mContext, OssStyleUtil.albumOssStyle(item.getCoverImage(), OssStyleEnum.ALBUM_COVER), ivCover, PlaceholderUtil.getPlaceholder());
        helper.setText(R.id.tv_name, item.getName());

    }
}
