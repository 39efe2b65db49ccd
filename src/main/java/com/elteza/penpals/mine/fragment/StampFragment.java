/*
 * Shows the user's stamps as a vertical list, filtered by a status string taken from the fragment
 * arguments. loadData sends one request with the token and that status, and the reply fills the
 * adapter. An empty result or a network failure shows the tv_hint view instead. Tapping a row
 * opens BuyStampActivity with that row's StampListBean. Both network callbacks return early unless
 * isFragmentSafe() is true, so views are only touched while it holds.
 */
package com.elteza.penpals.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.stamp.StampListBean;
import com.elteza.penpals.mine.activity.BuyStampActivity;
import com.elteza.penpals.mine.adapter.StampShopAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 邮票集合
 */
public class StampFragment extends BaseFragment {

    private StampShopAdapter mAdapter;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.rv_penpals)
    RecyclerView rv_content;
    /**
     * Status filter sent with the stamp request; it stays null when the fragment was created
     * without arguments.
     */
    private String stampState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key "stamp_status" must match the one used by whoever builds this fragment's
            // arguments, or the filter silently stays null.
            stampState = getArguments().getString("stamp_status");
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_stamp;
    }

    @Override
    protected void loadData() {
        stampList();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // initView must run before loadData, because the response handler writes into mAdapter.
        mAdapter = new StampShopAdapter(R.layout.item_shop_stamp);
        rv_content.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes the adapter's current data list, so the cast holds only
                // while that list contains StampListBean items.
                StampListBean stampListBean = (StampListBean) baseQuickAdapter.getData().get(i);
                startActivity(new Intent(getActivity(), BuyStampActivity.class).putExtra("stampListBean", stampListBean));
            }
        });
    }

    /**
     * 获取邮票集合列表数据
     */
    private void stampList() {
        // The request is asynchronous, so both callbacks can arrive after the user has left the
        // screen.
        ServeManager.stampList(getContext(), MyApplication.getToken(), stampState).enqueue(new Callback<BaseBean<List<StampListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<StampListBean>>> call, Response<BaseBean<List<StampListBean>>> response) {
                if (!isFragmentSafe()) {
                    return;
                }

                // Code 0 means success; the body is checked first because Retrofit gives a null
                // body for non-2xx HTTP replies.
                if (response.body() != null && response.body().getCode() == 0) {
                    List<StampListBean> beanList = response.body().getData();
                    // An empty list leaves the adapter untouched and only reveals the hint, so any
                    // rows shown earlier stay visible.
                    if (beanList.size() > 0) {
                        mAdapter.setNewData(beanList);
                    } else {
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // Any other code shows the server's message; a null body shows nothing.
                    if (response.body() != null) {
                        ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseBean<List<StampListBean>>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                // On a network failure the hint is shown, and the toast needs a Context, which
                // getContext() no longer has once the fragment is detached.
                tv_hint.setVisibility(View.VISIBLE);
                if (getContext() != null) {
                    ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_netwroking_fail));
                }
            }
        });
    }
}
