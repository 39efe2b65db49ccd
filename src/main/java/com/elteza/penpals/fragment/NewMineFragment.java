/*
 * Builds the account screen: a list of menu items under a profile header, where each item opens an
 * activity, follows a link or opens a share dialog. initView loads the items, keeps references to
 * the coins, integral and recommend items, and wires the adapter. setupHeaderView must run after
 * the adapter exists, because it attaches the header to it. setUserData fills the header and
 * copies subtitles from the shared app config into the kept items; it runs again on every resume
 * together with hintUser, which shows each one-time profile reminder at most once.
 */
package com.elteza.penpals.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.TopicsActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.MineBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.common.ExtraConstant;
import com.elteza.penpals.dialog.ShareDialog;
import com.elteza.penpals.mine.activity.CoinsActivity;
import com.elteza.penpals.mine.activity.MyIntegralActivity;
import com.elteza.penpals.mine.activity.MyIntroActivity;
import com.elteza.penpals.mine.activity.RecommendActivity;
import com.elteza.penpals.mine.activity.UserInfoActivity;
import com.elteza.penpals.mine.activity.setting.SetActivity;
import com.elteza.penpals.mine.adapter.MineAdapter;
import com.elteza.penpals.mine.entity.MineItemEntity;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.StringUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code for the topics screen; onActivityResult redraws the list only when this code
     * comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE_TOPIC = 12001;
    @BindView(R.id.rv_mine)
    RecyclerView rv_mine;
    @BindView(R.id.sr_refresh)
    RefreshLayout sr_refresh;
    @BindView(R.id.iv_set)
    ImageView iv_set;
    private View headerView;
    private ImageView iv_avatar;
    private TextView tv_name, tv_address, tv_penNo;
    private MineAdapter mAdapter;
    private List<MineItemEntity> mineList;

    /**
     * Set in initView to the items whose target class is CoinsActivity, MyIntegralActivity or
     * RecommendActivity; each stays null if no item matches, so every use is null-checked.
     */
    private MineBean mCions, mIntegral, mRecommend;
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    protected void loadData() {
        // Only the item objects are updated here; the list shows the new subtitles once
        // setUserData or onActivityResult notifies the adapter.
        AccountService.updateAppInfo(getContext());
        if (MyApplication.configBean != null) {
            AppConfigBean appConfigBean = MyApplication.configBean;
            if (mCions != null) mCions.setSubtitle(appConfigBean.getCoinsHint());
            if (mRecommend != null) mRecommend.setSubtitle(appConfigBean.getRecommendsPenpal());
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Registers this fragment so event() receives BaseEvent posts on the main thread.
        registerEventBus(this);
        mineList = MineBean.getMineItem();
        // Scans every item; if several items target the same class, the last one wins.
        for (int i = 0; i < mineList.size(); i++) {
            MineItemEntity mineItemEntity = mineList.get(i);
            if (mineItemEntity.getItem().getClszz() != null) {
                if (mineItemEntity.getItem().getClszz().equals(CoinsActivity.class)) {
                    mCions = mineItemEntity.getItem();
                } else if (mineItemEntity.getItem().getClszz().equals(MyIntegralActivity.class)) {
                    mIntegral = mineItemEntity.getItem();
                } else if (mineItemEntity.getItem().getClszz().equals(RecommendActivity.class)) {
                    mRecommend = mineItemEntity.getItem();
                }
            }
        }
        rv_mine.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MineAdapter(mineList);
        rv_mine.setAdapter(mAdapter);
        // setupHeaderView needs mAdapter, since it calls setHeaderView on it, so this order must
        // be kept.
        setupBounce();
        setupHeaderView();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Precedence is target class first, then a non-empty link, then the SHARE subtype;
                // an item with none of these does nothing.
                MineItemEntity itemEntity = mineList.get(position);
                if (itemEntity != null) {
                    MineBean mineBean = itemEntity.getItem();
                    if (mineBean.getClszz() != null) {
                        startActivity(new Intent(getContext(), mineBean.getClszz()));
                    } else if (StringUtils.isNotEmpty(mineBean.getLink())) {
                        LinkUtil.toLink(getContext(), mineBean.getLink());
                    } else if (itemEntity.getItem().getSubType() == MineBean.SHARE) {
                        // Any exception from share(), including one from a missing current user,
                        // is logged and reported with a toast instead of crashing the screen.
                        try {
                            share();
                        } catch (Exception e) {
                            Log.e("NewMineFragment", "share failed", e);
                            ToastUtil.showToast(getContext(), getString(R.string.api_fail));
                        }
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the management child view reacts; the "stay" extra of 5 goes to
                // TopicsActivity, and its result comes back under REQUEST_CODE_TOPIC.
                if (id == R.id.tv_management) startActivityForResult(new Intent(getActivity(), TopicsActivity.class).putExtra("stay", 5), REQUEST_CODE_TOPIC);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the current user on every resume so profile changes made on other screens
        // appear; hintUser may then show one reminder dialog.
        setUserData();
        hintUser();
    }

    @OnClick({R.id.iv_set, R.id.cl_post_office})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_set:
                // The result returns under REQUEST_CODE_01, which onActivityResult does not act
                // on.
                startActivityForResult(new Intent(getActivity(), SetActivity.class), ExtraConstant.REQUEST_CODE_01);
                break;
            case R.id.cl_post_office:
                EventUtil.onEvent("mine_click_postoffice");
                LinkUtil.toLink(getContext(), "/flutter/stamp/shop");
                break;
        }
    }

    private void setupBounce() {
        // With refresh and load-more both off, pure scroll mode leaves only the overscroll bounce.
        sr_refresh.setEnableRefresh(false);
        sr_refresh.setEnableLoadMore(false);
        sr_refresh.setEnablePureScrollMode(true);
    }

    /**
     * 初始化头部
     */
    private void setupHeaderView() {
        // Inflated without a parent; the adapter places it above the items, and the four view
        // references found below are what setUserData writes to.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_mine_info, null);
        mAdapter.setHeaderView(headerView);
        iv_avatar = headerView.findViewById(R.id.iv_avatar);
        tv_name = headerView.findViewById(R.id.tv_name);
        tv_address = headerView.findViewById(R.id.tv_address);
        tv_penNo = headerView.findViewById(R.id.tv_penNo);
        headerView.findViewById(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入个人中心
                startActivity(new Intent(getContext(), UserInfoActivity.class));
            }
        });
        // Fills the header at once instead of waiting for onResume.
        setUserData();
    }

    private void setUserData() {
        UserBean userBean = MyApplication.getCurrentUser();
        // The header is filled only when a user exists and the age string parses as an integer;
        // otherwise the views keep whatever they showed before.
        if (userBean != null && StringUtil.isInteger(userBean.getAge())) {
            GlideUtils.load(getContext(), UrlConfig.onServer("https://images.files.example/") + userBean.getAvatar(), iv_avatar, PlaceholderUtil.getPlaceholder());
            tv_name.setText(userBean.getPenName());
            tv_penNo.setText(getString(R.string.cm_penNo) + ":" + userBean.getPenNo());
            UserLocationBean userLocation = userBean.getUserLocation();
            // The address needs both province and country; a null city becomes "" so the text
            // never reads "null". Example: country code "CN", province "P", city "C" gives
            // "CN:P-C" when AppUtil.isNotGooglePlay() is true, else "CN:<country>-P".
            if (userLocation != null && userLocation.getProvince() != null && userLocation.getCountry() != null) {
                if (userLocation.getCity() == null) userLocation.setCity("");
                if (AppUtil.isNotGooglePlay() && userBean.getUserLocation().getCity() != null) {
                    tv_address.setText(userBean.getCountryCode() + ":" + userLocation.getProvince() + "-" + userLocation.getCity());
                } else {
                    tv_address.setText(userBean.getCountryCode() + ":" + userLocation.getCountry() + "-" + userLocation.getProvince());
                }
            }
        }
        if (MyApplication.configBean != null) {
            AppConfigBean appConfigBean = MyApplication.configBean;
            // Both subtitles come from the app config, but the adapter is notified only inside the
            // mRecommend branch.
            if (mCions != null)
                mCions.setSubtitle(appConfigBean.getCoinsHint());
            if (mRecommend != null) {
                mRecommend.setSubtitle(appConfigBean.getRecommendsPenpal());
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, or that carry any other request code, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TOPIC:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    /**
     * Created lazily on the first share and reused; its arguments are replaced before each show.
     */
    private ShareDialog shareDialog;

    private void share() {
        if (Objects.isNull(shareDialog)) shareDialog = new ShareDialog();
        EventUtil.onEvent("mine_share_app");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("title", "Slowchat");
        // The link puts the current user's pen number between fixed markers; a null current user
        // throws here, which the item click handler catches.
        bundle.putString("url", "https://api.app.example/h5/download/app/?SlowchatFrom" + MyApplication.getCurrentUser().getPenNo() + "SlowchatEnd");
        bundle.putString("description", "Let’s Slowchat");
        shareDialog.setArguments(bundle);
        shareDialog.show(getChildFragmentManager(), "shareDialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent<Integer> baseEvent) {
        if (baseEvent.getCode().equals("event_click_tabbar_mine")) {

        }
    }

    /**
     * 提醒完善信息
     */
    private void hintUser() {
        // Shows at most one reminder per call: the intro reminder when the intro text is empty,
        // otherwise the temperament reminder when temperament equals 0.
        UserBean userBean = MyApplication.getCurrentUser();
        if (userBean != null) {
            if (StringUtils.isEmpty(userBean.getIntroText())) {
                if (!CacheUtil.getBoolean(getContext(), "tips_intro_letter_key")) {
                    AlertView alert = new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.tips_set_intro_letter), null, null,
                            new String[]{getString(R.string.cm_cancel), getString(R.string.go_to_setting)}, getContext(), AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Position 1 is the second button, the go-to-setting one; position 0,
                            // cancel, only closes the dialog.
                            if (position == 1) {
                                startActivity(new Intent(getContext(), MyIntroActivity.class));
                            }
                        }
                    });
                    alert.show();
                    // The flag is written right after show, whatever the user picks, so this
                    // reminder appears only once while the cached flag stays true.
                    CacheUtil.put(getContext(), "tips_intro_letter_key", true);
                }
            } else {

                // Integer.valueOf(0).equals avoids unboxing, so a null temperament simply does not
                // trigger the reminder.
                if (userBean.getUserExtInfo() != null && Integer.valueOf(0).equals(userBean.getUserExtInfo().getTemperament())) {
                    if (!CacheUtil.getBoolean(getContext(), "tips_mbti_key")) {
                        AlertView alert = new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.tips_set_mbti), null, null,
                                new String[]{getString(R.string.cm_cancel), getString(R.string.go_to_setting)}, getContext(), AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    startActivity(new Intent(getContext(), UserInfoActivity.class));
                                }
                            }
                        });
                        alert.show();
                        // Same one-time rule as the intro reminder, under its own cache key.
                        CacheUtil.put(getContext(), "tips_mbti_key", true);
                    }
                }
            }
        }
    }
}
