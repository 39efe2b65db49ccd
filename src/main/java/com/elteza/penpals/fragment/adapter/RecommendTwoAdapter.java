/*
 * Renders one pen pal in the picker list. The row shows the pen name, an age icon chosen from the
 * age code, a sex icon, the pen number, and the address or a fallback text.
 */
package com.elteza.penpals.fragment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.RecommenduserBean;

/**
 * @desc ：挑笔友
 */
public class RecommendTwoAdapter extends BaseQuickAdapter<RecommenduserBean, BaseViewHolder> {

    public RecommendTwoAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecommenduserBean recommenduserBean) {
        int ageTip;
        // Age is treated as a code from 0 to 3, and each code selects one icon.
        switch (recommenduserBean.getAge()) {
            case 0:
                ageTip = R.mipmap.icon_83;
                break;
            case 1:
                ageTip = R.mipmap.icon_90;
                break;
            case 2:
                ageTip = R.mipmap.icon_00;
                break;
            case 3:
                ageTip = R.mipmap.icon_10;
                break;
            // Codes outside 0 to 3, such as 7, show the same icon as code 2.
            default:
                ageTip = R.mipmap.icon_00;
                break;
        }
        // Sex 0 shows icon_man and any other value shows icon_women. An empty or null address
        // shows "来自火星" ("from Mars"), and otherwise the full address text is shown.
        helper.setText(R.id.tv_name, recommenduserBean.getPenName())
                .setImageResource(R.id.iv_age, ageTip)
                .setImageResource(R.id.iv_sex, recommenduserBean.getSex() == 0 ?
                        R.mipmap.icon_man : R.mipmap.icon_women)
                .setText(R.id.tv_number, "笔号：" + recommenduserBean.getPenNo())
                .setText(R.id.tv_address, TextUtils.isEmpty(recommenduserBean.getAddress()) ?
                        "来自火星" : recommenduserBean.getAddress());
    }
}
