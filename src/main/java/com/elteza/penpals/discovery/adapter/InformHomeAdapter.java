/*
 * Binds each OfficialBean to a notice row with a cover image, a relative time from TimeUtil, a
 * title and a subtitle. The cover view is collapsed when the bean has no cover.
 */
package com.elteza.penpals.discovery.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.OfficialBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.TimeUtil;

public class InformHomeAdapter extends BaseQuickAdapter<OfficialBean, BaseViewHolder> {

    public InformHomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficialBean item) {


        // The load runs even for an empty cover. The chained setGone below then collapses the
        // view, so an empty or null cover takes no row space.
        GlideUtils.load(mContext, item.getCover(), (ImageView) helper.getView(R.id.iv_title), -1);

        // getDateTime must be a numeric millisecond string, or Long.valueOf throws.
        helper.setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getDateTime())))
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getSubtitle())
                .setGone(R.id.iv_title, !TextUtils.isEmpty(item.getCover()));

    }
}
