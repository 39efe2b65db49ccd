/*
 * Shows the stamps of the album, optionally narrowed to one series, and opens a details screen for
 * a tapped stamp. initView reads seriesId from the arguments, and loadData fetches the whole album
 * with an empty filter. setViewDate then filters the result on the client by seriesId before
 * handing it to the adapter. An empty seriesId, as StampBookFragment passes, shows every stamp.
 */
package com.elteza.penpals.mine.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.stamp.StampListBean;
import com.elteza.penpals.mine.activity.StampsForDetailsActivity;
import com.elteza.penpals.mine.adapter.StampAlbumAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 邮票全部
 */
public class StampCollectionClassFragment extends BaseFragment {

    @BindView(R.id.rv_leave_message)
    RecyclerView rv_leave_message;
    private StampAlbumAdapter mAdapter;
    private String seriesId;


    @Override
    public void initView(View view) {
        super.initView(view);
        // getArguments() must be non-null, so the fragment needs arguments holding seriesId.
        seriesId = getArguments().getString("seriesId");
        rv_leave_message.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new StampAlbumAdapter(R.layout.item_stamp_album);
        rv_leave_message.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StampListBean item = (StampListBean) adapter.getData().get(position);


                // The whole tapped StampListBean travels as the "stampListBean" extra, not just
                // its id.
                startActivity(new Intent(getContext(), StampsForDetailsActivity.class)
                        .putExtra("stampListBean", item));


            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_leave_message;

    }

    @Override
    protected void loadData() {
        stampAlbum();
    }


    private void stampAlbum() {
        ServeManager.stampAlbum(getContext(), MyApplication.getToken(), "").enqueue(new Callback<BaseBean<List<StampListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<StampListBean>>> call, Response<BaseBean<List<StampListBean>>> response) {
                if (isFragmentSafe()) {
                    if (response.body() != null && response.body().getCode() == 0) {
                        List<StampListBean> stamp = response.body().getData();
                        // A null list leaves the adapter unchanged; an empty list reaches
                        // setViewDate and clears it.
                        if(null != stamp) {
                            setViewDate(stamp);
                        }
                    } else if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else if (response.body() != null) {
                        // Code 1001 hands control to logion(); other failing bodies show the
                        // server message.
                        ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<StampListBean>>> call, Throwable t) {
                if (isFragmentSafe()) {
                    ToastUtil.showToast(getContext(), "加载失败，请检查网络!");
                }
            }
        });
    }


    private void setViewDate(List<StampListBean> stampListBeanList) {
        List<StampListBean> stampListBeans = new ArrayList<>();
        for (StampListBean item : stampListBeanList) {
            // With an empty seriesId, each pass assigns the full list, so the adapter gets the
            // server list itself. Otherwise items are copied when their seriesId matches. For
            // example, seriesId "3" with items of series 3, 5 and 3 gives two items.
            if (TextUtils.isEmpty(seriesId)) {
                stampListBeans = stampListBeanList;
            } else {
                if (seriesId.equals(item.getSeriesId())) {
                    stampListBeans.add(item);
                }
            }
        }
        // An empty input list leaves the new empty list in place, which clears the adapter.
        mAdapter.setNewData(stampListBeans);
    }

}
