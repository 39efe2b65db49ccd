/*
 * Shows a pull-to-refresh, paged list of messages from the server, picking the endpoint by the
 * "stay" intent extra: "rr" uses rrMsgList, and any other value (including a missing extra) uses
 * sysList. initView builds the refresh header, the list and the adapter, and relabels the screen
 * for "rr". initData then wires the adapter's load-more to the matching fetcher and starts a
 * refresh. Both fetchers read and advance the shared offset field, which decides whether a
 * response replaces the list or appends to it.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.view.View;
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
import com.elteza.penpals.bean.SysListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.mine.adapter.FeedbackAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {



    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.tv_contact_qq)
    TextView tv_contact_qq;

    /**
     * Created in initView; initData dereferences it, so initData relies on initView having run
     * first.
     */
    private FeedbackAdapter mAdapter;

    /**
     * Index of the first item the next request asks for; 0 means the next successful response
     * replaces the list instead of appending to it.
     */
    private int offset = 0;
    /**
     * Only the exact value "rr" changes behaviour; the checks use "rr".equals, so a null extra
     * falls through to the system list.
     */
    private String stay;
    @Override
    public void initData() {
        super.initData();
        stay = getIntent().getStringExtra("stay");
        // Reads the QQ contact from the static MyApplication.configBean, which this line assumes
        // is already set.
        tv_contact_qq.setText(MyApplication.configBean.getContactByQQ());
        // Load-more calls the same fetcher as pull-down, so offset keeps advancing on a single
        // endpoint.
        if ("rr".equals(stay)){
            mAdapter.setOnLoadMoreListener(this::rrMsgList, rv_message);
        }else{
            mAdapter.setOnLoadMoreListener(this::sysList, rv_message);
        }
        // Fires onBGARefreshLayoutBeginRefreshing, which loads the first page.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_contact_coder");
        stay = getIntent().getStringExtra("stay");
        mRefreshLayout.setDelegate(this);

        // The false argument turns off the header's own loading-more footer, in line with
        // onBGARefreshLayoutBeginLoadingMore returning false; paging is done by the adapter
        // instead.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);

        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);


        rv_message.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new FeedbackAdapter(R.layout.item_feedback);
        // For "rr" the adapter label and the title bar text are replaced; otherwise the layout's
        // defaults stand.
        if ("rr".equals(stay)){
            mAdapter.setText("RR回复");
            titleBar.setTitle("R友建议");
        }
        rv_message.setAdapter(mAdapter);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_feedback;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 发言
     * @param view
     */
    public void wantSay(View view){
        startActivity(new Intent(mContext,WantSayActivity.class).putExtra("stay",stay));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to 0 sends the next response through setNewData, which replaces any pages
        // already shown.
        offset = 0;
        if ("rr".equals(stay)) {
            rrMsgList();
        } else{
            sysList();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Declines the layout's own loading-more, so further pages arrive only through the adapter
        // listener set in initData.
        return false;
    }

    /**
     * 系统消息
     */
    private void sysList(){
        ServeManager.sysList(mContext, MyApplication.getToken(),offset,Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<SysListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<SysListBean>> call, Response<BaseBean<SysListBean>> response) {
                // Closes the pull-down header before any branching, so every response outcome ends
                // the spinner.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    SysListBean bean = response.body().getData();
                    // A zero total returns before the adapter is touched, leaving the current
                    // items and load-more state as they were.
                    if (bean.getTotal() == 0) {
                        return;
                    }
                    if (offset == 0){
                        mAdapter.setNewData(bean.getList());
                    } else {
                        mAdapter.addData(bean.getList());
                    }

                    // If PAGE_SIZE were 10 and the total 25: at offset 0, 25 > 10, so offset
                    // becomes 10; then 25 > 20 moves it to 20; then 25 > 30 fails, so load-more
                    // ends and is disabled. Because offset advances only after a page is stored, a
                    // failed request retries the same page.
                    if (bean.getTotal()> (offset + Constant.PAGE_SIZE)){
                        mAdapter.loadMoreComplete();
                        offset += Constant.PAGE_SIZE;
                    } else{
                        mAdapter.loadMoreEnd();
                        mAdapter.setEnableLoadMore(false);
                    }
                } else if(response.body() != null && response.body().getCode() == 1001){
                    logion();
                } else{
                    // Covers any other code or a null body: load-more is marked failed, and the
                    // server message is toasted only when a body exists.
                    mAdapter.loadMoreFail();
                    if (response.body() != null)
                    ToastUtil.showToast(mContext,response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<SysListBean>> call, Throwable t) {
                // With no response at all, refresh ends, load-more is marked failed and the
                // generic network error string is shown.
                mRefreshLayout.endRefreshing();
                mAdapter.loadMoreFail();
                ToastUtil.showToast(mContext,mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * RR消息
     */
    private void rrMsgList(){
        // Uses the same paging logic as sysList, but calls the rrMsgList endpoint and shares the
        // same offset field.
        ServeManager.rrMsgList(mContext, MyApplication.getToken(),offset,Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<SysListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<SysListBean>> call, Response<BaseBean<SysListBean>> response) {
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    SysListBean bean = response.body().getData();
                    if (bean.getTotal() == 0) {
                        return;
                    }
                    if (offset == 0){
                        mAdapter.setNewData(bean.getList());
                    } else {
                        mAdapter.addData(bean.getList());
                    }

                    if (bean.getTotal()> (offset + Constant.PAGE_SIZE)){
                        mAdapter.loadMoreComplete();
                        offset += Constant.PAGE_SIZE;
                    } else{
                        mAdapter.loadMoreEnd();
                        mAdapter.setEnableLoadMore(false);
                    }
                } else if(response.body() != null && response.body().getCode() == 1001){
                    logion();
                } else{
                    mAdapter.loadMoreFail();
                    if (response.body() != null)
                    ToastUtil.showToast(mContext,response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<SysListBean>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                mAdapter.loadMoreFail();
                ToastUtil.showToast(mContext,mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }
}
