/*
 * Shows a user's postcard gallery as four tabs, each a child fragment with a count label, plus a
 * filter popup that narrows the current tab by province. initData reads the userId argument and
 * calls amountInfo. Only when that request returns a non-null amount bean does initFragment build
 * the tab titles and fragments, and init then wires them to the ViewPager and TabLayout. The field
 * position follows the selected tab and is read by the filter click, by the popup's first row and
 * by setFragmentCode. Tapping the filter bar fetches per-province counts for the current tab,
 * shows them in a popup and passes the chosen province code to that tab's fragment.
 */
package com.elteza.penpals.postcrossing.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.pc.PCAmountInfoBean;
import com.elteza.penpals.bean.pc.PostBean;
import com.elteza.penpals.bean.pc.PostcardCountInfoBean;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.adapter.PopupScreenAdapter;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.NumberUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PieceFloorFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rl_screen)
    RelativeLayout rl_screen;
    @BindView(R.id.tv_screen)
    TextView tv_screen;
    @BindView(R.id.tv_bg)
    TextView tv_bg;

    private FragmentAdapter mAdapter;
    /**
     * mFragmentList and mTextList are index-aligned: entry i of each backs tab i, so both must be
     * filled in the same order.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<PostBean> mTextList = new ArrayList<>();
    /**
     * Index of the selected tab. It starts at 0, matching the tab that init marks as selected, and
     * only onTabSelected changes it.
     */
    private int position;
    /**
     * Counts from the last successful amountInfo response. It is null until then, and initFragment
     * reads it without a check, so initFragment may only run after that response.
     */
    private PCAmountInfoBean amountInfoBean;
    private String userId;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_piece_floor;
    }

    @Override
    public void initView(View mContentView) {
        super.initView(mContentView);
    }

    @Override
    public void initData() {
        super.initData();
        EventUtil.onEvent("pc_profile_gallery");
        // The arguments must carry userId; it is sent with every request here and copied into each
        // child fragment's arguments.
        userId = getArguments().getString("userId");
        amountInfo();
    }

    @Override
    protected void loadData() {

    }

    private void initFragment() {
        if (!isFragmentSafe()) return;
        // Both lists are cleared first so that a repeated call rebuilds four tabs instead of
        // appending to the old ones.
        mTextList.clear();
        mFragmentList.clear();
        // Counts are stored as strings for the tab labels; showPopupWindow later parses the
        // current tab's string back into a number.
        mTextList.add(new PostBean("收到的", amountInfoBean.getReceiveAmount() + ""));
        mTextList.add(new PostBean("寄送的", amountInfoBean.getSendAmount() + ""));
        mTextList.add(new PostBean("喜欢的", amountInfoBean.getLoveAmount() + ""));
        mTextList.add(new PostBean("被喜欢的", amountInfoBean.getBeLoveAmount() + ""));
        // Two bundles are shared: bundle carries mode 1 and bundle1 carries mode 0. The resulting
        // order is SendPicFragment mode 1, SendPicFragment mode 0, LikeFragment mode 0,
        // LikeFragment mode 1, and setFragmentCode depends on the first two being SendPicFragment.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("mode", "1");
        SendPicFragment sendPicFragment = new SendPicFragment();
        sendPicFragment.setArguments(bundle);

        mFragmentList.add(sendPicFragment);

        Bundle bundle1 = new Bundle();
        bundle1.putString("userId", userId);
        bundle1.putString("mode", "0");
        SendPicFragment fragment = new SendPicFragment();
        fragment.setArguments(bundle1);

        mFragmentList.add(fragment);

        LikeFragment likeFragment = new LikeFragment();
        likeFragment.setArguments(bundle1);
        mFragmentList.add(likeFragment);

        LikeFragment likeFragment1 = new LikeFragment();
        likeFragment1.setArguments(bundle);
        mFragmentList.add(likeFragment1);
        init();
    }

    private void init() {
        // A new adapter is built on every call and replaces any earlier one on the ViewPager.
        mAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewPager.setAdapter(mAdapter);
        //设置缓存页面数量，避免来回滑动重复获取数据
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        // setupWithViewPager creates the tabs from the adapter's pages, which is what the getTabAt
        // loop below indexes into.
        tabs.setupWithViewPager(viewPager);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_piece_floor);
            TextView tv_name = tab.getCustomView().findViewById(R.id.tv_name);
            TextView tv_amount = tab.getCustomView().findViewById(R.id.tv_amount);
            // The selection listener is added only after this loop, so the first tab's initial
            // selection never reaches onTabSelected. Its views are therefore marked selected by
            // hand here.
            if (i == 0) {
                tv_name.setSelected(true);
                tv_amount.setSelected(true);
                tab.getCustomView().findViewById(R.id.rl_title).setSelected(true);
            }
            tv_name.setText(mTextList.get(i).getName());
            tv_amount.setText(mTextList.get(i).getAmount());
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored so that the filter click, the popup's first row and setFragmentCode act
                // on the visible tab.
                position = tab.getPosition();
                tab.getCustomView().findViewById(R.id.tv_name).setSelected(true);
                tab.getCustomView().findViewById(R.id.tv_amount).setSelected(true);
                tab.getCustomView().findViewById(R.id.rl_title).setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_name).setSelected(false);
                tab.getCustomView().findViewById(R.id.tv_amount).setSelected(false);
                tab.getCustomView().findViewById(R.id.rl_title).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.rl_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_screen:
                // Maps the tab index to the mode sent to the count request. Tab 0 sends 1 and tab
                // 1 sends 0, the same modes those two SendPicFragments received, while tabs 2 and
                // 3 send their own index; for example, tab 3 sends 3.
                int mode = position;
                if (position == 0) {
                    mode = 1;
                } else if (position == 1) {
                    mode = 0;
                }
                // The filter highlight stays on until the popup is dismissed, or until the request
                // ends without showing one.
                tv_bg.setSelected(true);
                tv_screen.setSelected(true);
                postcardCountInfo(mode);
                break;
        }
    }


    private void postcardCountInfo(int mode) {
        // Both callbacks close the loading indicator before the isFragmentSafe check, so the
        // indicator closes even when the rest of the callback is skipped.
        LoadingUtil.show(getContext());
        ServeManager.postcardCountInfo(getActivity(),
                MyApplication.getToken(),userId, mode).enqueue(new Callback<BaseBean<List<PostcardCountInfoBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<PostcardCountInfoBean>>> call, Response<BaseBean<List<PostcardCountInfoBean>>> response) {
                LoadingUtil.closeLoading();
                if (!isFragmentSafe()) return;
                // Code 0 with a non-empty list returns early, keeping the highlight for the popup.
                // A code-0 response with an empty or null list shows no message. Code 1001 calls
                // logion, and any other code, or a missing body, shows the server message or
                // api_fail.
                if (response.body() != null && response.body().getCode() == 0) {
                    List<PostcardCountInfoBean> list = response.body().getData();
                    if (CollectionUtils.isNotEmpty(list)) {
                        showPopupWindow(rl_screen, list);
                        return;
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
                tv_bg.setSelected(false);
                tv_screen.setSelected(false);
            }

            @Override
            public void onFailure(Call<BaseBean<List<PostcardCountInfoBean>>> call, Throwable t) {
                LoadingUtil.closeLoading();
                if (!isFragmentSafe()) return;
                tv_bg.setSelected(false);
                tv_screen.setSelected(false);
                ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
            }
        });
    }

    /**
     * Runs from initData and is the only caller of initFragment, so the tabs appear only after a
     * code-0 response with non-null data. Other codes do nothing except 1001, which calls logion,
     * and a network failure only shows a toast.
     */
    private void amountInfo() {
        ServeManager.pcAmountInfo(getActivity(),
                MyApplication.getToken(),userId).enqueue(new Callback<BaseBean<PCAmountInfoBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PCAmountInfoBean>> call, Response<BaseBean<PCAmountInfoBean>> response) {
                if (!isFragmentSafe()) return;
                if (response.body() != null && response.body().getCode() == 0) {
                    amountInfoBean = response.body().getData();
                    if (amountInfoBean!=null)
                        initFragment();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PCAmountInfoBean>> call, Throwable t) {
                if (!isFragmentSafe()) return;
                ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
            }
        });
    }

    private void showPopupWindow(View view, List<PostcardCountInfoBean> postcardCountInfoBeanList) {
        // The view is inflated with a null parent, so the popup's size comes from the width and
        // height set below.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_popup_screen, null);
        // Builds an extra first row for all provinces, with an empty province code and the current
        // tab's count parsed from its label. For example, a tab showing 12 gives a row with amount
        // 12. The row is inserted at index 0 of the response list itself.
        PostcardCountInfoBean postcardCountInfoBean = new PostcardCountInfoBean();
        postcardCountInfoBean.setProvinceName(getString(R.string.cm_all));
        postcardCountInfoBean.setAmount(NumberUtil.praseInteger(mTextList.get(position).getAmount()));
        postcardCountInfoBean.setProvinceCode("");
        postcardCountInfoBean.setProvinceSortName("");
        postcardCountInfoBeanList.add(0, postcardCountInfoBean);
        final PopupWindow mPopupWindow = new PopupWindow(contentView);
        RecyclerView rv_address = contentView.findViewById(R.id.rv_address);
        rv_address.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        PopupScreenAdapter popupScreenAdapter = new PopupScreenAdapter(R.layout.item_popup_screen);
        rv_address.setAdapter(popupScreenAdapter);
        popupScreenAdapter.setNewData(postcardCountInfoBeanList);
        // Inside this listener the parameter position is the row index and hides the field.
        // setFragmentCode still reads the field, which is the selected tab.
        popupScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PostcardCountInfoBean postcardCountInfoBean = (PostcardCountInfoBean) adapter.getData().get(position);
                // Dismissing first runs the dismiss listener, which clears the filter highlight
                // before the code is passed on.
                mPopupWindow.dismiss();
                setFragmentCode(postcardCountInfoBean.getProvinceCode());
            }
        });
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(view, -135, 20, Gravity.BOTTOM);
        mPopupWindow.update();
        // Once the popup is shown, this listener is the only place where the highlight set in
        // onClick is cleared.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_bg.setSelected(false);
                tv_screen.setSelected(false);
            }
        });
    }

    /**
     * Relies on the order fixed in initFragment: tabs 0 and 1 hold SendPicFragment and tabs 2 and
     * 3 hold LikeFragment, and the casts throw ClassCastException if that order changes. An empty
     * code comes from the popup's first row.
     */
    private void setFragmentCode(String code){
        if( position <= 1){
            ((SendPicFragment)mFragmentList.get(position)).setCode(code);
        }else {
            ((LikeFragment)mFragmentList.get(position)).setCode(code);
        }
    }
}
