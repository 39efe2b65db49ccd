/*
 * Shows a paged, pull-to-refresh list of the users that a given user follows. It uses the
 * signed-in user when no "userId" extra is passed. initView sets up the list so that tapping a row
 * opens that user's profile. initData chooses the user, hooks the refresh and load-more gestures,
 * and makes the first request. Every request goes through followUserList, which reads the shared
 * pageNum to decide whether to replace or extend the list. It rolls pageNum back when a later page
 * fails, so the next load-more asks for the same page again.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserPraiseListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.adapter.PraiseUserListAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 关注的人列表
 */
public class FollowUserActivity extends BaseActivity {
    @BindView(R.id.rv_user_follow)
    RecyclerView rv_user_follow;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private PraiseUserListAdapter mAdapter;
    //请求参数
    private String userId;
    /**
     * One-based page to request. Refresh resets it to 1 and load-more raises it before the
     * request. When a page after the first fails, the raise is undone.
     */
    private int pageNum = 1;
    /**
     * Also used as the end-of-data test: a page shorter than this means there is nothing more to
     * load.
     */
    private int pageSize = Constant.PAGE_SIZE;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_follow_user;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        userId = getIntent().getStringExtra("userId");
        // A missing or empty extra falls back to the current user's id.
        if (StringUtils.isEmpty(userId)) {
            userId = MyApplication.getCurrentUser().getId();
        }
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                pageNum = 1;
                followUserList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so followUserList and its callback both see the page
                // being loaded.
                pageNum++;
                followUserList();
            }
        });
        // pageNum is still 1 here, so the response replaces the adapter's data instead of adding
        // to it.
        followUserList();
        LoadingUtil.show(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        rv_user_follow.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new PraiseUserListAdapter(R.layout.item_praise_user_list);
        rv_user_follow.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserPraiseListBean item = (UserPraiseListBean) adapter.getItem(position);
                // A tap is ignored when the adapter gives no item for that position.
                if (item != null) {
                    Intent intent = new Intent(mContext, UserProfileActivity.class);
                    // The id is passed as a String, the same form in which this class reads its
                    // own "userId" extra.
                    intent.putExtra("userId", String.valueOf(item.getUserId()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 关注列表
     */
    private void followUserList() {
        // A request for the first page clears the layout's no-more-data state, so load-more works
        // again after an earlier page came back short.
        if (pageNum == 1) {
            refresh_layout.resetNoMoreData();
        }
        Map<String, Object> map = Maps.newHashMap();
        map.put("userId", userId);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        ServeManager.followUser(mContext, map).enqueue(new Callback<BaseBean<List<UserPraiseListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<UserPraiseListBean>>> call, Response<BaseBean<List<UserPraiseListBean>>> result) {
                // The data is used only when ResponseUtil accepts the body; otherwise the page
                // number is rolled back as below.
                if (ResponseUtil.handleResponseBody(result.body())) {
                    List<UserPraiseListBean> list = result.body().getData();
                    if (CollectionUtils.isNotEmpty(list)) {
                        tv_hint.setVisibility(View.GONE);
                        if (pageNum == 1) {
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        // With a page size of 20, a page of 7 items turns off load-more. A full
                        // page of 20 leaves load-more on, and if the next page comes back empty,
                        // nothing is added.
                        if (list.size() < pageSize) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // An empty first page clears the list and shows the hint. An empty later
                        // page leaves the list and the hint as they are.
                        if (pageNum == 1) {
                            mAdapter.setNewData(Lists.newArrayList());
                            tv_hint.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (pageNum > 1) {
                    // Example: load-more moved pageNum from 2 to 3 and page 3 was rejected, so it
                    // goes back to 2 and the next load-more asks for page 3 again.
                    pageNum--;
                }
                // Both finish calls run whichever gesture started the request, so neither
                // indicator is left spinning.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<List<UserPraiseListBean>>> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                // On a network failure the hint is hidden while the list keeps its current
                // contents.
                tv_hint.setVisibility(View.GONE);
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                LoadingUtil.closeLoading();
            }
        });
    }
}
