/*
 * Binds menu rows from MineBean items: icon and name, a divider that stays in place even when
 * hidden, a section footer that is removed when not wanted, and a subtitle shown only when
 * non-null.
 */
package com.elteza.penpals.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.MineBean;

public class MineMoreAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    public MineMoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        helper.setImageResource(R.id.iv_icon, item.getIcon())
                .setText(R.id.tv_name, item.getName());

        // INVISIBLE keeps the divider's space so rows stay the same height whether or not it
        // shows.
        View v_breakLine = helper.getView(R.id.v_breakLine);
        if(item.isShowBreakLine()){
            v_breakLine.setVisibility(View.VISIBLE);
        }else {
            v_breakLine.setVisibility(View.INVISIBLE);
        }
        // GONE removes the footer's space entirely when a row does not end a section.
        View footer = helper.getView(R.id.v_section_footer);
        if(item.isShowFooter()){
            footer.setVisibility(View.VISIBLE);
        }else {
            footer.setVisibility(View.GONE);
        }
        TextView subtitle = helper.getView(R.id.tv_subtitle);
        // A null subtitle hides the view but keeps its space; an empty string still counts as
        // present and shows it.
        if (item.getSubtitle() != null){
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(item.getSubtitle());
        }else {
            subtitle.setVisibility(View.INVISIBLE);
        }
    }

}
