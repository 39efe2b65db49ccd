/*
 * Shows one leaderboard row per member: name, number of postcards sent, and rank. The top three
 * ranks are drawn as a medal icon and the rest as a two-digit number.
 */
package com.elteza.penpals.postcrossing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.ProvinceCountInfoBean;

public class RankingAdapter extends BaseQuickAdapter<ProvinceCountInfoBean.MemberRankListBean, BaseViewHolder> {
    public RankingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceCountInfoBean.MemberRankListBean item) {

        int rankingResId;

        // Only ranks 1 to 3 pick distinct icons; the default reuses the first icon, but for ranks
        // above 3 the icon is hidden anyway.
        switch (item.getRank()){
            case 1:
                rankingResId = R.mipmap.pc_ranking_icon_first;
                break;
            case 2:
                rankingResId = R.mipmap.pc_ranking_icon_second;
                break;
            case 3:
                rankingResId = R.mipmap.pc_ranking_icon_third;
                break;
            default:
                rankingResId = R.mipmap.pc_ranking_icon_first;
                break;
        }



        // Ranks below 10 get a leading zero, so 7 becomes 07 and 12 stays 12. The number view is
        // visible only when the rank is greater than 3.
        helper.setText(R.id.tv_name,item.getUserName())
                .setText(R.id.tv_amount,"寄送了"+item.getSendAmount()+"张明信片")
                .setImageResource(R.id.iv_ranking,rankingResId)
                .setVisible(R.id.iv_ranking,item.getRank()<=3)
                .setVisible(R.id.tv_ranking,item.getRank()>3)
                .setText(R.id.tv_ranking,item.getRank()<10?"0"+item.getRank():item.getRank()+"");


    }


}
