/*
 * Builds a tabbed ViewPager of stamp collections once the album request returns data. loadData
 * calls stampAlbum, and a non-empty result calls setViewDate. That method rebuilds the tab titles
 * and pages, attaches the adapter, then gives each tab a custom view whose text, boldness and
 * indicator follow selection. The fetched list only decides whether the pager is built: the single
 * page is a StampCollectionClassFragment that requests the album itself.
 */
package com.elteza.penpals.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.stamp.StampListBean;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 切换邮票集
 */
public class StampBookFragment extends BaseFragment {


    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;



    /**
     * Pages and tab titles are kept in step by index, so title i labels page i.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mAdapter;
    private List<String> mTextList = new ArrayList<>();


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_new_stamps;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void loadData() {
        stampAlbum();
    }

    private void stampAlbum() {
        ServeManager.stampAlbum(getContext(), MyApplication.getToken(), "").enqueue(new Callback<BaseBean<List<StampListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<StampListBean>>> call, Response<BaseBean<List<StampListBean>>> response) {
                if (isFragmentSafe()) {
                    // Code 0 means success. An empty or null list leaves the pager unbuilt.
                    if (response.body() != null && response.body().getCode() == 0) {
                        List<StampListBean> stamp = response.body().getData();
                        if (CollectionUtils.isNotEmpty(stamp)) {
                            setViewDate(stamp);
                        }
                    } else if (response.body() != null && response.body().getCode() == 1001) {
                        // Code 1001 hands control to logion(); other failing bodies show the
                        // server message.
                        logion();
                    } else if (response.body() != null) {
                        ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<StampListBean>>> call, Throwable t) {
                if (isFragmentSafe()) {
                    // A network failure shows a fixed message and builds nothing, so the tabs stay
                    // empty until loadData runs again.
                    ToastUtil.showToast(getContext(), "加载失败，请检查网络!");
                }
            }
        });
    }

    private void setViewDate(List<StampListBean> stampListBeanList) {
        // The guard repeats the one in the callback, since this method touches the child fragment
        // manager and views.
        if (!isFragmentSafe()) {
            return;
        }
        // Both lists are cleared so that a repeated call rebuilds one page instead of appending
        // more.
        mTextList.clear();
        mFragmentList.clear();
        mTextList.add("全部邮票");

        StampCollectionClassFragment fragment = new StampCollectionClassFragment();
        Bundle bundle = new Bundle();
        // An empty seriesId makes StampCollectionClassFragment show every stamp in the album
        // rather than one series.
        bundle.putString("seriesId", "");
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);

        mAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewpager.setAdapter(mAdapter);
        // The limit equals the page count, so every page stays alive while off screen.
        viewpager.setOffscreenPageLimit(mFragmentList.size());

        // setupWithViewPager creates the tabs from the adapter, so custom views can only be set
        // after this call.
        tab_layout.setupWithViewPager(viewpager);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.item_tablayout_stamp_list);
                // The selection listener is added after this loop, so the first tab's selected
                // look is set here by hand.
                if (i == 0) {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                    tabText.setSelected(true);
                    tabText.getPaint().setFakeBoldText(true);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                }
                TextView tabText1 = tab.getCustomView().findViewById(R.id.tab_text);
                // The title comes from mTextList at the same index as the page.
                tabText1.setText(mTextList.get(i));
                if ("喜欢".equals(mTextList.get(i))) {
                    tab.getCustomView().findViewById(R.id.iv_left).setVisibility(View.VISIBLE);
                }
            }
        }
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab gets selected text, fake bold and a visible indicator;
                // onTabUnselected reverses all three.
                if (tab != null && tab.getCustomView() != null) {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                    tabText.setSelected(true);
                    tabText.getPaint().setFakeBoldText(true);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                    tabText.setSelected(false);
                    tabText.getPaint().setFakeBoldText(false);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

}
