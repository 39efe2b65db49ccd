/*
 * Binds one letter record per row. It shows the creation time, the receiver's name with a fixed
 * prefix, the content, and a thumbnail loaded from the first entry of the comma-separated picture
 * list.
 */
package com.elteza.penpals.mine.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.ReceiverListBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.TimeUtil;

import java.util.Arrays;
import java.util.List;
import com.elteza.penpals.network.UrlConfig;

public class TransceiverAdapter extends BaseQuickAdapter<ReceiverListBean, BaseViewHolder> {
    public TransceiverAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiverListBean item) {
        // getPicUrl() is split on commas and only index 0 is used below. For "a.jpg,b.jpg" the
        // thumbnail path is "a.jpg".
        List<String> list = Arrays.asList(item.getPicUrl().split(","));
        helper.setText(R.id.tv_time, TimeUtil.getTimeString(item.getCreateTime()))
                .setText(R.id.tv_name,"收信人  "+item.getReceiverName())
                .setText(R.id.tv_comment,item.getContent());

        // The server base returned by UrlConfig.onServer is joined directly in front of the
        // relative path. If loading fails, icon_fail is shown.
        GlideUtils.load(mContext, UrlConfig.onServer("https://cdn.example/") +list.get(0), helper.getView(R.id.tv_img), R.mipmap.icon_fail);

    }
}
