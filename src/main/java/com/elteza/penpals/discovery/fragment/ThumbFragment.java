/*
 * Loads a list of praise entries page by page, using the createTime of the last entry received as
 * the cursor for the next request. Pull-down refresh is turned off, but loadData still starts a
 * refresh so the delegate clears the cursor and fetches the first page. After that, the adapter's
 * load-more listener fetches the following pages with the stored cursor until a page comes back
 * shorter than the page size.
 */
package com.elteza.penpals.discovery.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.DetailPraiseBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.find.adapter.ThumbAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThumbFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_friend_circle)
    RecyclerView rv_friend_circle;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    private ThumbAdapter mAdapter;
    private CommentSendDialog sendDialog;
    /**
     * Paging cursor: empty before the first page, then the createTime of the last loaded entry as
     * text.
     */
    private String dateTime;

    @Override
    protected void loadData() {
        loadMoreListener();
        // Turning off the pull gesture does not stop beginRefreshing below from calling
        // onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.setPullDownRefreshEnable(false);
        mRefreshLayout.beginRefreshing();
    }
    /**
    * @Description 加载更多
    **/
    private void loadMoreListener(){
        mAdapter.setOnLoadMoreListener(() -> {
            // Uses whatever dateTime the last full page stored.
            detailPraiseList();
        },rv_friend_circle);

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRefreshLayout.setDelegate(this);
        // 为BGARefreshLayout 设置代理

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(),false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rv_friend_circle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        mAdapter = new ThumbAdapter(R.layout.item_thumb);
        rv_friend_circle.setAdapter(mAdapter);

    }


     private void detailPraiseList() {
          // The request passes dateTime as the cursor, so its value decides whether the server
          // returns the first page or a later one.
          ServeManager.detailPraiseList(getActivity(), MyApplication.getToken(), "",dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<DetailPraiseBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<DetailPraiseBean>>> call, Response<BaseBean<List<DetailPraiseBean>>> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<DetailPraiseBean> detailPraiseBeans = response.body().getData();
                    if (detailPraiseBeans.size()>0){
                        // TextUtils.isEmpty treats null and "" alike, so the first response
                        // replaces the data instead of appending.
                        if (TextUtils.isEmpty(dateTime)){
                            mAdapter.setNewData(detailPraiseBeans);
                        }else {
                            mAdapter.addData(detailPraiseBeans);
                        }
                        // A page shorter than PAGE_SIZE is taken as the last one, so the cursor is
                        // left unchanged and load-more is turned off.
                        if (detailPraiseBeans.size()<Constant.PAGE_SIZE){
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        }else {
                            mAdapter.loadMoreComplete();
                            // A full page moves the cursor to its last entry's createTime for the
                            // next load-more.
                            dateTime = detailPraiseBeans.get(detailPraiseBeans.size()-1).getCreateTime()+"";
                        }
                    }else {
                        // an empty page ends loading more
                        mAdapter.loadMoreEnd();
                        mAdapter.setEnableLoadMore(false);
                    }
                }else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 is handled by logion.
                    logion();
                }else if (response.body()!=null){
                    // Other codes show the server's message.
                    ToastUtil.showToast(getActivity(),response.body()!=null?response.body().getMessage():getString(R.string.api_fail));
                }
            }
            @Override
            public void onFailure(Call<BaseBean<List<DetailPraiseBean>>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                // On failure the indicator stops and the loaded entries stay in place.
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");

            }
        });
    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps paging with the adapter's load-more listener instead of the
        // refresh layout.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes the next response replace the list.
        dateTime = "";
        detailPraiseList();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_friend_circle;
    }


}
