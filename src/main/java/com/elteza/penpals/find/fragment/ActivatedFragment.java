/*
 * Shows the user's in-activation scan-code letters as a paged list and lets each row be cancelled
 * or claimed. loadData attaches the adapter's load-more listener and starts a refresh. The refresh
 * delegate clears the dateTime cursor and calls myActivation, and each later load-more calls
 * myActivation with the cursor left by the previous full page. The row button chooses
 * cancelActivation or receive by how long ago the item was activated, and a successful cancel or
 * claim clears the cursor and reloads from the first page. Every network callback stops when
 * isFragmentSafe() returns false, before any view or adapter is touched.
 */
package com.elteza.penpals.find.fragment;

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
import com.elteza.penpals.bean.ReceiveBean;
import com.elteza.penpals.bean.mine.MyActivationBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.find.activity.GetSuccessActivity;
import com.elteza.penpals.find.adapter.ActivatedAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 激活的扫码信
 */
public class ActivatedFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    private ActivatedAdapter activatedAdapter;
    /**
     * Paging cursor shared by all list requests. An empty string asks for the first page, and it
     * also tells myActivation's callback to replace the list rather than append to it. After a
     * full page, it holds that page's last activationDate as text.
     */
    private String dateTime;

    @Override
    protected void loadData() {
        // Attached before the refresh starts, so reaching the list end calls myActivation with
        // whatever cursor the last page left.
        loadMoreListener();
        // Starting the refresh runs onBGARefreshLayoutBeginRefreshing through the delegate set in
        // initView, which loads the first page.
        mRefreshLayout.beginRefreshing();
    }

    private void loadMoreListener() {
        activatedAdapter.setOnLoadMoreListener(() -> myActivation(), rv_penpals);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_scan_code;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        mRefreshLayout.setDelegate(this);
        // Pull-down is switched off, so the refresh header only appears when loadData starts it
        // from code.
        mRefreshLayout.setPullDownRefreshEnable(false);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_penpals.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        activatedAdapter = new ActivatedAdapter(R.layout.item_activated);
        rv_penpals.setAdapter(activatedAdapter);

        activatedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                MyActivationBean myActivationBean = (MyActivationBean) adapter.getItem(position);
                // Whole minutes since activation, treating activationDate as epoch milliseconds.
                // Integer division truncates, so 29 min 59 s gives 29 (cancel) and exactly 30 min
                // gives 30 (claim).
                long minute = (System.currentTimeMillis() - myActivationBean.getActivationDate()) / (1000 * 60);

                // Only the tv_cancel child acts. Under 30 minutes the row is cancelled by its
                // number; from 30 minutes on it is claimed with its encrypted number.
                if (view.getId() == R.id.tv_cancel) {
                    if (minute < 30) {
                        cancelActivation(myActivationBean.getNumber());
                    } else {
                        receive(myActivationBean.getEncryptNumber());
                    }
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
        // Clearing the cursor makes myActivation treat the response as a fresh first page.
        dateTime = "";
        myActivation();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // Returning false leaves the layout's own load-more unused; paging runs through the
        // adapter's load-more listener instead.
        return false;
    }

    /**
     * 领取扫码信
     */
    private void receive(String number) {
        ServeManager.receive(getActivity(), MyApplication.getToken(), number).enqueue(new Callback<BaseBean<ReceiveBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ReceiveBean>> call, Response<BaseBean<ReceiveBean>> response) {
                if (!isFragmentSafe()) {
                    return;
                }

                // Opening GetSuccessActivity also needs a result of 1 in the data, and passes the
                // number and the first gift of the response. The list is then reloaded from the
                // first page.
                if (response.body() != null && response.body().getCode() == 0 && response.body().getData().getResult() == 1) {
                    startActivity(new Intent(getActivity(), GetSuccessActivity.class)
                            .putExtra("number", response.body().getData().getNumber())
                            .putExtra("giftsBean", (Serializable) response.body().getData().getGifts().get(0)));
                    dateTime = "";
                    myActivation();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 goes to logion(). Any other non-null body shows the server
                    // message, and a null body shows nothing.
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ReceiveBean>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                ToastUtil.showToast(getActivity(), "领取失败，请检查网络!");
            }
        });
    }


    /**
     * 激活中的扫码信列表
     */
    private void myActivation() {
        ServeManager.myActivation(getActivity(), MyApplication.getToken(), dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<MyActivationBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MyActivationBean>>> call, Response<BaseBean<List<MyActivationBean>>> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                // Runs for every response, whether the call came from a refresh or a load-more, so
                // the header stops either way.
                mRefreshLayout.endRefreshing();

                if (response.body() != null && response.body().getCode() == 0) {

                    List<MyActivationBean> myActivationBeans = response.body().getData();
                    if (myActivationBeans.size() > 0) {
                        // An empty cursor means this was a first-page request, so the list is
                        // replaced and the hint hidden; otherwise the page is appended.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            rv_penpals.setVisibility(View.VISIBLE);
                            activatedAdapter.setNewData(myActivationBeans);
                        } else {
                            activatedAdapter.addData(myActivationBeans);
                        }
                        // A page shorter than PAGE_SIZE is treated as the last one and switches
                        // load-more off. A full page moves the cursor to its last item's
                        // activationDate, so the next request continues after it.
                        if (myActivationBeans.size() < Constant.PAGE_SIZE) {
                            activatedAdapter.loadMoreEnd();
                            activatedAdapter.setEnableLoadMore(false);
                        } else {
                            activatedAdapter.loadMoreComplete();
                            dateTime = myActivationBeans.get(myActivationBeans.size() - 1).getActivationDate() + "";
                        }

                    } else if (TextUtils.isEmpty(dateTime)) {
                        // An empty first page shows the hint in place of the list. An empty later
                        // page ends and disables load-more.
                        tv_hint.setVisibility(View.VISIBLE);
                        rv_penpals.setVisibility(View.GONE);
                    } else {
                        activatedAdapter.loadMoreEnd();
                        activatedAdapter.setEnableLoadMore(false);
                    }

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                    // loadMoreFail only applies to a later-page request, so a first-page 1001
                    // response skips it.
                    if (!TextUtils.isEmpty(dateTime)) {
                        activatedAdapter.loadMoreFail();
                    }
                } else if (response.body() != null) {
                    ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    if (TextUtils.isEmpty(dateTime)) {
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        activatedAdapter.loadMoreFail();
                    }
                } else if (!TextUtils.isEmpty(dateTime)) {
                    // A null body on a first-page request only ends the refresh. On a later page,
                    // it marks the load-more as failed.
                    activatedAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MyActivationBean>>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
                // A network failure mirrors the error branch: it shows the hint for a first-page
                // request and calls loadMoreFail for a later page.
                if (TextUtils.isEmpty(dateTime)) {
                    tv_hint.setVisibility(View.VISIBLE);
                } else {
                    activatedAdapter.loadMoreFail();
                }
            }
        });
    }


    /**
     * 取消激活中的扫码信
     */
    private void cancelActivation(String scanLetterNumber) {
        // The loading dialog is closed in both callbacks once the fragment passes isFragmentSafe.
        LoadingUtil.show(getActivity(), "正在取消...");
        ServeManager.cancelActivation(getActivity(), MyApplication.getToken(), scanLetterNumber).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                LoadingUtil.closeLoading();

                if (response.body() != null && response.body().getCode() == 0) {
                    // A successful cancel clears the cursor so the reload starts from the first
                    // page.
                    dateTime = "";
                    myActivation();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                LoadingUtil.closeLoading();
                ToastUtil.showToast(getActivity(), "取消失败，请检查网络!");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
