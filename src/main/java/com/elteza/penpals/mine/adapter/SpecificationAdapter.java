/*
 * Shows each product specification, such as a colour, as a title over a horizontal list of its
 * values. Each spec row gets its own SpecificationValueAdapter on every bind. Tapping a value
 * makes it the only selected value in that spec and then reports it through ChildClickListener.
 * remoeSelect clears a spec's selections and rebinds the outer list.
 */
package com.elteza.penpals.mine.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mall.GoodsDetailsBean;
import com.elteza.penpals.view.MyLayoutManager;

public class SpecificationAdapter extends BaseQuickAdapter<GoodsDetailsBean.SpecsListBean, BaseViewHolder> {

    /**
     * This field is overwritten on every convert call, so it refers to the inner adapter of the
     * most recently bound row.
     */
    private SpecificationValueAdapter specificationValueAdapter;

    public SpecificationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.SpecsListBean item) {

        helper.setText(R.id.tv_color, item.getName());

        RecyclerView rvColor = helper.getView(R.id.rv_color);
        // The layout manager and inner adapter are created on each bind, so a recycled row always
        // shows the values of the spec it is bound to now.
        MyLayoutManager layout = new MyLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvColor.setLayoutManager(layout);
        specificationValueAdapter = new SpecificationValueAdapter(R.layout.item_specification_value);
        rvColor.setAdapter(specificationValueAdapter);

        specificationValueAdapter.setNewData(item.getValues());
        // The listener captures this row's item, so clearing the other values affects only this
        // spec's values and leaves the other specs untouched.
        specificationValueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailsBean.SpecsListBean.ValuesBean bean = (GoodsDetailsBean.SpecsListBean.ValuesBean) adapter.getData().get(position);
                bean.setSelect(true);
                for (GoodsDetailsBean.SpecsListBean.ValuesBean valuesBean : item.getValues()) {
                    // Other values are compared with equals. Only the clicked value keeps its
                    // selection, giving single choice within a spec.
                    if (!valuesBean.equals(bean)) {
                        valuesBean.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // onSelect is called without a null check, so setChildClickListener must be called
                // before any value can be tapped.
                childClickListener.onSelect(bean.getName(), item, bean.getId());
            }
        });
    }

    /**
     * Clears every value of the given spec, then refreshes the whole outer list. The rebind
     * creates new inner adapters that show the cleared state.
     */
    public void remoeSelect(GoodsDetailsBean.SpecsListBean item) {
        for (GoodsDetailsBean.SpecsListBean.ValuesBean valuesBean : item.getValues()) {
            valuesBean.setSelect(false);
        }
        notifyDataSetChanged();
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public ChildClickListener getChildClickListener() {
        return childClickListener;
    }

    private ChildClickListener childClickListener;

    /**
     * Receives the chosen value's name, the spec it belongs to and the value's id.
     */
    public interface ChildClickListener {
        void onSelect(String name, GoodsDetailsBean.SpecsListBean specsListBean, String id);
    }
}
