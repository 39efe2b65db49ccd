/*
 * Shows a four-column grid of pen numbers through PenNoAdapter. initView sets up the RecyclerView
 * with a grid layout manager and a spacing decoration. initData then fills penNoList with fixed
 * entries and hands the list to the adapter.
 */
package com.elteza.penpals.mine.activity.setting;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.mine.adapter.PenNoAdapter;
import com.elteza.penpals.utils.CommonUtils;
import com.elteza.penpals.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SetPenNoActivity extends BaseActivity {
    @BindView(R.id.rv_pen_no)
    RecyclerView   rv_pen_no;
    private        PenNoAdapter    mPenNoAdapter;
    private        List<String> penNoList = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        rv_pen_no.setLayoutManager(new GridLayoutManager(this, 4));
        // Both spacing values are given in dp and converted to pixels for the current screen
        // density.
        rv_pen_no.addItemDecoration(new CommonItemDecoration(CommonUtils.dip2px(this, 19), CommonUtils.dip2px(this, 16)));
        mPenNoAdapter = new PenNoAdapter(R.layout.item_pen_no);
        rv_pen_no.setAdapter(mPenNoAdapter);
    }
    @Override
    public void initData() {
        super.initData();
        // Eight fixed, identical entries in a four-column grid give two full rows.
        penNoList.add("334455");
        penNoList.add("334455");
        penNoList.add("334455");
        penNoList.add("334455");
        penNoList.add("334455");
        penNoList.add("334455");
        penNoList.add("334455");
        penNoList.add("334455");
        mPenNoAdapter.setNewData(penNoList);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_pen_no;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
