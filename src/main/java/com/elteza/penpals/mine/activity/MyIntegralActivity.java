/*
 * Shows the user's points total and check-in state from integraHome, along with a paged list of
 * point records from integralList. The first page of records comes from pull-to-refresh. Later
 * pages come from the adapter's load-more callback. Both paths share the dateTime cursor, which
 * picks between replacing and appending the list. Tapping the check-in view while not yet checked
 * in calls the check-in service. On success it opens SignSuccessActivity, reloads the total and
 * the first page, and posts an event.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.IntegraListBean;
import com.elteza.penpals.bean.PayEvent;
import com.elteza.penpals.bean.mine.MyIntegralBean;
import com.elteza.penpals.bean.score.ScoreResultBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.mine.adapter.IntegralAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the refresh layout's delegate, so a pull-down lands in
 * onBGARefreshLayoutBeginRefreshing.
 */
public class MyIntegralActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.tv_my_integral)
    TextView tv_my_integral;
    @BindView(R.id.tv_sign_in)
    TextView tv_sign_in;
    @BindView(R.id.rv_integral)
    RecyclerView rv_integral;
    private IntegralAdapter integralAdapter;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void initData() {
        super.initData();
        // integralAdapter is created in initView, so initView must have run before this.
        // beginRefreshing then calls the delegate, which resets the cursor and loads the first
        // page.
        integraHome();
        // Each load-more request calls integralList with whatever cursor the last full page
        // stored.
        integralAdapter.setOnLoadMoreListener(this::integralList, rv_integral);
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        // Hidden but still taking its space until the home response arrives. The check-in state is
        // unknown before then.
        tv_sign_in.setVisibility(View.INVISIBLE);
        mRefreshLayout.setDelegate(this);
        // The layout only shows the pull-down header. Loading more is done by the adapter.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rv_integral.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        integralAdapter = new IntegralAdapter(R.layout.item_integral);
        rv_integral.setAdapter(integralAdapter);
    }

    @OnClick({R.id.tv_sign_in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_in:
                // Only check in when today's check-in has not been done yet
                if (myIntegralBean != null && myIntegralBean.getCheckIn() == 0) {
                    checkin();
                }
                break;
        }
    }

    public void integral(View view) {
        // Opens the points explanation page in WebViewActivity, passing its url and title as
        // extras.
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", "https://api.app.example/h5/integralIntroduction.html").putExtra("title", "积分说明"));
    }

    /**
     * Null until the first successful integraHome response. Replaced on every later reload.
     */
    private MyIntegralBean myIntegralBean;

    private void integraHome() {
        ServeManager.integraHome(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<MyIntegralBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyIntegralBean>> call, Response<BaseBean<MyIntegralBean>> response) {
                // A successful body updates the total and the check-in view. Code 1001 goes to
                // logion(). Any other body with a message is shown as a toast, and a null body is
                // ignored.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    myIntegralBean = response.body().getData();
                    if (myIntegralBean != null) {
                        // Concatenating with an empty string hands setText text. An int argument
                        // would be taken as a string resource id.
                        tv_my_integral.setText(myIntegralBean.getIntegralAmount() + "");
                        // Selected state follows checkIn on every reload. The label is only
                        // changed when checked in, so otherwise the layout's text stays.
                        tv_sign_in.setSelected(myIntegralBean.getCheckIn() == 1);
                        if (myIntegralBean.getCheckIn() == 1) {
                            tv_sign_in.setText("已签到");
                        }
                        tv_sign_in.setVisibility(View.VISIBLE);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseBean<MyIntegralBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    // Paging cursor: empty for the first page, otherwise the last loaded item's dateTime
    private String dateTime;

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // An empty cursor marks the next response as a first page, so it replaces the list instead
        // of appending.
        dateTime = "";
        integralList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Loading more through the layout is not used. Paging goes through the adapter listener
        // set in initData.
        return false;
    }

    private void integralList() {
        ServeManager.integraList(mContext, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<IntegraListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<IntegraListBean>>> call, Response<BaseBean<List<IntegraListBean>>> response) {
                // Ends the pull-down indicator before looking at the result, so it stops on every
                // server outcome.
                mRefreshLayout.endRefreshing();
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<IntegraListBean> body = response.body().getData();
                    if (CollectionUtils.isNotEmpty(body)) {
                        // The cursor still holding its reset value means this is the first page.
                        // For example, after a pull-down the list is replaced; after a load-more
                        // it grows.
                        if (TextUtils.isEmpty(dateTime)) {
                            integralAdapter.setNewData(body);
                        } else {
                            integralAdapter.addData(body);
                        }
                        // If PAGE_SIZE were 20, a reply of 7 items ends paging and turns load-more
                        // off. A reply of 20 completes the load and moves the cursor to the 20th
                        // item's dateTime.
                        if (body.size() < Constant.PAGE_SIZE) {
                            integralAdapter.loadMoreEnd();
                            integralAdapter.setEnableLoadMore(false);
                        } else {
                            integralAdapter.loadMoreComplete();
                            // The cursor only advances on a full page, and it is taken from the
                            // last item of that page.
                            dateTime = body.get(body.size() - 1).getDateTime() + "";
                        }
                    } else {
                        // An empty page shows the server's message and ends paging, so load-more
                        // stops asking.
                        if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                        integralAdapter.loadMoreEnd();
                    }
                } else {
                    // A rejected body marks the load as failed, so the adapter lets the user
                    // retry.
                    integralAdapter.loadMoreFail();
                }

            }

            @Override
            public void onFailure(Call<BaseBean<List<IntegraListBean>>> call, Throwable t) {
                // A network failure stops both indicators and marks load-more as failed, so the
                // next attempt uses the same cursor.
                mRefreshLayout.endRefreshing();
                integralAdapter.loadMoreFail();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen. Every key code is logged, and false is returned for all
        // keys.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        Log.i(TAG, keyCode + "退出事件code");
        return false;
    }

    /**
     * Shows a loading indicator for the call, and closes it on success, on a rejected body and on
     * network failure. Only a successful body counts as checked in.
     */
    private void checkin() {
        LoadingUtil.show(mContext);
        ServeManager.singed(mContext).enqueue(new Callback<BaseBean<ScoreResultBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ScoreResultBean>> call, Response<BaseBean<ScoreResultBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    EventUtil.onEvent("mine_check_in");
                    ScoreResultBean resultBean = response.body().getData();
                    // The score result from the server is handed to SignSuccessActivity, which
                    // then slides in from the bottom.
                    startActivity(new Intent(mContext, SignSuccessActivity.class).putExtra("resultBean", resultBean));
                    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                    tv_sign_in.setText("已签到");
                    // Resetting the cursor makes the reload below replace the record list with the
                    // newest first page.
                    dateTime = "";
                    integraHome();
                    integralList();
                    // Lets other screens react to the check-in. This screen does not register for
                    // EventBus itself.
                    EventBus.getDefault().post(new PayEvent("event_sign_in_success"));
                }
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<ScoreResultBean>> call, Throwable throwable) {
                LoadingUtil.closeLoading();
            }
        });
    }
}
