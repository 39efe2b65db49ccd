/*
 * Shows the current user's postcard profile as four tabs (intro, sent, received, piece floor) over
 * a ViewPager. initView reads the "status" extra as the starting tab, builds the fragments and
 * attaches them. Each tab gets a custom view whose text is bold and indicator visible only while
 * it is selected. The last three fragments share one Bundle carrying the current user's id.
 */
package com.elteza.penpals.postcrossing.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.postcrossing.fragment.MyPostFragment;
import com.elteza.penpals.postcrossing.fragment.PieceFloorFragment;
import com.elteza.penpals.postcrossing.fragment.ReceivePostFragment;
import com.elteza.penpals.postcrossing.fragment.SendPostFragment;
import com.elteza.penpals.view.TitleBar;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的个人简介页面
 */
public class MyPCProfileActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    private FragmentAdapter mAdapter;
    /**
     * Kept parallel to mTextList: index i in mTextList is the title of fragment i, so both must
     * keep the same order and size.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTextList = new ArrayList<>();
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Index of the tab opened first, from the "status" extra (default 0). It must be 0 to 3,
     * because getTabAt(status) is dereferenced in init.
     */
    private int status;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_pc_profile;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        // Read before initFragment, because init uses it to style and select the first tab.
        status = getIntent().getIntExtra("status", 0);

        initFragment();

        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
    }

    private void initFragment() {
        mTextList.add("简介");
        mTextList.add("寄出的");
        mTextList.add("收到的");
        mTextList.add("片楼");

        // The intro fragment gets no arguments.
        mFragmentList.add(new MyPostFragment());

        // One Bundle is shared by the sent, received and piece-floor fragments, so all three get
        // the same user id.
        Bundle bundle1 = new Bundle();
        bundle1.putString("userId", MyApplication.getCurrentUser().getId());
        SendPostFragment sendPostFragment = new SendPostFragment();
        sendPostFragment.setArguments(bundle1);
        mFragmentList.add(sendPostFragment);

        ReceivePostFragment receivePostFragment = new ReceivePostFragment();
        receivePostFragment.setArguments(bundle1);
        mFragmentList.add(receivePostFragment);

        PieceFloorFragment pieceFloorFragment = new PieceFloorFragment();
        pieceFloorFragment.setArguments(bundle1);
        mFragmentList.add(pieceFloorFragment);

        // The adapter is built only after all four fragments are added.
        init();
    }

    private void init() {
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(mAdapter);
        // The offscreen limit equals the fragment count, so all four pages stay alive across tab
        // switches.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        // setupWithViewPager creates the tabs from the adapter. Custom views can only be applied
        // after this.
        tabs.setupWithViewPager(viewPager);

        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabs.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.item_tab_order);
                TextView tabText = tabAt.getCustomView().findViewById(R.id.tab_text);
                // The starting tab is styled by hand because the selection listener is added only
                // after select() below, so it never fires for this tab.
                if (i == status) {
                    tabText.setSelected(true);
                    // 设置粗体
                    TextPaint tp = tabText.getPaint();
                    tp.setFakeBoldText(true);
                    View indicator = tabAt.getCustomView().findViewById(R.id.indicator);
                    indicator.setVisibility(View.VISIBLE);
                }

                // The title is set here because the custom view replaces the tab's default text.
                tabText.setText(mTextList.get(i));
            }
        }
        // Selects the starting tab before the listener is attached.
        tabs.getTabAt(status).select();

        // Applies selected, bold and indicator styling as the user moves between tabs.
        // onTabUnselected reverses it on the tab being left.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                    tabText.setSelected(true);
                    // 设置粗体
                    TextPaint tp = tabText.getPaint();
                    tp.setFakeBoldText(true);
                    View indicator = tab.getCustomView().findViewById(R.id.indicator);
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                    tabText.setSelected(false);
                    // 取消粗体
                    TextPaint tp = tabText.getPaint();
                    tp.setFakeBoldText(false);
                    View indicator = tab.getCustomView().findViewById(R.id.indicator);
                    indicator.setVisibility(View.GONE);
                }
            }

            // Re-selecting the current tab changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
