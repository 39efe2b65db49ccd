/*
 * Shows a paged list of moments fetched from one of two server lists, picked by the "type"
 * argument: 1 selects comentMomentList and any other value selects praiseMomentList. initView
 * builds the adapter, wires the row clicks and calls loadData, which reads type and requests the
 * page held in pageNum. initData adds pull-to-refresh and load-more, which reset or advance
 * pageNum before calling momentList. It also fills the list from cached JSON stored under a key
 * ending in type. Both request paths end in setData, which replaces or appends rows and writes the
 * cache only for page one. Row taps open the detail, profile, praise, delete or report/block
 * actions.
 */
package com.elteza.penpals.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.Interface.CallBackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.bean.ReportBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.ReportDialog;
import com.elteza.penpals.moments.activity.MomentDetailActivity;
import com.elteza.penpals.moments.adapter.MomentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.service.MomentsService;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 动态
 **/
public class FootmarkMomentFragment extends BaseFragment {

    @BindView(R.id.rv_storyList)
    RecyclerView rv_storyList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private MomentAdapter mAdapter;
    private ReportDialog reportDialog;
    private String dateTime = "";
    /**
     * One-based page counter; load-more raises it before the request, refresh resets it to 1, and
     * failed requests roll it back.
     */
    private int pageNum = 1;
    private int type = 0;

