/*
 * Shows the user's own moments list, with a title-bar action that opens the moments message
 * screen. On data load it first fills the adapter from a JSON copy cached under the
 * my_moment_list_key key, or shows a loading indicator when no copy exists, then requests pages
 * from the server. A first page replaces the list and rewrites the cache, later pages append, and
 * an empty first page clears both the list and the cache. The pageNum field, shared with the base
 * class, drives paging and is stepped back when a later page request fails.
 */
package com.elteza.penpals.moments.activity;

import android.content.Intent;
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
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的朋友圈
 */
public class MyMomentsActivity extends BaseMomentsActivity {

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle(getString(R.string.my_moments));
        titleBar.setRightTvText(getString(R.string.nav_message_list));

        iv_send.setVisibility(View.VISIBLE);
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, MomentsMsgActivity.class));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        storyList();

        // The cache holds the last first page as a JSON array; any other JSON shape is ignored and
        // the adapter is left as it was.
        String jsonListStr = CacheUtil.getString(mContext, CacheUtil.createKey("my_moment_list_key"));
        if (StringUtils.isNotEmpty(jsonListStr)) {
            List<MomentsBean> momentsList = new ArrayList();
            Gson gson = new Gson();
            JsonElement parse1 = new JsonParser().parse(jsonListStr);
            if (parse1.isJsonArray()) {
                JsonArray asJsonArray1 = parse1.getAsJsonArray();
                for (JsonElement str : asJsonArray1) {
                    MomentsBean momentsBean = gson.fromJson(str, MomentsBean.class);
                    momentsList.add(momentsBean);
                }
                mAdapter.setNewData(momentsList);
            }
        } else {
            // The loading indicator is shown only when no cached list exists, and both callbacks
            // in storyList close it.
            LoadingUtil.show(mContext);
        }
        storyList();
    }

    //获取我的故事圈信息
    @Override
    protected void storyList() {
        EventUtil.onEvent("mine_my_moment");
        ServeManager.myPostMoment(mContext, getToken(), pageNum, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<MomentsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MomentsBean>>> call, Response<BaseBean<List<MomentsBean>>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<MomentsBean> list = response.body().getData();
                    if (CollectionUtils.isNotEmpty(list)) {
                        // Only page one is cached, so the cache matches what a fresh open would
                        // show.
                        if (pageNum == 1) {
                            mAdapter.setNewData(list);
                            Gson gson = new Gson();
                            String json = gson.toJson(list);
                            CacheUtil.put(mContext, CacheUtil.createKey("my_moment_list_key"), json);
                        } else {
                            mAdapter.addData(list);
                        }

                        // A short page, for example 7 items against a page size of 10, tells the
                        // refresh layout that no further pages exist.
                        if (list.size() < Constant.PAGE_SIZE) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        tv_hint.setVisibility(View.GONE);
                    } else if (pageNum == 1) {
                        mAdapter.setNewData(new ArrayList<MomentsBean>());
                        tv_hint.setVisibility(View.VISIBLE);
                        CacheUtil.delete(mContext, CacheUtil.createKey("my_moment_list_key"));
                    } else {
                        refresh_layout.finishLoadMoreWithNoMoreData();
                        tv_hint.setVisibility(View.GONE);
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // Both refresh and load-more are finished on every response, so neither gesture
                // stays in its busy state.
                LoadingUtil.closeLoading();
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<MomentsBean>>> call, Throwable t) {
                ResponseUtil.toastThrowable(mContext, t);
                if (pageNum > 1) {
                    pageNum--;
                }
                tv_hint.setVisibility(View.GONE);
                LoadingUtil.closeLoading();
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    /**
     * Removes the same key that initData reads and storyList writes.
     */
    @Override
    protected void clearCache() {
        CacheUtil.delete(mContext, CacheUtil.createKey("my_moment_list_key"));
    }
}
