/*
 * Shows one province's statistics, its latest postcards in a horizontal list and a member ranking
 * in a vertical list. All of it comes from a single request keyed by the "code" intent extra.
 * initView builds both lists and logs an event; initData then reads the code and calls
 * provinceCountInfo. That method shows a loading dialog, stores the result in
 * provinceCountInfoBean and fills every view through setView. The tv_laizi click reuses the stored
 * bean and code to open ProvincePostcardActivity for the same province, so the click does nothing
 * until the request has succeeded.
 */
package com.elteza.penpals.postcrossing.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.ProvinceCountInfoBean;
import com.elteza.penpals.bean.pc.PostcardHomeBean;
import com.elteza.penpals.fragment.adapter.LatestPostcardAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.adapter.RankingAdapter;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProvinceDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_introduction) TextView tv_introduction;
    @BindView(R.id.tv_member) TextView tv_member;
    @BindView(R.id.tv_ranking) TextView tv_ranking;
    @BindView(R.id.tv_send_piece) TextView tv_send_piece;
    @BindView(R.id.tv_take_up) TextView tv_take_up;
    @BindView(R.id.tv_laizi) TextView tv_laizi;
    @BindView(R.id.rv_latest_postcard) RecyclerView rv_latest_postcard;
    @BindView(R.id.rv_member) RecyclerView rv_member;

    /**
     * Null until a successful response arrives with data; setView and the tv_laizi click both read
     * it.
     */
    private ProvinceCountInfoBean provinceCountInfoBean;
    private LatestPostcardAdapter latestPostcardAdapter;
    private RankingAdapter mAdapter;
    /**
     * Null if the launching intent has no "code" extra; the value is passed to the request and
     * forwarded as it is.
     */
    private String code;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_province_details;
    }

    @Override
    public void initView() {
        super.initView();
        // Logged each time the screen is built, before any data loads.
        EventUtil.onEvent("pc_province_detail");
        rv_latest_postcard.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        latestPostcardAdapter = new LatestPostcardAdapter(R.layout.item_latest_postcard);
        rv_latest_postcard.setAdapter(latestPostcardAdapter);

        rv_member.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new RankingAdapter(R.layout.item_ranking);
        rv_member.setAdapter(mAdapter);

        latestPostcardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap opens PostDetailsActivity with the tapped postcard's id as the "id"
                // extra.
                PostcardHomeBean.PostcardListBean postcard = (PostcardHomeBean.PostcardListBean) adapter.getItem(position);
                startActivity(new Intent(mContext, PostDetailsActivity.class)
                        .putExtra("id", postcard.getId()));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The code has to be read before provinceCountInfo, which sends it with the request.
        code = getIntent().getStringExtra("code");
        provinceCountInfo();
    }

    @OnClick({R.id.tv_laizi})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_laizi:
                // province info not loaded yet
                if (provinceCountInfoBean == null) {
                    break;
                }
                Intent intent = new Intent(mContext, ProvincePostcardActivity.class);
                intent.putExtra("name", provinceCountInfoBean.getProvinceName() + "的明信片");
                intent.putExtra("code", code);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private void provinceCountInfo() {
        // Every response path and the failure path close this dialog.
        LoadingUtil.show(mContext);
        ServeManager.provinceCountInfo(mContext, MyApplication.getToken(), code).enqueue(new Callback<BaseBean<ProvinceCountInfoBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ProvinceCountInfoBean>> call, Response<BaseBean<ProvinceCountInfoBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    provinceCountInfoBean = response.body().getData();
                    // A success with null data leaves the views at their layout defaults and the
                    // bean null, so tv_laizi stays inert.
                    if (provinceCountInfoBean != null) {
                        setView();
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 goes to the inherited logion() instead of showing a message.
                    logion();
                } else if (response.body() != null) {
                    // Other codes toast the server's message. A null body shows nothing, but the
                    // dialog is still closed below.
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<ProvinceCountInfoBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void setView() {
        // Name, short name and short code are joined as, for example, "A(B)-C" for name A, short
        // name B and short code C.
        tv_name.setText(provinceCountInfoBean.getProvinceName() + "(" + provinceCountInfoBean.getProvinceShortName() + ")-" + provinceCountInfoBean.getProvinceShortCode());
        tv_introduction.setText(provinceCountInfoBean.getIntroduction());
        // Appending "" turns each count into text; an int passed straight to setText would be read
        // as a string resource id.
        tv_member.setText(provinceCountInfoBean.getMemberAmount() + "");
        tv_ranking.setText(provinceCountInfoBean.getRank() + "");
        tv_send_piece.setText(provinceCountInfoBean.getTotalSend() + "");
        tv_take_up.setText(provinceCountInfoBean.getTotalReceive() + "");
        tv_laizi.setText("来自" + provinceCountInfoBean.getProvinceName() + "的明信片");
        // Both lists are replaced, not appended to, so only the latest response's data is shown.
        latestPostcardAdapter.setNewData(provinceCountInfoBean.getPostcardList());
        mAdapter.setNewData(provinceCountInfoBean.getMemberRankList());
    }

}
