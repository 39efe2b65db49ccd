/*
 * Lists, one per row, the postcards a user has sent, loaded page by page from
 * ServeManager.myPostcardList with pull-to-refresh and adapter load-more. It follows the same
 * lifecycle as the grid screen: initView builds the views, loadData reads userId and starts a
 * refresh, and dateTime is the cursor shared by first-page and later-page requests. Tapping a row
 * opens the postcard's detail screen. Tapping its destination or receiver area opens the province
 * page or a profile. Building the view also logs an analytics event.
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
import com.elteza.penpals.postcrossing.activity.ProvinceDetailsActivity;
import com.elteza.penpals.postcrossing.activity.UserPCProfileActivity;
import com.elteza.penpals.postcrossing.adapter.SendPostAdapter;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendPostFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    private String userId;
    private SendPostAdapter mAdapter;
    /**
     * Paging cursor. Null or empty means the next response replaces the list; otherwise it holds
     * the last full page's final receiver date.
     */
    private String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_penpals;
    }

    @Override
    protected void loadData() {
        // Needs an arguments bundle, and needs mAdapter already created by initView.
        userId = getArguments().getString("userId");

        // Load-more calls the same request with the cursor left by the previous full page.
        mAdapter.setOnLoadMoreListener(this::myPostcardList, rv_penpals);
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Logged each time the view is built, not only the first time the fragment is shown.
        EventUtil.onEvent("pc_profile_send");
        mRefreshLayout.setDelegate(this);
        // The false argument disables the layout's own load-more, which is why
        // onBGARefreshLayoutBeginLoadingMore returns false.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rv_penpals.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new SendPostAdapter(R.layout.item_send_post);
        rv_penpals.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                PostcardListBean bean = (PostcardListBean) baseQuickAdapter.getData().get(i);
                startActivity(new Intent(getContext(), PostDetailsActivity.class).putExtra("id", bean.getId()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes the adapter's data list, which only ever holds
                // PostcardListBean items.
                PostcardListBean bean = (PostcardListBean) baseQuickAdapter.getData().get(i);
                switch (view.getId()) {
                    case R.id.rl_destination:
                        // The province screen receives the receiver's province code under the key
                        // "code".
                        startActivity(new Intent(getContext(), ProvinceDetailsActivity.class).putExtra("code", bean.getReceiverProvinceCode()));
                        break;
                    case R.id.rl_take_people:
                        // Compares the receiver with the signed-in user's id, so getCurrentUser()
                        // must return a user with a non-null id. A match opens the user's own
                        // profile; otherwise the receiver's id is passed to the other-user
                        // profile.
                        if(MyApplication.getCurrentUser().getId().equals(bean.getReceiver())) {
                            startActivity(new Intent(getContext(), MyPCProfileActivity.class));
                        }else {
                            startActivity(new Intent(getContext(), UserPCProfileActivity.class).putExtra("userId",bean.getReceiver()));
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
        dateTime="";
        myPostcardList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    private void myPostcardList() {
        // The last argument is always "0". The response arrives asynchronously, so the fragment
        // may be gone when it does.
        ServeManager.myPostcardList(getActivity(), MyApplication.getToken(), Constant.PAGE_SIZE ,dateTime, userId, "0").enqueue(new Callback<BaseBean<List<PostcardListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<PostcardListBean>>> call, Response<BaseBean<List<PostcardListBean>>> response) {
                // Skips all view updates once the fragment can no longer safely touch its views.
                if (!isFragmentSafe()) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                // Code 0 is success and code 1001 goes to logion(). Any other code with a body
                // shows the server's message and the hint.
                if (null != response.body() && 0 == response.body().getCode()) {
                    List<PostcardListBean> data = response.body().getData();
                    // Assumes a successful body always carries a non-null list, since its size is
                    // read directly.
                    if (data.size() > 0) {
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        // A page shorter than the page size is the last one. With a size of 20, 7
                        // items end paging, while 20 items keep it open and move the cursor
                        // forward.
                        if (data.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            // The cursor becomes the last item's receiver date as a string, ready
                            // for the next load-more request.
                            dateTime = data.get(data.size() - 1).getReceiverDate()+"";
                        }
                    } else {
                        // An empty first page shows the hint without clearing existing items.
                        // An empty later page ends paging.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                } else if (null != response.body() && 1001 == response.body().getCode()) {
                    logion();
                } else if (null != response.body()) {
                    // The existing list is kept; only the toast and the hint change.
                    ToastUtil.showToast(getActivity(), null != response.body() ? response.body().getMessage() : getString(R.string.api_fail));
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<PostcardListBean>>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                // Only a later-page request has a load-more state to mark as failed. A failed
                // first page just shows the toast and the hint.
                if (!TextUtils.isEmpty(dateTime)) {
                    mAdapter.loadMoreFail();
                }
                ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }
}
