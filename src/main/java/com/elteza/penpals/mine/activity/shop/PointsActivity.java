/*
 * Drives the points store screen. It shows the user's points and stamps with a daily sign-in
 * button, plus a paged list of prizes. mallHome fetches the header summary, and it runs on every
 * resume, after a successful sign-in, and after any child activity returns RESULT_OK. mallList
 * loads prizes a page at a time. The dateTime field is its cursor: a pull-to-refresh resets it to
 * empty, and each full page advances it to the last item's createDate. Tapping a prize opens its
 * detail screen for a result, and signing in is allowed only once the summary shows the user has
 * not checked in.
 */
package com.elteza.penpals.mine.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mall.MallHomeBean;
import com.elteza.penpals.bean.mall.MallListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.mine.activity.LookAllActivity;
import com.elteza.penpals.mine.activity.MyIntegralActivity;
import com.elteza.penpals.mine.activity.PrizeDetailActivity;
import com.elteza.penpals.mine.adapter.PrizeAdapter;
import com.elteza.penpals.mine.adapter.StampAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_my_stamps)
    RecyclerView rv_my_stamps;
    @BindView(R.id.rv_prize)
    RecyclerView rv_prize;
    @BindView(R.id.tv_my_integral)
    TextView tv_my_integral;
    @BindView(R.id.tv_my_stamps)
    TextView tv_my_stamps;
    @BindView(R.id.tv_sign_in)
    TextView tv_sign_in;
    /**
     * Latest header summary; null until the first mallHome success, and until then sign-in taps do
     * nothing.
     */
    private MallHomeBean mallHomeBean;
    private StampAdapter stampAdapter;
    private PrizeAdapter prizeAdapter;
    /**
     * Paging cursor sent with each list request. Null or empty asks for the first page; otherwise
     * it holds the createDate of the last prize already shown.
     */
    private String dateTime;

    @Override
    public void initView() {
        super.initView();
        mRefreshLayout.setDelegate(this);
        // A plain pull-down header with custom texts and a white background; the false argument is
        // passed straight to the library's holder constructor.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_my_stamps.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        stampAdapter = new StampAdapter(R.layout.item_stamp);
        rv_my_stamps.setAdapter(stampAdapter);

        rv_prize.setLayoutManager(new LinearLayoutManager(mContext));
        prizeAdapter = new PrizeAdapter(R.layout.item_prize);
        rv_prize.setAdapter(prizeAdapter);
        prizeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallListBean bean = (MallListBean) adapter.getItem(position);
                // Request code 3001 marks the prize detail launch. onActivityResult does not check
                // it, though, so any RESULT_OK refreshes the header.
                startActivityForResult(new Intent(mContext,PrizeDetailActivity.class).putExtra("goodsId", bean.getId()), 3001);
            }
        });
        // Here dateTime is still null, which TextUtils.isEmpty treats as a first page, so the
        // response replaces the list.
        mallList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mallHome();
    }

    @Override
    public void initData() {
        loadMoreListener();
        mRefreshLayout.beginRefreshing();
    }

    private void loadMoreListener() {
        // The adapter's own load-more, triggered near the end of rv_prize, fetches the next page
        // using the current dateTime cursor.
        prizeAdapter.setOnLoadMoreListener(() -> mallList(), rv_prize);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the next response replace the prize list instead of appending
        // to it.
        dateTime = "";
        mallList();
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the refresh layout's pull-up loading; paging comes only from
        // the adapter's load-more listener.
        return false;
    }

    @OnClick({R.id.tv_all, R.id.tv_my_integral, R.id.tv_sign_in, R.id.tv_my_points})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                startActivity(new Intent(mContext, LookAllActivity.class));
                break;
            case R.id.tv_my_integral:
            case R.id.tv_my_points:
                startActivity(new Intent(mContext, MyIntegralActivity.class));
                break;
            case R.id.tv_sign_in:
                // checkIn 0 means not yet signed in today. When it is 1, or the summary has not
                // loaded, the tap is ignored.
                if (mallHomeBean != null && mallHomeBean.getCheckIn() == 0) {
                    checkin();
                }
                break;
        }
    }

    public void myOrder(View view) {
        startActivity(new Intent(mContext,MyOrderActivity.class));
    }

    private void checkin() {
        ServeManager.checkin(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    // The label is updated at once, and mallHome then refreshes the points and the
                    // selected state from the server.
                    tv_sign_in.setText("已签到");
                    mallHome();
                }else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                }else {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, "签到失败，请检查网络!");
            }
        });
    }

    private void mallHome() {
        ServeManager.mallHome(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<MallHomeBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MallHomeBean>> call, Response<BaseBean<MallHomeBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    mallHomeBean = response.body().getData();
                    tv_my_integral.setText(mallHomeBean.getIntegralAmount());
                    tv_my_stamps.setText("我的邮票（" + mallHomeBean.getStampAmount() + "）");
                    // An empty stamp list leaves whatever the adapter already shows.
                    if (mallHomeBean.getStamps().size() > 0) {
                        stampAdapter.setNewData(mallHomeBean.getStamps());
                    }
                    // Selected state mirrors checkIn == 1, so the button's selected styling shows
                    // today's sign-in.
                    tv_sign_in.setSelected(mallHomeBean.getCheckIn() == 1);
                    if (mallHomeBean.getCheckIn() == 1) {
                        tv_sign_in.setText("已签到");
                    }
                }else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                }else {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MallHomeBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
            }
        });
    }

    private void mallList() {
        // The cursor is captured at call time, so the response decides between replace and append
        // by the request it answers, not by a cursor changed since.
        final String requestTime = dateTime;
        ServeManager.mallList(mContext, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<MallListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MallListBean>>> call, Response<BaseBean<List<MallListBean>>> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<MallListBean> data = response.body().getData();
                    // An empty page changes neither the adapter, the cursor nor the load-more
                    // state.
                    if (data.size() > 0) {
                        if (TextUtils.isEmpty(requestTime)) {
                            prizeAdapter.setNewData(data);
                        } else {
                            prizeAdapter.addData(data);
                        }
                        // A short page means the end of the list, so load-more is switched off. A
                        // full page advances the cursor. For example, a full first page ending in
                        // an item with createDate 1700 sets dateTime to "1700", and the next
                        // load-more appends the page after it.
                        if (data.size() < Constant.PAGE_SIZE) {
                            prizeAdapter.loadMoreEnd();
                            prizeAdapter.setEnableLoadMore(false);
                        } else {
                            prizeAdapter.loadMoreComplete();
                            dateTime = data.get(data.size() - 1).getCreateDate() + "";
                        }
                    }

                }else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                }else {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MallListBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_points;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            mallHome();
        }
    }
}
