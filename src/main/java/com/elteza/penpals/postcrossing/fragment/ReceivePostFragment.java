/*
 * Lists the postcards received by the user named in the userId argument, with pull-to-refresh and
 * cursor-based loading of further pages. initView sets up the refresh header, the list and the
 * click handlers. loadData reads userId, attaches the adapter's load-more listener and starts a
 * refresh, which resets the cursor and calls myPostcardList. Every page, first or later, goes
 * through myPostcardList, which uses dateTime both as the request cursor and to tell a first page
 * from a later one.
 */
package com.elteza.penpals.postcrossing.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.pc.PostcardListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.activity.MyPCProfileActivity;
import com.elteza.penpals.postcrossing.activity.PostDetailsActivity;
import com.elteza.penpals.postcrossing.activity.UserPCProfileActivity;
import com.elteza.penpals.postcrossing.adapter.ReceivePostAdapter;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceivePostFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private ReceivePostAdapter mAdapter;
    /**
     * Paging cursor. Empty means the first page; after a full page it holds the last item's
     * receiverDate, which is sent with the next request.
     */
    private String dateTime;

    private String userId;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_penpals;
    }

    @Override
    protected void loadData() {
        // Uses mAdapter, which initView creates, so this depends on initView having run first.
        userId = getArguments().getString("userId");
        mAdapter.setOnLoadMoreListener(() -> {
            myPostcardList();
        }, rv_penpals);
        // Starting the refresh calls onBGARefreshLayoutBeginRefreshing, which sends the first
        // request.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initView(View mContentView) {
        super.initView(mContentView);
        EventUtil.onEvent("pc_profile_receive");
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rv_penpals.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new ReceivePostAdapter(R.layout.item_receive_post);
        rv_penpals.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PostcardListBean postcardListBean = (PostcardListBean) adapter.getData().get(position);
                startActivity(new Intent(getContext(), PostDetailsActivity.class).putExtra("id", postcardListBean.getId()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PostcardListBean postcardListBean = (PostcardListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rl_send_people:
                        // Tapping the sender opens the user's own profile screen when the sender
                        // id equals the logged-in user's id, and the sender's profile otherwise.
                        if (MyApplication.getCurrentUser().getId().equals(postcardListBean.getSender())) {
                            startActivity(new Intent(getContext(), MyPCProfileActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), UserPCProfileActivity.class).putExtra("userId",postcardListBean.getSender()));
                        }
                        break;
                }

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting the cursor makes the next response replace the list instead of appending to
        // it.
        dateTime = "";
        myPostcardList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the refresh layout's own load-more, so later pages come only
        // from the adapter's load-more listener set in loadData.
        return false;
    }

    private void myPostcardList() {
        ServeManager.myPostcardList(getActivity(),
                MyApplication.getToken(), Constant.PAGE_SIZE, dateTime, userId, "1").enqueue(new Callback<BaseBean<List<PostcardListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<PostcardListBean>>> call, Response<BaseBean<List<PostcardListBean>>> response) {
                if (!isFragmentSafe()) return;
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<PostcardListBean> list = response.body().getData();
                    if (list.size() > 0) {
                        // An empty cursor marks this response as a first page, so the list is
                        // replaced and the empty hint is hidden; otherwise the items are appended.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        // A short page ends paging. With a PAGE_SIZE of 20, a page of 7 calls
                        // loadMoreEnd and turns load-more off. A page of exactly 20 moves the
                        // cursor to its last receiverDate for the next request.
                        if (list.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            dateTime = "" + list.get(list.size() - 1).getReceiverDate();
                        }
                    } else {
                        // An empty first page clears the list and shows the hint; an empty later
                        // page only marks the end of the list.
                        if (TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(new ArrayList<>());
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.loadMoreEnd();
                        }

                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    // On an error the hint is shown when no page had loaded yet; otherwise the
                    // pending load-more is marked as failed.
                    if (TextUtils.isEmpty(dateTime)) {
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        mAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<PostcardListBean>>> call, Throwable t) {
                if (!isFragmentSafe()) return;
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
                // Same split as in the error branch: first page shows the hint, later page marks
                // load-more as failed.
                if (TextUtils.isEmpty(dateTime)) {
                    tv_hint.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
}
