/*
 * Shows the user's recipient addresses as a paged list with pull-to-refresh and load-more, and
 * lets them add, edit or delete entries. Paging uses dateTime as a cursor: when it is empty the
 * request fetches the first page, and after a full page it holds the last item's updateTime for
 * the next request. Pull-to-refresh, a RESULT_OK return from OtherAddressAddActivity and a
 * successful delete all reset the cursor and reload the first page. Deleting takes three steps:
 * the item's delete button stores addressId, a confirm dialog opens, and its positive button calls
 * deleteAddress. initData uses mAdapter, which initView creates.
 */
package com.elteza.penpals.discovery.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mall.OtherAddressBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.discovery.adapter.AddressOtherAdpater;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherAddressActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Paging cursor. When it is null or empty, the next response is treated as the first page and
     * replaces the list. Otherwise it holds the updateTime of the last item of the previous full
     * page.
     */
    private String dateTime;
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_other_address;
    }

    private AddressOtherAdpater mAdapter;

    @Override
    public void initView() {
        super.initView();
        mRefreshLayout.setDelegate(this);
        // Sets up the pull-down header: its background and the texts shown while pulling, after
        // release and while loading.
        BGANormalRefreshViewHolder headerViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        headerViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        headerViewHolder.setPullDownRefreshText("下拉刷新");
        headerViewHolder.setReleaseRefreshText("松开开始刷新");
        headerViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(headerViewHolder);
        rv_address.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new AddressOtherAdpater(R.layout.item_other_address);
        rv_address.setAdapter(mAdapter);
        // Child clicks inside a row. tv_edit opens the editor with the row's bean under
        // "otherAddressBean", which OtherAddressAddActivity reads to switch into edit mode.
        // tv_delete starts the confirm-then-delete flow.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OtherAddressBean otherAddressBean = (OtherAddressBean) adapter.getItem(position);
                if (view.getId() == R.id.tv_edit) {
                    Intent intent = new Intent(mContext, OtherAddressAddActivity.class);
                    intent.putExtra("otherAddressBean", otherAddressBean);
                    startActivityForResult(intent,REQUEST_CODE_ADDRESS_ADD);
                } else if (view.getId() == R.id.tv_delete) {
                    // The id is kept in a field because the dialog's button runs later, and
                    // deleteAddress reads it from there.
                    addressId = otherAddressBean.getId();
                    showAlertDialog("确认删除收信地址？", "确定", "取消");
                }
            }
        });
    }

    /**
     * Kept in a field so both button listeners can dismiss it. Each call to showAlertDialog
     * replaces it with a new dialog.
     */
    private AlertDialog mAlertDialog;
    private String addressId;

    public void showAlertDialog(String messages, String sure, final String cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // The dialog cannot be cancelled, so the user must press one of the two buttons. Only the
        // positive button goes on to deleteAddress.
        builder.setCancelable(false).setMessage(messages)
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                        deleteAddress();
                    }
                }).setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    @Override
    public void initData() {
        super.initData();
        // Each load-more request sends the current dateTime cursor, so it continues after the last
        // full page.
        mAdapter.setOnLoadMoreListener(() -> otherAddressList(), rv_address);
        // Starts the header refresh. The first load comes through
        // onBGARefreshLayoutBeginRefreshing, which resets the cursor.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Both the add launch and the edit launch use this code, so one check in onActivityResult
     * covers both.
     */
    private static final int REQUEST_CODE_ADDRESS_ADD = 1001;

    /**
     * Opens the editor with no extra, so it starts in add mode.
     */
    public void add(View view) {
        startActivityForResult(new Intent(mContext, OtherAddressAddActivity.class),REQUEST_CODE_ADDRESS_ADD);
    }

    /**
     * 获取收信人列表
     */
    private void otherAddressList() {
        // Sends the token, the cursor and PAGE_SIZE. The same callback handles both first-page and
        // load-more responses.
        ServeManager.otherAddressList(this, MyApplication.getToken(), dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<OtherAddressBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<OtherAddressBean>>> call, Response<BaseBean<List<OtherAddressBean>>> response) {
                // Called on every response, so the header spinner also stops after a load-more.
                mRefreshLayout.endRefreshing();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<OtherAddressBean> data = response.body().getData();
                    if (data.size() > 0) {
                        // An empty cursor means this response is a first page, so it replaces the
                        // list and hides the hint. Otherwise the items are appended.
                        if (TextUtils.isEmpty(dateTime)) {
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        // A short page means there is nothing more to load. For example, with
                        // PAGE_SIZE = 10, a page of 7 items ends paging, while a page of 10 keeps
                        // paging on and moves the cursor to the 10th item's updateTime.
                        if (data.size() < Constant.PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            // The "" + turns the updateTime into the string form that the list
                            // request takes.
                            dateTime = "" + data.get(data.size() - 1).getUpdateTime();
                        }
                    } else {
                        // An empty first page clears the list and shows the hint.
                        if (TextUtils.isEmpty(dateTime)) {
                            mAdapter.setNewData(data);
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            // An empty later page means the previous page was exactly full and the
                            // data has run out.
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        }
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<OtherAddressBean>>> call, Throwable t) {
                // On a network failure the spinner stops, a toast is shown and the hint appears.
                // The current list is left as it is.
                mRefreshLayout.endRefreshing();
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the editor finished with RESULT_OK. Leaving the editor by any
        // other route keeps the current list.
        if (resultCode ==RESULT_OK && requestCode==REQUEST_CODE_ADDRESS_ADD){
            dateTime = "";
            otherAddressList();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        dateTime = "";
        otherAddressList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more is driven by the adapter's listener set in initData. Returning false keeps the
        // refresh layout out of its own load-more state.
        return false;
    }


    /**
     * Deletes the address whose id is in addressId. On success it clears the cursor and reloads the
     * first page.
     */
    private void deleteAddress() {
        // The loading indicator is closed in both callbacks, whatever the outcome.
        LoadingUtil.show(mContext, "正在删除...");
        ServeManager.otherDelete(this, MyApplication.getToken(), addressId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "删除成功!");
                    dateTime = "";
                    // Reloads from the first page so that the deleted row disappears.
                    otherAddressList();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "删除失败，请检查网络!");
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
