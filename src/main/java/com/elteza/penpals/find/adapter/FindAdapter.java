/*
 * Binds the entries of the discovery menu: icon, name, an optional subtitle, a divider and a
 * section footer, each switched by fields of the FindBean.
 */
package com.elteza.penpals.find.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.FindBean;

/**
 * 类名：FindAdapter
 * 类的用途：发现列表
 */

public class FindAdapter extends BaseQuickAdapter<FindBean, BaseViewHolder> {

    public FindAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindBean findBean) {
        helper.setImageResource(R.id.iv_icon, findBean.getIcon())
                .setText(R.id.tv_name, findBean.getName());

        View view1 = helper.getView(R.id.v_breakLine);
        if (findBean.isShowBreakLine()) {
            view1.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the divider's space, so the row height stays the same. The footer
            // below uses GONE and collapses instead.
            view1.setVisibility(View.INVISIBLE);
        }
        View view2 = helper.getView(R.id.v_section_footer);
        if(findBean.isShowFooter()) {
            view2.setVisibility(View.VISIBLE);
        }else{
            view2.setVisibility(View.GONE);
        }
        TextView textView = helper.getView(R.id.tv_subtitle);
        // Only null hides the subtitle; an empty string still leaves a visible, blank view.
        if(findBean.getSubtitle()!=null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(findBean.getSubtitle());
        }else{
            textView.setVisibility(View.INVISIBLE);
        }

    }

}
