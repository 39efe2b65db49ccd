/*
 * Shows each InterestBean as a row whose only content is the bean's name in the topic text view,
 * using the layout id given to the constructor.
 */
package com.elteza.penpals.discovery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.InterestBean;

public class CommonTopicAdapter extends BaseQuickAdapter<InterestBean, BaseViewHolder> {


    public CommonTopicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestBean item) {
        helper.setText(R.id.tv_topic,item.getName());
    }
}