    public final static int REQUEST_SEND_MOMENT = 1001;


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_moment;
    }

    @Override
    protected void loadData() {
        // Without arguments type stays 0, so the praise list is requested.
        if(getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        momentList();
    }

    @Override
    public void initView(View viewRoot) {
        super.initView(viewRoot);

        rv_storyList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new MomentAdapter(R.layout.item_moment_list);
        rv_storyList.setAdapter(mAdapter);
        // Listeners are attached before the first request so rows are clickable as soon as they
        // appear.
        clickEvent();

        loadData();
    }

    @Override
    public void initData() {
        super.initData();

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes setData replace the rows and overwrite the cache
                // instead of appending.
                pageNum = 1;
                momentList();
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and failures undo it: if page 3 fails,
                // pageNum returns to 2 and the next load-more asks for 3 again.
                pageNum++;
                momentList();
            }
        });

        // Same key setData writes for a first page, so cached rows match this fragment's type.
        String key = CacheUtil.createKey("footmark_moment_list_key") + type;
        String cacheData = CacheUtil.getString(getContext(), key);
        if(StringUtils.isNotEmpty(cacheData)) {
            List<MomentsBean> list = new ArrayList<>();
            Gson gson = new Gson();
            // The cached text is a JSON array of MomentsBean, decoded one element at a time.
            JsonArray array = new JsonParser().parse(cacheData).getAsJsonArray();
            for (JsonElement jsonElement : array) {
                MomentsBean remoteData = gson.fromJson(jsonElement, MomentsBean.class);
                list.add(remoteData);
            }
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void clickEvent() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped moment is passed to the detail screen as a JSON string in the
                // "moment" extra.
                MomentsBean item = mAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), MomentDetailActivity.class);
                intent.putExtra("moment", new Gson().toJson(item));
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is raw here, so the row item needs a cast.
                MomentsBean item = (MomentsBean)adapter.getData().get(position);
                switch (view.getId()) {
                    // 举报/屏蔽
                    case R.id.iv_more:
                        more(position);
                        break;
                    // 头像详情
                    case R.id.tv_name:
                    // Name, address and avatar all open the poster's profile.
                    case R.id.tv_address:
                    case R.id.iv_avatar:
                        Intent userIntent = new Intent(getContext(), UserProfileActivity.class);
                        userIntent.putExtra("userId", item.getUserId());
                        startActivity(userIntent);
                        break;
                    // 点赞
                    case R.id.ll_praise_count:
                        momentPraise(position);
                        break;
                    // 删除
                    case R.id.tv_delete:
                        momentsDelete(position);
                        break;
                }
            }
        });


    }

    /**
     * Opens an action sheet with a cancel button; item 0 reports the moment and item 1 blocks its
     * author.
     */
    private void more(int postion) {
        final MomentsBean momentsBean = mAdapter.getData().get(postion);
        Context context = getContext();
        AlertView alertView = new AlertView(null, null, context.getString(R.string.cm_cancel),
                null, new String[]{context.getString(R.string.cm_report), context.getString(R.string.cm_block)},
                getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if(position == 1) {
                    AccountService.blockUser(getContext(), momentsBean.getUserId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean isSuccess, Object obj) {
                            if(getContext() != null && getContext() != null) {
                                ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_success));
                            }
                            // After a block the first page is fetched again, so the list is
                            // rebuilt from the server response.
                            pageNum = 1;
                            momentList();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            isFragmentSafe();
                        }
                    });
                } else if(position == 0) {
                    report(momentsBean.getId());
                }
            }
        });
        alertView.show();
    }

    /**
     * Creates the report dialog on first use and reuses it afterwards; it returns before showing
     * anything if the fragment has no activity or context.
     */
    private void report(final String mid) {
        if(reportDialog == null) {
            reportDialog = new ReportDialog();
        }

        Log.i("ReportMoment", mid);
        if(getActivity() == null || getContext() == null) {
            return;
        }
        reportDialog.show(getActivity().getSupportFragmentManager(), "ReportMoment");
        List<ReportBean> list = ReportBean.getReportList(getContext());
        // The reason picked in the dialog is sent with this moment's id through requestReport.
        reportDialog.setReportList(list, new ReportDialog.ReportCallBackListener() {
            @Override
            public void onClick(ReportBean reportBean) {
                requestReport(reportBean, mid);
            }
        });
    }

    /**
     * Sends the report with the reason's type and two null extras. The event and success toast
     * happen only when handleResponseBody accepts the body, and a network failure shows a
     * networking-failure toast.
     */
    public void requestReport(ReportBean reportBean, String mid) {
        ServeManager.reportMoment(getContext(), MyApplication.getToken(), mid,reportBean.getType(), null, null).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if(!isFragmentSafe()) {
                    return;
                }

                if (ResponseUtil.handleResponseBody(response.body())) {
                    EventUtil.onEvent("moment_report");
                    if(getContext() != null && getContext() != null) {
                        ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_success));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if(!isFragmentSafe()) {
                    return;
                }

                if(getContext() != null && getContext() != null) {
                    ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_netwroking_fail));
                }
            }
        });
    }

    /**
     * 查询动态列表信息
     */
    public void momentList() {
        // Request parameters are the session token, the current page and the fixed page size.
        Map<String, Object> params = new HashMap<>();
        params.put("token", MyApplication.getToken());
        params.put("pageNum", pageNum);
        params.put("pageSize", Constant.PAGE_SIZE);

        // Both branches share setData and the same failure handling and differ only in the
        // endpoint.
        if(type == 1) {
            ServeManager.comentMomentList(getContext(), params).enqueue(new Callback<BaseBean<List<MomentsBean>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<MomentsBean>>> call, Response<BaseBean<List<MomentsBean>>> response) {
                    if(!isFragmentSafe()) {
                        return;
                    }

                    setData(response);
                }

                @Override
                public void onFailure(Call<BaseBean<List<MomentsBean>>> call, Throwable t) {
                    if(!isFragmentSafe()) {
                        return;
                    }

                    // Undo the load-more advance so the same page can be retried.
                    if(pageNum > 1) {
                        pageNum--;
                    }
                    // Closing the loading overlay and both refresh indicators keeps a spinner from
                    // staying on after a failure.
                    LoadingUtil.closeLoading();
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            });
        } else {
            ServeManager.praiseMomentList(getContext(), params).enqueue(new Callback<BaseBean<List<MomentsBean>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<MomentsBean>>> call, Response<BaseBean<List<MomentsBean>>> response) {
                    if(!isFragmentSafe()) {
                        return;
                    }

                    setData(response);
                }

                @Override
                public void onFailure(Call<BaseBean<List<MomentsBean>>> call, Throwable t) {
                    if(!isFragmentSafe()) {
                        return;
                    }

                    if(pageNum > 1) {
                        pageNum--;
                    }
                    LoadingUtil.closeLoading();
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            });
        }



    }

    /**
     * Applies a list response to the screen. It is used only when handleResponseBody accepts the
     * body and its data is present, and it always ends by stopping the loading overlay and both
     * indicators.
     */
    private void setData(Response<BaseBean<List<MomentsBean>>> response) {
        if (ResponseUtil.handleResponseBody(response.body())) {
            if (response.body().getData() != null) {

                List<MomentsBean> data = response.body().getData();
                if(pageNum == 1) {
                    // A first page replaces the list and the cache, even when it is empty.
                    mAdapter.setNewData(data);
                    String json = new Gson().toJson(data);
                    String key = CacheUtil.createKey("footmark_moment_list_key") + type;
                    CacheUtil.put(getContext(), key, json);
                } else {
                    mAdapter.addData(data);
                }

                // A page shorter than pageSize (e.g. 7 of 20), an empty one included, means no
                // further pages, so load-more is switched off.
                if(data.size() < Constant.PAGE_SIZE) {
                    refresh_layout.finishLoadMoreWithNoMoreData();
                }
                // The empty hint follows the adapter's full list after the update, not just this
                // page.
                tv_hint.setVisibility(CollectionUtils.isEmpty(mAdapter.getData()) ? View.VISIBLE : View.GONE);
            }
        } else {
            // On a rejected response the hint appears only when page 1 was requested and nothing
            // is shown; rows from the cache or earlier pages keep it hidden.
            if(pageNum == 1 && CollectionUtils.isEmpty(mAdapter.getData())) {
                tv_hint.setVisibility(View.VISIBLE);
            } else {
                tv_hint.setVisibility(View.GONE);
            }
            // A rejected load-more page is rolled back so the next attempt requests it again.
            if(pageNum > 1) {
                pageNum--;
            }

            // Shows the server's message for the rejected body.
            ResponseUtil.toastMessage(getContext(), response.body());
        }

        LoadingUtil.closeLoading();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }


    /**
     * 动态/点赞
     * @param postion
     */
    private void momentPraise(int postion) {
        // The row's bean goes to the praise service, and on success the whole list is redrawn to
        // reflect any change.
        final MomentsBean momentsBean = mAdapter.getData().get(postion);
        MomentsService.praiseMoment(getContext(), momentsBean, new CallBackListener() {
            @Override
            public void onSuccess(boolean isSuccess, Object obj) {
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t) {
                isFragmentSafe();
            }
        });
    }

    /**
     * 动态/删除
     * @param index
     */
    private void momentsDelete(int index) {
        // The item is looked up when the dialog opens, so later list changes do not affect it.
        MomentsBean beanForDeleting = mAdapter.getData().get(index);
        // Confirmation dialog with buttons cancel (index 0) and confirm (index 1).
        AlertView alertView = new AlertView(getString(R.string.cm_slowchat_tips),
                getString(R.string.tips_delete_moment),
                null,
                null,
                new String[]{ getString(R.string.cm_cancel), getString(R.string.cm_confrim)},
                getContext(),
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if(position == 1) {
                    // The server delete uses the moment's id; on success the same object is
                    // removed from the adapter's list by equality, not by its old position.
                    MomentsService.deleteMoment(getContext(), beanForDeleting.getId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean isSuccess, Object obj) {
                            EventUtil.onEvent("moment_delete");
                            mAdapter.getData().remove(beanForDeleting);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            isFragmentSafe();
                        }
                    });

                }
            }
        });
        alertView.show();
    }

}
