/*
 * Lets the user assemble a list of languages with levels in two modes chosen by whether
 * MyApplication.registerBean is set. In the registration mode edits stay local, and confirm stores
 * the list in registerBean and opens SetLocation2Activity. Otherwise deletes and confirm go to the
 * server through ServeManager, and confirm finishes with RESULT_OK. Adding opens
 * LanguageListActivity and changing a level opens LanguageDetailActivity, both for a result;
 * onActivityResult folds their answers back into languageList, which every handler reads and the
 * adapter displays.
 */
package com.elteza.penpals.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.adapter.LanguageSetAdapter;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.account.LanguageBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择语言
 */
public class SelectLanguageActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell the picker's answer from the level
     * editor's.
     */
    private final static int REQUEST_CODE_SELECT_LANGUAGE = 1001;
    private final static int REQUEST_CODE_UPDATE_LEVEL = 1002;

    @BindView(R.id.rv_language)
    RecyclerView rv_language;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.sr_refresh)
    RefreshLayout sr_refresh;

    @BindView(R.id.btn_add)
    Button btn_add;

    private LanguageSetAdapter mAdapter;

    /**
     * Current selection; removals edit this list and then call notifyDataSetChanged, so it is
     * expected to be the list the adapter displays.
     */
    private List<LanguageBean> languageList;

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("login_click_select_lang");
        // Refresh and load-more are off, so the layout only scrolls.
        sr_refresh.setEnableRefresh(false);
        sr_refresh.setEnableLoadMore(false);
        sr_refresh.setEnablePureScrollMode(true);
        rv_language.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new LanguageSetAdapter(R.layout.item_language_set);
        rv_language.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The adapter position indexes languageList directly, so the list and adapter data
                // must stay in step.
                LanguageBean item = languageList.get(i);
                if (view.getId() == R.id.tv_more) {
                    //点击更多
                    more(item);
                }
            }
        });

        // In registration mode, languages chosen earlier are shown again and confirm starts out
        // selected.
        if(MyApplication.registerBean!=null && MyApplication.registerBean.getLanguageList()!=null){
            languageList = MyApplication.registerBean.getLanguageList();
            btn_confirm.setSelected(true);
            mAdapter.setNewData(languageList);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_language_select;
    }

    @Override
    public void initData() {
        super.initData();
        // The "languages" extra wins; the registerBean list is used only when the extra is missing
        // or empty.
        languageList = (List<LanguageBean>) getIntent().getSerializableExtra("languages");
        if(CollectionUtils.isEmpty(languageList)){
            if (MyApplication.registerBean != null && CollectionUtils.isNotEmpty(MyApplication.registerBean.getLanguageList())) {
                languageList = MyApplication.registerBean.getLanguageList();
            }
        }
        if (CollectionUtils.isNotEmpty(languageList)) {
            mAdapter.setNewData(languageList);
            btn_confirm.setSelected(true);
            btn_confirm.setText(getString(R.string.cm_confrim));
        }
    }

    private void more(LanguageBean item) {
        // Action sheet titled with the language's original name: index 0 edits the level, index 1
        // deletes, and cancel does nothing.
        new AlertView(item.getOriginName(), null, getString(R.string.cm_cancel),
                null, new String[]{getString(R.string.lang_level_update), getString(R.string.cm_delete)},
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    Intent intent = new Intent(mContext, LanguageDetailActivity.class);
                    intent.putExtra("language", item);
                    // The detail screen receives type 101 along with the language.
                    intent.putExtra("type", 101);
                    startActivityForResult(intent, REQUEST_CODE_UPDATE_LEVEL);
                } else if (position == 1) {
                    //删除
                    if (MyApplication.registerBean != null) {
                        // Registration mode removes only locally; otherwise delete waits for the
                        // server before removing.
                        languageList.remove(item);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        delete(item);
                    }
                }
            }
        }).show();
    }

    @OnClick({R.id.btn_add, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // At most six languages: with six chosen a toast appears, with five the picker
                // opens.
                if(languageList!=null && languageList.size()>=6){
                    ToastUtil.showToast(mContext, getString(R.string.lang_max_count));
                }else {
                    Intent intent = new Intent(mContext, LanguageListActivity.class);
                    if (CollectionUtils.isNotEmpty(languageList)) {
                        // The current list is passed only when non-empty.
                        intent.putExtra("languageList", (Serializable) languageList);
                    }
                    startActivityForResult(intent, REQUEST_CODE_SELECT_LANGUAGE);
                }
                break;
            case R.id.btn_confirm:
                if (CollectionUtils.isNotEmpty(languageList)) {
                    if (languageList.size() >= 1) {
                        setLanguage();
                    }
                }
                break;
        }
    }

    //设置语言
    private void setLanguage() {
        // Builds one level-and-code map per language; two languages give a two-element array, sent
        // as JSON only in the server branch.
        List<Map<String, Object>> langs = Lists.newArrayList();
        for (int i = 0; i < languageList.size(); i++) {
            LanguageBean langBean = languageList.get(i);
            Map<String, Object> lang = Maps.newHashMap();
            lang.put("level", langBean.getLevel());
            lang.put("code", langBean.getCode());
            langs.add(lang);
        }
        if (MyApplication.registerBean != null) {
            // Registration mode keeps this screen open and moves on with the list saved in
            // registerBean.
            MyApplication.registerBean.setLanguageList(languageList);
            startActivity(new Intent(mContext, SetLocation2Activity.class));
            EventUtil.onEvent("login_select_lang_next");
        } else {
            LoadingUtil.show(mContext);
            String languageJson = new Gson().toJson(langs);
            ServeManager.setupLanguage(mContext, MyApplication.getToken(), languageJson)
                    .enqueue(new Callback<BaseBean>() {
                        @Override
                        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                            // Finishes with RESULT_OK only when the response body is accepted;
                            // otherwise the screen stays open.
                            if (ResponseUtil.handleResponseBody(response.body())) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                            // Closes the loading indicator on both outcomes of the response check.
                            LoadingUtil.closeLoading();
                        }

                        @Override
                        public void onFailure(Call<BaseBean> call, Throwable t) {
                            LoadingUtil.closeLoading();
                            // Network failure leaves the list as it was and shows a toast.
                            ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
                        }
                    });
        }
    }


    private void delete(LanguageBean item) {
        LoadingUtil.show(mContext);
        ServeManager.deleteLanguage(mContext, MyApplication.getToken(), item.getCode())
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            // The item leaves the list only after the server accepts the delete.
                            languageList.remove(item);
                            mAdapter.notifyDataSetChanged();
                        }
                        LoadingUtil.closeLoading();
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_LANGUAGE) {
                if (data != null) {
                    // The picker returns the whole new list under "language".
                    List<LanguageBean> list = (List<LanguageBean>) data.getSerializableExtra("language");
                    if (MyApplication.registerBean != null) {
                        // An empty answer in registration mode deselects confirm but leaves the
                        // old list in place.
                        if (CollectionUtils.isNotEmpty(list)) {
                            mAdapter.setNewData(list);
                            btn_confirm.setSelected(true);
                            languageList = list;
                        } else {
                            btn_confirm.setSelected(false);
                        }
                    } else {
                        // Outside registration the list is replaced only when one already exists
                        // and the answer is non-empty.
                        if (languageList != null) {
                            if (CollectionUtils.isNotEmpty(list)) {
                                languageList = list;
                                mAdapter.setNewData(list);
                            }
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_UPDATE_LEVEL) {
                if (data != null) {
                    LanguageBean item = (LanguageBean) data.getSerializableExtra("language");
                    if (item != null) {
                        // The first entry with the same code takes the returned level and select
                        // flag; with no match nothing changes.
                        for (int i = 0; i < languageList.size(); i++) {
                            LanguageBean languageBean = languageList.get(i);
                            if (languageBean.getCode().equals(item.getCode())) {
                                languageBean.setLevel(item.getLevel());
                                languageBean.setSelect(item.isSelect());
                                break;
                            }
                        }
                    }
                }
                // Runs even when no matching item was found or no data came back.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // No event bus subscriptions are needed here.
        return false;
    }
}
