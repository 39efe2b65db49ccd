/*
 * Shows the user's pen-friend list with a header that holds the total count and a badge for
 * pending friend requests. A pull-down refresh, the first load in loadData and every onResume each
 * reset offset to 0 and call penfriendList. The adapter's load-more listener calls it again with
 * offset already advanced, so each response either replaces or extends the rows. Between onResume
 * and onPause the fragment is registered on EventBus, and any BaseEvent refreshes the request
 * badge through applyCount.
 */
package com.elteza.penpals.discovery.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.PenfriendListBean;
import com.elteza.penpals.chats.activity.LetterListActivity;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.NewFriendActivity;
import com.elteza.penpals.discovery.adapter.PenpalsAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PenpalsFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;


    private PenpalsAdapter mPenpalsAdapter;
    private View headerView;
    /**
     * Start index of the next page to request; penfriendList moves it forward by one page only
     * after a page arrives and more items remain.
     */
    private int offset = 0;
    /**
     * Holds the same bean objects that were passed to the adapter, so the setFast calls in
     * initPenfriendList change the rows the adapter shows.
     */
    private List<PenfriendListBean.ListBean> penfriendList = new ArrayList<>();
    private TextView tv_amount;
    private TextView view_point;
    private static final int REQUEST_CODE_DETAILS = 10033;
    private static final int REQUEST_FRIEND_DETAIL = 10001;

    @Override
    protected void loadData() {
        // mPenpalsAdapter is created in initView, so that must run before this.
        loadMoreListener();
    }
    /**
    * @Description 加载更多
    **/
    private void loadMoreListener(){
        // Each load-more callback requests the page at the current offset.
        mPenpalsAdapter.setOnLoadMoreListener(() -> {
            penfriendList();
        },rv_penpals);
        // Starting the refresh calls onBGARefreshLayoutBeginRefreshing on the delegate, which
        // loads the first page.
        mRefreshLayout.beginRefreshing();
    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Pull-down refreshes are routed to this fragment's onBGARefreshLayoutBeginRefreshing and
        // onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.setDelegate(this);
        // 为BGARefreshLayout 设置代理

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(),false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);

        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // The header carries tv_amount for the total and view_point as the request badge; it is
        // attached to the adapter further down.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_penpals,null);
        ConstraintLayout cl_new_penpals = headerView.findViewById(R.id.cl_new_penpals);
        view_point = headerView.findViewById(R.id.view_point);
        cl_new_penpals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The badge is hidden as soon as the header is tapped, and only applyCount shows
                // it again when a positive count arrives.
                view_point.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(),NewFriendActivity.class));
            }
        });
        tv_amount = headerView.findViewById(R.id.tv_amount);
        rv_penpals.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        mPenpalsAdapter = new PenpalsAdapter(R.layout.item_penpals);
        mPenpalsAdapter.setOnItemClickListener((adapter, view, position) -> {
            PenfriendListBean.ListBean bean = (PenfriendListBean.ListBean) adapter.getItem(position);
            // The whole bean goes into the intent next to its id, so ListBean has to be a type
            // that putExtra accepts.
            startActivity(new Intent(getActivity(), LetterListActivity.class).putExtra("userId",bean.getId()).putExtra("penfriend",bean));
        });
        View emputView = LayoutInflater.from(getActivity()).inflate(R.layout.item_emput, null);
        mPenpalsAdapter.addFooterView(emputView);
        // The header and footer are attached before the adapter is set on the RecyclerView.
        mPenpalsAdapter.addHeaderView(headerView);
        rv_penpals.setAdapter(mPenpalsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page is reloaded on every resume, and registering here pairs with the
        // unregister in onPause.
        offset = 0;
        penfriendList();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        offset = 0;
        penfriendList();
    }

    /**
     * 笔友列表
     */
    private void penfriendList(){
        // Captures the offset this request was made for, so the response can tell whether a newer
        // reset or advance has made it stale.
        final int requestOffset = offset;
        ServeManager.penfriendList(getActivity(), MyApplication.getToken(),offset, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<PenfriendListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PenfriendListBean>> call, Response<BaseBean<PenfriendListBean>> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                // The indicator is stopped before the stale check, so it also stops for responses
                // that are then discarded.
                mRefreshLayout.endRefreshing();
                // Example: onResume and the first refresh both request offset 0. When the first
                // reply arrives with more than one page, offset becomes one page size, so the
                // second reply, still tagged 0, is dropped instead of replacing the rows again.
                if (requestOffset != offset) {
                    return;
                }
                if (response.body() != null && response.body().getCode() == 0) {
                    PenfriendListBean penfriendListBean = response.body().getData();
                    // The total is shown even when it is 0.
                    tv_amount.setText("笔友 "+penfriendListBean.getTotal());
                    if (penfriendListBean.getTotal()>0){
                        // Offset 0 replaces both the adapter data and the mirror list, and any
                        // later offset appends to both.
                        if (offset == 0){
                            tv_hint.setVisibility(View.GONE);
                            mPenpalsAdapter.setNewData(penfriendListBean.getList());
                            penfriendList = new ArrayList<>(penfriendListBean.getList());
                        }else {
                            mPenpalsAdapter.addData(penfriendListBean.getList());
                            penfriendList.addAll(penfriendListBean.getList());
                        }
                        // With a page size of 10 and a total of 25, offset goes 0 to 10, then 10
                        // to 20, and at 20 the check 25 > 30 fails, so load-more ends.
                        if (penfriendListBean.getTotal()>offset+Constant.PAGE_SIZE){
                            mPenpalsAdapter.loadMoreComplete();
                            offset += Constant.PAGE_SIZE;
                        }else {
                            mPenpalsAdapter.loadMoreEnd();
                            mPenpalsAdapter.setEnableLoadMore(false);
                        }
                        // Positions are marked again after every page, so an item that was last
                        // before new rows arrived is set back to a middle item.
                        initPenfriendList();
                    }else {
                        // A total of zero shows the hint and empties the adapter.
                        tv_hint.setVisibility(View.VISIBLE);
                        mPenpalsAdapter.setNewData(new ArrayList<>());
                    }
                }else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 is handled by logion.
                    logion();
                }else if (response.body()!=null){
                    // Any other code shows the hint and empties the list; a null body only stops
                    // the indicator.
                    tv_hint.setVisibility(View.VISIBLE);
                    mPenpalsAdapter.setNewData(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PenfriendListBean>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                // On a network failure the rows already shown stay in place under the hint.
                tv_hint.setVisibility(View.VISIBLE);
                ToastUtil.showToast(getActivity(), "加载失败，请检查网络!");
            }
        });
    }
    /**
     * 判断是否是第一个 是否是最后一个，
     */
    private void initPenfriendList() {
        // Three items get 1, 0, 2 in that order; a single item gets 3.
        for (int i = 0; i < penfriendList.size(); i++) {
            if (penfriendList.size()==1){
                penfriendList.get(i).setFast(3);
            }else {
                if (i==0){
                    penfriendList.get(i).setFast(1);
                }else if (i==(penfriendList.size()-1)){
                    penfriendList.get(i).setFast(2);
                }else {
                    penfriendList.get(i).setFast(0);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_penpals;
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the refresh layout out of paging, which is left to the adapter's
        // load-more listener.
        return false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent messageEvent) {
        applyCount();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here means events arrive only while the fragment is resumed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 申请笔友数
     */
    private void applyCount(){
        ServeManager.applyCount(getActivity(), MyApplication.getToken()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                if (response.body() != null && response.body().getCode() == 0) {
                    if (response.body().getData() != null){
                        String count = response.body().getData().toString();
                        // The data is turned into text and parsed as a double before truncation,
                        // so "3.0" becomes 3.
                        int parseInt = (int) Double.parseDouble(count);
                        // A count of 0 or less leaves the badge as it already is rather than
                        // hiding it.
                        if (parseInt>0){
                            view_point.setVisibility(View.VISIBLE);
                            view_point.setText(parseInt+"");
                        }
                    }
                }else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                }else {
                    response.body();
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                ToastUtil.showToast(getActivity(), "获取失败，请检查网络!");
            }
        });
    }
}
