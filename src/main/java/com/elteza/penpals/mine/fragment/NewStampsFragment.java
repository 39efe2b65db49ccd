/*
 * Builds a tabbed pager of stamp pages from the user's stamps: an "all" tab, one tab per distinct
 * series name in the response, and a final "like" tab. loadData() triggers userStamp(). A
 * successful, non-empty response goes to setViewDate(), which fills mTextList and mFragmentList in
 * step so that title i belongs to page i. Each page is a StampClassificationFragment told its
 * series through the "seriesId" argument: empty for all, the series id, or "-1" for the like tab.
 */
package com.elteza.penpals.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mine.MyStampListBean;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.ContextUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewStampsFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Pages and titles are parallel lists indexed by tab position; setViewDate clears both before
     * refilling them.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTextList=new ArrayList<>();
    private FragmentAdapter mAdapter;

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
        userStamp();
    }

    private void userStamp() {
        // Both extra arguments are sent as empty strings. A null or empty list in a successful
        // response builds no tabs, so the pager is left without an adapter.
        ServeManager.userStamp(getContext(), MyApplication.getToken(),"","").enqueue(new Callback<BaseBean<List<MyStampListBean.UserStampListBean>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseBean<List<MyStampListBean.UserStampListBean>>> call, @NonNull Response<BaseBean<List<MyStampListBean.UserStampListBean>>> response) {
                if (!isFragmentSafe()) return;
                if (null != response.body() && response.body().getCode() == 0) {
                    List<MyStampListBean.UserStampListBean> userStampListBeanList = response.body().getData();
                    if(userStampListBeanList != null && CollectionUtils.isNotEmpty(userStampListBeanList)) {
                        setViewDate(userStampListBeanList);
                    }
                } else if(null != response.body() && response.body().getCode() == 1001) {
                    logion();
                } else if (null != response.body()){
                    ToastUtil.showToast(getContext(),(response.body() != null ? response.body().getMessage() : getString(R.string.api_fail)));
                }

            }

            @Override
            public void onFailure(@NonNull Call<BaseBean<List<MyStampListBean.UserStampListBean>>> call, @NonNull Throwable t) {
                if (!isFragmentSafe()) return;
                ToastUtil.showToast(getContext(), t.getMessage());
            }
        });
    }


    private void setViewDate(List<MyStampListBean.UserStampListBean> userStampListBeanList) {
        // The response can arrive after the view or context is gone, so building stops before any
        // view is touched.
        if (!isFragmentSafe() || ContextUtil.isDestroyed(getContext())) {
            return;
        }
        mTextList.clear();
        mFragmentList.clear();
        mTextList.add(getString(R.string.cm_all));
        StampClassificationFragment stampClassificationFragment = new StampClassificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("seriesId","");
        stampClassificationFragment.setArguments(bundle);
        mFragmentList.add(stampClassificationFragment);
        // Keeps the first stamp of each series name, in the order names first appear. Example:
        // names A, B, A give [A, B] and the tabs all, A, B, like, which makes four pages. Each
        // series tab takes its seriesId from the first stamp with that name.
        List<MyStampListBean.UserStampListBean> mStampSeriesListBean = new ArrayList<>();
        for (int i=0;i<userStampListBeanList.size();i++){
            if (i==0){
                mStampSeriesListBean.add(userStampListBeanList.get(0));
            }else{
                boolean isAdd=true;
                for (int j=0;j<mStampSeriesListBean.size();j++){
                    if(mStampSeriesListBean.get(j).getSeriesName().equals(userStampListBeanList.get(i).getSeriesName())){
                        isAdd=false;
                    }
                }
                if(isAdd){
                    mStampSeriesListBean.add(userStampListBeanList.get(i));
                }
            }
        }
        if(mStampSeriesListBean.size() > 0){
            for (MyStampListBean.UserStampListBean userStampListBean: mStampSeriesListBean){
                mTextList.add(userStampListBean.getSeriesName());
                StampClassificationFragment mStampClassificationFragment = new StampClassificationFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("seriesId",userStampListBean.getSeriesId());
                mStampClassificationFragment.setArguments(bundle1);
                mFragmentList.add(mStampClassificationFragment);
            }
        }
        String like = getString(R.string.like);
        mTextList.add(like);
        StampClassificationFragment stampClassificationFragment1 = new StampClassificationFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("seriesId","-1");
        stampClassificationFragment1.setArguments(bundle2);
        mFragmentList.add(stampClassificationFragment1);

        mAdapter = new FragmentAdapter(getChildFragmentManager(),mFragmentList);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps every page alive while the user swipes between
        // tabs.
        viewpager.setOffscreenPageLimit(mFragmentList.size());
        tab_layout.setupWithViewPager(viewpager);
        // setupWithViewPager has already selected tab 0 before the listener below is added, so the
        // first tab gets its selected styling by hand here.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.item_tablayout_stamp_list);
            if (i == 0) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setSelected(true);
                tv.getPaint().setFakeBoldText(true);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tab_text);
            tvTitle.setText(mTextList.get(i));
            // Only a tab whose title equals the like string shows the iv_left image.
            if (like.equals(mTextList.get(i))) {
                tab.getCustomView().findViewById(R.id.iv_left).setVisibility(View.VISIBLE);
            }
        }
        // Moves the selected styling from the old tab to the new one: bold selected text, the
        // visible indicator, and the selected state of iv_left.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setSelected(true);
                tv.getPaint().setFakeBoldText(true);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                tab.getCustomView().findViewById(R.id.iv_left).setSelected(true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setSelected(false);
                tv.getPaint().setFakeBoldText(false);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);
                tab.getCustomView().findViewById(R.id.iv_left).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
