/*
 * Binds each MarqueeBean row of the home marquee list: the bean's name goes into tv_marquee and
 * its icon resource into iv_icon of the item layout given to the constructor.
 */
package com.elteza.penpals.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.MarqueeBean;

public class MarqueeAdapter extends BaseQuickAdapter<MarqueeBean, BaseViewHolder> {

    public MarqueeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarqueeBean item) {
        helper.setText(R.id.tv_marquee, item.getName())
                .setImageResource(R.id.iv_icon, item.getIcon());
    }

}
