/*
 * Shows a paged, pull-to-refresh list of the user's postcards fetched with
 * ServeManager.waitReceivedPostCardList, and lets each one be opened or registered. initData wires
 * load-more and starts a refresh, and both paths call waitReceivedPostCardList. That method sends
 * the shared dateTime cursor, then replaces or appends rows from the reply and moves the cursor to
 * the last item's time. Tapping a row opens PostDetailsActivity and tapping its register button
 * opens RegisterActivity; a RESULT_OK from either clears the cursor and reloads the first page.
 * initView must run before initData, because mAdapter is created there.
 */
package com.elteza.penpals.postcrossing.activity;

import android.app.Activity;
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
import com.google.common.collect.Lists;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserPostCardListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.adapter.RegistrantAdapter;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{

    private static final String SHOWCASE_ID = "pc_buy_guide_01";

    @BindView(R.id.rv_postcards)
    RecyclerView rv_postcards;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_buy_pc)
    TextView tv_buy_pc;
    @BindView(R.id.tv_top_hint)
    TextView tv_top_hint;

    private RegistrantAdapter mAdapter;
    /**
     * Paging cursor sent with each list request. An empty value asks for the first page; otherwise
     * it holds the stringified dateTime of the last item received, so the next call continues
     * after it.
     */
    private String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        EventUtil.onEvent("pc_click_register");

        //设置提示文本
        tv_top_hint.setText(MyApplication.configBean.getPcRegisterHint());

        //下拉刷新
        mRefreshLayout.setDelegate(this);
        // The false argument turns off the refresh layout's own load-more footer, so paging runs
        // only through the adapter's load-more listener set in initData.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_postcards.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new RegistrantAdapter(R.layout.item_regist);
        rv_postcards.setAdapter(mAdapter);

        // A row tap opens the detail screen with the card's postId and id, but only if the adapter
        // returns an item for that position.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserPostCardListBean postcardBean = (UserPostCardListBean) adapter.getItem(position);
                if(null != postcardBean){
                    Intent intent = new Intent(mContext, PostDetailsActivity.class)
                            .putExtra("postId", postcardBean.getPostId())
                            .putExtra("id", postcardBean.getId());
                    // Started for a result so that onActivityResult can reload the list when the
                    // detail screen reports RESULT_OK.
                    startActivityForResult(intent, REQUEST_CODE_DETAIL);
                }
            }
        });

        // Only clicks on the tv_register child are handled. The whole bean travels as the
        // "postcardBean" extra, so UserPostCardListBean must be storable in an Intent.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserPostCardListBean postcardBean = (UserPostCardListBean) adapter.getItem(position);
               switch (view.getId()){
                    case R.id.tv_register:
                        Intent intent = new Intent(mContext, RegisterActivity.class)
                                .putExtra("postcardBean", postcardBean);
                        startActivityForResult(intent, REQUEST_CODE_REGISTER);
                        break;
                }
            }
        });

        // BuyPcActivity is started without a request code, so returning from it does not reload
        // the list.
        tv_buy_pc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BuyPcActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Each load-more trigger reuses the same request, with whatever cursor the last successful
        // page left in dateTime.
        mAdapter.setOnLoadMoreListener(() -> waitReceivedPostCardList(), rv_postcards);

        // beginRefreshing shows the pull-down indicator and calls
        // onBGARefreshLayoutBeginRefreshing, which makes the first request; initData makes no
        // other initial call.
        mRefreshLayout.beginRefreshing();
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor first makes this a first-page request, so its reply replaces the
        // rows instead of appending to them.
        dateTime = "";
        waitReceivedPostCardList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves load-more to the adapter rather than the refresh layout.
        return false;
    }

    /**
     * Both request codes lead to the same first-page reload in onActivityResult.
     */
    private static final int REQUEST_CODE_DETAIL = 1005;//详情页
    private static final int REQUEST_CODE_REGISTER = 1008;//注册页

    private void waitReceivedPostCardList(){
        // Captured at send time so the callback decides replace, append or load-more failure by
        // the cursor this request carried, even if a refresh resets dateTime while the request is
        // in flight.
        final String requestDateTime = dateTime;
        Call<BaseBean<List<UserPostCardListBean>>> call = ServeManager.waitReceivedPostCardList(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, dateTime);

        call.enqueue(new Callback<BaseBean<List<UserPostCardListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<UserPostCardListBean>>> call, Response<BaseBean<List<UserPostCardListBean>>> response) {
                // The refresh indicator is ended for every reply, including error codes, before
                // the body is checked.
                mRefreshLayout.endRefreshing();

                if(null != response.body() && response.body().getCode() == 0){
                    List<UserPostCardListBean> data = response.body().getData();
                    if(CollectionUtils.isNotEmpty(data)){
                        tv_hint.setVisibility(View.GONE);
                        // An empty cursor sent with this request means it answers a first-page request.
                        if(TextUtils.isEmpty(requestDateTime)){
                            mAdapter.setNewData(data);
                        }else{
                            mAdapter.addData(data);
                        }

                        //如果没有更多了，则隐藏加载更多布局
                        if(data.size() < Constant.PAGE_SIZE){
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        }else{
                            mAdapter.loadMoreComplete();
                        }

                        //把当前列表最后一条数据的时间，作为下次请求数据的时间条件
                        dateTime = data.get(data.size()-1).getDateTime() + "";

                    }else if(StringUtils.isEmpty(requestDateTime)){
                        // An empty first page shows the hint and clears any earlier rows. An empty
                        // later page only ends load-more and keeps the rows already shown.
                        tv_hint.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(Lists.newArrayList());
                    }else{
                        mAdapter.loadMoreEnd();
                    }
                }else if(response.body()!= null && response.body().getCode() == 1001){
                    // Code 1001 calls logion() and leaves the list and hint untouched.
                    logion();
                }else if(response.body() != null){
                    //显示数据为空文本
                    tv_hint.setVisibility(View.VISIBLE);

                    // Any other code keeps the current rows, shows the hint and toasts the
                    // server's message.
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<UserPostCardListBean>>> call, Throwable t) {
                mRefreshLayout.endRefreshing();
                // Only a load-more request marks the adapter footer as failed; a failed first-page
                // request just stops the pull-down indicator.
                if(!TextUtils.isEmpty(requestDateTime)){
                    mAdapter.loadMoreFail();
                }

                //显示数据为空文本
                tv_hint.setVisibility(View.VISIBLE);

                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either child screen returning RESULT_OK reloads from the first page. The reload calls
        // the request directly, without beginRefreshing, so no pull-down animation appears.
        if(resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_DETAIL || requestCode == REQUEST_CODE_REGISTER)){
            //刷新列表数据
            dateTime = "";
            waitReceivedPostCardList();
        }
    }
}
