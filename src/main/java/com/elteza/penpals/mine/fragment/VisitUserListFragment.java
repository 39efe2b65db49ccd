/*
 * Shows the users who visited the current user, as a paged list with pull-to-refresh and
 * load-more. pageNum is shared by both listeners and the request: a refresh resets it to 1, a
 * load-more increments it before the request, and a failed load-more steps it back. Each
 * successful first page is saved as JSON in a local cache, and initData restores that cache into
 * the adapter so a list appears before any reply arrives. Tapping a row opens UserProfileActivity
 * for that visitor's userId.
 */
package com.elteza.penpals.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserVistorBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.contacts.adapter.VistorListAdapter;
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
 * 访问我的用户列表
 */

public class VisitUserListFragment extends BaseFragment {

    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    private VistorListAdapter mAdapter;

    /**
     * One-based page index sent with each request; it is moved by the refresh and load-more
     * listeners and stepped back on failure.
     */
    private int pageNum = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_visit_user_list;
    }

    @Override
    protected void loadData() {
        //刷新
        getVistorList();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventUtil.onEvent("penpal_enter_vistor_list");
        // Sets the activity's status bar colour each time this view is built, so it affects the
        // whole hosting screen.
        StatusUtil.setUseStatusBarColor(getActivity(), getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
        rv_penpals.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mAdapter = new VistorListAdapter(R.layout.item_vistor_list);
        rv_penpals.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                EventUtil.onEvent("penpal_click_visit_user");
                UserVistorBean userVistorBean = (UserVistorBean) baseQuickAdapter.getItem(position);
                // getItem returns null for a position outside the data, so a tap during a list
                // change is ignored instead of crashing.
                if (null == userVistorBean) return;
                Intent intent = new Intent(getContext(), UserProfileActivity.class);
                intent.putExtra("userId", "" + userVistorBean.getUserId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull always starts over from page 1, and that reply replaces the list and the
                // cache.
                pageNum = 1;
                getVistorList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is increased before the request, so a failed request has to undo it.
                pageNum++;
                getVistorList();
            }
        });

        // The cache key must match the one used when page 1 is stored in onResponse.
        String json = CacheUtil.getString(getContext(), CacheUtil.createKey("footmark_visit_user_list_key"));
        if (StringUtils.isNotEmpty(json)) {
            List<UserVistorBean> list = new ArrayList<>();
            Gson gson = new Gson();
            // The cache holds a JSON array written by Gson from a list of UserVistorBean, and each
            // element is parsed back into one bean.
            JsonElement jsonElement = JsonParser.parseString(json);
            if (jsonElement != null) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                for (JsonElement item : jsonArray) {
                    UserVistorBean instance = gson.fromJson(item, UserVistorBean.class);
                    list.add(instance);
                }
                mAdapter.setNewData(list);
            }
        }
    }

    private void getVistorList() {
        // Clearing the no-more-data state lets load-more run again after an earlier short page.
        refresh_layout.resetNoMoreData();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", MyApplication.getToken());
        params.put("pageNum", pageNum);
        params.put("pageSize", Constant.PAGE_SIZE);
        ServeManager.visitUserList(getContext(), params).enqueue(new Callback<BaseBean<List<UserVistorBean>>>() {


            @Override
            public void onResponse(Call<BaseBean<List<UserVistorBean>>> call, Response<BaseBean<List<UserVistorBean>>> response) {
                // Both spinners are stopped even before the fragment check, so the refresh layout
                // never stays in a loading state.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                if (!isFragmentSafe()) {
                    return;
                }
                if (response.body() != null && response.body().getCode() == 0) {
                    List<UserVistorBean> list = response.body().getData();
                    // Page 1 replaces the rows and overwrites the cache; later pages are appended
                    // and leave the cache alone.
                    if (pageNum == 1) {
                        mAdapter.setNewData(list);
                        //缓存列表数据
                        String json = new Gson().toJson(list);
                        CacheUtil.put(getContext(), CacheUtil.createKey("footmark_visit_user_list_key"), json);
                    } else {
                        mAdapter.addData(list);
                    }
                    // With a page size of 10, a reply of 7 rows marks the end of the list and
                    // blocks further load-more until the next reset.
                    if (list.size() < Constant.PAGE_SIZE) {
                        refresh_layout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A failed reply steps the page back, so after a failed page 3 the next
                    // load-more asks for page 3 again; page 1 is never lowered.
                    if (pageNum > 1) pageNum--;
                    ToastUtil.showToast(getContext(), getString(R.string.cm_netwroking_fail));
                }

            }

            @Override
            public void onFailure(Call<BaseBean<List<UserVistorBean>>> call, Throwable t) {
                // The page is rolled back here before the fragment check, so pageNum is correct
                // even when the fragment is gone.
                if (pageNum > 1) pageNum--;
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                if (!isFragmentSafe()) {
                    return;
                }
                ToastUtil.showToast(getContext(), getString(R.string.cm_netwroking_fail));
            }
        });
    }
}
