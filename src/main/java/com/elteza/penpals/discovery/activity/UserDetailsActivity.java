/*
 * Shows another user's profile page. initData reads the "userId" extra, and userDetail fetches
 * that user's details. On success it fills the header views, colours the status bar and builds the
 * two tabs. Until that request succeeds with code 0, userDetailBean stays null, so the collapse
 * listener from initView and the more-menu dialog check it before use. The collapsing app bar
 * moves the sex colour between the header image and the toolbar as it scrolls: blue when getSex()
 * is 0 and pink otherwise. Header buttons lead to the friend request, letter list, blacklist and
 * report screens, and each passes the same userId.
 */
package com.elteza.penpals.discovery.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserDetailBean;
import com.elteza.penpals.chats.activity.LetterListActivity;
import com.elteza.penpals.dialog.PhotoChooseDialog;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.discovery.fragment.FriendCircleFragment;
import com.elteza.penpals.discovery.fragment.UserFragment;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.cl_user)
    ConstraintLayout cl_user;
    @BindView(R.id.tv_take_up)
    TextView tv_take_up;
    @BindView(R.id.tv_coatroom)
    TextView tv_coatroom;
    @BindView(R.id.tv_receiving)
    TextView tv_receiving;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_penpals_number)
    TextView tv_penpals_number;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name_title)
    TextView tv_name_title;
    @BindView(R.id.tv_about_time)
    TextView tv_about_time;
    @BindView(R.id.iv_write)
    ImageView iv_write;

    /**
     * mAdapter, mFragmentList and mTextList are filled only by setTabView; entry i of mTextList is
     * the tab title for fragment i.
     */
    private FragmentAdapter mAdapter;
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTextList = new ArrayList<>();
    /**
     * Comes from the launching intent and is forwarded unchanged to both server calls, both tab
     * fragments and every screen opened from here.
     */
    private String userId;
    /**
     * Holds the loaded profile; it stays null until userDetail gets a code-0 response, and the
     * callbacks that can run before then check it for null.
     */
    private UserDetailBean userDetailBean;
    /**
     * Kept in a field because the button listeners built in showAlertDialog dismiss the dialog
     * through it; it is assigned before show(), so it is set by the time any button is pressed.
     */
    private AlertDialog mAlertDialog;
    /**
     * Created on the first tap of the more button and reused after that, so its title and
     * listeners are the ones built on that first call.
     */
    private PhotoChooseDialog mPhotoChooseDialog;
    private boolean stay;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_details;
    }


    @Override
    public void initView() {
        super.initView();
        // The offset is 0 when fully expanded and negative as the bar collapses; with a total
        // scroll range of 300, an offset of -300 counts as collapsed, -150 as part-way and 0 as
        // expanded. Expanded and part-way both put the sex colour on the header image with a
        // transparent toolbar and hidden toolbar texts; only the collapsed state moves the colour
        // to the toolbar, whites the header and shows the name and time.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                //完全展开
                tv_time.setVisibility(View.GONE);
                tv_name.setVisibility(View.GONE);
                // Guarded because the listener can fire before the profile arrives; in that case
                // the header keeps whatever background it had.
                if (userDetailBean != null)
                    iv_bg.setBackgroundColor(userDetailBean.getSex()==0? getResources().getColor(R.color.color_2f98ff):getResources().getColor(R.color.color_ff6a89));
                toolbar.setBackgroundColor(getResources().getColor(R.color.color_00000000));
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //完全折叠
                tv_time.setVisibility(View.VISIBLE);
                tv_name.setVisibility(View.VISIBLE);
                // Unlike the coloured lines, this needs no profile, so it runs even while
                // userDetailBean is null.
                iv_bg.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                if (userDetailBean != null)
                    toolbar.setBackgroundColor(userDetailBean.getSex()==0? getResources().getColor(R.color.color_2f98ff):getResources().getColor(R.color.color_ff6a89));
            } else {
                //折叠中
                tv_time.setVisibility(View.GONE);
                tv_name.setVisibility(View.GONE);
                if (userDetailBean != null)
                    iv_bg.setBackgroundColor(userDetailBean.getSex()==0? getResources().getColor(R.color.color_2f98ff):getResources().getColor(R.color.color_ff6a89));
                toolbar.setBackgroundColor(getResources().getColor(R.color.color_00000000));
            }
        });


    }

    @Override
    public void initData() {
        super.initData();
        // Read before the request because userDetail sends this id; a missing extra leaves it
        // null, and it is passed on as is.
        userId = getIntent().getStringExtra("userId");
        userDetail();
    }

    /**
     * 用户信息
     */
    private void userDetail() {
        // Loading is closed in both onResponse and onFailure, so every finished call removes it.
        LoadingUtil.show(mContext);
        ServeManager.userDetail(mContext,MyApplication.getToken(), userId).enqueue(new Callback<BaseBean<UserDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserDetailBean>> call, Response<BaseBean<UserDetailBean>> response) {
                LoadingUtil.closeLoading();
                // There are three outcomes: code 0 fills the page, code 1001 calls logion(), and
                // any other code toasts the server message; a null body only closes the loading
                // indicator.
                if (response.body() != null && response.body().getCode() == 0) {
                    userDetailBean = response.body().getData();
                    // Sets a blue (sex 0) or pink status bar, with a second colour parsed from a
                    // fixed ARGB string.
                    StatusUtil.setUseStatusBarColor(UserDetailsActivity.this, userDetailBean.getSex() == 0 ? getResources().getColor(R.color.color_2f98ff) : getResources().getColor(R.color.color_ff6a89), Color.parseColor("#33000000"));//设置Activity状态栏颜色
                    // The drawable set here is replaced by a plain colour whenever the app bar
                    // listener next runs, because setBackgroundColor replaces the view's
                    // background.
                    iv_bg.setBackgroundResource(userDetailBean.getSex()==0? R.mipmap.home_user_page_bg_boy:R.mipmap.home_user_page_bg_girl);
                    tv_name.setText(userDetailBean.getPenName());
                    tv_name_title.setText(userDetailBean.getPenName());
                    // Both time labels get the same text: the last online time formatted by
                    // TimeUtil, followed by the suffix "来过".
                    tv_time.setText(TimeUtil.getTimeString(Long.valueOf(userDetailBean.getLastOnlineTime()))+"来过");
                    tv_about_time.setText(TimeUtil.getTimeString(Long.valueOf(userDetailBean.getLastOnlineTime()))+"来过");
                    // Concatenating with an empty string makes a String, so setText shows the
                    // number itself instead of treating an int as a string resource id.
                    tv_take_up.setText(userDetailBean.getReceivingFilmNum() + "");
                    tv_coatroom.setText(userDetailBean.getSendFilmNum() + "");
                    tv_receiving.setText(userDetailBean.getLetterReceiverAmount() + "");
                    tv_send.setText(userDetailBean.getLetterSenderAmount() + "");
                    tv_penpals_number.setText("笔号：" + userDetailBean.getPenNo());
                    // A null or empty address shows the fixed text "来自火星" instead.
                    tv_address.setText(TextUtils.isEmpty(userDetailBean.getAddress()) ? "来自火星" : userDetailBean.getAddress());
                    // The write button appears only after a successful load, so opening the letter
                    // list needs the profile to have loaded.
                    iv_write.setVisibility(View.VISIBLE);
                    // Tabs are built only here, after userDetailBean is set, because setTabView
                    // reads getSex() to pick the tab layout.
                    setTabView();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UserDetailBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    /**
     * Builds two tabs, the user info fragment and the friend circle fragment. Both get the same
     * Bundle holding userId, and their titles come from mTextList at matching indexes.
     */
    private void setTabView() {
        mTextList.add("ta的信息");
        mTextList.add("笔友圈");
        UserFragment userFragment = new UserFragment();

        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        userFragment.setArguments(bundle);

        mFragmentList.add(userFragment);
        FriendCircleFragment friendCircleFragment = new FriendCircleFragment();
        friendCircleFragment.setArguments(bundle);
        mFragmentList.add(friendCircleFragment);
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count, 2, keeps both fragments alive instead of recreating
        // them when the user swipes.
        viewpager.setOffscreenPageLimit(mFragmentList.size());
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) in the loop below
        // returns a tab for each i below getCount().
        tab_layout.setupWithViewPager(viewpager);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);// 获得每一个tab
            tab.setCustomView(userDetailBean.getSex() == 0 ? R.layout.item_goods_title : R.layout.item_gril_title);// 给每一个tab设置view
            // The selection listener is added after this loop, so the initial selection of tab 0
            // is not reported to it; the first tab's selected look and indicator are set by hand
            // here.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);// 设置第一个tab的TextView是被选择的样式
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);

            }
            TextView itemText = tab.getCustomView().findViewById(R.id.tab_text);
            itemText.setText(mTextList.get(i));//设置tab上的文字
        }
        // A selected tab gets a selected text view and a visible indicator, and onTabUnselected
        // undoes both, so one indicator shows at a time.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                TextView itemText = tab.getCustomView().findViewById(R.id.tab_text);
                View view = tab.getCustomView().findViewById(R.id.indicator);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                TextView itemText = tab.getCustomView().findViewById(R.id.tab_text);
                View view = tab.getCustomView().findViewById(R.id.indicator);
                view.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    public boolean isDealStatusBarColor() {
        return false;
    }

    /**
     * Add friend and more are blocked when AccountUtil.checkUserInfo returns true; back and write
     * are not checked.
     */
    @OnClick({R.id.iv_more, R.id.iv_back, R.id.iv_add_friend, R.id.iv_write})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_add_friend:
                if (AccountUtil.checkUserInfo(mContext)) {
                    return;
                }
                // Opens the request screen with the viewed user's id under the same "userId" key
                // that VerifyActivity reads.
                startActivity(new Intent(mContext, VerifyActivity.class).putExtra("userId", userId));
                break;

            case R.id.iv_more:
                if (AccountUtil.checkUserInfo(mContext)) {
                    return;
                }
                showDialog();
                break;
            case R.id.iv_write:
                startActivity(new Intent(this, LetterListActivity.class).putExtra("userId", userId));
                break;
        }
    }

    /**
     * Shows a dialog that cannot be closed with back or an outside tap; each of its two buttons
     * only dismisses it.
     */
    public void showAlertDialog(Object object, String content, String sure, final String cancel, int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
        builder.setCancelable(false).setMessage(content).setPositiveButton(sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mAlertDialog.dismiss();
            }
        }).setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    private void showDialog() {
        // If the profile had not loaded by this first call, the title is left out for as long as
        // this dialog instance is reused.
        if (mPhotoChooseDialog == null) {
            mPhotoChooseDialog = new PhotoChooseDialog();
            Bundle bundle = new Bundle();
            if (userDetailBean!=null)
                bundle.putString("dialogTitle", "TA的笔名：" + userDetailBean.getPenName());
            bundle.putString("bt1", "加入黑名单");
            bundle.putString("bt2", "举报用户");
            mPhotoChooseDialog.setArguments(bundle);
            mPhotoChooseDialog.setOnOperateListener(new PhotoChooseDialog.OnOperateListener() {
                @Override
                public void takePhoto() {
                    // The takePhoto callback is used for the blacklist action and localPhoto for
                    // reporting; the dialog's button labels come from bt1 and bt2 above.
                    addBlack();
                }

                @Override
                public void localPhoto() {
                    // The name extra is null when the profile has not loaded.
                    startActivity(new Intent(mContext, ReportUserActivity.class).putExtra("userId", userId).putExtra("name", userDetailBean != null ? userDetailBean.getPenName() : null));
                }
            });
        }
        mPhotoChooseDialog.show(getSupportFragmentManager(), "moreDialog");
    }

    /**
     * 添加黑名单
     */
    private void addBlack() {
        // Shows no loading indicator. Code 0 toasts success, another code toasts the server
        // message, a null body shows nothing, and a network failure toasts a fixed error.
        ServeManager.addBlack(mContext,MyApplication.getToken(), userId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "设置成功!");
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, "设置失败，请检查网络!");
            }
        });
    }
}
