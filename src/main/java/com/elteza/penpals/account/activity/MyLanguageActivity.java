/*
 * Shows the signed-in user's languages and lets the user add them, change their level or delete
 * them. Each onResume fetches the list from the server into languageList and hands it to the
 * adapter. The 'more' child of a row opens an action sheet that either starts
 * LanguageDetailActivity for a level change or deletes the language on the server. A level change
 * comes back through onActivityResult, which updates the matching item, sends it to the server and
 * sets mReloadAfterUpdate. That flag makes the next onResume skip its fetch, and update's callback
 * reloads instead.
 */
package com.elteza.penpals.account.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.adapter.LanguageSetAdapter;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.account.LanguageBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyLanguageActivity extends BaseActivity {


    /**
     * Of these request codes, only REQUEST_CODE_UPDATE_LEVEL is acted on in onActivityResult.
     */
    private static final int REQUEST_CODE_ADD_LANGUAGE = 1003;
    private static final int REQUEST_CODE_UPDATE_LEVEL = 1002;

    private LanguageSetAdapter mAdapter;
    @BindView(R.id.rv_language)
    RecyclerView rv_language;
    @BindView(R.id.sr_refresh)
    RefreshLayout sr_refresh;
    /**
     * Null until the first fetch answers; it is the same list handed to the adapter, so removing
     * from it and notifying the adapter updates the rows.
     */
    private List<LanguageBean> languageList;
    /**
     * Set just before an update request so the onResume that follows onActivityResult does not
     * fetch a second time.
     */
    private boolean mReloadAfterUpdate;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_language;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_language");
        // Refresh and load-more are off and pure scroll mode is on, so the layout only gives an
        // overscroll bounce around the list.
        sr_refresh.setEnableRefresh(false);
        sr_refresh.setEnableLoadMore(false);
        sr_refresh.setEnablePureScrollMode(true);
        rv_language.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new LanguageSetAdapter(R.layout.item_language_set);
        rv_language.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes languageList directly, so the click relies on the adapter
                // showing exactly that list.
                LanguageBean item = languageList.get(position);
                switch (view.getId()) {
                    case R.id.tv_more:
                        more(item);
                        break;
                }
            }
        });

    }

    public void add(View view) {
        Intent intent = new Intent(mContext, SelectLanguageActivity.class);
        // Passes the current list to the picker as a Serializable extra.
        intent.putExtra("languages", (Serializable) languageList);
        startActivityForResult(intent, REQUEST_CODE_ADD_LANGUAGE);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on resume, which also picks up languages added in SelectLanguageActivity. After a
        // level update the reload runs once the update has been answered.
        if (mReloadAfterUpdate) {
            mReloadAfterUpdate = false;
        } else {
            languages();
        }
    }

    private void languages() {
        ServeManager.userLanguage(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<LanguageBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<LanguageBean>>> call, Response<BaseBean<List<LanguageBean>>> response) {
                // The list is replaced only when the body passes the check; otherwise the rows
                // already shown stay.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    languageList = response.body().getData();
                    mAdapter.setNewData(languageList);
                }
            }
            @Override
            public void onFailure(Call<BaseBean<List<LanguageBean>>> call, Throwable t) {
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }


    private void more(LanguageBean item) {
        AlertView mAlertViewExt = new AlertView(item.getOriginName(), null, getString(R.string.cm_cancel), null,
                new String[]{getString(R.string.lang_level_update), getString(R.string.cm_delete)},
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the level-update entry and position 1 is delete, in the order of
                // the items array.
                if (position == 0) {
                    // The item is marked selected before it is passed to LanguageDetailActivity as
                    // the 'language' extra.
                    item.setSelect(true);
                    Intent intent = new Intent(mContext, LanguageDetailActivity.class);
                    intent.putExtra("language", item);
                    intent.putExtra("type", 101);
                    startActivityForResult(intent, REQUEST_CODE_UPDATE_LEVEL);
                } else if (position == 1) {
                    delete(item);
                }
            }
        });
        mAlertViewExt.show();
    }


    private void delete(LanguageBean item) {
        ServeManager.deleteLanguage(mContext, MyApplication.getToken(), item.getCode()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    // The item is removed locally only after the server accepts the delete, with
                    // no refetch.
                    languageList.remove(item);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }


    private void update(LanguageBean item) {
        // The level is sent as a string, so level 3 becomes "3".
        ServeManager.updateLanguage(mContext, MyApplication.getToken(), item.getCode(), item.getLevel() + "").enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    mAdapter.notifyDataSetChanged();
                }
                // The list is fetched again whether the update passed, failed the body check or
                // failed on the network, which replaces the locally edited levels with the
                // server's.
                languages();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
                languages();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_UPDATE_LEVEL) {
                if (data != null) {
                    LanguageBean result = (LanguageBean) data.getSerializableExtra("language");
                    if (result != null) {
                        // Finds the first item with the same code, copies its level and selection
                        // into it, then updates it on the server; with no match nothing is sent
                        // and the flag stays clear, so onResume fetches as usual.
                        for (int i = 0; i < languageList.size(); i++) {
                            LanguageBean item = languageList.get(i);
                            if (item.getCode().equals(result.getCode())) {
                                item.setLevel(result.getLevel());
                                item.setSelect(result.isSelect());
                                mReloadAfterUpdate = true;
                                update(item);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
