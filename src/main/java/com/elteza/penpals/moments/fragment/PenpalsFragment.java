/*
 * Shows the penpal moment list from ServeManager.momentList, paged by pageNum and
 * Constant.PAGE_SIZE inherited from BaseMomentFragment. loadData first shows page 1 cached under
 * CacheUtil.createKey("penpal_moment_list_key") when it parses as a JSON array, then fetches. Each
 * non-empty page 1 replaces the adapter data and the cache, and later pages are appended. onResume
 * fetches again when no non-empty page has arrived for over 120 seconds, and a home refresh event
 * carrying 2 restarts at page 1 and scrolls to the top.
 */
package com.elteza.penpals.moments.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PenpalsFragment extends BaseMomentFragment {
    /**
     * Milliseconds of the last non-empty page; it is zero at first, so the first onResume fetches.
     */
    private long lastLoadTime;


    @Override
    public void initView(View view) {
        super.initView(view);
        // registerEventBus receives this fragment, whose @Subscribe method event() handles home
        // refresh events.
        registerEventBus(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        long now = System.currentTimeMillis();
        long diff = now - lastLoadTime;
        long seconds = diff / 1000;
        // reload when the list is older than two minutes
        if (seconds > 120) {
            // The request uses the current pageNum, which is not reset here.
            storyList();
        }

    }

    @Override
    protected void loadData() {
        super.loadData();
        final String cacheJson = CacheUtil.getString(getContext(), CacheUtil.createKey("penpal_moment_list_key"));
        if (StringUtils.isNotEmpty(cacheJson)) {
            List<MomentsBean> list = new ArrayList<>();
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonElement body = parser.parse(cacheJson);
            // A cached value that is not a JSON array is skipped, and only the network fetch runs.
            if (body.isJsonArray()) {
                JsonArray array = body.getAsJsonArray();
                for (JsonElement element : array) {
                    MomentsBean entity = gson.fromJson(element, MomentsBean.class);
                    list.add(entity);
                }
                mAdapter.setNewData(list);
            }
        }
            storyList();
    }

    @Override
    protected void storyList() {
        ServeManager.momentList(getContext(), MyApplication.getToken(), pageNum, Constant.PAGE_SIZE).enqueue
            (new Callback<BaseBean<List<MomentsBean>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<MomentsBean>>> call, Response<BaseBean<List<MomentsBean>>> response) {
                    // Loading and spinners are closed before the safety check, so they stop even
                    // when the rest of the callback is skipped.
                    LoadingUtil.closeLoading();
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    if (!isFragmentSafe()) {
                        return;
                    }
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        List<MomentsBean> momentsBeanList = response.body().getData();
                        if (CollectionUtils.isNotEmpty(momentsBeanList)) {
                            // lastLoadTime moves only on a non-empty page, so empty answers leave
                            // the list counted as stale by onResume.
                            lastLoadTime = System.currentTimeMillis();
                            if (pageNum == 1) {
                                if (CollectionUtils.isNotEmpty(momentsBeanList)) {
                                    mAdapter.setNewData(momentsBeanList);
                                    Gson gson = new Gson();
                                    String json = gson.toJson(momentsBeanList);
                                    CacheUtil.put(getContext(), CacheUtil.createKey("penpal_moment_list_key"), json);
                                }

                            } else {
                                mAdapter.addData(momentsBeanList);
                            }
                            // Anything but a full page ends paging. Example: with a page size of
                            // 20, 19 or 21 items call finishLoadMoreWithNoMoreData, while exactly
                            // 20 keeps load-more on.
                            if (!CollectionUtils.isNotEmpty(momentsBeanList) || momentsBeanList.size() != Constant.PAGE_SIZE) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                        tv_hint.setVisibility(View.GONE);

                        } else if (pageNum == 1 && CollectionUtils.isEmpty(mAdapter.getData())){
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            tv_hint.setVisibility(View.GONE);
                        }
                    } else {
                        if (pageNum == 1 && CollectionUtils.isEmpty(mAdapter.getData())){
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            tv_hint.setVisibility(View.GONE);
                        }
                        ResponseUtil.toastMessage(getContext(), response.body());
                        // A rejected later page rolls pageNum back so the next load-more asks for
                        // it again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseBean<List<MomentsBean>>> call, Throwable t) {
                    // The rollback runs before the safety check, so pageNum is restored even when
                    // the fragment can no longer show the error.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    LoadingUtil.closeLoading();
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    if (!isFragmentSafe()) {
                        return;
                    }
                    ResponseUtil.toastThrowable(getContext(), t);
                    tv_hint.setVisibility(View.GONE);
                }
            });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(BaseEvent<Integer> event) {
        // Reacts only to "event_home_refresh_by" carrying 2, while MomentFragment handles 1; the
        // null check comes before unboxing.
        if (event.getCode().equals("event_home_refresh_by") &&
                event.getData() != null &&
                event.getData() == 2) {
            dateTime = "";
            pageNum = 1;
            if (refresh_layout != null) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
            storyList();
            rv_storyList.scrollToPosition(0);
        }
    }
}
