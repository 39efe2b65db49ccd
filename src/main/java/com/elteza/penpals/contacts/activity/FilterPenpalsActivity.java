/*
 * Shows a fixed list of filter entries in a list that scrolls but cannot refresh or load more.
 * Back closes the screen. initView takes the entries from FilterBean.getFilterPenpalEntity and
 * hands them once to a FilterPenpalsAdapter. No network request is made.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.FilterBean;
import com.elteza.penpals.contacts.adapter.FilterPenpalsAdapter;
import com.elteza.penpals.contacts.entity.FilterEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class FilterPenpalsActivity extends BaseActivity {

    @BindView(R.id.rv_filter_list)
    RecyclerView rv_filter_list;
    @BindView(R.id.sr_refresh)
    RefreshLayout sr_refresh;

    /**
     * The same list instance that initView hands to the adapter.
     */
    private List<FilterEntity> filterList;
    private FilterPenpalsAdapter mAdapter;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_filter_penpals;
    }

    @Override
    public void initView() {
        super.initView();
        //禁止下拉刷新和上拉加载更多
        sr_refresh.setEnableRefresh(false);
        sr_refresh.setEnableLoadMore(false);
        //设置纯滚动模式
        sr_refresh.setEnablePureScrollMode(true);

        filterList = FilterBean.getFilterPenpalEntity();
        // LinearLayoutManager with only a context lays the entries out vertically.
        rv_filter_list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FilterPenpalsAdapter(filterList);
        rv_filter_list.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        super.initData();

    }

    @OnClick({R.id.iv_back, R.id.tv_clear})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            back();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
