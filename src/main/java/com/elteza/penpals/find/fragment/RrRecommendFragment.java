/*
 * Shows a vertical list of recommended items fetched from ServeManager.recommendList with the app
 * token, and opens RRDetailsActivity for a tapped row. The list is reloaded on each onResume and
 * again in onActivityResult, while loadData stays empty. A successful response fills the adapter
 * and hides tv_hint; otherwise tv_hint is shown, code 1001 goes to logion() and other failures end
 * in a toast.
 */
package com.elteza.penpals.find.fragment;

import android.content.Intent;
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
import com.elteza.penpals.bean.rr.RrListBean;
import com.elteza.penpals.find.activity.rr.RRDetailsActivity;
import com.elteza.penpals.find.adapter.RrRecommendAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RrRecommendFragment extends BaseFragment {

    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Created in initView and filled by the callbacks in recommendList through setNewData.
     */
    private RrRecommendAdapter rrRecommendAdapter;

    @Override
    protected void loadData() {

    }


    /**
     * Fetching happens here rather than in loadData, so the list is requested again each time the
     * fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        recommendList();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_scan_code;
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        rv_penpals.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        rrRecommendAdapter = new RrRecommendAdapter( R.layout.item_rr_recommend);
        rv_penpals.setAdapter(rrRecommendAdapter);
        rrRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The clicked position indexes the adapter's current data; that row's id goes to
                // the details screen under the extra key id, with request code 11032.
                RrListBean rrListBean = (RrListBean) baseQuickAdapter.getData().get(i);
                startActivityForResult(new Intent(getContext(), RRDetailsActivity.class).
                        putExtra("id",rrListBean.getId()),11032);

            }
        });

    }

    private void recommendList() {
        ServeManager.recommendList(getContext(),MyApplication.getToken()).enqueue(new Callback<BaseBean<List<RrListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<RrListBean>>> call, Response<BaseBean<List<RrListBean>>> response) {
                // A response can arrive after the fragment is gone; returning when
                // isFragmentSafe() reports false keeps the callback away from its views.
                if (!isFragmentSafe()) {
                    return;
                }
                if (response.body() != null && response.body().getCode() == 0)
                {
                    // A null or empty list only shows tv_hint and leaves the rows already in the
                    // adapter as they are.
                    if (response.body().getData()!=null && response.body().getData().size()>0) {
                        tv_hint.setVisibility(View.GONE);
                        rrRecommendAdapter.setNewData(response.body().getData());
                    }else {
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                }else if (response.body() != null && response.body().getCode() == 1001){
                    logion();
                } else
                {
                    //服务器返回的错误 应该吐司 显示消息体
                    tv_hint.setVisibility(View.VISIBLE);
                    // Retrofit gives no body for a non-2xx response, so in that case the toast
                    // falls back to the api_fail string instead of the server message.
                    ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() :getString(R.string.api_fail));

                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<RrListBean>>> call, Throwable t) {
                //网络错误
                if (!isFragmentSafe()) {
                    return;
                }
                tv_hint.setVisibility(View.VISIBLE);
                // A transport failure shows the hint and a fixed network-failure message rather
                // than any server text.
                ToastUtil.showToast(getContext(),"加载失败，请检查网络!");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any returned activity, whatever the request or result code is.
        recommendList();

    }
}
