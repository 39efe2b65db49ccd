/*
 * Shows the topics passed in the "interestList" extra and lets each one be deleted through its
 * iv_delect child view, keeping the title's "n/30" counter up to date. The ids of deleted topics
 * are gathered in list. back() returns RESULT_OK with the remaining topics and those ids, which
 * TopicsActivity uses to update its picks and unmark the deleted ones.
 */
package com.elteza.penpals.account.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.auth.adapter.SelectedAdapter;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.view.MyLayoutManager;
import com.elteza.penpals.view.TitleBar;

import crossoverone.statuslib.StatusUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicsSelectedActivity extends BaseActivity {

    private SelectedAdapter selectedAdapter;

    private List<InterestBean> interestList;

    /**
     * Ids removed on this screen, in removal order; it stays empty if nothing is deleted.
     */
    private List<String> list = new ArrayList<>();

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_selected)
    RecyclerView rv_selected;


    @Override
    public void initView() {
        super.initView();
        //设置状态栏颜色
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));

        interestList = (List<InterestBean>) getIntent().getSerializableExtra("interestList");

        rv_selected.setLayoutManager(new MyLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        selectedAdapter = new SelectedAdapter(R.layout.item_selected);
        rv_selected.setAdapter(selectedAdapter);

        selectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InterestBean interestBean = (InterestBean) adapter.getData().get(position);
                if (view.getId() == R.id.iv_delect) {
                    // Drops the entry, records its id for the caller and redraws the count.
                    interestList.remove(interestBean);
                    selectedAdapter.notifyDataSetChanged();
                    list.add(interestBean.getId());
                    titleBar.setTitle(getString(R.string.has_select)+"(" + interestList.size() + "/30)");
                }
            }
        });

        // If the extra is missing, the adapter gets no data and the title keeps its layout text.
        if (interestList != null) {
            titleBar.setTitle(getString(R.string.has_select)+"(" + interestList.size() + "/30)");
            selectedAdapter.setNewData(interestList);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void back() {
        // Every back press returns RESULT_OK, so the caller always replaces its list; interestList
        // is null here if no extra was passed.
        Intent intent = new Intent();
        intent.putExtra("interestList", (Serializable) interestList);
        intent.putExtra("list",(Serializable)list);
        setResult(RESULT_OK,intent);
        super.back();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_topics;
    }

}
