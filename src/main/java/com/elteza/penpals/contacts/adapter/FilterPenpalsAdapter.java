/*
 * Renders a filter list with three row layouts, chosen by each FilterEntity's item type: a
 * title-and-subtitle row, a switch row that shows only a title, and a sex row with three toggle
 * views. In the sex row the toggles act as one choice that can be cleared. A tap deselects the
 * other two views. If the tapped value is already stored, it deselects the tapped view and stores
 * an empty string; otherwise it selects the view and stores the value. The choice is kept in the
 * entity's data, so code holding the list reads the selection from there, not from the views.
 */
package com.elteza.penpals.contacts.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.contacts.entity.FilterEntity;

import java.util.List;

public class FilterPenpalsAdapter extends BaseMultiItemQuickAdapter<FilterEntity, BaseViewHolder> {

    public FilterPenpalsAdapter(List<FilterEntity> data) {
        super(data);
        // Item types: 0 normal, 1 switch, 2 sex
        addItemType(FilterEntity.FILTER_DEF, R.layout.item_filter_normal);
        addItemType(FilterEntity.FILTER_SW, R.layout.item_filter_switch);
        addItemType(FilterEntity.FILTER_SEX, R.layout.item_filter_sex);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FilterEntity entity) {
        // Each case matches a type registered in the constructor, and each layout is filled only
        // with the views that layout contains.
        switch (entity.getItemType()) {
            case FilterEntity.FILTER_DEF:
                helper.setText(R.id.tv_title, entity.getData().getTitle())
                        .setText(R.id.tv_subtitle, entity.getData().getSubtitle());
                break;
            case FilterEntity.FILTER_SEX:
                helper.setText(R.id.tv_title, entity.getData().getTitle());
                //处理状态
                final TextView tv_girl = helper.getView(R.id.tv_girl);
                final TextView tv_boy = helper.getView(R.id.tv_boy);
                final TextView tv_noBinary = helper.getView(R.id.tv_noBinary);
                // Listeners are set again on every bind, replacing those of a recycled row, so
                // each one captures the entity of the row now shown.
                tv_girl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_boy.setSelected(false);
                        tv_noBinary.setSelected(false);
                        String sex = entity.getData().getParamValue();
                        // The girl view stores "1": a second tap on it clears the value to "" and
                        // deselects it. For example, with "0" stored, a tap here deselects boy and
                        // sets "1".
                        if (!TextUtils.isEmpty(sex) && sex.equals("1")){
                            tv_girl.setSelected(false);
                            entity.getData().setParamValue("");
                        }else {
                            tv_girl.setSelected(true);
                            entity.getData().setParamValue("1");
                        }
                    }
                });
                tv_boy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_girl.setSelected(false);
                        tv_noBinary.setSelected(false);
                        String sex = entity.getData().getParamValue();
                        // The same toggle for the boy view, using "0".
                        if (!TextUtils.isEmpty(sex) && sex.equals("0")){
                            tv_boy.setSelected(false);
                            entity.getData().setParamValue("");
                        }else {
                            tv_boy.setSelected(true);
                            entity.getData().setParamValue("0");
                        }
                    }
                });
                tv_noBinary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_girl.setSelected(false);
                        tv_boy.setSelected(false);
                        String sex = entity.getData().getParamValue();
                        // The same toggle for the third view, using "2".
                        if (!TextUtils.isEmpty(sex) && sex.equals("2")){
                            tv_noBinary.setSelected(false);
                            entity.getData().setParamValue("");
                        }else {
                            tv_noBinary.setSelected(true);
                            entity.getData().setParamValue("2");
                        }
                    }
                });
                return;
            case FilterEntity.FILTER_SW:
                helper.setText(R.id.tv_title, entity.getData().getTitle());
                return;
        }
    }
}
