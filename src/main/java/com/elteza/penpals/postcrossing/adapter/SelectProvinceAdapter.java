/*
 * Lists provinces for selection with the same text as ProvinceCodeAdapter, but with the views
 * swapped: name and short form go in tv_name, and the short code goes in tv_amount. The 全部 entry
 * omits the short form.
 */
package com.elteza.penpals.postcrossing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.AreaListBean;

//选择省份
public class SelectProvinceAdapter extends BaseQuickAdapter<AreaListBean, BaseViewHolder> {
    public SelectProvinceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaListBean item) {
        helper.setText(R.id.tv_name,!"全部".equals(item.getName())? item.getName()+"("+item.getChineseShort()+")":"全部")
                .setText(R.id.tv_amount,item.getShortCode());

    }


}
