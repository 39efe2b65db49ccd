/*
 * Binds each mall prize into a row showing its first image, name, exchanged count, remaining stock
 * and an exchange-condition line. The condition line depends on the item's mode, which combines
 * points and a series ticket.
 */
package com.elteza.penpals.mine.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mall.MallListBean;
import com.elteza.penpals.utils.GlideUtils;

import java.util.Arrays;
import java.util.List;

public class PrizeAdapter extends BaseQuickAdapter<MallListBean, BaseViewHolder> {

    public PrizeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallListBean item) {

        // Images arrive as one comma-separated string, and only the first entry is loaded, with
        // icon_fail as the placeholder image.
        List<String> images = Arrays.asList(item.getImages().split(","));
        GlideUtils.load(mContext, images.get(0), helper.getView(R.id.iv_pic), R.mipmap.icon_fail);

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_has, "已兑换" + item.getExchange() + "件")
                .setText(R.id.tv_residue, "剩余" + item.getCurrentStock());


        // Mode 0 needs points plus one series ticket, mode 1 needs points only, and mode 2 needs
        // only the ticket. Any other mode leaves tv_condition with whatever text it held before.
        switch (item.getMode()){
            case 0:
                helper.setText(R.id.tv_condition, "兑换条件：" + item.getIntegral() + "积分+一张" + item.getSeriesName() + "票");
                break;
            case 1:
                helper.setText(R.id.tv_condition, "兑换条件：" + item.getIntegral()+ "积分");
                break;
            case 2:
                helper.setText(R.id.tv_condition, "兑换条件：一张" + item.getSeriesName() + "票");
                break;
        }

    }
}
