/*
 * Lists the scan-code letters the user has already received, page by page, with no row actions.
 * loadData attaches the adapter's load-more listener and starts a refresh whose delegate clears
 * the dateTime cursor and calls myReceive. Each load-more calls myReceive again with the cursor
 * from the last full page. Layout and paging work as in ActivatedFragment, but errors here are
 * handled the same way whether the request was for the first page or a later one.
 */
package com.elteza.penpals.find.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mine.MyReceiveBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.find.adapter.ReceiveAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 已获取的扫码信
 */
public class GetTheFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    private ReceiveAdapter receiveAdapter;
    /**
     * Empty means the next myReceive request is for the first page and replaces the list. After a
     * full page, it holds that page's last activationDate as text.
     */
    private String dateTime;

    @Override
    protected void loadData() {
        loadMoreListener();
        mRefreshLayout.beginRefreshing();
    }

    private void loadMoreListener() {
        receiveAdapter.setOnLoadMoreListener(() -> myReceive(), rv_penpals);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_scan_code;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRefreshLayout.setDelegate(this);
        // Pull-down is disabled, so a refresh only starts from loadData.
        mRefreshLayout.setPullDownRefreshEnable(false);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_penpals.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        receiveAdapter = new ReceiveAdapter(R.layout.item_get_the);
        rv_penpals.setAdapter(receiveAdapter);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        dateTime = "";
        myReceive();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false because paging is driven by the adapter's load-more listener, not by the
        // layout.
        return false;
    }

    /**
     * 已获取的扫码信列表
     */
    private void myReceive() {
        ServeManager.myReceive(getActivity(), MyApplication.getToken(), dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<MyReceiveBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MyReceiveBean>>> call, Response<BaseBean<List<MyReceiveBean>>> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                // Ends the header for responses to both refresh and load-more requests.
                mRefreshLayout.endRefreshing();

                if (response.body() != null && response.body().getCode() == 0) {

                    List<MyReceiveBean> myReceiveBeans = response.body().getData();
                    if (myReceiveBeans.size() > 0) {
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            rv_penpals.setVisibility(View.VISIBLE);
                            receiveAdapter.setNewData(myReceiveBeans);
                        } else {
                            receiveAdapter.addData(myReceiveBeans);
                        }

                        // A page shorter than PAGE_SIZE ends paging and disables load-more. A full
                        // page moves the cursor to its last item's activationDate for the next
                        // call.
                        if (myReceiveBeans.size() < Constant.PAGE_SIZE) {
                            receiveAdapter.loadMoreEnd();
                            receiveAdapter.setEnableLoadMore(false);
                        } else {
                            receiveAdapter.loadMoreComplete();
                            dateTime = myReceiveBeans.get(myReceiveBeans.size() - 1).getActivationDate() + "";
                        }

                    } else if (TextUtils.isEmpty(dateTime)) {
                        // An empty first page swaps the list for the hint. An empty later page
                        // only ends load-more, without disabling it.
                        tv_hint.setVisibility(View.VISIBLE);
                        rv_penpals.setVisibility(View.GONE);
                    } else {
                        receiveAdapter.loadMoreEnd();
                    }

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // Any other response, including a null body, marks load-more as failed and
                    // toasts the server message or api_fail. It then makes the hint visible
                    // without hiding the list, for first-page and later-page requests alike.
                    receiveAdapter.loadMoreFail();
                    ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MyReceiveBean>>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                // Network failures follow the same steps as the error branch above.
                receiveAdapter.loadMoreFail();
                ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }
}
