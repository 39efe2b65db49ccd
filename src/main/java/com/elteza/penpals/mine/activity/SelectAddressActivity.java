/*
 * Lists the user's saved addresses so the user can pick one and return it to the caller. initView
 * reads the preselected addressId, sets up the list and its click handlers, then loads the list.
 * Tapping a row returns that address with RESULT_OK. The edit control and addAddress both open
 * AddressAddActivity under one request code. When that screen comes back with RESULT_OK,
 * onActivityResult reloads the list so added or edited addresses appear.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.address.AddressListBean;
import com.elteza.penpals.mine.adapter.AddressSelectAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//地址列表
public class SelectAddressActivity extends BaseActivity {

    @BindView(R.id.rv_address)
    RecyclerView rv_address;

    private AddressSelectAdapter addressSelectAdapter;
    /**
     * Adding and editing share this code, so onActivityResult reloads the list after either one.
     */
    private static final int REQUEST_CODE_ADDRESS_ADD = 1001;

    /**
     * Id of the address to preselect. It is -1 when the intent carries no extra, and then default
     * addresses are marked instead.
     */
    private int addressId;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_address_select;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        addressId = getIntent().getIntExtra("addressId", -1);


        rv_address.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        addressSelectAdapter = new AddressSelectAdapter(R.layout.item_address_select);
        rv_address.setAdapter(addressSelectAdapter);

        addressSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddressListBean addressListBean = (AddressListBean) adapter.getData().get(position);

                // The launching intent is reused as the result, so its extras, such as addressId,
                // go back together with the chosen AddressListBean.
                Intent intent = getIntent();
                intent.putExtra("addressListBean", addressListBean);
                setResult(RESULT_OK, intent);
                finish();

            }
        });


        addressSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by adapter position. Only the tv_amend child has an action;
                // any other child id falls to default and does nothing.
                AddressListBean addressListBean = (AddressListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_amend:
                        //编辑地址
                        Intent intent = new Intent(mContext, AddressAddActivity.class);
                        intent.putExtra("addressListBean", addressListBean);
                        startActivityForResult(intent, REQUEST_CODE_ADDRESS_ADD);
                        break;

                    default:
                        break;
                }
            }
        });

        getAddressList();
    }

    /**
     * The View parameter fits the click-handler signature. It opens the add screen without an
     * address extra, unlike the edit path.
     */
    public void addAddress(View view) {
        startActivityForResult(new Intent(this, AddressAddActivity.class), REQUEST_CODE_ADDRESS_ADD);
    }


    //所有地址
    private void getAddressList() {
        // Both callbacks close the loading dialog, so it stays up only while the request runs.
        LoadingUtil.show(mContext);
        ServeManager.addressList(SelectAddressActivity.this, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<AddressListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AddressListBean>>> call, Response<BaseBean<List<AddressListBean>>> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    List<AddressListBean> addressListBeans = response.body().getData();

                    // Rows are marked selected before the data reaches the adapter. With addressId
                    // -1, every row flagged default is selected. Otherwise any row whose id equals
                    // addressId is selected. For example, addressId 7 selects only the row with id
                    // 7, and no row at all if no id matches.
                    for (int i = 0; i < addressListBeans.size(); i++) {
                        if (addressId == -1) {
                            if (addressListBeans.get(i).isDefault()) {
                                addressListBeans.get(i).setSelect(true);
                            }
                        } else {
                            if (addressListBeans.get(i).getId() == addressId) {
                                addressListBeans.get(i).setSelect(true);
                            }
                        }
                    }


                    addressSelectAdapter.setNewData(addressListBeans);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 goes to logion(). Any other code with a body toasts the server
                    // message, and a null body shows nothing.
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<AddressListBean>>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as the user backing out, leaves the list
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_ADDRESS_ADD) {
            getAddressList();
        }
    }


}
