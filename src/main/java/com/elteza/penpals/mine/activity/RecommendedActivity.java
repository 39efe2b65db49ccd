/*
 * Shows a paged list of the users the current user has recommended, with pull-to-refresh and
 * adapter-driven load-more. A refresh clears lastId and fetches the first page. Each load-more
 * request sends lastId, which is the id of the last item in the most recent full page. A page
 * shorter than Constant.PAGE_SIZE ends paging. Tapping a row opens UserProfileActivity with that
 * user's id, and the title bar's right action opens MyIntegralActivity.
 */
package com.elteza.penpals.mine.activity;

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
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.RecommendUserListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.fragment.adapter.PersonRecommendedAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendedActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_new_friends)
    RecyclerView rv_friends;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    private PersonRecommendedAdapter mAdapter;

    /**
     * Paging cursor: empty means the next response is the first page. It is set only after a full
     * page arrives.
     */
    private String lastId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_friend;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("我推荐的人");
        titleBar.setRightTvText("我的积分");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MyIntegralActivity.class));
            }
        });
        mRefreshLayout.setDelegate(this);
        // Configures the pull-down header texts and background. Loading more is handled by the
        // adapter instead.
        BGANormalRefreshViewHolder bgaRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        bgaRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        bgaRefreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        bgaRefreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        bgaRefreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(bgaRefreshViewHolder);
        //设置布局管理器
        rv_friends.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new PersonRecommendedAdapter(R.layout.item_person_recommended);
        rv_friends.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows hold RecommendUserListBean items, so the cast matches what the adapter was
                // given.
                RecommendUserListBean recommendUserListBean = (RecommendUserListBean) adapter.getItem(position);
                startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", recommendUserListBean.getUserId()));
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // The load-more listener is registered before the first refresh, so the first page can
        // trigger it once the list scrolls to its end.
        mAdapter.setOnLoadMoreListener(() -> recommendUserList(), rv_friends);
        // Starting a refresh calls onBGARefreshLayoutBeginRefreshing through the delegate, which
        // loads the first page.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the response replace the list instead of appending to it.
        lastId = "";
        recommendUserList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves loading more to the adapter's listener.
        return false;
    }

    private void recommendUserList() {
        ServeManager.recommendUserList(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, lastId).enqueue(new Callback<BaseBean<List<RecommendUserListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<RecommendUserListBean>>> call, Response<BaseBean<List<RecommendUserListBean>>> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<RecommendUserListBean> data = response.body().getData();
                    if (data.size() > 0) {
                        // An empty cursor marks the first page: it hides the hint and replaces the
                        // data. Later pages are appended.
                        if (TextUtils.isEmpty(lastId)) {
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(data);
                        } else {
                            mAdapter.addData(data);
                        }

                        // If PAGE_SIZE were 20, a page of 20 keeps paging on and moves the cursor
                        // to the last item's id. A page of 7 shows the end state and turns
                        // load-more off.
                        if (data.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            // The id is turned into a string by concatenation, because the request
                            // takes lastId as a string.
                            lastId = data.get(data.size() - 1).getId() + "";
                        }
                    } else if (!TextUtils.isEmpty(lastId)) {
                        mAdapter.loadMoreEnd();
                    } else {
                        // An empty first page shows the hint and sets the list to empty.
                        tv_hint.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(new ArrayList<RecommendUserListBean>());
                    }

                } else {
                    // Code 1001 goes to logion(). Other codes with a body show the hint and the
                    // server message. A null body changes nothing else.
                    if (!TextUtils.isEmpty(lastId)) {
                        mAdapter.loadMoreFail();
                    }
                    if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else if (response.body() != null) {
                        tv_hint.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : (getString(R.string.api_fail)));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<RecommendUserListBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                // A failed later page also shows the hint, even though earlier rows remain in the
                // list.
                if (!TextUtils.isEmpty(lastId)) {
                    mAdapter.loadMoreFail();
                }
                tv_hint.setVisibility(View.VISIBLE);
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }
}
