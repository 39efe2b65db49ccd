/*
 * Shows a fixed list of entries from MineBean.getMineMoreList and opens the screen or link that a
 * tapped entry points to. The list is built once in initView. The same list object goes to the
 * adapter and to the click handler, so a click position indexes the rows shown. The refresh layout
 * is left only for its overscroll bounce.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.MineBean;
import com.elteza.penpals.mine.adapter.MineMoreAdapter;
import com.elteza.penpals.utils.LinkUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The entry list is static, so this screen never asks the network for data and never does a real
 * refresh.
 */
public class MineMoreActivity extends BaseActivity {
    @BindView(R.id.sr_refresh)
    RefreshLayout sr_refresh;
    @BindView(R.id.rv_content_list)
    RecyclerView rv_content_list;
    private MineMoreAdapter mAdapter;
    private List<MineBean> mMineList;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_more;
    }

    @Override
    public void initView() {
        super.initView();
        // Kept as a field because the click listener reads entries by adapter position from this
        // exact list.
        mMineList = MineBean.getMineMoreList(mContext);
        rv_content_list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MineMoreAdapter(R.layout.item_mine_new_list);
        rv_content_list.setAdapter(mAdapter);
        mAdapter.setNewData(mMineList);
        setupBounce();
        // Tap handling is registered after the data is set. Every click resolves against
        // mMineList, not against a copy held elsewhere.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                MineBean mineBean = mMineList.get(position);
                // A null entry at the tapped position is ignored rather than opened.
                if (mineBean != null) {
                    // An entry with a target activity class always wins over its link. An entry
                    // with neither a class nor a non-empty link does nothing on tap.
                    if (mineBean.getClszz() != null) {
                        startActivity(new Intent(mContext, mineBean.getClszz()));
                    } else if (StringUtils.isNotEmpty(mineBean.getLink())) {
                        LinkUtil.toLink(mContext, mineBean.getLink());
                    }
                }
            }
        });
    }

    // Only the overscroll bounce is kept; refresh and load-more are off
    private void setupBounce() {
        sr_refresh.setEnableRefresh(false);
        sr_refresh.setEnableLoadMore(false);
        sr_refresh.setEnablePureScrollMode(true);
    }

    @Override
    public void back(View view) {
        // Handler for the back view. It only closes this screen.
        finish();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
