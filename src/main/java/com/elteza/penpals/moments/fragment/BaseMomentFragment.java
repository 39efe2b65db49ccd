/*
 * Abstract fragment that shows a vertical list of moments inside a pull-to-refresh layout and
 * leaves fetching each page to subclasses through storyList. initView creates the adapter and
 * wires click handling; initData attaches listeners that reset or advance the paging fields and
 * then call storyList. Tapping a row opens the detail screen. Tapping a child view plays video,
 * opens the author's profile, deletes, praises, or opens an action sheet to report or block. Those
 * actions run asynchronously through the services or ServeManager, and their callbacks update the
 * adapter or show a toast.
 */
package com.elteza.penpals.moments.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.gson.Gson;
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
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ExoPlayerUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseMomentFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    protected SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_storyList)
    protected RecyclerView rv_storyList;
    @BindView(R.id.tv_hint)
    protected TextView tv_hint;

    /**
     * Created in initView; every handler reads rows through mAdapter.getData(), so positions are
     * indexes into the adapter's current list.
     */
    protected MomentAdapter mAdapter;

    /**
     * Paging state: a refresh empties dateTime and sets pageNum to 1, and a load-more adds one to
     * pageNum; both then call storyList. For example, after two load-mores pageNum is 3, and a
     * pull-to-refresh sets it back to 1.
     */
    protected String dateTime = "";
    protected int pageNum = 1;
    protected int pageSize = Constant.PAGE_SIZE;
    protected int count = 0;

    protected String userId;

    /**
     * Created lazily by report and reused for later reports.
     */
    protected ReportDialog reportDialog;


    @Override
    public void initView(View view) {
        super.initView(view);
        rv_storyList.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));

        // Must be assigned before clickEvent, which registers its listeners on this adapter.
        mAdapter = new MomentAdapter(R.layout.item_moment_list);
        rv_storyList.setAdapter(mAdapter);
        clickEvent();
    }

    @Override
    public void initData() {
        super.initData();
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                dateTime = "";
                pageNum = 1;
                storyList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request, whatever storyList later does
                // with it.
                pageNum = pageNum + 1;
                storyList();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Nothing is fetched here; in this class storyList runs only from the refresh, load-more and
     * block-success callbacks.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_moment;
    }

    private void clickEvent() {

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MomentsBean momentsBean = mAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), MomentDetailActivity.class);
                // The moment is passed as a Gson JSON string under the "moment" extra, so the
                // receiving screen has to parse the same bean type.
                String moment = new Gson().toJson(momentsBean);
                intent.putExtra("moment", moment);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MomentsBean momentsBean = (MomentsBean) adapter.getData().get(position);
                // Child views whose ids are not listed fall through and do nothing.
                switch (view.getId()) {
                    case R.id.iv_more:
                        more(position);
                        break;
                    case R.id.cl_video:
                        ExoPlayerUtil.play(getActivity(), momentsBean.getDataUrl());
                        break;
                    // The name, address and avatar all open the profile of the moment's author.
                    case R.id.tv_name:
                    case R.id.tv_address:
                    case R.id.iv_avatar:
                        Intent intent = new Intent(getContext(), UserProfileActivity.class);
                        intent.putExtra("userId", momentsBean.getUserId());
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        momentsDelete(position);
                        break;
                    case R.id.ll_praise_count:
                        momentPraise(position);
                        break;
                }
            }
        });
    }

    private void more(int postion) {
        MomentsBean momentsBean = mAdapter.getData().get(postion);

        // The handler below maps items by index: 0 is report and 1 is block. Reordering this array
        // therefore means changing those checks. Cancel is a separate button.
        AlertView alertView = new AlertView(null, null, getContext().getString(R.string.cm_cancel), null,
                new String[]{getContext().getString(R.string.cm_report),
                        getContext().getString(R.string.cm_block)},
                getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position == 1) {
                    AccountService.blockUser(getContext(), momentsBean.getUserId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean success, Object bean) {
                            // The context is checked because the callback can arrive after the
                            // fragment has detached.
                            if (getContext() != null) {
                                ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_success));
                            }
                            // After a successful block the list reloads from the first page; only
                            // pageNum is reset here, and dateTime keeps its value.
                            pageNum = 1;
                            storyList();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // A failure only calls isFragmentSafe, and no message is shown from
                            // here.
                            isFragmentSafe();
                        }
                    });
                } else if (position == 0) {
                    report(momentsBean.getId());
                }
            }
        });
        alertView.show();

    }

    /**
     * Subclasses implement the page fetch; the paging fields above are protected so they can use
     * them.
     */
    protected abstract void storyList();

    private void report(String mid) {
        if (reportDialog == null) {
            reportDialog = new ReportDialog();
        }
        Log.i("ReportMoment", mid);
        // This guard comes after the dialog is created and the id is logged, so a detached
        // fragment returns before anything is shown.
        if (getActivity() == null || getContext() == null) return;
        reportDialog.show(Objects.requireNonNull(getActivity())
                .getSupportFragmentManager(), "ReportMoment");
        List<ReportBean> reportList = ReportBean.getReportList(getContext());

        // The reasons are set after show; choosing one sends requestReport with the captured
        // moment id.
        reportDialog.setReportList(reportList, new ReportDialog.ReportCallBackListener() {
            @Override
            public void onClick(ReportBean reportBean) {
                requestReport(reportBean, mid);
            }
        });
    }

    /**
     * report moment
     */
    public void requestReport(ReportBean reportBean, String mid) {
        // The analytics event is logged before the request, whatever its outcome.
        EventUtil.onEvent("moment_report");
        // The token comes from MyApplication and the report type from the chosen ReportBean; the
        // last two arguments are passed as null.
        ServeManager.reportMoment(getContext(), MyApplication.getToken(), mid,
                reportBean.getType(), null, null).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!isFragmentSafe()) return;
                // The success toast appears only when ResponseUtil accepts the body.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    if (getContext() != null) {
                        ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_success));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if (!isFragmentSafe()) return;
                if (getContext() == null) return;
                // A failure shows the network-failure string.
                if (getContext() != null)
                    ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void momentPraise(int postion) {
        MomentsBean momentsBean = mAdapter.getData().get(postion);
        // The bean itself is handed to MomentsService.praiseMoment. On success the whole list is
        // redrawn rather than a single row.
        MomentsService.praiseMoment(getContext(), momentsBean, new CallBackListener() {
            @Override
            public void onSuccess(boolean success, Object bean) {
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t) {
                isFragmentSafe();
            }
        });

    }

    private void momentsDelete(int index) {
        // The item is looked up when the dialog opens, and that reference is held across the
        // request.
        MomentsBean delItem = mAdapter.getData().get(index);
        AlertView alertView = new AlertView(getString(R.string.cm_slowchat_tips),
                getString(R.string.tips_delete_moment),
                null, null,
                new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)},
                getContext(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {

                // Index 1 is the confirm button; cancel at index 0 does nothing.
                if (position == 1) {

                    MomentsService.deleteMoment(getContext(), delItem.getId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean success, Object bean) {
                            EventUtil.onEvent("moment_delete");
                            // Removal goes by the held object through equals rather than by index.
                            // If the list has shifted it still removes the right item, and if the
                            // item is gone nothing is removed.
                            mAdapter.getData().remove(delItem);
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
