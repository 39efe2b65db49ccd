/*
 * Shows the signed-in user's penpal list, with a header row that links to incoming friend requests
 * and carries a badge with their count. initView builds the adapter, the header and the click and
 * pull-to-refresh handlers. initData relies on myPenpalAdapter and tv_amount from initView: it
 * first shows any cached JSON copy of the list, then fetches it from the server, and each fresh
 * result overwrites that cache. applyCount runs on every resume and on each pull to set the header
 * badge. Coming back from the friend detail screen with RESULT_OK reloads the list.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PenpalResultBean;
import com.elteza.penpals.bean.mine.MyPenpalBean;
import com.elteza.penpals.contacts.adapter.MyPenpalAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPenpalsActivity extends BaseActivity {


    /**
     * Pull-to-refresh container; both callbacks of penfriendList stop its spinner.
     */
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;

    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;

    /**
     * Hidden when the list request fails; nothing in this class makes it visible.
     */
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Holds the rows on screen; searchPenpal also serializes its data to hand to the search
     * screen.
     */
    private MyPenpalAdapter myPenpalAdapter;
    private TextView tv_amount;
    private View headerView;
    /**
     * Badge in the header row for the pending request count, set by applyCount and hidden when the
     * header row is tapped.
     */
    private TextView view_point;

    private int offset = 0;

    /**
     * Matched in onActivityResult, so only a result from FriendDetailSetActivity triggers a
     * reload.
     */
    private static final int REQUEST_CODE_FRIEND_DETAIL = 10034;


    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("penpal_enter_my_penpal");
        setupBounce();
        rv_penpals.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        myPenpalAdapter = new MyPenpalAdapter(R.layout.item_my_penpal_list);
        // A row tap opens the friend detail screen for a result, passing the penpal id and
        // isFriend true.
        myPenpalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyPenpalBean myPenpalBean = (MyPenpalBean) adapter.getItem(position);
                // The null check skips taps whose position maps to no item.
                if (myPenpalBean != null) {
                    startActivityForResult(
                            new Intent(mContext, FriendDetailSetActivity.class).putExtra("userId", myPenpalBean.getId()).putExtra("isFriend", true), REQUEST_CODE_FRIEND_DETAIL);
                }
            }
        });
        myPenpalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyPenpalBean myPenpalBean = (MyPenpalBean) adapter.getItem(position);
                if (myPenpalBean != null) {
                    // Child taps branch on view id: the avatar opens the profile screen, and the
                    // send icon opens the letter route.
                    if (view.getId() == R.id.iv_avatar) {
                        Intent intent = new Intent(mContext, UserProfileActivity.class);
                        intent.putExtra("userId", myPenpalBean.getId());
                        startActivity(intent);
                    } else if (view.getId() == R.id.iv_send) {
                        Map<String, Object> maps = Maps.newHashMap();
                        maps.put("type", 1);
                        // The id is held as a string and parsed here, so an id that is not a
                        // decimal number throws NumberFormatException.
                        maps.put("receiver", Long.parseLong(myPenpalBean.getId()));
                        LinkUtil.toLink(mContext, "/flutter/letter/post", maps, true);

                    }
                }
            }
        });
        ConstraintLayout cl_new_penpals;

        // Inflated without a parent and then added as an adapter header, so it scrolls with the
        // list and sits above the first penpal row.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_penpals, null);
        cl_new_penpals = headerView.findViewById(R.id.cl_new_penpals);
        view_point = headerView.findViewById(R.id.view_point);
        rv_penpals.setAdapter(myPenpalAdapter);
        myPenpalAdapter.addHeaderView(headerView);
        cl_new_penpals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the badge at once on tap; the next applyCount, run on resume, sets it
                // again from the server count.
                view_point.setVisibility(View.GONE);
                startActivity(new Intent(mContext, NewFriendActivity.class));
            }
        });
        tv_amount = headerView.findViewById(R.id.tv_amount);
        // A pull reloads both the list and the request count, but only penfriendList ends the
        // refresh spinner.
        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                penfriendList();
                applyCount();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Reads the last PenpalResultBean stored by penfriendList, so rows and total show before
        // the request returns.
        String localJson = CacheUtil.getString(mContext, CacheUtil.createKey("my_penpal_list_key"));
        if (StringUtils.isNotEmpty(localJson)) {
            PenpalResultBean penpalResultBean = new Gson().fromJson(localJson, PenpalResultBean.class);
            if (penpalResultBean != null) {
                myPenpalAdapter.setNewData(penpalResultBean.getList());
                // The label is the cm_penpal string with the total appended; a total of 12 gives
                // that string followed by "12".
                tv_amount.setText(getString(R.string.cm_penpal) + penpalResultBean.getTotal());
            }
        }
        // The server is always asked, whether or not a cache was found.
        penfriendList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the badge reflects requests handled on
        // other screens.
        applyCount();
    }

    private void setupBounce() {

    }

    /**
     * Opens search only when rows exist, passing the current rows as JSON in the penpalList extra,
     * so the search screen works on what is shown.
     */
    public void searchPenpal(View view) {
        if (CollectionUtils.isNotEmpty(myPenpalAdapter.getData())) {
            Intent intent = new Intent(mContext, SearchMyPenpalActivity.class);
            intent.putExtra("penpalList", new Gson().toJson(myPenpalAdapter.getData()));
            startActivity(intent);
            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
        }
    }

    /**
     * Loads the penpal list. A successful result is cached and the total updated. Rows are
     * replaced by the returned list, and an empty result clears the rows already shown.
     */
    private void penfriendList() {
        ServeManager.penpalList(mContext, getToken()).enqueue(new Callback<BaseBean<PenpalResultBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PenpalResultBean>> call, Response<BaseBean<PenpalResultBean>> response) {
                // When handleResponseBody rejects the body, rows, total and cache stay as they
                // were and only the spinner stops.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    PenpalResultBean penpalResultBean = response.body().getData();
                    if (penpalResultBean != null) {
                        // The whole result, total included, is stored under the same key initData
                        // reads.
                        String json = new Gson().toJson(penpalResultBean);
                        CacheUtil.put(mContext, CacheUtil.createKey("my_penpal_list_key"), json);
                        tv_amount.setText(getString(R.string.cm_penpal) + penpalResultBean.getTotal());
                        if (CollectionUtils.isNotEmpty(penpalResultBean.getList())) {
                            myPenpalAdapter.setNewData(penpalResultBean.getList());
                        } else {
                            // A null list is swapped for a fresh empty ArrayList rather than
                            // handed to setNewData.
                            myPenpalAdapter.setNewData(new ArrayList<>());
                        }
                    }
                }
                // Reached for every response, so the spinner stops even for an error body.
                sr_refresh.finishRefresh();
            }

            @Override
            public void onFailure(Call<BaseBean<PenpalResultBean>> call, Throwable throwable) {
                // On a network failure the cached or previous rows remain on screen.
                sr_refresh.finishRefresh();
                tv_hint.setVisibility(View.GONE);
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void applyCount() {
        ServeManager.applyCount(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Needs a body with code 0 and non-null data; any other response leaves the badge
                // as it was.
                if (response.body() != null && response.body().getCode() == 0 && response.body().getData() != null) {
                    // The raw BaseBean's data is read as text, parsed as a double and truncated,
                    // so text "3.0" gives 3; text that is not a number throws
                    // NumberFormatException.
                    int amount = (int) Double.parseDouble(response.body().getData().toString());
                    if (amount > 0) {
                        view_point.setVisibility(View.VISIBLE);//圆点
                        view_point.setText(String.format("%s", amount));
                    } else {
                        // INVISIBLE keeps the badge's space in the layout, unlike the GONE set on
                        // tap.
                        view_point.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }


    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        // This layout must contain the three ids looked up by MyPenpalsActivity_ViewBinding.
        return R.layout.activity_my_penpals;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code and RESULT_OK match.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FRIEND_DETAIL) {
            penfriendList();
        }
    }
}
