/*
 * Lets the user pick a province from a server-supplied area list and returns the choice to the
 * caller. initData fetches the list with ServeManager.areaList while a loading indicator shows,
 * and the reply is displayed after a synthetic "全部" row. Tapping any row puts that row's code and
 * name into the result Intent with RESULT_OK and finishes, so a caller must start this screen for
 * a result to read them.
 */
package com.elteza.penpals.postcrossing.activity;

import android.app.Activity;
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
import com.elteza.penpals.postcrossing.adapter.SelectProvinceAdapter;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择省份
 */
public class SelectProvinceActivity extends BaseActivity {

    @BindView(R.id.rv_new_friends)
    RecyclerView rv_friends;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    
    private SelectProvinceAdapter mAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_friend;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        titleBar.setTitle("选择省份");

        rv_friends.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Rows use item_popup_screen, and the content view is activity_new_friend; the binding
        // expects the ids titleBar and rv_new_friends in that layout.
        mAdapter = new SelectProvinceAdapter(R.layout.item_popup_screen);
        rv_friends.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The synthetic first row has only a name set, so its code extra is whatever
                // AreaListBean holds when that field was never assigned.
                AreaListBean areaListBean = (AreaListBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("code", areaListBean.getCode());
                intent.putExtra("name", areaListBean.getName());
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        });
    }


    @Override
    public void initData() {
        super.initData();

        areaList();

        // The loader is shown after enqueue, but the callback runs later, so closeLoading in
        // either callback still follows this show.
        LoadingUtil.show(mContext);
    }

    private void areaList(){
        ServeManager.areaList(mContext, MyApplication.getToken(), 0,"").enqueue(new Callback<BaseBean<List<AreaListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AreaListBean>>> call, Response<BaseBean<List<AreaListBean>>> response) {
                LoadingUtil.closeLoading();
                if(null != response.body() && response.body().getCode() == 0){
                    List<AreaListBean> data = response.body().getData();
                    List<AreaListBean> result = new ArrayList<>();
                    // The "全部" entry is added even when data is null, so any successful reply
                    // shows at least one row.
                    AreaListBean areaListBean = new AreaListBean();
                    areaListBean.setName("全部");
                    result.add(areaListBean);
                    if (data != null) {
                        result.addAll(data);
                    }
                    mAdapter.setNewData(result);
                }else if(response.body() != null && response.body().getCode() == 1001){
                    //登录失效时不提示
                }else{
                    // Code 1001 falls through with no message. Any other code, or a missing body,
                    // toasts the server message or the generic api_fail text.
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<AreaListBean>>> call, Throwable t) {
                // A network failure closes the loader and leaves the list empty.
                LoadingUtil.closeLoading();

                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

}
