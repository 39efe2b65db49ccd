/*
 * Shows albums to choose from, each with its name, cover image and a line giving the photo count
 * and a visibility label.
 */
package com.elteza.penpals.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PhotoAlbumBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.network.UrlConfig;

public class ChooseAlbumAdapter extends BaseQuickAdapter<PhotoAlbumBean, BaseViewHolder> {

    public ChooseAlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoAlbumBean item) {
        String type = "";
        // Type 0 gets no label and types 1 and 2 get fixed labels; any other value also leaves the
        // label empty, because type starts as "".
        switch (item.getType()) {
            case 0:
                type = "";
                break;
            case 1:
                type = "仅笔友可见";
                break;
            case 2:
                type = "私密";
                break;
        }
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_stay, item.getAmount() + "张  " + type);

        ImageView ivContent = helper.getView(R.id.iv_photo);

        // The cover path is appended directly to the server base returned by UrlConfig.onServer.
        String url = UrlConfig.onServer("https://cover-store.example/") + item.getCoverImage();
        GlideUtils.load(mContext, url, ivContent, PlaceholderUtil.getPlaceholder());
    }
}
