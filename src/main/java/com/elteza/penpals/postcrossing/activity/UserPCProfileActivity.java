/*
 * Shows another user's postcard profile: a header filled from a network request and four swipeable
 * pages with custom tabs. initView resolves the user id from the intent, builds the pages with
 * that id, and starts the profile request. When the request succeeds, setView fills the header and
 * passes the intro data to the first page. A more-options dialog offers blacklisting the user or
 * opening the report screen. The header views and onClick are wired through the matching
 * view-binding class.
 */
package com.elteza.penpals.postcrossing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.FriendPCHomeBean;
import com.elteza.penpals.chats.activity.LetterListActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.PhotoChooseDialog;
import com.elteza.penpals.discovery.activity.ReportUserActivity;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.fragment.PieceFloorFragment;
import com.elteza.penpals.postcrossing.fragment.ReceivePostFragment;
import com.elteza.penpals.postcrossing.fragment.SendPostFragment;
import com.elteza.penpals.postcrossing.fragment.UserPostFragment;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.PageInfoUtil;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPCProfileActivity extends BaseActivity {

    // 用户id
    private String userId;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tab_layout)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.iv_constellation)
    ImageView iv_constellation;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_pen_no)
    TextView tv_pen_no;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_send_piece)
    TextView tv_send_piece;
    @BindView(R.id.tv_take_up)
    TextView tv_take_up;
    @BindView(R.id.iv_write)
    ImageView iv_write;

    /**
     * Parallel lists: page i shows mFragmentList[i] under tab title mTextList[i], and init reads
     * both with the same index.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTextList = new ArrayList<>();

    /**
     * Kept so setView can hand the loaded profile to the first page, the only fragment that is
     * given no Bundle.
     */
    private UserPostFragment userPostFragment;
    private FragmentAdapter mAdapter;
    private PhotoChooseDialog mPhotoChooseDialog;
    /**
     * Stays null until friendPCHome succeeds with data; showDialog and the report action check it
     * because the menu can open before then.
     */
    private FriendPCHomeBean friendPCHomeBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_pc_profile;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        EventUtil.onEvent("pc_user_pc_profile");
        StatusUtil.setUseStatusBarColor(this, getColor(R.color.color_ffffff), Color.parseColor("#33000000"));

        // userId comes from the "userId" extra; if that is empty and the "pageInfo" extra parses
        // into a map, that map's "userId" entry is used instead.
        userId = getIntent().getStringExtra("userId");

        Map<String, String> map = PageInfoUtil.getStringMap(getIntent().getStringExtra("pageInfo"));
        if (StringUtils.isEmpty(userId) && map != null) {
            userId = map.get("userId");
        }

        // Order matters: initFragment copies userId into the fragments' Bundle, so userId must be
        // resolved before it runs. friendPCHome then starts the request that later fills the
        // header.
        initFragment();
        friendPCHome();
    }

    @OnClick({R.id.tv_name, R.id.iv_constellation, R.id.tv_age, R.id.iv_write})
    public void onClick(View view) {
        // Name, age and constellation all open the full user profile, and only when userId is
        // non-empty; the write icon opens the letter list even when userId is empty.
        switch (view.getId()) {
            case R.id.tv_name:
            case R.id.tv_age:
            case R.id.iv_constellation:
                // 用户详情
                if (!TextUtils.isEmpty(userId)) {
                    startActivity(new Intent(mContext, UserProfileActivity.class)
                            .putExtra("userId", userId));
                }
                break;
            case R.id.iv_write:
                startActivity(new Intent(mContext, LetterListActivity.class)
                        .putExtra("userId", userId));
                break;
        }
    }

    /**
     * Public and taking a View, so it can act as a click handler from outside this class; it only
     * opens the more-options dialog.
     */
    public void more(View view) {
        showDialog();
    }

    private void initFragment() {
        // The four titles must stay in the same order as the four fragments added below.
        mTextList.add("简介");
        mTextList.add("寄出的");
        mTextList.add("收到的");
        mTextList.add("片楼");

        // 简介
        userPostFragment = new UserPostFragment();
        mFragmentList.add(userPostFragment);

        // One Bundle instance is shared by the three list fragments, so all of them get the userId
        // value read at this point.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);

        // 寄出
        SendPostFragment sendPostFragment = new SendPostFragment();
        sendPostFragment.setArguments(bundle);
        mFragmentList.add(sendPostFragment);

        // 收到
        ReceivePostFragment receivePostFragment = new ReceivePostFragment();
        receivePostFragment.setArguments(bundle);
        mFragmentList.add(receivePostFragment);

        // 片楼
        PieceFloorFragment pieceFloorFragment = new PieceFloorFragment();
        pieceFloorFragment.setArguments(bundle);
        mFragmentList.add(pieceFloorFragment);

        init();
    }

    private void init() {
        // 初始化Adapter
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count (4) keeps every page retained once it is created,
        // instead of destroying pages that scroll out of range.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        tabs.setupWithViewPager(viewPager);

        // setupWithViewPager has created one tab per adapter page, so getTabAt(i) returns a tab
        // for each i below getCount.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_order);

            TextView tab_text = tab.getCustomView().findViewById(R.id.tab_text);

            // Page 0 is the initial selection, and the listener below is added only after setup,
            // so tab 0's active look (selected text, fake bold, visible indicator) is applied here
            // by hand.
            if (i == 0) {
                tab_text.setSelected(true);
                tab_text.getPaint().setFakeBoldText(true);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }

            tab_text.setText(mTextList.get(i));
        }

        // Selecting and unselecting toggle the same three properties, so the active look moves
        // with the current tab.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tab_text = tab.getCustomView().findViewById(R.id.tab_text);
                tab_text.setSelected(true);
                tab_text.getPaint().setFakeBoldText(true);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_text = tab.getCustomView().findViewById(R.id.tab_text);
                tab_text.setSelected(false);
                tab_text.getPaint().setFakeBoldText(false);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void friendPCHome() {
        ServeManager.friendPCHome(mContext, MyApplication.getToken(), userId)
                .enqueue(new Callback<BaseBean<FriendPCHomeBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<FriendPCHomeBean>> call, Response<BaseBean<FriendPCHomeBean>> response) {
                        // Code 0 with non-null data fills the views; code 1001 calls logion(); any
                        // other code shows the server message. A null body, which Retrofit returns
                        // for a non-2xx status, shows nothing.
                        if (response.body() != null && response.body().getCode() == 0) {
                            friendPCHomeBean = response.body().getData();
                            if (friendPCHomeBean != null) {
                                setView();
                            }
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<FriendPCHomeBean>> call, Throwable t) {
                        // Called for transport errors such as no network connection, so the toast
                        // asks the user to check the network.
                        ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                    }
                });
    }

    private void setView() {
        // format receives pcJoinTime as a number, which SimpleDateFormat reads as epoch
        // milliseconds and prints with the yyyy-MM-dd pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        titleBar.setTitle(friendPCHomeBean.getUserName() + "的PC");
        tv_name.setText(friendPCHomeBean.getUserName());
        // Sex 0 selects the boy background and icon; any other value selects the girl ones.
        tv_age.setBackgroundResource(friendPCHomeBean.getSex() == 0 ? R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg);
        Drawable drawable = mContext.getResources().getDrawable(friendPCHomeBean.getSex() == 0 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tv_age.setText(UserInfoUtil.getAge(Integer.valueOf(friendPCHomeBean.getAge())));
        iv_constellation.setImageResource(UserInfoUtil.getConstellation(friendPCHomeBean.getConstellation()));
        // With an empty province name the fixed fallback text is shown; otherwise province and
        // city are joined with a hyphen, so province A and city B give "A-B".
        tv_address.setText(TextUtils.isEmpty(friendPCHomeBean.getProvinceName()) ? "来自火星" : friendPCHomeBean.getProvinceName() + "-" + friendPCHomeBean.getCityName());
        // A join time of 0 is treated as unknown, and tv_time keeps whatever text the layout gave
        // it.
        if (friendPCHomeBean.getPcJoinTime() != 0) {
            tv_time.setText(simpleDateFormat.format(friendPCHomeBean.getPcJoinTime()) + "加入");
        }
        tv_pen_no.setText("笔号:" + friendPCHomeBean.getPenNo());
        // Appending "" produces a String, so the setText(CharSequence) overload is used; if the
        // count is an int, setText(int) would treat it as a resource id.
        tv_send_piece.setText(friendPCHomeBean.getAmountInfo().getSendAmount() + "");
        tv_take_up.setText(friendPCHomeBean.getAmountInfo().getReceiveAmount() + "");

        // Only the intro page gets its data this way; the other three pages received userId
        // through their shared Bundle instead.
        userPostFragment.setDate(friendPCHomeBean.getLoveList(), friendPCHomeBean.getPcIntroduction(), friendPCHomeBean.getUserId());
    }

    private void showDialog() {
        // The dialog is built once and reused, so its arguments, including the title, are fixed at
        // the first opening. If the profile had not loaded by then, later openings also show no
        // title.
        if (mPhotoChooseDialog == null) {
            mPhotoChooseDialog = new PhotoChooseDialog();
            Bundle bundle = new Bundle();
            if (friendPCHomeBean != null) {
                bundle.putString("dialogTitle", "TA的笔名：" + friendPCHomeBean.getUserName());
            }
            bundle.putString("bt1", "加入黑名单");
            bundle.putString("bt2", "举报用户");
            mPhotoChooseDialog.setArguments(bundle);
            // takePhoto sends the blacklist request; localPhoto opens the report screen with
            // userId and, once the profile has loaded, the user name.
            mPhotoChooseDialog.setOnOperateListener(new PhotoChooseDialog.OnOperateListener() {
                @Override
                public void takePhoto() {
                    addBlack();
                }

                @Override
                public void localPhoto() {
                    startActivity(new Intent(mContext, ReportUserActivity.class)
                            .putExtra("userId", userId)
                            .putExtra("name", friendPCHomeBean != null ? friendPCHomeBean.getUserName() : null));
                }
            });
        }
        mPhotoChooseDialog.show(getSupportFragmentManager(), "moreDialog");
    }

    private void addBlack() {
        // Code 0 shows a success toast, other codes show the server message, and a transport
        // failure shows the throwable's message.
        ServeManager.addBlack(mContext, MyApplication.getToken(), userId)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (response.body() != null && response.body().getCode() == 0) {
                            ToastUtil.showToast(mContext, "设置成功!");
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        ToastUtil.showToast(mContext, t.getMessage());
                    }
                });
    }
}
