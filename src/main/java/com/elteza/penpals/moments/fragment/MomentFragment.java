/*
 * Shows a paged feed of moments in a RecyclerView with pull-to-refresh and load-more, backed by
 * ServeManager.momentFindList. initData wires the refresh listeners, shows the first page cached
 * as JSON for the current user, then calls storyList. storyList either replaces the list and
 * rewrites the cache (page 1) or appends later pages. pageNum, count and lastLoadTime are shared
 * by every request, a response for a page other than the current pageNum is dropped, and onResume
 * reloads page 1 when the last handled response is over 120 seconds old. Row taps open details or
 * a profile, and child buttons report, block, praise or delete a moment through dialogs and
 * service calls.
 */
package com.elteza.penpals.moments.fragment;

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
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.bean.ReportBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.ReportDialog;
import com.elteza.penpals.home.fragment.MarqueeView;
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
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MomentFragment extends BaseFragment {
    public static final int REQUEST_SEND_MOMENT = 1001;
    /**
     * Filled by MomentFragment_ViewBinding from the inflated layout, together with refresh_layout
     * and tv_hint.
     */
    @BindView(R.id.rv_storyList)
    RecyclerView rv_storyList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    /**
     * Shown only when a rejected page-1 load leaves the adapter empty; hidden on other rejected
     * responses.
     */
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Created in initView; initData, onResume and every callback read it, so they need initView to
     * have run first.
     */
    protected MomentAdapter mAdapter;
    /**
     * Created on the first report and reused for later ones.
     */
    protected ReportDialog reportDialog;

    protected String dateTime = "";
    /**
     * 1-based page index: refresh and block set it to 1, load-more increments it, and a failed
     * later page steps it back so the same page is asked for again.
     */
    protected int pageNum = 1;
    /**
     * Counts failed loads across all storyList calls and drives the retry in its onFailure.
     */
    protected int count = 0;
    /**
     * Marquee banner added once as the adapter header, above the moment rows.
     */
    private MarqueeView headerView;
    /**
     * Wall-clock milliseconds of the last handled list response; it is zero until the first, so
     * the first onResume treats the list as stale.
     */
    private long lastLoadTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_moment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        rv_storyList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new MomentAdapter(R.layout.item_moment_list);
        rv_storyList.setAdapter(mAdapter);

        headerView = new MarqueeView(getContext());

        mAdapter.addHeaderView(headerView);
        clickEvent();
        // loadData is empty here; the first fetches come from initData and onResume.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty adapter (no cache and no answer yet) triggers a fetch of the current page;
        // while lastLoadTime is still zero the check below also fires, so two requests can go out.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            storyList();
        }
        // Example: last response at 1,000,000 ms and now 1,150,000 ms gives a diff of 150,000 ms,
        // or 150 seconds, so page 1 is fetched again; at 1,100,000 ms (100 seconds) it is not.
        long now = System.currentTimeMillis();
        long diff = now - lastLoadTime;
        long second = diff / 1000;
        // reload when the list is older than two minutes
        if (second > 120) {
            pageNum = 1;
            storyList();
        }
    }



    @Override
    public void initData() {
        super.initData();
        // Registers so that repeatClickMoment receives posted BaseEvent objects.
        EventBus.getDefault().register(this);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, whose response replaces the adapter data and
                // rewrites the cache.
                pageNum = 1;
                storyList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances first; storyList rolls pageNum back if this page fails.
                pageNum++;
                storyList();
            }
        });
        // The key is "find_moment_list_key" plus the current user's id, so each account keeps its
        // own first page. MyApplication.getCurrentUser() must return a user here.
        final String cacheJson = CacheUtil.getString(getContext(), "find_moment_list_key" + MyApplication.getCurrentUser().getId());
        // A cached page 1 is parsed element by element into MomentsBean objects and shown at once,
        // before the network answer; the cached string has to be a JSON array.
        if (StringUtils.isNotEmpty(cacheJson)) {
            List<MomentsBean> list = new ArrayList<>();
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(cacheJson).getAsJsonArray();
            for (JsonElement element : array) {
                MomentsBean entity = gson.fromJson(element, MomentsBean.class);
                list.add(entity);
            }
            mAdapter.setNewData(list);
        }
        // Always fetches, cache or not; the fresh page 1 then replaces the cached rows.
        storyList();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void loadData() {
    }

    private void clickEvent() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean travels as a Gson JSON string in the "moment" extra, so
                // MomentDetailActivity has to parse it back.
                MomentsBean entity = mAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), MomentDetailActivity.class);
                intent.putExtra("moment", new Gson().toJson(entity));
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final MomentsBean entity = (MomentsBean) adapter.getData().get(position);
                Intent intent;
                // Avatar, address and name all open the author's profile with the "userId" extra;
                // delete, praise and more go to the helpers below by position.
                switch (view.getId()) {
                    case R.id.iv_avatar:
                    case R.id.tv_address:
                    case R.id.tv_name:
                        intent = new Intent(getContext(), UserProfileActivity.class);
                        intent.putExtra("userId", entity.getUserId());
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        momentsDelete(position);
                        break;
                    case R.id.ll_praise_count:
                        momentPraise(position);
                        break;
                    case R.id.iv_more:
                        more(position);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    private void more(int postion) {
        final MomentsBean momentsBean = mAdapter.getData().get(postion);
        Context context = getContext();
        // Action sheet with Cancel as its cancel button; in the item array position 0 is report
        // and 1 is block.
        new AlertView(null, null, context.getString(R.string.cm_cancel), null,
                new String[]{context.getString(R.string.cm_report), context.getString(R.string.cm_block)},
                getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {
                    // After a successful block, page 1 is fetched again so the list is rebuilt
                    // from the server.
                    AccountService.blockUser(getContext(), momentsBean.getUserId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean success, Object msg) {
                            if (getContext() != null && getContext() != null) {
                                ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_success));
                            }
                            pageNum = 1;
                            storyList();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            isFragmentSafe();
                        }
                    });
                } else if (position == 0) {
                    report(momentsBean.getId());
                }
            }
        }).show();
    }

    private void report(final String mid) {
        if (reportDialog == null) {
            reportDialog = new ReportDialog();
        }
        Log.i("ReportMoment", mid);
        if (getActivity() != null && getContext() != null) {
            // The dialog is shown before its list is set; both need the attached activity and
            // context checked above.
            reportDialog.show(getActivity().getSupportFragmentManager(), "ReportMoment");
            final List<ReportBean> list = ReportBean.getReportList(getContext());
            reportDialog.setReportList(list, new ReportDialog.ReportCallBackListener() {
                @Override
                public void onClick(ReportBean reportBean) {
                    // Picking a reason sends the report for the moment id captured by this call.
                    requestReport(reportBean, mid);
                }
            });
        }
    }

    public void requestReport(ReportBean reportBean, String mid) {
        // The two trailing arguments are sent as null; the reason comes only from
        // reportBean.getType().
        ServeManager.reportMoment(getContext(), MyApplication.getToken(), mid, reportBean.getType(),
                null, null).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                // The success toast and the "moment_report" analytics event happen only when
                // ResponseUtil accepts the body.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    EventUtil.onEvent("moment_report");
                    if (getContext() != null && getContext() != null) {
                        ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_success));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                if (getContext() != null && getContext() != null) {
                    ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_netwroking_fail));
                }
            }
        });

    }


    /**
     * Loads pageNum with Constant.PAGE_SIZE items; refresh, load-more, resume, block and the home
     * event all reload through here.
     */
    public void storyList() {
        // Captures the page asked for. Example: a load-more for page 3 is in flight and the user
        // pulls to refresh, so pageNum becomes 1; when page 3 answers, requestPage 3 differs from
        // pageNum 1 and the answer is dropped.
        final int requestPage = pageNum;
        EventUtil.onBeginEvent("time_find_moment");
        ServeManager.momentFindList(getContext(), MyApplication.getToken(), pageNum, Constant.PAGE_SIZE).enqueue
                (new Callback<BaseBean<List<MomentsBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<MomentsBean>>> call, Response<BaseBean<List<MomentsBean>>> response) {
                        if (!isFragmentSafe() || requestPage != pageNum) {
                            return;
                        }
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            // A success with null or empty data changes nothing in the list; only
                            // a non-empty page posts the unread-reload event and updates the
                            // adapter.
                            if (response.body().getData()!=null && CollectionUtils.isNotEmpty(response.body().getData())) {
                               EventBus.getDefault().post(new BaseEvent<>("event_moment_unread_reload"));
                                List<MomentsBean> list = response.body().getData();
                                if (pageNum == 1) {
                                    if (CollectionUtils.isNotEmpty(list)) {
                                        Gson gson = new Gson();
                                        String json = gson.toJson(list);
                                        // Only page 1 is cached, under the same key initData
                                        // reads, so the cached copy is the latest first page.
                                        CacheUtil.put(getContext(), "find_moment_list_key" + MyApplication.getCurrentUser().getId(), json);
                                        mAdapter.setNewData(list);
                                    }

                                } else {
                                    mAdapter.addData(list);
                                }
                                // A short page ends paging. Example: with a page size of 20, a
                                // page of 7 items calls finishLoadMoreWithNoMoreData, while
                                // exactly 20 keeps load-more on.
                                if (list.size() < Constant.PAGE_SIZE) {
                                    refresh_layout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A body code of 1001 goes to logion() before the usual hint and toast
                            // handling.
                            if (response.body()!=null && response.body().getCode() == 1001) {
                                logion();
                            }
                            if (pageNum == 1 && CollectionUtils.isEmpty(mAdapter.getData())) {
                                tv_hint.setVisibility(View.VISIBLE);
                            } else {
                                tv_hint.setVisibility(View.GONE);
                            }
                            ResponseUtil.toastMessage(getContext(), response.body());
                            // Example: load-more moved pageNum from 2 to 3, the server rejects
                            // page 3, pageNum returns to 2 and the next load-more asks for 3
                            // again.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                        }
                        // Reached on every kept response, accepted or not, so the spinners stop
                        // and lastLoadTime moves even after an error body.
                        EventUtil.onEndEvent("time_find_moment");
                        LoadingUtil.closeLoading();
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        lastLoadTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<MomentsBean>>> call, Throwable t) {
                        if (!isFragmentSafe() || requestPage != pageNum) {
                            return;
                        }
                        // Trace: count starts at 0; the first failure makes it 1 and retries, the
                        // second makes it 2 and retries, the third makes it 3, so there is no
                        // retry and a later page rolls back by one. A retry reuses pageNum, so it
                        // asks for the same page.
                        LoadingUtil.closeLoading();
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        EventUtil.onEndEvent("time_find_moment");
                        // retry a failed load at most twice
                        count++;
                        if (count < 3) {
                            storyList();
                        } else if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }




    private void momentPraise(int postion) {
        MomentsBean momentsBean = mAdapter.getData().get(postion);
        MomentsService.praiseMoment(getContext(), momentsBean, new CallBackListener() {
            @Override
            public void onSuccess(boolean success, Object msg) {
                // Redraws every row from the existing beans; the list itself is not replaced here.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {
                isFragmentSafe();
            }
        });
    }

    private void momentsDelete(final int index) {
        final MomentsBean delItem = mAdapter.getData().get(index);
        AlertView alertView = new AlertView(getString(R.string.cm_slowchat_tips),
                getString(R.string.tips_delete_moment), null,
                null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)},
                getContext(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Item order is cancel then confirm, so position 1 is the confirmation.
                if (position == 1) {
                    MomentsService.deleteMoment(getContext(), delItem.getId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean success, Object msg) {
                            EventUtil.onEvent("moment_delete");
                            // Removes the captured bean object rather than the index, so a row
                            // shift while the dialog was open does not remove another moment.
                            mAdapter.getData().remove(delItem);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            isFragmentSafe();
                        }
                    });
                }
            }
        });
        alertView.show();
    }

    /**
     * Runs on the posting thread and reacts only to "event_home_refresh_by" carrying 1; getData()
     * is null-checked before == 1 unboxes it, which would otherwise throw.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void repeatClickMoment(BaseEvent<Integer> event) {
        if (event.getCode().equals("event_home_refresh_by") &&
                event.getData()!=null &&
                event.getData() ==1) {
            dateTime = "";
            pageNum = 1;
            // The binding's unbind() sets these view fields to null, so they are checked before
            // use.
            if (refresh_layout != null) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
            storyList();
            if (rv_storyList != null) {
                rv_storyList.scrollToPosition(0);
            }
        }
    }
}
