/*
 * Binds each interest topic to a pill. Common topics are styled by the item's sex value, and
 * uncommon ones get a plain bordered background.
 */
package com.elteza.penpals.discovery.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.user.UserDetailBean;

public class TopicAdapter extends BaseQuickAdapter<UserDetailBean.InterestListBean, BaseViewHolder> {
    public TopicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetailBean.InterestListBean item) {
        int res;
        TextView textView = helper.getView(R.id.tv_topic);
        // The first bind caches the layout's original text colours in a tag keyed by the view id.
        // Later binds restore them first, so a colour set for one item does not stay on a recycled
        // view.
        if (textView.getTag(R.id.tv_topic) == null) {
            textView.setTag(R.id.tv_topic, textView.getTextColors());
        }
        textView.setTextColor((ColorStateList) textView.getTag(R.id.tv_topic));
        textView.setSelected(item.isCommon());
        if (item.isCommon()) {
            if(item.getSex() == 1) {// 女
                res = R.mipmap.home_user_page_girl_bg_huati_3zi;
            } else if(item.getSex() == 2) {// 跨星球
                // Only this branch sets a special text colour. The other branches keep the
                // TextView's original layout colour.
                textView.setTextColor(mContext.getResources().getColor(R.color.color_003466));
                res = R.drawable.sp_yellow_bg_r17;
            } else {// 男
                res =  R.mipmap.home_user_page_boy_bg_huati ;
            }
        } else {
            // Non-common topics use the bordered drawable whatever their sex value.
            res = R.drawable.border_88999999_r17;
        }
        helper.setText(R.id.tv_topic, item.getName())
                .setBackgroundRes(R.id.tv_topic, res);

    }
}
