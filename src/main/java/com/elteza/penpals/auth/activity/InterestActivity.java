/*
 * Lets the user pick interests from five category pages and submits the chosen ids. All pages
 * share one selection, interestList, which is replaced when an EventBus event carries a new list
 * or when TopicsSelectedActivity returns one; each replacement goes through initSelect to refresh
 * the button and the counter. With the intent extra stay equal to 5 the screen starts from the
 * cached user's interests, labels its button for confirming, and on a successful submit returns
 * RESULT_OK and closes. Otherwise a successful submit opens SelectLanguageActivity. The submit
 * button is enabled only while at least five interests are chosen.
 */
package com.elteza.penpals.auth.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.SelectLanguageActivity;
import com.elteza.penpals.account.activity.TopicsSelectedActivity;
import com.elteza.penpals.auth.fragment.SynthesizeFragment;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择兴趣
 */
public class InterestActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_next)
    Button btn_next;
    /**
     * When a result with this request code comes back as RESULT_OK, this activity in turn returns
     * RESULT_OK and finishes.
     */
    private final int REQUEST_CODE_LOCATION = 10001;
    /**
     * Request code for TopicsSelectedActivity; its result carries the edited selection back under
     * the "interestList" and "list" extras.
     */
    private final int REQUEST_CODE_SELECT = 10011;
    private FragmentAdapter mAdapter;
    /**
     * The selection shared by every page. It starts empty and is reassigned by the event handler,
     * by the select result and, in the stay == 5 flow, by the cached user's list.
     */
    private List<InterestBean> interestList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Kept as fields so onActivityResult can hand a new selection to each of the five pages.
     */
    private SynthesizeFragment synthesizeFragment;
    private SynthesizeFragment synthesizeFragment1;
    private SynthesizeFragment synthesizeFragment3;
    private SynthesizeFragment synthesizeFragment4;
    private SynthesizeFragment synthesizeFragment5;
    /**
     * Tab labels; the label at index i names the fragment at index i in mFragmentList.
     */
    private List<String> mTextList = new ArrayList<>();
    /**
     * Holds the "stay" int extra, or -1 when it is absent; only the value 5 changes behaviour.
     */
    private int stay;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // Builds five SynthesizeFragment pages with "type" values "1" to "5", each with its own
        // Bundle, adding "stay" = "5" in the edit flow. That flag depends on initView having
        // already read stay from the intent.
        super.initData();
        mTextList.add("综合");
        mTextList.add("学习");
        mTextList.add("爱好");
        mTextList.add("生活");
        mTextList.add("更多");
        Bundle bundle = new Bundle();
        synthesizeFragment = new SynthesizeFragment();
        bundle.putString("type", "1");
        if (stay == 5) {
            bundle.putString("stay", "5");
        }
        synthesizeFragment.setArguments(bundle);
        mFragmentList.add(synthesizeFragment);
        Bundle bundle1 = new Bundle();
        synthesizeFragment1 = new SynthesizeFragment();
        bundle1.putString("type", "2");
        if (stay == 5) {
            bundle1.putString("stay", "5");
        }
        synthesizeFragment1.setArguments(bundle1);
        mFragmentList.add(synthesizeFragment1);
        Bundle bundle3 = new Bundle();
        synthesizeFragment3 = new SynthesizeFragment();
        bundle3.putString("type", "3");
        if (stay == 5) {
            bundle3.putString("stay", "5");
        }
        synthesizeFragment3.setArguments(bundle3);
        mFragmentList.add(synthesizeFragment3);
        Bundle bundle4 = new Bundle();
        synthesizeFragment4 = new SynthesizeFragment();
        bundle4.putString("type", "4");
        if (stay == 5) {
            bundle4.putString("stay", "5");
        }
        synthesizeFragment4.setArguments(bundle4);
        mFragmentList.add(synthesizeFragment4);
        Bundle bundle5 = new Bundle();
        synthesizeFragment5 = new SynthesizeFragment();
        bundle5.putString("type", "5");
        if (stay == 5) {
            bundle5.putString("stay", "5");
        }
        synthesizeFragment5.setArguments(bundle5);
        mFragmentList.add(synthesizeFragment5);
        // Both mFragmentList and mTextList must be filled by this point, because initFragment
        // labels the tabs by index.
        initFragment();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_interest;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        stay = getIntent().getIntExtra("stay", -1);
        if (stay == 5) {
            // initSelect, called just below, replaces this text with the real count of the loaded
            // list.
            btn_next.setText("确定(0/30)");
            //兴趣列表
            interestList = MyApplication.getCurrentUser().getInterestList();
            initSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetList(List<InterestBean> message) {
        // Runs on the main thread, so initSelect can update the views directly.
        interestList = message;
        initSelect();
    }


    private void initSelect() {
        // For example, three chosen interests leave the button disabled with "下一步(3/30)" and a
        // title showing "已选(3)"; five or more enable it.
        if (interestList.size() >= 5) {
            btn_next.setSelected(true);
            btn_next.setEnabled(true);
        } else {
            btn_next.setSelected(false);
            btn_next.setEnabled(false);
        }
        if (stay == 5) {
            btn_next.setText("确定(" + interestList.size() + "/30)");
        } else {
            btn_next.setText("下一步(" + interestList.size() + "/30)");
        }
        titleBar.setRightTvText("已选(" + interestList.size() + ")");
    }

    /**
     * Public with a View parameter, the shape of a layout onClick handler. The list is cast to
     * Serializable to travel as an extra, and the edited selection returns through
     * onActivityResult under REQUEST_CODE_SELECT.
     */
    public void selected(View view) {
        startActivityForResult(new Intent(mContext, TopicsSelectedActivity.class).putExtra("interestList", (Serializable) interestList), REQUEST_CODE_SELECT);

    }

    private void initFragment() {
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps all five pages alive, so none is destroyed while
        // the user swipes between tabs.
        viewpager.setOffscreenPageLimit(mFragmentList.size());
        tab_layout.setupWithViewPager(viewpager);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            // Every tab gets the item_tablayout custom view. The listener is added only after
            // setup, so it never sees the initial selection of tab 0, which is therefore styled
            // here by hand.
            tab.setCustomView(R.layout.item_tablayout);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                indicator.setVisibility(View.VISIBLE);
            }
            TextView tvContent = tab.getCustomView().findViewById(R.id.tab_text);
            tvContent.setText(mTextList.get(i));
        }
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                TextView tvContent = tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                TextView tvContent = tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab's layout does
                // not shift when selection moves.
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick({R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Joins the ids with commas: ids 3, 7 and 12 give "3,7,12", and an empty list
                // gives "".
                String interestId = "";
                for (int i = 0; i < interestList.size(); i++) {
                    if (i == 0) {
                        interestId = interestList.get(i).getId();
                    } else {
                        interestId = interestId + "," + interestList.get(i).getId();
                    }
                }
                interestAdd(interestId);
                break;

        }
    }

    private void interestAdd(String interestId) {
        LoadingUtil.show(mContext, "提交中...");
        ServeManager.interestAdd(this, MyApplication.getToken(), interestId)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        LoadingUtil.closeLoading();
                        // Code 0 is success, code 1001 calls logion(), any other code with a body
                        // toasts the server message, and a null body shows nothing.
                        if (response.body() != null && response.body().getCode() == 0) {
                            UserBean user = MyApplication.getCurrentUser();
                            // The cached user takes the submitted list and is persisted only after
                            // the server accepts it.
                            user.setInterestList(interestList);
                            SPObjectSaveUtil.saveObject(mContext, user);
                            // The stay == 5 flow returns RESULT_OK and closes; otherwise sign-up
                            // moves on to language selection.
                            if (stay == 5) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else {
                                startActivity(new Intent(mContext, SelectLanguageActivity.class));
                            }
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        // The loading dialog is closed on failure as well, before the toast.
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext, "提交失败，请检查网络!");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LOCATION) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT && data != null) {
            // The returned selection replaces interestList, and each page receives it together
            // with the "list" extra through setDate, so every tab shows the same choices.
            interestList = (List<InterestBean>) data.getSerializableExtra("interestList");
            List<String> list = (List<String>) data.getSerializableExtra("list");
            initSelect();
            synthesizeFragment.setDate(interestList, list);
            synthesizeFragment1.setDate(interestList, list);
            synthesizeFragment3.setDate(interestList, list);
            synthesizeFragment4.setDate(interestList, list);
            synthesizeFragment5.setDate(interestList, list);
        }
    }

}
