/*
 * Binds each stamp in a stamp list into a card showing its image, scene name, name, description
 * and count, with the count followed by a unit character.
 */
package com.elteza.penpals.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.stamp.StampListBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;

import org.apache.commons.lang3.StringUtils;

public class StampAlbumAdapter extends BaseQuickAdapter<StampListBean, BaseViewHolder> {


    public StampAlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StampListBean item) {

        GlideUtils.load(mContext, item.getImage(), helper.getView(R.id.iv_stamp), PlaceholderUtil.getPlaceholder());

        TextView tvScene = helper.getView(R.id.tv_scene);
        // An empty scene name sets the text to "" explicitly, so a recycled card does not keep the
        // previous stamp's scene.
        if (StringUtils.isNotEmpty(item.getSceneName())){
            tvScene.setText(item.getSceneName());
        }else {
            tvScene.setText("");
        }


        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_describe, item.getDescription())
                .setText(R.id.tv_amount, item.getAmount() + "枚");

    }
}
