/*
 * Shows a three-column grid of postcard records that ServeManager.userPostcardFloor returns page
 * by page, with pull-to-refresh and adapter-driven load-more. initView builds the grid, adapter
 * and refresh header. loadData then reads userId and mode from the arguments, registers load-more
 * and starts a refresh, which resets the cursor and asks for the first page. dateTime is the
 * paging cursor that every request shares: when it is empty the response replaces the list,
 * otherwise the response is appended. setCode swaps the filter and reloads from the first page.
 */
package com.elteza.penpals.postcrossing.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserPostcardFloorBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.activity.PostDetailsActivity;
import com.elteza.penpals.postcrossing.adapter.SendPicAdapter;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendPicFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    private String userId;

    /**
     * Filter sent with every request; it stays null until setCode is called.
     */
    private String code;

    private String mode;
    private SendPicAdapter mAdapter;
    /**
     * Paging cursor. It is null before the first refresh and empty right after one, and
     * TextUtils.isEmpty treats both as "first page". After a full page it holds the last item's
     * receiver date.
     */
    private String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_send_pic;
    }

    @Override
    protected void loadData() {
        // Needs an arguments bundle. It also relies on initView having already created mAdapter,
        // which the next lines use.
        userId = getArguments().getString("userId");
        mode = getArguments().getString("mode");


        // Load-more reuses the same request, so it sends whatever cursor the previous full page
        // left in dateTime.
        mAdapter.setOnLoadMoreListener(this::userPostcardFloor, rv_penpals);
        // Runs through the delegate set in initView, so the first page is fetched by
        // onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRefreshLayout.setDelegate(this);
        // The false argument turns off the layout's own load-more footer, because paging is
        // handled by the adapter's load-more listener instead.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rv_penpals.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new SendPicAdapter(R.layout.item_send_pic);
        rv_penpals.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes the adapter's data list. The cast holds because only
                // UserPostcardFloorBean lists are ever set or added.
                UserPostcardFloorBean bean = (UserPostcardFloorBean) baseQuickAdapter.getData().get(i);
                startActivity(new Intent(getContext(), PostDetailsActivity.class).putExtra("id", bean.getId()));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void setCode(String code) {
        this.code = code;
        // Clearing the cursor makes the response replace the list instead of appending to the old
        // filter's items.
        dateTime = "";
        userPostcardFloor();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        dateTime = "";
        userPostcardFloor();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that it starts no load-more of its own.
        return false;
    }

    private void userPostcardFloor() {
        // The response arrives asynchronously, so the fragment may be detached by the time either
        // callback runs.
        ServeManager.userPostcardFloor(getActivity(), MyApplication.getToken(), Constant.PAGE_SIZE,dateTime, userId, code, mode).enqueue(new Callback<BaseBean<List<UserPostcardFloorBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<UserPostcardFloorBean>>> call, Response<BaseBean<List<UserPostcardFloorBean>>> response) {
                // Bails out before any view is touched if the fragment can no longer safely update
                // its views.
                if (!isFragmentSafe()) {
                    return;
                }
                // The refresh indicator is stopped on every response path.
                mRefreshLayout.endRefreshing();
                // Code 0 is success. Code 1001 goes to logion(), and any other code with a body
                // shows the server's message.
                if (null != response.body() && 0 == response.body().getCode()) {
                    List<UserPostcardFloorBean> data = response.body().getData();
                    if (CollectionUtils.isNotEmpty(data)) {
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        // A short page is the last one. With a page size of 20, 12 items end
                        // paging and turn load-more off, while 20 items complete this load and
                        // move the cursor forward.
                        if (data.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            // Concatenating with "" turns the receiver date into the string the
                            // next request sends as its cursor.
                            dateTime = data.get(data.size() - 1).getReceiverDate()+"";
                        }
                    } else {
                        // An empty first page clears the list and shows the hint; an empty later
                        // page ends paging.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.VISIBLE);
                            mAdapter.setNewData(new ArrayList<>());
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                } else if (null != response.body() && 1001 == response.body().getCode()) {
                    logion();
                } else if (null != response.body()) {
                    // The list is left unchanged; only the message and the hint are shown.
                    ToastUtil.showToast(getActivity(), null != response.body() ? response.body().getMessage() : getString(R.string.api_fail));
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<UserPostcardFloorBean>>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                // A load-more spinner exists only for later pages, so only those are marked as
                // failed. A failed first page keeps any old items and shows the hint.
                if (!TextUtils.isEmpty(dateTime)) {
                    mAdapter.loadMoreFail();
                }
                ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
                tv_hint.setVisibility(View.VISIBLE);

            }
        });
    }
}
