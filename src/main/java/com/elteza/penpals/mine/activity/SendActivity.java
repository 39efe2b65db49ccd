/*
 * Shows the letters the user has sent in a pull-to-refresh list paged by arrive time, and opens a
 * letter's detail when its row is tapped. initView builds the refresh header and the list.
 * initData attaches the load-more listener and starts a refresh, whose callback clears dateTime
 * and calls sendList. sendList replaces the rows on a first page and appends them on later ones.
 * After each full page it moves the dateTime cursor to the last row's arrive time. A row tap
 * fetches that letter through letterboxDetail, and LetterDetailActivity opens only once the detail
 * has arrived.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.ReceiptListBean;
import com.elteza.penpals.bean.letter.LetterboxDetailBean;
import com.elteza.penpals.chats.activity.LetterDetailActivity;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.discovery.adapter.SendLetterAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//发出的纸信
public class SendActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_leave_message)
    RecyclerView rv_leave_message;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    private SendLetterAdapter letterBoxAdapter;

    /**
     * Paging cursor. Empty asks for the first page. After a full page it holds the last row's
     * getArriveTime() as a string, and the callback also reads it to choose between replacing and
     * appending.
     */
    private String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_send;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();

        // This needs letterBoxAdapter from initView. Each further page is loaded with the cursor
        // the last full page left behind.
        letterBoxAdapter.setOnLoadMoreListener(() -> {
            sendList();
        }, rv_leave_message);

        mRefreshLayout.beginRefreshing();
    }


    @Override
    public void initView() {
        super.initView();

        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);

        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_leave_message.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        letterBoxAdapter = new SendLetterAdapter(R.layout.item_letter_box);

        // The row's ReceiptListBean id is sent as the letterbox id. Nothing opens until that
        // detail request succeeds.
        letterBoxAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReceiptListBean receiptListBean = (ReceiptListBean) adapter.getItem(position);
            //信件
            letterboxDetail(receiptListBean.getId());
        });
        rv_leave_message.setAdapter(letterBoxAdapter);
    }


    /**
     * The binding attaches this handler only to iv_back, which calls back().
     */
    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            back();
        }
    }



    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // An empty cursor makes sendList load the first page and replace the current rows.
        dateTime = "";
        sendList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the layout's own load-more, so paging runs only through the
        // adapter's load-more listener.
        return false;
    }


    //发出的纸信
    private void sendList() {

        // Unlike the stamp-record call, this request takes the page size before the cursor.
        ServeManager.sendList(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, dateTime).enqueue(new Callback<BaseBean<List<ReceiptListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<ReceiptListBean>>> call, Response<BaseBean<List<ReceiptListBean>>> response) {
                // Ends the pull-down header on every response before the result is handled.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<ReceiptListBean> list = response.body().getData();
                    if (CollectionUtils.isNotEmpty(list)) {
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            letterBoxAdapter.setNewData(list);
                        } else {
                            letterBoxAdapter.addData(list);
                        }

                        // Fewer rows than Constant.PAGE_SIZE, say 7 of 10, ends the footer and
                        // disables load-more. A full page keeps load-more on and moves the cursor
                        // to its last row.
                        if (list.size() < Constant.PAGE_SIZE) {
                            //显示加载完成
                            letterBoxAdapter.loadMoreEnd();
                            letterBoxAdapter.setEnableLoadMore(false);
                        } else {
                            letterBoxAdapter.loadMoreComplete();
                            dateTime = list.get(list.size() - 1).getArriveTime() + "";
                        }

                    } else {
                        // An empty or null list on the first page clears the rows and shows the
                        // hint. An empty list on any page also ends and disables load-more.
                        if (TextUtils.isEmpty(dateTime)) {
                            letterBoxAdapter.setNewData(null);
                            tv_hint.setVisibility(View.VISIBLE);
                        }
                        letterBoxAdapter.loadMoreEnd();
                        letterBoxAdapter.setEnableLoadMore(false);
                    }

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // Other codes show no toast here. A first page shows the hint, and a later
                    // page marks the footer failed.
                    if (TextUtils.isEmpty(dateTime)) {
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        letterBoxAdapter.loadMoreFail();
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<ReceiptListBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                // A network failure shows the hint and marks the footer failed whichever page was
                // asked for, then shows a toast.
                tv_hint.setVisibility(View.VISIBLE);
                letterBoxAdapter.loadMoreFail();
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
            }
        });
    }


    private void letterboxDetail(String letterboxId) {
        LoadingUtil.show(mContext);
        // The loading dialog stays up until either callback closes it.
        ServeManager.letterboxDetail(mContext, MyApplication.getToken(), letterboxId, 0).enqueue(new Callback<BaseBean<LetterboxDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<LetterboxDetailBean>> call, Response<BaseBean<LetterboxDetailBean>> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {

                    LetterboxDetailBean letterboxDetailBean = response.body().getData();
                    Intent intent = new Intent(mContext, LetterDetailActivity.class);
                    // Passes a stay extra of 100 and the fetched bean. The transition is
                    // overridden so the detail slides in from the bottom.
                    intent.putExtra("stay", 100);
                    intent.putExtra("letterboxDetailBean", letterboxDetailBean);
                    startActivity(intent);
                    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<LetterboxDetailBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
            }
        });

    }

}
