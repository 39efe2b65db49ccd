/*
 * Shows a server-fetched list of possible recipients, lets the user mark one, and returns that
 * choice to the caller as the activity result. initView sets up the list and its single-selection
 * click handling, then calls userList to fetch. The fetched list is kept in userListBeanList and
 * handed to the adapter, so both share the same row objects. The add button opens
 * OtherAddressAddActivity for a result, and a RESULT_OK from it reloads the list. entty reads the
 * selected index posion and finishes with that user's id, name and type.
 */
package com.elteza.penpals.discovery.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserListBean;
import com.elteza.penpals.discovery.adapter.SelectPersonAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 邮寄信件-选择邮寄人
 */
public class SelectPersonActivity extends BaseActivity {

    @BindView(R.id.rl_select_person)
    RecyclerView rl_select_person;
    private List<UserListBean> userListBeanList;
    private SelectPersonAdapter selectPersonAdapter;
    /**
     * Index of the selected row in userListBeanList. It starts at 0, so entty picks the first row
     * if nothing was clicked.
     */
    private int posion;
    private static final int REQUEST_CODE_ADDRESS_ADD = 1001;


    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_person;
    }

    @Override
    public void initView() {
        super.initView();
        rl_select_person.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        selectPersonAdapter = new SelectPersonAdapter(R.layout.item_select_person);
        rl_select_person.setAdapter(selectPersonAdapter);
        selectPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                posion = i;
                // Sets the stay flag on the clicked row only and clears it on all others. For
                // example, clicking row 2 of 4 leaves rows 0, 1 and 3 false. The adapter is then
                // fully redrawn, since any row may have changed.
                for (int j=0;j<userListBeanList.size();j++){
                    UserListBean listBean = userListBeanList.get(j);
                    if (j==i) {
                        listBean.setStay(true);
                    } else {
                        listBean.setStay(false);

                    }
                }
                selectPersonAdapter.notifyDataSetChanged();
            }
        });
        userList();
    }

    @OnClick({R.id.bt_add})
    public void onClick(View view) {
        if (view.getId() == R.id.bt_add) {
            startActivityForResult(new Intent(mContext, OtherAddressAddActivity.class), REQUEST_CODE_ADDRESS_ADD);
        }
    }


    /**
     * Returns the selection to the caller. It stops without a result when no list was loaded or
     * the list is empty, because posion 0 is then not below size 0.
     */
    public void entty(View view) {
        if (userListBeanList == null || posion >= userListBeanList.size()) {
            return;
        }
        String userId = userListBeanList.get(posion).getUserId();
        // The launching intent is reused, so the result carries its original extras along with the
        // three added here.
        Intent intent=getIntent();
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userListBeanList.get(posion).getName());
        intent.putExtra("receiverUserType", userListBeanList.get(posion).getType());
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * 邮寄对象选择
     */
    private void userList() {
        LoadingUtil.show(mContext);
        // Code 0 replaces both the list and the adapter data, code 1001 hands over to logion, and
        // any other reply shows a toast. The loading indicator is closed first, both on a response
        // and on a failure.
        ServeManager.userList(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<UserListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<UserListBean>>> call, Response<BaseBean<List<UserListBean>>> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    userListBeanList=response.body().getData();
                    selectPersonAdapter.setNewData(userListBeanList);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // With no body, a generic failure message is shown. Otherwise the server's message is shown.
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<UserListBean>>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed. A cancelled add screen leaves the list as it is, and only a
        // successful one triggers a fresh fetch.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADDRESS_ADD) {
            userList();
        }
    }

}
