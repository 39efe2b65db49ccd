/*
 * Builds a five-tab screen where each page is an RRListFragment filtered by an integer "state"
 * argument, and links a TabLayout to a ViewPager2 through TabLayoutMediator. mFragmentList and
 * mTextList are filled in the same order, so index i in both describes the same tab. Each tab uses
 * a custom view whose text "selected" flag and indicator visibility are switched by a selection
 * listener. initData then runs a one-item showcase guide pointing at the title bar's right area.
 * Click handlers open the apply-list link route, the user's own RR list, or the rules page in a
 * web view.
 */
package com.elteza.penpals.find.activity.rr;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.Lists;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.discovery.adapter.FragmentNewAdapter;
import com.elteza.penpals.find.fragment.RRListFragment;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip;

public class RRHomeActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rl_buttom)
    LinearLayout rl_buttom;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;

    private FragmentNewAdapter mAdapter;
    /**
     * Parallel to mTextList by index: the mediator reads mTextList.get(position) for the page at
     * that position, so both lists must keep the same size and order.
     */
    private List<BaseFragment> mFragmentList = Lists.newArrayList();
    private List<String> mTextList = new ArrayList<>();




    /**
     * The showcase library keys its progress on this id, so changing the string makes the guide
     * count as new for users who already saw it.
     */
    private static final String SHOWCASE_ID = "rr_home_guide_01";

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rr_home;
    }


    @Override
    public void initView() {
        super.initView();

        new ArrayList<>();

        // Titles are added in the same order as the fragments below: all, signing up, in progress,
        // completed, ended.
        mTextList.add(getString(R.string.cm_all));
        mTextList.add(getString(R.string.rr_sign_up));
        mTextList.add(getString(R.string.rr_conduct));
        mTextList.add(getString(R.string.rr_complete));
        mTextList.add(getString(R.string.rr_finish));

        //全部
        Bundle bundle = new Bundle();
        // -1 is the "all" filter, and 0 to 3 match the four tabs that follow; the fragment gets
        // its filter only through this "state" key.
        bundle.putInt( "state", -1 );

        RRListFragment rrFragment = new RRListFragment() ;
        rrFragment.setArguments( bundle );
        mFragmentList.add(rrFragment);

        //报名中
        bundle = new Bundle();
        bundle.putInt( "state", 0 );

        rrFragment = new RRListFragment() ;
        rrFragment.setArguments( bundle );
        mFragmentList.add(rrFragment);

        //进行中
        bundle = new Bundle();
        bundle.putInt( "state", 1 );

        rrFragment = new RRListFragment() ;
        rrFragment.setArguments( bundle );
        mFragmentList.add(rrFragment);

        //已完成
        bundle = new Bundle();
        bundle.putInt( "state", 2 );

        rrFragment = new RRListFragment() ;
        rrFragment.setArguments( bundle );
        mFragmentList.add(rrFragment);

        //已结束
        bundle = new Bundle();
        bundle.putInt( "state", 3 );

        rrFragment = new RRListFragment() ;
        rrFragment.setArguments( bundle );
        mFragmentList.add(rrFragment);

        mAdapter = new FragmentNewAdapter(this, mFragmentList);
        viewpager.setAdapter(mAdapter);

        // The limit equals the page count (5), so every page stays loaded and switching tabs does
        // not rebuild a fragment or refetch its list.
        viewpager.setOffscreenPageLimit(mFragmentList.size());


        // attach() calls onConfigureTab once per page, and this runs before the selection listener
        // below is added.
        new TabLayoutMediator(tab_layout, viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setCustomView(R.layout.item_tablayout_scan);
                if (tab.getCustomView() != null) {

                    // Tab 0 is styled as selected here because it is already selected when the
                    // listener is registered, so onTabSelected never fires for it.
                    if(position == 0) {
                        tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                        tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                    }

                    TextView text = tab.getCustomView().findViewById(R.id.tab_text);
                    text.setText(mTextList.get(position));

                }

            }
        }).attach();


        // Selected and unselected tabs are styled by toggling the text view's selected flag and
        // showing the indicator as VISIBLE or GONE; reselecting changes nothing.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() != null ) {
                    tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                    TextView view = tab.getCustomView().findViewById(R.id.tab_text);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);

                    TextView view = tab.getCustomView().findViewById(R.id.tab_text);

                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Runs after initView, so titleBar is bound and its right layout exists as the guide's
        // target.
        presentShowcaseSequence();
    }



    /**
     * 顺序引导
     */
    private void presentShowcaseSequence() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setMaskColor(getResources().getColor(R.color.color_mask));

        // Each guide item appears 200 ms after the sequence reaches it.
        config.setDelay(200);
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, SHOWCASE_ID);
        sequence.setOnItemShownListener(new MaterialShowcaseSequence.OnSequenceItemShownListener() {
            @Override
            public void onShow(MaterialShowcaseView itemView, int position) {

            }
        });

        // The tooltip text is HTML markup, so <b> gives a bold heading and the <br> tags add line
        // breaks.
        String tip = "<b>RR玩法说明</b> <br><br>参与RR前请先阅读并理解";

        sequence.setConfig(config);
        ShowcaseTooltip toolTip = ShowcaseTooltip.build(mContext)
                .corner(30)//设置toolTip的圆角大小
                .textColor(Color.parseColor("#333333"))
                .text(tip);

        // The single item highlights titleBar.getRightLayout() in a rectangle with 10 px padding,
        // places the tooltip 10 px away, and dismisses on any touch.
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(titleBar.getRightLayout())//设置要突出显示的View
                .setToolTip(toolTip)
                .withRectangleShape()
                .setTooltipMargin(10)//设置toolTip与targetView的间距
                .setShapePadding(10)
                .setDismissOnTouch(true)//点击任意位置消失
                .build()
        );
        // Because the sequence is built with SHOWCASE_ID, the library can skip items already shown
        // under that id.
        sequence.start();
    }


    @OnClick({R.id.iv_apply, R.id.iv_my_rr})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_apply:
                // The route string is resolved by LinkUtil, not by an activity class here.
                LinkUtil.toLink(mContext,"/flutter/rr/apply/list");
                break;
            case R.id.iv_my_rr:
                startActivity(new Intent(mContext,MyRRListActivity.class));
                break;
        }
    }

    public void aboutRR(View view){
        startActivity(new Intent(mContext, WebViewActivity.class)
                .putExtra("url","https://api.app.example/h5/rr/guide")
                .putExtra("title","RR规则"));
    }

}
