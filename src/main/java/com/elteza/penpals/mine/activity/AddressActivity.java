/*
 * Lists the user's mailing addresses and lets them be added, edited, deleted or made default. The
 * list is fetched with the app token by getAddressList and pushed into an AddressAdpater; taps on
 * a row's delete or default control first record the row's id, and for delete its position, in
 * fields, then open a confirmation dialog whose positive button runs deleteAddress or defaultList
 * against those fields. Add and edit both go to AddressAddActivity for a result, and an OK result
 * reloads the list.
 */
package com.elteza.penpals.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.address.AddressListBean;
import com.elteza.penpals.mine.adapter.AddressAdpater;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared by the add and edit launches, so onActivityResult reloads the list after either one
     * returns OK.
     */
    private static final int REQUEST_CODE_ADDRESS_ADD = 1001;
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_see_address)
    TextView tv_see_address;
    private AddressAdpater mAdapter;
    private AlertDialog mAlertDialog;
    /**
     * The same instance is handed to the adapter, so positions from adapter clicks index this
     * list; a successful load replaces it with the server's list.
     */
    private List<AddressListBean> addressList = new ArrayList<>();
    /**
     * Set by a delete or default tap and read later by the request that the dialog starts, so it
     * must not change between tap and confirm.
     */
    private int addressId;
    /**
     * Only the delete path writes this; deleteAddress removes this index once the server confirms.
     */
    private int deletePosition;

    @Override
    public void initView() {
        super.initView();
        rv_address.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new AddressAdpater(R.layout.item_address);
        rv_address.setAdapter(mAdapter);
        mAdapter.setNewData(addressList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The edit branch passes this bean as the addressListBean extra; the other
                // branches read the same row from addressList.
                AddressListBean addressListBean = (AddressListBean) adapter.getItem(position);
                if (view.getId() == R.id.tv_edit) {
                    Intent intent = new Intent(mContext, AddressAddActivity.class);
                    intent.putExtra("addressListBean", addressListBean);
                    startActivityForResult(intent, REQUEST_CODE_ADDRESS_ADD);

                } else if (view.getId() == R.id.tv_delete) {
                    deletePosition = position;
                    addressId = addressList.get(position).getId();
                    showAlertDialog(0, "确认删除收信地址？", "确定", "取消");

                } else if (view.getId() == R.id.tv_default) {
                    // Tapping default on a row that is already default does nothing, so no dialog
                    // opens and no request is sent.
                    if (!addressList.get(position).isDefault()) {
                        addressId = addressList.get(position).getId();
                        showAlertDialog(1, "确认设为默认收信地址？", "确定", "取消");
                    }
                }
            }
        });
        // Runs after the adapter is attached so the response has an adapter to fill.
        getAddressList();
    }

    private void getAddressList() {
        LoadingUtil.show(mContext);
        ServeManager.addressList(this, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<AddressListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AddressListBean>>> call, Response<BaseBean<List<AddressListBean>>> response) {
                LoadingUtil.closeLoading();
                // Code 0 applies the data, code 1001 calls logion(), and any other code toasts the
                // server message and shows the empty hint.
                if (response.body() != null && response.body().getCode() == 0) {
                    addressList = response.body().getData();
                    // A null data field is turned into an empty list, so the adapter never gets
                    // null and the hint shows as for an empty result.
                    if (addressList == null) {
                        addressList = new ArrayList<>();
                    }
                    mAdapter.setNewData(addressList);
                    if (addressList.isEmpty()) {
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        tv_hint.setVisibility(View.GONE);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // Retrofit gives a null body for a non-2xx HTTP response, so in that case only
                    // the loading dialog is closed and the hint keeps its state.
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<AddressListBean>>> call, Throwable t) {
                // Network or conversion failure: the loading dialog is closed first, then the hint
                // is shown over whatever list was displayed.
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_see_address, R.id.tv_add_address, R.id.cl_penpal_address})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_add_address:
                // When checkUserInfo returns true the add screen is not opened.
                if (AccountUtil.checkUserInfo(mContext)) {
                    return;
                }
                startActivityForResult(new Intent(this, AddressAddActivity.class), REQUEST_CODE_ADDRESS_ADD);
                break;
            case R.id.tv_see_address:
                startActivity(new Intent(mContext, AddressLimitActivity.class));
                break;
            case R.id.cl_penpal_address:
                // Opens this route through LinkUtil instead of an activity class.
                LinkUtil.toLink(mContext, "/flutter/penpal/mail/address");
                break;
        }
    }

    @Override
    public void back() {
        // RESULT_OK is set on every back, whether or not any address changed, so the caller always
        // sees OK.
        setResult(RESULT_OK);
        super.back();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return leaves the list as it is; only OK for this request code triggers a
        // reload.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADDRESS_ADD) {
            getAddressList();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_address;
    }


    /**
     * tage picks the action: 0 runs deleteAddress, 1 runs defaultList, any other value only closes
     * the dialog. The dialog is not cancelable, so only its two buttons close it; each button
     * dismisses mAlertDialog, the dialog created last.
     */
    public void showAlertDialog(final int tage, String msg, String stringSure, final String stringCancle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setCancelable(false)
                .setMessage(msg)
                .setPositiveButton(stringSure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                        if (tage == 0) {
                            deleteAddress();
                        } else if (tage == 1) {
                            defaultList();
                        }

                    }
                })
                .setNegativeButton(stringCancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                    }
                });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }


    private void defaultList() {
        LoadingUtil.show(mContext, "正在设置...");
        // Success reloads the whole list instead of editing a row in place, so every row's default
        // state comes from the server.
        ServeManager.defaultList(this, MyApplication.getToken(), addressId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "设置成功!");
                    getAddressList();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null)
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "设置失败，请检查网络!");
            }
        });
    }

    private void deleteAddress() {
        LoadingUtil.show(mContext, "正在删除...");
        // Sends the addressId recorded by the delete tap; response codes are handled as in
        // defaultList except that success edits the local list.
        ServeManager.deleteAddress(this, MyApplication.getToken(), addressId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "删除成功!");
                    // Removes the local row without reloading; deletePosition must still match the row
                    // whose id was sent.
                    addressList.remove(deletePosition);
                    // Handing the same, now shorter list back through setNewData makes the adapter
                    // redraw its rows.
                    mAdapter.setNewData(addressList);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null)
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

}
