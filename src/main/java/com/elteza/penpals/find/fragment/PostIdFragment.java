/*
 * Shows a paged list of PostidListBean.ListBean rows for the "type" argument; each row has an
 * isgone flag that its iv_more child toggles. loadData reads the type, attaches the adapter's
 * load-more listener and starts a refresh. That refresh and refreshDate both clear the dateTime
 * cursor and call postidList. Each successful reply posts a PostIdEvent with the remainder counts
 * on the default EventBus, sets the flags through initList, replaces or appends the rows and moves
 * the cursor to the last row's createTime. An empty footer view sits under the rows.
 */
package com.elteza.penpals.find.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.elteza.penpals.bean.pc.PostIdEvent;
import com.elteza.penpals.bean.pc.PostidListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.find.adapter.PosdidAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostIdFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    private PosdidAdapter posdidAdapter;
    /**
     * Paging cursor: empty for the first page, otherwise the createTime of the last row of the
     * previous full page.
     */
    private String dateTime;
    /**
     * Read from the fragment arguments in loadMoreListener and sent with every request; it is
     * still null until loadData has run.
     */
    private String type;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_scan_code;
    }

    @Override
    protected void loadData() {
        // Must run before beginRefreshing so that type is set when the first postidList request is
        // built.
        loadMoreListener();
        mRefreshLayout.beginRefreshing();
    }

    private void loadMoreListener() {
        // getArguments() is used without a null check, so this fragment needs arguments.
        type = getArguments().getString("type");
        posdidAdapter.setOnLoadMoreListener(() -> {
            postidList();
        }, rv_penpals);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        viewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        viewHolder.setPullDownRefreshText("下拉刷新");
        viewHolder.setReleaseRefreshText("松开开始刷新");
        viewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(viewHolder);
        rv_penpals.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        posdidAdapter = new PosdidAdapter(R.layout.item_postid);
        View emput = LayoutInflater.from(getActivity()).inflate(R.layout.item_emput, null);
        // Added once here, the footer stays below whatever rows setNewData or addData later put
        // in.
        posdidAdapter.addFooterView(emput);
        rv_penpals.setAdapter(posdidAdapter);
        posdidAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list of ListBean rows.
                PostidListBean.ListBean bean = (PostidListBean.ListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_more:
                        // The flag lives on the bean, so the toggle survives scrolling;
                        // notifyDataSetChanged redraws every row to show it.
                        bean.isgone = !bean.isgone;
                        posdidAdapter.notifyDataSetChanged();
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
        dateTime = "";
        postidList();
    }

    /**
     * Public entry point with the same effect as a refresh, except that the refresh header is not
     * shown.
     */
    public void refreshDate() {
        dateTime = "";
        postidList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves loading more to the adapter's load-more listener.
        return false;
    }


    private void postidList() {
        ServeManager.postidList(getActivity(), MyApplication.getToken(), dateTime, Constant.PAGE_SIZE, type).enqueue(new Callback<BaseBean<PostidListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PostidListBean>> call, Response<BaseBean<PostidListBean>> response) {
                if (!isFragmentSafe()) return;
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    PostidListBean data = response.body().getData();
                    // initList runs before the rows reach the adapter, so each row already holds
                    // its flag when it is drawn.
                    initList(data.getList());
                    // Posted on every successful reply, first page or later page, so listeners
                    // always get the latest remainder counts.
                    EventBus.getDefault().post(new PostIdEvent(data.getRemainderAcquire(), data.getRemainderUse()));
                    if (data.getList().size() > 0) {
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            posdidAdapter.setNewData(data.getList());
                        } else {
                            posdidAdapter.addData(data.getList());
                        }
                        // A page shorter than PAGE_SIZE is the last one and turns adapter
                        // load-more off; a full page moves the cursor forward.
                        if (data.getList().size() < Constant.PAGE_SIZE) {
                            posdidAdapter.loadMoreEnd();
                            posdidAdapter.setEnableLoadMore(false);
                        } else {
                            posdidAdapter.loadMoreComplete();
                            // With PAGE_SIZE 10, a reply of 10 rows sets the cursor to the tenth
                            // row's createTime, and the next load-more sends it.
                            dateTime = data.getList().get(data.getList().size() - 1).getCreateTime() + "";
                        }
                    } else if (TextUtils.isEmpty(dateTime)) {
                        // An empty first page only shows the hint; the list keeps its current rows.
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        // An empty later page means the previous full page was the last one.
                        posdidAdapter.loadMoreEnd();
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 hands off to logion() instead of showing an error.
                    logion();
                } else {
                    ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    tv_hint.setVisibility(View.VISIBLE);
                    // loadMoreFail is only called for a load-more request; a failed first page
                    // only shows the hint and the toast.
                    if (!TextUtils.isEmpty(dateTime)) {
                        posdidAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PostidListBean>> call, Throwable t) {
                if (!isFragmentSafe()) return;
                mRefreshLayout.endRefreshing();
                tv_hint.setVisibility(View.VISIBLE);
                // Same rule as for a rejected reply: only a load-more request marks the adapter's
                // load-more as failed.
                if (!TextUtils.isEmpty(dateTime)) {
                    posdidAdapter.loadMoreFail();
                }
                ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
            }
        });
    }

    /**
     * Copies each row's isUsed() value into its isgone flag, so used rows start with the flag set;
     * an empty list changes nothing.
     */
    private void initList(List<PostidListBean.ListBean> list) {
        for (PostidListBean.ListBean listBean : list) {
            listBean.isgone = listBean.isUsed();
        }
    }
}
