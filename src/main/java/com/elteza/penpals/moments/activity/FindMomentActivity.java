/*
 * Shows the discovery feed of moments. It restores the last first page from a JSON string in
 * CacheUtil, then fetches pages from ServeManager.momentFindList using the inherited pageNum. A
 * successful first page replaces the list and is written back to the cache together with the
 * newest moment's id, while later pages are appended. On failure pageNum rolls back. Both
 * callbacks end the timing event, close the loading indicator and stop the refresh and load-more
 * animations.
 */
package com.elteza.penpals.moments.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

//发现动态
public class FindMomentActivity extends MomentListActivity {

    @Override
    public void initView() {
        super.initView();

        titleBar.setTitle(getString(R.string.nav_title_dynamic));
    }

    @Override
    public void loadCacheData() {
        LoadingUtil.show(mContext, getString(R.string.cm_loading));
        // The cached value is a JSON array of moments, written by storyList when page one arrives.
        String momentListString = CacheUtil.getString(mContext, CacheUtil.createKey("find_moment_list_key"));
        if (StringUtils.isNotEmpty(momentListString)) {
            List<MomentsBean> momentsBeanList = new ArrayList<>();
            Gson gson = new Gson();
            JsonArray array = new JsonParser().parse(momentListString).getAsJsonArray();
            for (JsonElement jsonElement : array) {
                momentsBeanList.add(gson.fromJson(jsonElement, MomentsBean.class));
            }
            // The loading indicator is closed here only when cached data exists; otherwise it
            // stays up.
            LoadingUtil.closeLoading();
            mAdapter.setNewData(momentsBeanList);
        }
    }

    @Override
    public void storyList() {

        // Starts a timing event that both onResponse and onFailure end under the same name.
        EventUtil.onBeginEvent("time_find_moment");

        Call<BaseBean<List<MomentsBean>>> call = ServeManager.momentFindList(mContext, MyApplication.getToken(), pageNum, Constant.PAGE_SIZE);
        call.enqueue(new retrofit2.Callback<BaseBean<List<MomentsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MomentsBean>>> call, Response<BaseBean<List<MomentsBean>>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    if (response.body().getData() != null && CollectionUtils.isNotEmpty(response.body().getData())) {
                        // Posted whenever a non-empty page arrives, whatever its page number.
                        EventBus.getDefault().post(new BaseEvent<>("event_moment_unread_reload"));
                        List<MomentsBean> momentList = response.body().getData();
                        if (pageNum == 1) {
                            if (CollectionUtils.isNotEmpty(momentList)) {
                                // The first element's id is stored as the newest moment id, and
                                // the page is cached for loadCacheData.
                                CacheUtil.put(mContext, CacheUtil.createKey("newest_moment_id"), momentList.get(0).getId());
                                Gson gson = new Gson();
                                String jsonDate = gson.toJson(momentList);
                                CacheUtil.put(mContext, CacheUtil.createKey("find_moment_list_key"), jsonDate);
                                mAdapter.setNewData(momentList);
                            }
                        } else {
                            mAdapter.addData(momentList);
                        }
                        // A page shorter than Constant.PAGE_SIZE marks the end, so load-more stops
                        // offering further pages.
                        if (momentList.size() < Constant.PAGE_SIZE) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A body code of 1001 triggers logion().
                    if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    }
                    // The hint appears only when page one failed and the list is empty; otherwise
                    // it is hidden.
                    if (pageNum == 1 && CollectionUtils.isEmpty(mAdapter.getData())) {
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        tv_hint.setVisibility(View.GONE);
                    }
                    ResponseUtil.toastMessage(mContext, response.body());
                    // Undoes the load-more increment so the next load-more requests the same page
                    // again; page one is never decremented.
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                }

                //计算用户阅读时间 发现动态（使用变量）
                EventUtil.onEndEvent("time_find_moment");
                LoadingUtil.closeLoading();
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<MomentsBean>>> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                LoadingUtil.closeLoading();
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();

                //计算用户阅读时间 发现动态（使用变量）
                EventUtil.onEndEvent("time_find_moment");
            }
        });
    }

    @Override
    protected void clearCache() {
        // Removes the same key that storyList writes and loadCacheData reads.
        CacheUtil.delete(mContext, CacheUtil.createKey("find_moment_list_key"));
    }

}
