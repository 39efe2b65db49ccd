/*
 * Declares a screen with a statistics text view and a recycler view. initView only runs the base
 * setup, so neither view is given content here.
 */
package com.elteza.penpals.mine.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

public class RecommendedListActivity extends BaseActivity {

    @BindView(R.id.tv_statistics)
    TextView tv_statistics;
    @BindView(R.id.rv_recommended_list)
    RecyclerView rv_recommended_list;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recommended_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

    }
}
