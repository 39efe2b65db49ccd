/*
 * Reuses UserProfileActivity's profile screen for the signed-in user. It hides the more button,
 * retitles the screen and loads the profile from the myProfile endpoint. initData replaces the
 * parent's version without calling it. It takes the id from the current user, starts the request,
 * sets up the bottom fragment and shows any cached profile for that id. userDetail caches each
 * non-empty reply under the same per-user key and redraws through setupUI.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;

import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserDetailBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.contacts.fragment.UserProfileBottomFragment;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfileActivity extends UserProfileActivity {

    @Override
    public void initView() {
        super.initView();
        tv_more.setVisibility(View.INVISIBLE);
        titleBar.setTitle(getString(R.string.my_profile));
    }

    @Override
    protected void reLayout() {
        super.reLayout();
    }

    @Override
    public void initData() {
        // getCurrentUser must be non-null. An empty id skips loading, the fragment setup and the
        // cache read.
        userId = MyApplication.getCurrentUser().getId();
        if(ObjectUtils.isNotEmpty(userId)) {
            // The request starts before the cache is read. Retrofit on Android delivers enqueue
            // callbacks later on the main thread, so cached data is drawn first and then replaced.
            userDetail();
            UserProfileBottomFragment bottomFragment = (UserProfileBottomFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.frg_bottom_category);

            if (bottomFragment != null) {
                bottomFragment.setupUI(userId,true);
            }
            // The key has the user id appended, so each user's profile is cached separately.
            String key = CacheUtil.createKey("user_detail_key") + userId;
            String json = CacheUtil.getString(mContext, key);
            if(StringUtils.isNotEmpty(json)){
                userBean = new Gson().fromJson(json,UserDetailBean.class);
                setupUI();
            }else {
                // Shown only when there is no cached profile, and closed by either callback of
                // userDetail.
                LoadingUtil.show(mContext,getString(R.string.cm_loading));
            }
        }
    }


    @Override
    protected void userDetail() {
        ServeManager.myProfile(mContext,getToken()).enqueue(new Callback<BaseBean<UserDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserDetailBean>> call, Response<BaseBean<UserDetailBean>> response) {
                if(ResponseUtil.handleResponseBody(response.body())){
                    userBean = response.body().getData();
                    // Only a non-empty reply is cached, but setupUI still runs after any
                    // successful response.
                    if(ObjectUtils.isNotEmpty(userBean)){
                        String cacheJson = new Gson().toJson(userBean);
                        CacheUtil.put(mContext,CacheUtil.createKey("user_detail_key")+userId,cacheJson);
                    }
                    setupUI();
                }
                // Set on both outcomes, so the more button stays hidden after every load, as it is
                // after initView.
                tv_more.setVisibility(View.INVISIBLE);
                LoadingUtil.closeLoading();
            }
            @Override
            public void onFailure(Call<BaseBean<UserDetailBean>> call, Throwable t) {
                ToastUtil.showNetToast(mContext,t);
                LoadingUtil.closeLoading();
                tv_more.setVisibility(View.INVISIBLE);
            }
        });
    }
}
