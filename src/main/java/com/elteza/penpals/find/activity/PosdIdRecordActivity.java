/*
 * Shows the user's PostID records on two tabbed pages and gates the "apply" and "register" buttons
 * below them. The counts of remaining applications and registrations arrive through an EventBus
 * PostIdEvent and stay 0 until one is received. A click on either button with a count above 0
 * first checks that the current user has intro text and an address. If one is missing, a dialog
 * opens the matching editor for a result, and onActivityResult then resumes the action saved in
 * tag. An apply click calls the server and opens ApplyForActivity with the outcome in its "state"
 * extra.
 */
package com.elteza.penpals.find.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.pc.PostIdEvent;
import com.elteza.penpals.bean.pc.PostidAcquireBean;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.find.fragment.PostIdFragment;
import com.elteza.penpals.mine.activity.AddressAddActivity;
import com.elteza.penpals.mine.activity.MyIntroActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosdIdRecordActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_wanfa)
    TextView tv_wanfa;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;

    private FragmentAdapter mAdapter;
    private AlertDialog mAlertDialog;
    /**
     * Pending action that waits on profile completion: 1 means apply and 2 means register;
     * onActivityResult treats any value other than 1 as register.
     */
    private int tag;
    /**
     * Kept as a field so a successful application can refresh the first page's list.
     */
    private PostIdFragment fragment1;
    private static final int REQUEST_CODE_ADDRESS = 1000;
    private static final int REQUEST_CODE_WRITE = 101;
    /**
     * With no PostIdEvent yet received, both counts are 0, so both buttons go straight to
     * ApplyForActivity with state "0".
     */
    private int remainderAcquire;
    private int remainderUse;
    /**
     * Parallel lists: the label at index i of mTextList names the fragment at index i of
     * mFragmentList.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTextList = new ArrayList<>();


    @Override
    public void initView() {
        super.initView();

        tv_wanfa.setVisibility(View.VISIBLE);
        ll_button.setVisibility(View.VISIBLE);

        mTextList.add("我申请的");
        mTextList.add("我登记的");

        fragment1 = new PostIdFragment();
        Bundle bundle1 = new Bundle();
        // The "type" argument is the only thing that tells the two pages apart: "0" for the first
        // page, "1" for the second.
        bundle1.putString("type", "0");
        fragment1.setArguments(bundle1);
        mFragmentList.add(fragment1);

        PostIdFragment fragment2 = new PostIdFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "1");
        fragment2.setArguments(bundle2);
        mFragmentList.add(fragment2);

        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps both fragments alive, so fragment1 stays attached
        // when refreshDate is called after an apply.
        viewpager.setOffscreenPageLimit(mFragmentList.size());

        // Creates one tab per adapter page, so getTabAt(i) below is non-null for every i under
        // getCount().
        tab_layout.setupWithViewPager(viewpager);

        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_transceiver_record);
            // Only the first tab starts highlighted because the pager opens on page 0; after that
            // the listener below moves the highlight.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tab.getCustomView().findViewById(R.id.tab_text).setBackground(getResources().getDrawable(R.drawable.shapee_blue_radius16_trans));
            }
            TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
            tv.setText(mTextList.get(i));
        }

        // The selected tab gets the selected state and the rounded background; the tab being left
        // is cleared back to no background.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setSelected(true);
                tv.setBackground(getResources().getDrawable(R.drawable.shapee_blue_radius16_trans));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setSelected(false);
                tv.setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_apply_for, R.id.tv_register, R.id.tv_wanfa})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_apply_for:
                //申请PostID
                if (remainderAcquire > 0) {
                    tag = 1;
                    // Both intro text and an address are required; when both are missing, only the
                    // intro prompt is shown on this click.
                    if (!TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText()) && MyApplication.getCurrentUser().isAddress()) {
                        postidAcquire();
                    } else {
                        if (TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText())) {
                            showAlertDialog("PostID必须先完善简介信", "去完善", "取消", "introText");
                        } else if (!MyApplication.getCurrentUser().isAddress()) {
                            showAlertDialog("PostID必须先设置收信地址", "去设置", "取消", "address");
                        }
                    }
                } else {
                    startActivity(new Intent(mContext, ApplyForActivity.class).putExtra("state", "0"));
                    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                }
                break;
            case R.id.tv_register:
                //登记PostID
                if (remainderUse > 0) {
                    tag = 2;
                    if (!TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText()) && MyApplication.getCurrentUser().isAddress()) {
                        startActivity(new Intent(mContext, CheckInPostForActivity.class));
                    } else {
                        if (TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText())) {
                            showAlertDialog("PostID必须先完善简介信", "去完善", "取消", "introText");
                        } else if (!MyApplication.getCurrentUser().isAddress()) {
                            showAlertDialog("PostID必须先设置收信地址", "去设置", "取消", "address");
                        }
                    }
                } else {
                    startActivity(new Intent(mContext, ApplyForActivity.class).putExtra("state", "0"));
                    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                }
                break;
            case R.id.tv_wanfa:
                //PostID玩法
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", "https://api.penpal-app.example/h5/postIDIntroduction.html").putExtra("title", "PostID介绍"));
                break;
        }
    }



    /**
     * Runs on the main thread, so the counts are written on the same thread that reads them in
     * onClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PostIdEvent event) {
        remainderAcquire = event.getRemainderAcquire();
        remainderUse = event.getRemainderUse();
    }



    /**
     * Shows a loading indicator, requests a new PostID for the current token, and closes the
     * indicator in every callback branch.
     */
    private void postidAcquire() {
        LoadingUtil.show(mContext, "申请中...");

        ServeManager.postidAcquire(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<PostidAcquireBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PostidAcquireBean>> call, Response<BaseBean<PostidAcquireBean>> response) {
                LoadingUtil.closeLoading();
                // The outer code 0 means the call succeeded; the inner data code "0" means a
                // PostID was granted, and any other inner code opens the "0" state.
                if (response.body() != null && response.body().getCode() == 0 && response.body() != null) {
                    if ("0".equals(response.body().getData().getCode())) {
                        // The first list is refreshed before ApplyForActivity opens, with the new
                        // id passed as "number" and state "1".
                        fragment1.refreshDate();
                        startActivity(new Intent(mContext, ApplyForActivity.class).putExtra("number", response.body().getData().getPostId()).putExtra("state", "1"));
                        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);

                    } else {
                        startActivity(new Intent(mContext, ApplyForActivity.class).putExtra("state", "0"));
                        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // Falls back to the generic api_fail string when there is no body to take a
                    // message from.
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PostidAcquireBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "领取失败，请检查网络!");
            }
        });
    }


    /**
     * The tag parameter hides the int field: "introText" opens MyIntroActivity, and any other
     * value opens AddressAddActivity.
     */
    public void showAlertDialog(String message, String sureString, final String cancelString, final String tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false)
                .setTitle("温馨提示")
                .setMessage(message)
                .setPositiveButton(sureString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // mAlertDialog holds the dialog from the most recent call, which is the
                        // one whose button was pressed.
                        mAlertDialog.dismiss();
                        if (tag.equals("introText")) {
                            startActivityForResult(new Intent(mContext, MyIntroActivity.class), REQUEST_CODE_WRITE);
                        } else {
                            startActivityForResult(new Intent(mContext, AddressAddActivity.class), REQUEST_CODE_ADDRESS);
                        }
                    }
                })
                .setNegativeButton(cancelString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                    }
                });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    /**
     * Resumes the pending action only on RESULT_OK, and only if the one requirement that request
     * code covers (intro for WRITE, address for ADDRESS) is now met.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_WRITE) {
                if (!TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText())) {
                    if (tag == 1) {
                        postidAcquire();
                    } else {
                        startActivity(new Intent(mContext, CheckInPostForActivity.class));
                    }
                }
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                if (MyApplication.getCurrentUser().isAddress()) {
                    if (tag == 1) {
                        postidAcquire();
                    } else {
                        startActivity(new Intent(mContext, CheckInPostForActivity.class));
                    }
                }
            }
        }
    }

    /**
     * Returning true makes the base class register this activity, which is what lets
     * event(PostIdEvent) receive the counts.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transceiver_record;
    }
}
