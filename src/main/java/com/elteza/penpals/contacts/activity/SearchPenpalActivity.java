/*
 * Searches pen pals on the server while the user types. Each non-empty query sends a request
 * through ServeManager.search. Text that StringUtil.isInteger accepts is sent as a pen number;
 * anything else is sent as a pen name. Only the newest request may change the list: mSearchCall
 * holds the latest call, and a callback drops its result once a newer query or a cleared field has
 * replaced that call. Tapping a result opens that user's profile.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.SearchBean;
import com.elteza.penpals.discovery.adapter.SearchAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.StringUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 搜索笔友
 *
 */
public class SearchPenpalActivity extends BaseActivity {

    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.rv_penpals)
    RecyclerView rv_penpals;

    private SearchAdapter mAdapter;
    /**
     * Set just before each request and sent with it: "1" means a pen-number search and "0" a
     * pen-name search.
     */
    private String type;
    /**
     * The most recent request. It is set to null when the query is cleared, so every pending reply
     * is ignored.
     */
    private Call<BaseBean<List<SearchBean>>> mSearchCall;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search_penpal;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // Logs an analytics event each time the screen is created.
        EventUtil.onEvent("penpal_enter_search_penpal");
        searchView.setQueryHint(getString(R.string.hint_penName_penNo));

        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_white), Color.parseColor("#33000000"));

        rv_penpals.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mAdapter = new SearchAdapter(R.layout.item_search);
        rv_penpals.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                SearchBean searchBean = (SearchBean) baseQuickAdapter.getItem(i);

                Intent intent = new Intent(mContext, UserProfileActivity.class);
                intent.putExtra("userId", searchBean.getId());
                startActivity(intent);
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                if (StringUtils.isNotEmpty(newText)) {
                    // For example, "12345" sends type "1" with an empty pen name, while "ann1"
                    // sends type "0" with "ann1" as the pen name.
                    if (StringUtil.isInteger(newText)) { // 纯数字
                        type = "1";
                        search("", newText);
                    } else {
                        type = "0";
                        search(newText, "");
                    }
                } else {
                    // Dropping the reference makes any reply still in flight fail the identity
                    // check below, so a late reply cannot refill the cleared list.
                    mSearchCall = null;
                    mAdapter.setNewData(new ArrayList<>());
                }

                return false;
            }
        });
    }

    private void search(String penName, String penNo) {

        // A new request is sent on every keystroke. Earlier requests are not cancelled here; their
        // results are only ignored.
        final Call<BaseBean<List<SearchBean>>> searchCall = ServeManager.search(this, MyApplication.getToken(), type, penName, penNo);
        mSearchCall = searchCall;

        searchCall.enqueue(new Callback<BaseBean<List<SearchBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<SearchBean>>> call, Response<BaseBean<List<SearchBean>>> response) {
                // Typing "a" and then "an" issues two calls. If the reply for "a" arrives after
                // "an" was sent, this identity check discards it.
                if (mSearchCall != searchCall) {
                    return;
                }
                // A body with code 0 replaces the list. Any other code shows the server's message,
                // and a missing body shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {

                    mAdapter.setNewData(response.body().getData());
                } else {
                    if (null != response.body()) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<SearchBean>>> call, Throwable t) {

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public void back() {
        super.back();
    }
}
