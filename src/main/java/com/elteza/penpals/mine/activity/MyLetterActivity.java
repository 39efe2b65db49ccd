/*
 * Lists the letters the user has received, under a header that shows received and sent counts and
 * links to the sent-letters screen. Paging uses a cursor: dateTime is empty for the first page and
 * otherwise holds the arriveTime of the last loaded item, and letterList replaces or appends the
 * list depending on it. receiptListBeanList mirrors the adapter data and is saved as JSON under a
 * cache key after each non-empty page. On the next visit the cached list shows at once while the
 * first page is fetched again. Tapping a letter fetches its detail before LetterDetailActivity
 * opens.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.ReceiptListBean;
import com.elteza.penpals.bean.letter.LetterboxDetailBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.chats.activity.LetterDetailActivity;
import com.elteza.penpals.chats.activity.MySendLetterActivity;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.discovery.adapter.LetterBoxAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyLetterActivity extends BaseActivity {

    @BindView(R.id.rv_letter)
    RecyclerView rv_letter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    private LetterBoxAdapter mAdapter;
    /**
     * Copy of every loaded item, kept for caching: replaced on the first page and appended to on
     * later pages.
     */
    private List<ReceiptListBean> receiptListBeanList;
    private TextView tv_receive_count,tv_my_send;
    private ConstraintLayout cl_send;
    private View headerView;


    /**
     * Paging cursor. Empty means the next request asks for the first page.
     */
    private String dateTime = "";
    @Override
    public void initView() {
        super.initView();
        rv_letter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new LetterBoxAdapter(R.layout.item_letter_box);
        rv_letter.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReceiptListBean data = (ReceiptListBean) adapter.getData().get(position);
                if(data!=null){
                    letterboxDetail(data.getId());
                }
            }
        });
        // Header counts start from the application's current user, which must be non-null here,
        // and onResume refreshes them from the server.
        UserBean user = MyApplication.getCurrentUser();
        // Inflated with no parent and then added as the adapter's header view, so it scrolls with
        // the list.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_my_send, null);
        tv_receive_count = headerView.findViewById(R.id.tv_receive_count);
        cl_send = headerView.findViewById(R.id.cl_send);
        tv_my_send = headerView.findViewById(R.id.tv_my_send);
        tv_receive_count.setText(getString(R.string.receive_count)+":"+user.getCountLetterReceiver());
        tv_my_send.setText(getString(R.string.my_send_letter)+"("+user.getCountLetterSender()+")");
        mAdapter.setHeaderView(headerView);
        cl_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext,MySendLetterActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the counts update after coming back from another screen. A
        // failed call is ignored and the previous counts stay.
        AccountService.myInfoDetail(mContext, new Callback<BaseBean<UserBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                if(ResponseUtil.handleResponseBody(response.body())){
                    UserBean data = response.body().getData();
                    tv_receive_count.setText(getString(R.string.receive_count)+":"+data.getCountLetterReceiver());
                    tv_my_send.setText(getString(R.string.my_send_letter)+"("+data.getCountLetterSender()+")");
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes letterList treat the reply as the first page and
                // replace the list instead of appending to it.
                dateTime = "";
                letterList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                letterList();
            }
        });
        // Load-more stays off until a non-empty first page arrives and letterList turns it on.
        refresh_layout.setEnableLoadMore(false);
        // Reads the list that letterList cached. A non-empty value that is not a JSON array shows
        // nothing and also skips the loading dialog.
        String json = CacheUtil.getString(mContext, CacheUtil.createKey("my_letter_list_key"));
        if(StringUtils.isNotEmpty(json)){
            List<ReceiptListBean> conversationListBeans = new ArrayList<>();
            Gson gson = new Gson();
            JsonElement jsonElement = JsonParser.parseString(json);
            if (jsonElement.isJsonArray()) {
                for (JsonElement element : jsonElement.getAsJsonArray()) {
                    ReceiptListBean bean = gson.fromJson(element, ReceiptListBean.class);
                    conversationListBeans.add(bean);
                }
                receiptListBeanList = conversationListBeans;
                mAdapter.setNewData(conversationListBeans);
            }
        }else {
            // The loading dialog is shown only when there is no cache; otherwise the cached list
            // stays visible during the fetch.
            LoadingUtil.show(mContext);
        }
        // Always a first-page request here, because dateTime is still empty.
        letterList();
    }

    private void letterList()  {
        // Clears any earlier no-more-data state so load-more works again after a refresh.
        refresh_layout.resetNoMoreData();
        ServeManager.receiptList(mContext, getToken(),Constant.PAGE_SIZE,dateTime).enqueue(new Callback<BaseBean<List<ReceiptListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<ReceiptListBean>>> call, Response<BaseBean<List<ReceiptListBean>>> response) {
                // ResponseUtil.handleResponseBody decides success. An empty page leaves the list,
                // the cursor and the cache unchanged.
                if(ResponseUtil.handleResponseBody(response.body())){
                    List<ReceiptListBean> data = response.body().getData();
                    if(CollectionUtils.isNotEmpty(data)){
                        if(StringUtils.isEmpty(dateTime)){
                            refresh_layout.setEnableLoadMore(true);
                            receiptListBeanList = new ArrayList<>(data);
                            mAdapter.setNewData(data);
                        }else {
                            receiptListBeanList.addAll(data);
                            mAdapter.addData(data);
                        }
                        // The next cursor comes from the last item in the adapter, so each later
                        // request continues after it. For example, a last arriveTime of 12345
                        // makes the next request pass "12345".
                        dateTime = mAdapter.getData().get(mAdapter.getData().size()-1).getArriveTime()+"";
                        // Compares this page with the page size of 20. A first page of
                        // 12 items ends paging.
                        if(data.size()<Constant.PAGE_SIZE){
                            refresh_layout.finishRefreshWithNoMoreData();
                        }
                        // The whole accumulated list is cached, not just this page, so a later
                        // visit restores every page loaded so far.
                        Gson gson = new Gson();
                        String cacheJSON = gson.toJson(receiptListBeanList);
                        CacheUtil.put(mContext,CacheUtil.createKey("my_letter_list_key"),cacheJSON);
                    }
                }
                // The same method serves both refresh and load-more, so both indicators are
                // finished after every response.
                LoadingUtil.closeLoading();
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<ReceiptListBean>>> call, Throwable t) {
                ToastUtil.showToast(mContext,mContext.getString(R.string.cm_netwroking_fail));
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                LoadingUtil.closeLoading();
            }
        });
    }

    private void letterboxDetail(String letterboxId) {
        LoadingUtil.show(mContext);
        ServeManager.letterboxDetail(mContext, MyApplication.getToken(), letterboxId, 1).enqueue(new Callback<BaseBean<LetterboxDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<LetterboxDetailBean>> call, Response<BaseBean<LetterboxDetailBean>> response) {
                LoadingUtil.closeLoading();
                // The loading dialog is closed first so every outcome ends it. A null body does
                // nothing more.
                if (response.body() != null && response.body().getCode() == 0) {
                    LetterboxDetailBean detailBean = response.body().getData();
                    Intent intent1 = new Intent(mContext, LetterDetailActivity.class);
                    intent1.putExtra("stay",0);
                    intent1.putExtra("letterboxDetailBean", detailBean);
                    startActivity(intent1);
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
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_letter;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
