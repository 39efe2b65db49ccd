/*
 * Shows one user's moments in a paged, refreshable list, drawing a cached copy of the first page
 * before the network answers. initView takes the user id from the intent, or from a "userId" entry
 * parsed out of a "pageInfo" extra. initData fills the adapter from the cache, or shows a loading
 * dialog when nothing is cached, and then calls storyList. storyList asks for page pageNum and
 * replaces, appends or clears the list, rewriting the cached first page under a key built from
 * "user_moment_list_key" plus the user id.
 */
package com.elteza.penpals.moments.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PageInfoUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 查看用户动态
 */
public class UserMomentActivity extends BaseMomentsActivity {

    /**
     * The user whose moments are listed; it is sent with each request and is also the suffix of
     * the cache key.
     */
    private String userId;

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle(getString(R.string.find_moments));
        userId = getIntent().getStringExtra("userId");
        String pageInfo = getIntent().getStringExtra("pageInfo");
        userId = getIntent().getStringExtra("userId");
        Map<String, String> pageMap = PageInfoUtil.getStringMap(pageInfo);
        // The pageInfo fallback is used only when the direct extra is null or empty and pageInfo
        // parsed into a map.
        if (StringUtils.isEmpty(userId) && pageMap != null) {
            userId = pageMap.get("userId");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The key is per user, so each profile keeps its own cached first page, written as a JSON
        // array by storyList.
        String userMomentListString = CacheUtil.getString(mContext, CacheUtil.createKey("user_moment_list_key") + userId);
        if (StringUtils.isNotEmpty(userMomentListString)) {
            List<MomentsBean> userMomentList = new ArrayList<>();
            Gson gson = new Gson();
            JsonElement momentListElement = new JsonParser().parse(userMomentListString); //将json字符串转换为json对象
            // Content that is not a JSON array is ignored and the adapter keeps whatever it held.
            if (momentListElement.isJsonArray()) {
                //判断是否是数组
                JsonArray asJsonArray = momentListElement.getAsJsonArray();
                for (JsonElement userJson : asJsonArray) {
                    MomentsBean user = gson.fromJson(userJson, MomentsBean.class);
                    userMomentList.add(user);
                }
                mAdapter.setNewData(userMomentList);
            }
        } else {
            // The loading dialog appears only when there are no cached rows to show; both request
            // callbacks close it.
            LoadingUtil.show(mContext);
        }
        // The request runs even after a cache hit, so fresh page-1 rows replace the cached ones.
        storyList();
    }

    @Override
    protected void storyList() {
        ServeManager.userPostMoment(mContext, getToken(),userId,pageNum,Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<MomentsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MomentsBean>>> call, Response<BaseBean<List<MomentsBean>>> response) {
                // When handleResponseBody rejects the body, no rows change and only the page
                // rollback below applies.
                if(ResponseUtil.handleResponseBody(response.body())){
                    List<MomentsBean> returnList = response.body().getData();
                    if(CollectionUtils.isNotEmpty(returnList)){
                        tv_hint.setVisibility(View.GONE);
                        // Page 1 replaces the whole list and becomes the new cache; later pages
                        // are appended and never cached.
                        if(pageNum==1){
                            if(CollectionUtils.isNotEmpty(returnList)){
                                mAdapter.setNewData(returnList);
                                Gson gson = new Gson();
                                String json = gson.toJson(returnList);
                                CacheUtil.put(mContext,CacheUtil.createKey("user_moment_list_key") + userId,json);
                            }else{
                                CacheUtil.delete(mContext,CacheUtil.createKey("user_moment_list_key") + userId);
                            }
                        }else{
                            mAdapter.addData(returnList);
                            Log.i(TAG, "加载更多");
                        }
                        //加载更多
                        if(returnList.size()<Constant.PAGE_SIZE){
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                    }else{
                        // An empty result shows the hint only on page 1 with an empty adapter.
                        // On page 1 the cached rows are cleared first; rows from earlier pages keep it hidden.
                        if(pageNum==1){
                            CacheUtil.delete(mContext,CacheUtil.createKey("user_moment_list_key") + userId);
                            mAdapter.setNewData(new ArrayList<>());
                        }
                        if(pageNum==1&&CollectionUtils.isEmpty(mAdapter.getData())){
                            tv_hint.setVisibility(View.VISIBLE);
                        }else{
                            tv_hint.setVisibility(View.GONE);
                        }
                    }
                }else if(pageNum>1){
                    pageNum--;
                }
                // Both finish calls run whichever gesture started the request, so neither refresh
                // nor load-more indicator stays spinning.
                LoadingUtil.closeLoading();
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<MomentsBean>>> call, Throwable t) {
                // A network failure shows a toast and applies the same page rollback and indicator
                // cleanup as a rejected response.
                ToastUtil.showToast(mContext,mContext.getString(R.string.cm_netwroking_fail));
                if(pageNum>1){
                    pageNum--;
                }
                LoadingUtil.closeLoading();
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    @Override
    protected void clearCache() {

    }
}
