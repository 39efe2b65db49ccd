/*
 * Shows up to five moments posted by the user in the "userId" argument, with a footer that opens
 * that user's full moment list. loadData reads the id and calls storyList, and the response either
 * replaces the rows or shows the empty hint. clickEvent connects row and child-view taps to these
 * handlers: opening the moment detail, opening the author's profile, playing video, a report/block
 * sheet, praising and deleting. The praise and delete handlers redraw the adapter in their success
 * callbacks. A successful block resets pageNum to 1 and calls storyList again.
 */
package com.elteza.penpals.contacts.fragment;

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
import com.elteza.penpals.moments.activity.UserMomentActivity;
import com.elteza.penpals.moments.adapter.MomentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.service.MomentsService;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ExoPlayerUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.SeeMoreFooterView;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserMomentFragment extends BaseFragment {

    @BindView(R.id.rv_storyList)
    protected RecyclerView rv_storyList;      //动态列表
    @BindView(R.id.tv_hint)
    protected TextView tv_hint;              //无数据显示


    /**
     * Created in initView. Row handlers look up items by position in its data list.
     */
    protected MomentAdapter mAdapter;
    private SeeMoreFooterView footerView;

    protected String userId;
    protected ReportDialog reportDialog;

    protected String dateTime = "";
    /**
     * Page number sent with each storyList request. A successful block sets it back to 1 before
     * reloading.
     */
    protected int pageNum = 1;
    protected int pageSize = Constant.PAGE_SIZE;
    protected int count = 0;


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_user_moment;
    }

    @Override
    protected void loadData() {
        if (getArguments() != null) {
            userId = getArguments().getString("userId", "");
        }
        // Called even when there are no arguments; storyList itself returns early while userId is
        // empty.
        storyList();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        rv_storyList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new MomentAdapter(R.layout.item_moment_list);
        rv_storyList.setAdapter(mAdapter);

        if (getContext() != null) {
            footerView = new SeeMoreFooterView(getContext());
            mAdapter.setFooterView(footerView);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), UserMomentActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
            });
        }


        clickEvent();
    }

    @Override
    public void initData() {
        super.initData();
    }

    //分享列表
    private void storyList() {
        if (StringUtils.isEmpty(userId)) {
            return;
        }

        // Sends the app token, the user id and the current page, with a fixed size of five.
        ServeManager.userPostMoment(getContext(), MyApplication.getToken(), userId, pageNum, 5).enqueue(new Callback<BaseBean<List<MomentsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MomentsBean>>> call, Response<BaseBean<List<MomentsBean>>> response) {
                if (isFragmentSafe()) {
                    if (ResponseUtil.handleResponseBody(response.body())) {

                        List<MomentsBean> list = response.body().getData();
                        // An empty result clears the adapter data and shows the hint with
                        // the footer hidden.
                        if (CollectionUtils.isNotEmpty(list)) {
                            // setNewData replaces all rows, so each successful load shows only the
                            // page just fetched.
                            mAdapter.setNewData(list);
                            tv_hint.setVisibility(View.GONE);
                            footerView.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                            tv_hint.setVisibility(View.VISIBLE);
                            footerView.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MomentsBean>>> call, Throwable t) {
                isFragmentSafe();
            }
        });
    }

    private void clickEvent() {

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped moment is serialized with Gson and passed as a JSON string under the
                // "moment" extra.
                MomentsBean item = (MomentsBean) mAdapter.getData().get(position);

                Intent intent = new Intent(getActivity(), MomentDetailActivity.class);
                intent.putExtra("moment", new Gson().toJson(item));
                startActivity(intent);
            }
        });


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // One lookup by position serves every case below. Child ids not listed fall
                // through the switch and do nothing.
                MomentsBean momentsBean = (MomentsBean) baseQuickAdapter.getData().get(position);
                switch (view.getId()) {

                    // The avatar, name and address views all open the author's profile with the
                    // moment's user id.
                    case R.id.iv_avatar:
                    case R.id.tv_name:
                    case R.id.tv_address:       //查看用户信息
                        Intent userIntent = new Intent(getContext(), UserProfileActivity.class);
                        userIntent.putExtra("userId", momentsBean.getUserId());
                        startActivity(userIntent);
                        break;

                    case R.id.cl_video:
                        // Plays the moment's data URL in the hosting activity.
                        ExoPlayerUtil.play(getActivity(), momentsBean.getDataUrl());       //视频
                        break;
                    case R.id.iv_more:
                        more(position);
                        break;
                    case R.id.ll_praise_count:
                        momentPraise(position);
                        break;

                    case R.id.tv_delete:
                        momentsDelete(position);
                        break;

                }
            }
        });

    }


    /**
     * Builds an action sheet whose buttons are indexed in array order. Index 0 is report and index
     * 1 is block, which is what onItemClick tests below.
     */
    private void more(int postion) {
        MomentsBean momentsBean = (MomentsBean) mAdapter.getData().get(postion);
        String title = null;
        String message = null;
        String cancel = getContext().getString(R.string.cm_cancel);
        String[] otherButtons = new String[]{getContext().getString(R.string.cm_report), getContext().getString(R.string.cm_block)};

        AlertView alert = new AlertView(title, message, cancel, null, otherButtons, getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int p) {

                if (p == 1) {               //拉黑
                    // On success, a toast shows when a context exists. The list is then refetched
                    // from the first page.
                    AccountService.blockUser(getContext(), momentsBean.getUserId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean res, Object obj) {
                            if (getContext() != null) {
                                ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_success));
                            }

                            pageNum = 1;
                            storyList();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            isFragmentSafe();
                        }
                    });

                } else if (p == 0) {      //举报
                    report(momentsBean.getId());
                }
            }
        });
        alert.show();
    }


    /**
     * Logs the "moment_report" event, then sends the moment id and the chosen reason's type, with
     * the last two parameters null. Success and network failure each show a toast, but only when
     * isFragmentSafe() holds and a context exists.
     */
    public void requestReport(ReportBean reportBean, String mid) {
        EventUtil.onEvent("moment_report");
        ServeManager.reportMoment(getContext(), MyApplication.getToken(), mid, reportBean.getType(), null, null).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (isFragmentSafe()) {
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        if (getContext() != null) {
                            ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_success));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if (isFragmentSafe()) {
                    if (getContext() != null) {
                        ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_netwroking_fail));
                    }
                }
            }
        });


    }

    private void report(String mid) {
        // One dialog instance is created lazily and reused for later reports.
        if (reportDialog == null) {
            reportDialog = new ReportDialog();
        }
        Log.i("ReportMoment", mid);
        if (getActivity() != null && getContext() != null) {
            // The dialog is shown first. It then gets the reason list from
            // ReportBean.getReportList and a callback that reports this moment id with the chosen
            // reason.
            reportDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "ReportMoment");
            List<ReportBean> list = ReportBean.getReportList(getContext());
            reportDialog.setReportList(list, new ReportDialog.ReportCallBackListener() {
                @Override
                public void onClick(ReportBean bean) {
                    requestReport(bean, mid);
                }
            });
        }
    }

    private void momentPraise(int postion) {
        MomentsBean momentsBean = (MomentsBean) mAdapter.getData().get(postion);
        // MomentsService receives the bean itself. On success the whole adapter is redrawn; this
        // fragment does not change the bean here.
        MomentsService.praiseMoment(getContext(), momentsBean, new CallBackListener() {
            @Override
            public void onSuccess(boolean result, Object obj) {
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t) {
                isFragmentSafe();
            }
        });
    }

    private void momentsDelete(int index) {
        // The item is looked up when the dialog opens and later removed by reference, so a list
        // that changes meanwhile cannot make another row be deleted.
        MomentsBean delItem = (MomentsBean) mAdapter.getData().get(index);
        // The dialog's buttons are cancel (index 0) and confirm (index 1).
        AlertView alert = new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.tips_delete_moment),
                null, null, new String[]{
                getString(R.string.cm_cancel), getString(R.string.cm_confrim)
        }, getContext(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Only confirm deletes; cancel and any other index just close the dialog.
                if (position == 1) {
                    MomentsService.deleteMoment(getContext(), delItem.getId(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean result, Object obj) {
                            // After the server confirms, the event is logged and the captured item
                            // is removed from the adapter data, followed by a full redraw.
                            EventUtil.onEvent("moment_delete");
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
        alert.show();
    }


}
