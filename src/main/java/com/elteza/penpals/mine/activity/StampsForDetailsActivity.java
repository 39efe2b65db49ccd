/*
 * Shows one stamp's details in a list header and pages through its receiving records below it.
 * initView reads the StampListBean passed in the intent extra "stampListBean", fills the header,
 * and wires the pull-to-refresh layout and the adapter; initData hooks load-more and starts a
 * refresh. Refresh and load-more both call stampAlbumRecordList, sharing the dateTime cursor:
 * refresh clears it, and each full page moves it forward, so the response handler can tell a first
 * page (replace the list) from a later one (append).
 */
package com.elteza.penpals.mine.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.ReceivingRecordsBean;
import com.elteza.penpals.bean.stamp.StampListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.mine.adapter.StampsDetailsAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StampsForDetailsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_new_friends)
    RecyclerView rv_friends;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Inflated once in initView; only tv_penpals_number is kept as a field, because it is
     * rewritten on every non-empty page while the other header views are filled once.
     */
    private View headerView;
    private TextView tv_penpals_number;

    private StampListBean stampListBean;
    /**
     * Paging cursor sent with each request: empty asks for the first page, otherwise it holds the
     * createDate of the last record already shown.
     */
    private String dateTime;

    private StampsDetailsAdapter mAdapter;

    @Override
    public void initView() {
        super.initView();
        stampListBean = (StampListBean) getIntent().getSerializableExtra("stampListBean");

        // Inflated with a null parent because the adapter, not a layout, hosts it as the list
        // header.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_stamps_details, null);
        ImageView iv_stamp = headerView.findViewById(R.id.iv_stamp);
        TextView tv_name = headerView.findViewById(R.id.tv_name);
        TextView tv_describe = headerView.findViewById(R.id.tv_describe);
        TextView tv_amount = headerView.findViewById(R.id.tv_amount);
        tv_penpals_number = headerView.findViewById(R.id.tv_penpals_number);

        // The header is filled only when the extra was present.
        if (stampListBean!=null) {
            GlideUtils.load(mContext, stampListBean.getImage(), iv_stamp, PlaceholderUtil.getPlaceholder());
            tv_name.setText(stampListBean.getName());
            tv_describe.setText(stampListBean.getDescription());
            tv_amount.setText(stampListBean.getAmount() + "枚");
        }

        mRefreshLayout.setDelegate(this);
        // Load-more is off in the refresh layout; paging comes instead from the adapter's
        // load-more listener set in initData.
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext,false);
        //设置下拉刷新和上拉加载更多的风格    参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        //设置头部和尾部的背景颜色
        bgaNormalRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        // 设置头部的背景颜色
        bgaNormalRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        // 设置下拉刷新控件时提示的文案
        bgaNormalRefreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        // 设置松开刷新时提示的文案
        bgaNormalRefreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        // 设置正在刷新控件时提示的文案
        bgaNormalRefreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        // 给RefreshLayout设置下拉刷新和上拉加载的风格
        mRefreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);

        rv_friends.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new StampsDetailsAdapter(R.layout.item_stamps_details);
        mAdapter.addHeaderView(headerView);
        rv_friends.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        // Load-more keeps the current dateTime, so it asks for the page after the last record
        // shown.
        mAdapter.setOnLoadMoreListener(() -> {
            stampAlbumRecordList();
        }, rv_friends);
        // The refresh reaches onBGARefreshLayoutBeginRefreshing through the delegate set in
        // initView, which loads the first page.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_stamp_detail;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the next response replace the list instead of appending to it.
        dateTime="";
        stampAlbumRecordList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false leaves the layout's own load-more unused; paging runs through the
        // adapter.
        return false;
    }

    private void stampAlbumRecordList() {
        ServeManager.stampAlbumRecordList(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, stampListBean.getId(), dateTime).enqueue(new Callback<BaseBean<List<ReceivingRecordsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<ReceivingRecordsBean>>> call, Response<BaseBean<List<ReceivingRecordsBean>>> response) {
                // The refresh indicator is stopped on every response, whatever its code.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<ReceivingRecordsBean> list = response.body().getData();
                    if (CollectionUtils.isNotEmpty(list)) {
                        // The friend count comes from the first record of the page, so each
                        // non-empty page rewrites it.
                        tv_penpals_number.setText("来自"+list.get(0).getCount()+"位笔友");

                        // The cursor is unchanged since the request was sent, so empty here means
                        // this answered a first-page request.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(list);
                        } else {//加载更多
                            mAdapter.addData(list);
                        }
                        // A short page ends paging: if PAGE_SIZE were 20, a page of 7 records
                        // stops load-more, while a page of 20 advances the cursor and allows
                        // another request.
                        if (list.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            // Only a full page advances the cursor, to its last record's
                            // createDate, which the next load-more sends.
                            dateTime = "" + list.get(list.size()-1).getCreateDate();
                        }
                    }else if (!TextUtils.isEmpty(dateTime)) {
                        // 加载更多没有数据时保留已有列表
                        mAdapter.loadMoreEnd();
                    }else {
                        // An empty first page shows the hint and empties the list.
                        tv_hint.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(new ArrayList<>());
                    }
                }else if(response.body() != null && response.body().getCode() == 1001){
                    // Code 1001 goes to logion() instead of a toast.
                    logion();
                }else if (response.body() != null) {
                    if (TextUtils.isEmpty(dateTime)) {
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        mAdapter.loadMoreFail();
                    }
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<ReceivingRecordsBean>>> call, Throwable t) {
                // Transport failures follow the same split: hint on the first page, load-more
                // failure on later pages.
                mRefreshLayout.endRefreshing();
                if (TextUtils.isEmpty(dateTime)) {
                    tv_hint.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.loadMoreFail();
                }
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }
}
