/*
 * Loads a paged grid of liked postcards for one user and opens a postcard's details on tap.
 * loadData reads userId and mode from the arguments and starts a pull-down refresh. The refresh
 * delegate clears the dateTime cursor and calls loveOrBeLove, while the adapter's load-more
 * listener calls loveOrBeLove with the cursor left in place. Each reply replaces the list (empty
 * cursor) or is appended to it, and a full page moves the cursor to the last item's receiver date.
 * setCode changes the filter code and restarts from the first page the same way.
 */
package com.elteza.penpals.postcrossing.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.LoveOrBeLoveBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.activity.PostDetailsActivity;
import com.elteza.penpals.postcrossing.adapter.LikeAdapter;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    /**
     * Created in initView; loadData registers the load-more listener on it, so initView has to run
     * first.
     */
    private LikeAdapter mAdapter;

    /**
     * userId and mode are read once in loadData and sent unchanged with every request.
     */
    private String userId;
    private String mode;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_send_pic;
    }

    @Override
    protected void loadData() {

        userId = getArguments().getString("userId");
        mode = getArguments().getString("mode");
        // Scrolling to the end of the grid calls loveOrBeLove with the current dateTime, fetching
        // the page after the last one shown.
        mAdapter.setOnLoadMoreListener(this::loveOrBeLove, rv_penpals);
        // Fires onBGARefreshLayoutBeginRefreshing, which makes the first request; nothing else in
        // loadData fetches.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initView(View inflate) {
        super.initView(inflate);

        mRefreshLayout.setDelegate(this);
        // The false turns off the refresh layout's own load-more footer; paging runs through the
        // adapter instead, and onBGARefreshLayoutBeginLoadingMore never starts a load.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
        refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
        refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
        refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        rv_penpals.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new LikeAdapter(R.layout.item_like);
        rv_penpals.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's id goes to PostDetailsActivity as the "id" extra.
                LoveOrBeLoveBean item = (LoveOrBeLoveBean) adapter.getData().get(position);
                startActivity(new Intent(getContext(), PostDetailsActivity.class)
                        .putExtra("id", item.getId()));
            }
        });

    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * dateTime is the paging cursor: empty means the next reply is the first page, otherwise it
     * holds the last loaded item's receiver date. code starts null and is sent as is until setCode
     * runs.
     */
    private String code,dateTime;

    public void setCode(String code) {

        this.code = code;
        // Clearing the cursor makes the reply replace the list rather than append to it.
        dateTime = "";
        loveOrBeLove();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        dateTime = "";
        loveOrBeLove();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    private void loveOrBeLove() {

        ServeManager
                .loveOrBeLove(getActivity(), MyApplication.getToken(),Constant.PAGE_SIZE,dateTime,userId,code,mode)
                .enqueue(new Callback<BaseBean<List<LoveOrBeLoveBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<LoveOrBeLoveBean>>> call, Response<BaseBean<List<LoveOrBeLoveBean>>> response) {

                        // A reply that arrives when isFragmentSafe() is false is dropped before
                        // any view is touched.
                        if (!isFragmentSafe()) return;
                        mRefreshLayout.endRefreshing();
                        if (response.body() != null && response.body().getCode() == 0) {

                            List<LoveOrBeLoveBean> data = response.body().getData();

                            // An empty first page shows the hint and clears the list; an empty
                            // later page ends paging.
                            if (data.size()>0){


                                if (TextUtils.isEmpty(dateTime)){
                                    tv_hint.setVisibility(View.GONE);
                                    mAdapter.setNewData(data);

                                }else {
                                    mAdapter.addData(data);
                                }

                                // A short page means no more data: with a page size of 20, a reply
                                // of 12 items ends paging, while a reply of exactly 20 keeps it
                                // going and moves the cursor.
                                if (data.size() < Constant.PAGE_SIZE) {
                                    mAdapter.loadMoreEnd();
                                    mAdapter.setEnableLoadMore(false);
                                } else {
                                    mAdapter.loadMoreComplete();
                                    // The receiver date is turned into a string with +"" and sent
                                    // as dateTime on the next load-more request.
                                    dateTime =  data.get(data.size() - 1).getReceiverDate()+"";
                                }


                            }else {

                                if (TextUtils.isEmpty(dateTime)) {
                                    tv_hint.setVisibility(View.VISIBLE);
                                    mAdapter.setNewData(new ArrayList<>());
                                } else {
                                    mAdapter.loadMoreEnd();
                                }

                            }

                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            // Code 1001 is handed to logion() and leaves the list and the paging
                            // state as they are.
                            logion();
                        } else {
                            // loadMoreFail only applies while paging; a failed first page just
                            // shows the hint and a toast with the server message or the api_fail
                            // text.
                            if (!TextUtils.isEmpty(dateTime)) {
                                mAdapter.loadMoreFail();
                            }
                            ToastUtil.showToast(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            tv_hint.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<LoveOrBeLoveBean>>> call, Throwable t) {
                        if (!isFragmentSafe()) return;
                        mRefreshLayout.endRefreshing();
                        // Same handling as a failed reply, but the toast text is fixed.
                        if (!TextUtils.isEmpty(dateTime)) {
                            mAdapter.loadMoreFail();
                        }
                        ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                });
    }


}
