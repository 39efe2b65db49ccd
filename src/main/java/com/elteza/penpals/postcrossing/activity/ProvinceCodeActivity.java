/*
 * Lets the user pick a province from a list loaded from the server and returns its short code to
 * the caller. initData loads the area list once and the adapter shows it. A tap puts the tapped
 * item's short code in a "code" extra, sets RESULT_OK and finishes. Failures show a toast, except
 * code 1001, which shows nothing; in both cases the list stays as it was.
 */
package com.elteza.penpals.postcrossing.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AreaListBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.adapter.ProvinceCodeAdapter;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProvinceCodeActivity extends BaseActivity {

    @BindView(R.id.titleBar) TitleBar titleBar;
    @BindView(R.id.rv_new_friends)
    RecyclerView rv_friends;

    private ProvinceCodeAdapter mAdapter;

    @Override
    protected int provideContentViewId() {
        // Reuses the new-friend layout; only its title bar and its rv_new_friends list are bound
        // here.
        return R.layout.activity_new_friend;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("选择省份");
        rv_friends.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new ProvinceCodeAdapter(R.layout.item_popup_screen);
        rv_friends.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaListBean areaListBean = (AreaListBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("code", areaListBean.getShortCode());
                // The caller reads the "code" extra from this RESULT_OK intent. Leaving with the
                // back button returns RESULT_CANCELED with no data.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        areaList();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private void areaList() {
        // The request runs once per screen, and a successful response replaces the whole adapter
        // list through setNewData.
        ServeManager.areaList(mContext, MyApplication.getToken(), 0, "").enqueue(new Callback<BaseBean<List<AreaListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AreaListBean>>> call, Response<BaseBean<List<AreaListBean>>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    List<AreaListBean> data = response.body().getData();
                    mAdapter.setNewData(data);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // session expiry is not handled on this screen
                } else {
                    // Other server codes show the server's message; a null body shows api_fail.
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<AreaListBean>>> call, Throwable t) {
                // A transport failure only shows a network toast; nothing retries the request.
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }
}
