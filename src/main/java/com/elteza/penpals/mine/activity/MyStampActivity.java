/*
 * Shows the user's stamps in a ViewPager with a tab strip. initView picks one page or two
 * depending on AppUtil.isGooglePlay(), builds a FragmentAdapter over mFragmentList and links the
 * tabs to the pager. It then swaps in custom tab views labelled from mTextList and keeps each
 * tab's text selected state in step by hand. A click on cl_post_office opens a route through
 * LinkUtil.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.mine.fragment.NewStampsFragment;
import com.elteza.penpals.mine.fragment.StampBookFragment;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.view.TitleBar;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的集邮页面
 */
public class MyStampActivity extends BaseActivity {

	@BindView(R.id.titleBar)
	TitleBar titleBar;
	@BindView(R.id.tab_layout)
	TabLayout tab_layout;
	@BindView(R.id.viewpager)
	ViewPager viewpager;
	private FragmentAdapter mAdapter;
	/**
	 * Page fragments and tab titles are parallel lists: index i of mTextList labels the page at
	 * index i of mFragmentList, so both must be appended in the same order.
	 */
	private List<BaseFragment> mFragmentList = new ArrayList<>();
	private List<String> mTextList = new ArrayList<>();

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_my_stamp;
	}

	@Override
	public void initView() {
		super.initView();
		EventUtil.onEvent("mine_stamp");
		StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
		// With one page only, the tab strip and the title bar's right text are hidden. Otherwise a
		// new-stamps page and a stamp-book page are both offered.
		if (AppUtil.isGooglePlay()) {
			mTextList.add(getString(R.string.new_stamp));
			mFragmentList.add(new NewStampsFragment());
			tab_layout.setVisibility(View.GONE);
			titleBar.getRightTextView().setVisibility(View.GONE);
		} else {
			mTextList.add(getString(R.string.new_stamp));
			mTextList.add(getString(R.string.collect_stamp));
			mFragmentList.add(new NewStampsFragment());
			mFragmentList.add(new StampBookFragment());
		}

		mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
		viewpager.setAdapter(mAdapter);
		// The limit equals the page count, so with two pages neither fragment is torn down when
		// the user swipes away from it.
		viewpager.setOffscreenPageLimit(mFragmentList.size());
		tab_layout.setupWithViewPager(viewpager);
		// setupWithViewPager creates one tab per adapter page, so getTabAt(i) lines up with
		// mTextList.get(i). The custom layout then replaces the default tab text.
		for (int i = 0; i < mAdapter.getCount(); i++) {
			TabLayout.Tab tab = tab_layout.getTabAt(i);
			if (tab != null) {
				tab.setCustomView(R.layout.item_tablayout_stamp);
				// The listener is added after this loop, so the initially selected first tab never
				// receives onTabSelected; its text is marked selected here instead.
				if (i == 0) {
					tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
				}
				TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
				tv.setText(mTextList.get(i));
			}
		}
		//tab点击切换
		tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if (tab.getCustomView() != null) {
					View textView = tab.getCustomView().findViewById(R.id.tab_text);
					textView.setSelected(true);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				if (tab.getCustomView() != null) {
					View textView = tab.getCustomView().findViewById(R.id.tab_text);
					textView.setSelected(false);
				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	@Override
	protected boolean isRegisterEventBus() {
		return false;
	}

	public void purchaseHistory(View view) {
		startActivity(new Intent(mContext, StampRecordsActivity.class));
	}

	//快捷跳转
	@OnClick({R.id.cl_post_office})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.cl_post_office://邮局
				LinkUtil.toLink(this, "/flutter/stamp/shop");
				break;
		}
	}
}
