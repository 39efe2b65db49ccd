/*
 * Shows a paged list of users loaded from ServeManager.praiseUserList. The first page is cached as
 * JSON, and that cache is displayed at once when the screen opens. Pull-to-refresh resets pageNum
 * to 1 and replaces the list; load-more raises pageNum and appends. A failed request undoes the
 * page step. Tapping a row opens that user's profile.
 */
package com.elteza.penpals.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserPraiseListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.contacts.adapter.PraiseUserListAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * des: 关注我的人
 */

public class FollowUserListFragment extends BaseFragment {

    /**
     * This is a 1-based page index shared by the refresh and load-more listeners, the request, and
     * finishWithFailure. Page 1 replaces the list and its cache; higher pages append.
     */
    private int pageNum = 1;

    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    private PraiseUserListAdapter mAdapter;

    @Override
    public void initView(View view) {
        super.initView(view);

        // Logs an analytics event each time the view is set up.
        EventUtil.onEvent("penpal_enter_vistor_list");

        StatusUtil.setUseStatusBarColor(getActivity(), getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));

        rv_penpals.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new PraiseUserListAdapter(R.layout.item_praise_user_list);
        rv_penpals.setAdapter(mAdapter);
        // The user id is sent as a String extra named "userId". Rows whose item comes back null
        // are ignored.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                EventUtil.onEvent("penpal_click_visit_user");

                UserPraiseListBean userPraiseListBean = (UserPraiseListBean) adapter.getItem(position);
                if (userPraiseListBean != null) {
                    Intent intent = new Intent(getContext(), UserProfileActivity.class);
                    intent.putExtra("userId", String.valueOf(userPraiseListBean.getUserId()));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Going back to page 1 makes the response replace the whole list and rewrite the
                // cache.
                pageNum = 1;
                getUserList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails, finishWithFailure
                // steps it back.
                pageNum++;
                getUserList();
            }
        });


        // The cached JSON is the last page-1 response, saved in onResponse. Showing it first fills
        // the list before the network answers.
        String followUserLisJson = CacheUtil.getString(getContext(), CacheUtil.createKey("footmark_follow_user_list_key"));
        if (StringUtils.isNotEmpty(followUserLisJson)) {
            List<UserPraiseListBean> list = new ArrayList<>();
            Gson gson = new Gson();
            // The cache is read as a JSON array, and each element is turned back into a
            // UserPraiseListBean with Gson.
            JsonElement container = JsonParser.parseString(followUserLisJson);
            if (container != null) {
                for (JsonElement obj : container.getAsJsonArray()) {
                    UserPraiseListBean userPraiseListBean = gson.fromJson(obj, UserPraiseListBean.class);
                    list.add(userPraiseListBean);
                }

                mAdapter.setNewData(list);
            }
        }

        // Asks for the current page, normally 1, so the cached list is replaced by fresh data.
        getUserList();

    }


    private void getUserList() {

        // This clears any "no more data" state set by an earlier short page, so load-more works
        // again after a refresh.
        refresh_layout.resetNoMoreData();

        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getToken());
        map.put("pageNum", pageNum);
        map.put("pageSize", Constant.PAGE_SIZE);

        Call<BaseBean<List<UserPraiseListBean>>> call = ServeManager.praiseUserList(getContext(), map);
        call.enqueue(new Callback<BaseBean<List<UserPraiseListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<UserPraiseListBean>>> call, Response<BaseBean<List<UserPraiseListBean>>> response) {

                // The reply can arrive after the fragment has gone. When isFragmentSafe() is
                // false, no views or context are touched.
                if (!isFragmentSafe()) {
                    return;
                }

                // Only a body with code 0 counts as success. A missing body or any other code
                // takes the failure path.
                if (response.body() != null && response.body().getCode() == 0) {

                    List<UserPraiseListBean> userPraiseListBeans = response.body().getData();

                    // Only page 1 is written to the cache, so the cache always holds the start of
                    // the list and never appended pages.
                    if (pageNum == 1) {
                        mAdapter.setNewData(userPraiseListBeans);
                        String json = new Gson().toJson(userPraiseListBeans);
                        CacheUtil.put(getContext(), CacheUtil.createKey("footmark_follow_user_list_key"), json);
                    } else {
                        mAdapter.addData(userPraiseListBeans);
                    }

                    // A page shorter than the page size marks the end. If PAGE_SIZE were 20 and 7
                    // users came back, load-more would be switched off.
                    if (userPraiseListBeans.size() < Constant.PAGE_SIZE) {
                        refresh_layout.finishLoadMoreWithNoMoreData();
                    }
                    // Both finish calls are made because either the refresh or the load-more
                    // gesture may have started this request.
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                } else {
                    finishWithFailure();
                    ToastUtil.showToast(getContext(), getString(R.string.cm_netwroking_fail));
                }

            }

            @Override
            public void onFailure(Call<BaseBean<List<UserPraiseListBean>>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                finishWithFailure();
                ToastUtil.showToast(getContext(), getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * On failure the page index is rolled back so the next load-more asks for the same page again.
     * For example, a failed request for page 3 sets pageNum to 2, and the next load-more asks for
     * 3. Page 1 is never decreased below 1.
     */
    private void finishWithFailure() {
        if (pageNum > 1) {
            pageNum--;
        }
        // Passing false ends both the refresh and load-more animations in their failed state.
        refresh_layout.finishRefresh(false);
        refresh_layout.finishLoadMore(false);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_visit_user_list;
    }

    /**
     * Asks for whatever page pageNum currently holds, without resetting it.
     */
    @Override
    protected void loadData() {
        getUserList();
    }
}
