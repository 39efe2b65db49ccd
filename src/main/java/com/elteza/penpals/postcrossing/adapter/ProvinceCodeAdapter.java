/*
 * Lists provinces with the name and Chinese short form in tv_amount and the short code in tv_name.
 * The 全部 entry shows only 全部.
 */
package com.elteza.penpals.postcrossing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.AreaListBean;

//省份简码
public class ProvinceCodeAdapter extends BaseQuickAdapter<AreaListBean, BaseViewHolder> {
    public ProvinceCodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaListBean item) {
        // Writing the literal first means "全部".equals(...) returns false instead of throwing when
        // getName() is null.
        helper.setText(R.id.tv_amount,!"全部".equals(item.getName())? item.getName()+"("+item.getChineseShort()+")":"全部")
                .setText(R.id.tv_name,item.getShortCode());

    }


}
