/*
 * Lists the user's stamps for one series and lets each row toggle a like. initView reads seriesId
 * from the arguments and sets up the adapter, and loadData, onResume and the "userStamp" event
 * each reload through userStamp. A child click calls likeStamp, which on success reloads and posts
 * a "userStamp" event so that registered instances also reload. EventBus registration lasts from
 * onResume to onPause, so events posted while this fragment is paused are not received.
 */
package com.elteza.penpals.mine.fragment;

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
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.mine.MyStampListBean;
import com.elteza.penpals.mine.adapter.StampClassificationAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StampClassificationFragment extends BaseFragment {

    @BindView(R.id.rv_leave_message)
    RecyclerView rv_leave_message;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    


    private StampClassificationAdapter mAdapter;
    /**
     * Series filter taken from the arguments. "-1" is sent as an empty series plus "1" in the last
     * request parameter.
     */
    private String seriesId;


    @Override
    public void initView(View view) {
        super.initView(view);
        // getArguments() must be non-null here, so the fragment needs arguments holding seriesId.
        seriesId = getArguments().getString("seriesId");
        rv_leave_message.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new StampClassificationAdapter(R.layout.item_stamp_classification);
        rv_leave_message.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyStampListBean.UserStampListBean item = (MyStampListBean.UserStampListBean) adapter.getData().get(position);
                // The like flag flips: a love of 0 sends 1, and any other value sends 0.
                likeStamp(item.getId(), item.getLove() == 0 ? 1 : 0);

            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_leave_message;

    }

    @Override
    protected void loadData() {
        userStamp();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent messageEvent) {
        // Only events whose code is "userStamp" trigger a reload; other BaseEvent codes are
        // ignored.
        if ("userStamp".equals(messageEvent.getCode())) {
            userStamp();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering in onPause and registering in onResume stay paired, because EventBus
        // rejects registering the same subscriber twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up likes changed on other screens while this one was
        // paused.
        userStamp();
        EventBus.getDefault().register(this);
    }

    private void likeStamp(String stampId, int love) {

        ServeManager.likeStamp(getContext(), MyApplication.getToken(), stampId, love).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (isFragmentSafe()) {
                    if (response.body() != null && response.body().getCode() == 0) {
                        // After a successful like the list is reloaded here. The posted event
                        // reaches every fragment registered at that moment, and each reloads
                        // through event().
                        userStamp();
                        EventBus.getDefault().post(new BaseEvent<>("userStamp"));
                    } else if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else if (response.body() != null) {
                        ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if (isFragmentSafe()) {
                    ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_netwroking_fail));
                }
            }
        });
    }


    private void userStamp() {
        // For example, seriesId "-1" sends "" and "1", while seriesId "7" sends "7" and "".
        ServeManager.userStamp(getContext(), MyApplication.getToken(), "-1".equals(seriesId) ? "" : seriesId, "-1".equals(seriesId) ? "1" : "").enqueue(new Callback<BaseBean<List<MyStampListBean.UserStampListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MyStampListBean.UserStampListBean>>> call, Response<BaseBean<List<MyStampListBean.UserStampListBean>>> response) {
                if (isFragmentSafe()) {
                    if (response.body() != null && response.body().getCode() == 0) {
                        List<MyStampListBean.UserStampListBean> data = response.body().getData();
                        // Null data is passed to the adapter as it is, and the hint is shown.
                        mAdapter.setNewData(data);
                        if (data != null && data.size()>0){
                            for (MyStampListBean.UserStampListBean item : data) {
                                // Every returned item is marked with setLove(true) after the list
                                // is handed to the adapter.
                                item.setLove(true);
                            }
                            // The hint shows only when the list is null or empty.
                            tv_hint.setVisibility(View.GONE);
                        }else {
                            tv_hint.setVisibility(View.VISIBLE);
                        }

                    } else if (response.body() != null && response.body().getCode() == 1001) {
                        // Code 1001 hands control to logion(). Other failing bodies show the
                        // server message, and a null body shows nothing.
                        logion();
                    } else if (response.body() != null) {
                        ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MyStampListBean.UserStampListBean>>> call, Throwable t) {
                if (isFragmentSafe()) {
                    // A network failure shows a networking message and keeps the list that was
                    // shown before.
                    ToastUtil.showToast(getContext(), getContext().getString(R.string.cm_netwroking_fail));
                }
            }
        });
    }


}
