/*
 * Lets the user pick languages and a level for each, then returns the chosen ones to the caller.
 * initData takes the earlier selection from the "languageList" extra, shows a cached list at once,
 * and then asks the server for a fresh one. Tapping a row opens LanguageDetailActivity for a
 * result, and onActivityResult copies the returned level and select flag onto the matching bean by
 * code. checkSelect rebuilds selectList from the select flags and switches the confirm button's
 * selected state. Confirm returns selectList under the "language" extra with RESULT_OK.
 */
package com.elteza.penpals.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.adapter.LanguageAdapter;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.account.LanguageBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 语言列表页
 */
public class LanguageListActivity extends BaseActivity {

    /**
     * Ties results from LanguageDetailActivity to onActivityResult.
     */
    private static final int REQUEST_CODE_SET_LEVEL = 1001;

    @BindView(R.id.rv_language)
    RecyclerView rv_language;
    @BindView(R.id.sr_refresh)
    RefreshLayout sr_refresh;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    private LanguageAdapter mAdapter;

    /**
     * Replaced as a whole by the cached or server list; it is also the adapter's data.
     */
    private List<LanguageBean> languageList;// 所有语言列表

    /**
     * Starts as the intent extra. After checkSelect it holds the marked beans from languageList
     * itself, not copies.
     */
    private List<LanguageBean> selectList;// 已选择语言列表

    @Override
    public void initView() {
        super.initView();

        rv_language.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new LanguageAdapter(R.layout.item_language_list);
        rv_language.setAdapter(mAdapter);
        sr_refresh.setEnableRefresh(false);// 关闭刷新
        sr_refresh.setEnableLoadMore(false);// 关闭加载更多
        sr_refresh.setEnablePureScrollMode(true);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The cap counts selectList as it stands. With six chosen, no row opens, and that
                // includes rows that are already chosen.
                if (selectList != null && selectList.size() >= 6) {
                    ToastUtil.showToast(mContext, getString(R.string.lang_max_count));
                    return;
                }
                // The position indexes the adapter data, which is the list last passed to
                // setNewData.
                LanguageBean bean = mAdapter.getData().get(position);
                Intent intent = new Intent(mContext, LanguageDetailActivity.class);
                intent.putExtra("language", bean);
                startActivityForResult(intent, REQUEST_CODE_SET_LEVEL);
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen the button does nothing, matching its unselected look from
                // checkSelect.
                if (selectList == null || selectList.isEmpty()) {
                    return;
                }

                Intent intent = new Intent();
                // The List type isn't declared Serializable, so the cast is needed. It succeeds at
                // runtime when the list is an ArrayList, as the one built in checkSelect is.
                intent.putExtra("language", (Serializable) selectList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }


    @Override
    public void initData() {
        super.initData();

        // 获取已选语言列表
        selectList = (List<LanguageBean>) getIntent().getSerializableExtra("languageList");

        // 缓存
        String result = CacheUtil.getString(mContext, CacheUtil.createKey("language_list_key"));
        // Showing the cached copy first fills the screen before the network reply arrives.
        if (StringUtils.isNotEmpty(result)) {
            List<LanguageBean> list = new ArrayList<>();
            Gson g = new Gson();
            JsonElement e = JsonParser.parseString(result);
            // If the cached JSON is not an array, list stays empty and an empty list is shown.
            if (e.isJsonArray()) {
                JsonArray array = e.getAsJsonArray();
                for (JsonElement element : array) {
                    LanguageBean bean = g.fromJson(element, LanguageBean.class);
                    list.add(bean);
                }
            }
            this.languageList = list;
            // Marks are applied before setNewData so rows draw with their select state and level.
            setSelected();
            mAdapter.setNewData(languageList);
        }

        // 网络请求
        ServeManager.languageList(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<LanguageBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<LanguageBean>>> call, Response<BaseBean<List<LanguageBean>>> response) {
                // On a rejected response it returns early, and any cached list stays on screen.
                if (!ResponseUtil.handleResponseBody(response.body())) {
                    return;
                }
                languageList = response.body().getData();
                // Only with an incoming selection is the fresh list cached and marked; otherwise
                // it is shown as the server sent it.
                if (CollectionUtils.isNotEmpty(selectList)) {
                    Gson g = new Gson();//转成string
                    String json = g.toJson(languageList);
                    CacheUtil.put(mContext, CacheUtil.createKey("language_list_key"), json);// 缓存语言列表

                    // The list is serialised before this call, so the cache holds the server's
                    // flags, not this page's marks.
                    setSelected();
                }

                mAdapter.setNewData(languageList);
                // From here on, selectList is derived from the beans' flags rather than taken from
                // the intent.
                checkSelect();
            }

            @Override
            public void onFailure(Call<BaseBean<List<LanguageBean>>> call, Throwable t) {
                // A failure only shows a toast, and any cached list stays.
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });

    }

    /**
     * 设置打开当前页时，已选项
     */
    private void setSelected() {
        // Skips when either list is null or empty.
        if (CollectionUtils.isEmpty(selectList) || CollectionUtils.isEmpty(languageList)) {
            return;
        }
        // Matches by code for every pair, so each bean must have a non-null code. Example: list
        // codes en and fr, with a selection holding fr at level 3; fr becomes selected with level
        // 3.
        for (int i = 0; i < languageList.size(); i++) {
            LanguageBean bean = languageList.get(i);
            for (int j = 0; j < selectList.size(); j++) {
                LanguageBean selectBean = selectList.get(j);
                if (bean.getCode().equals(selectBean.getCode())) {
                    bean.setSelect(true);
                    bean.setLevel(selectBean.getLevel());
                }
            }
        }
    }

    /**
     * 检查是否有可用可选语言，有就完成按钮可选
     */
    private void checkSelect() {
        // Built fresh on every call, so its order follows languageList.
        selectList = new ArrayList<>();
        for (int i = 0; i < languageList.size();i++){
            LanguageBean bean = languageList.get(i);
            if (bean.isSelect()){
                selectList.add(bean);
            }
        }
        // The selected state is visual only; the click handler checks emptiness on its own.
        if (!selectList.isEmpty()) {
            btn_confirm.setSelected(true);
        } else {
            btn_confirm.setSelected(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled detail screen leaves the list untouched.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQUEST_CODE_SET_LEVEL) {
                if (data != null){
                    LanguageBean language = (LanguageBean) data.getSerializableExtra("language");
                    if (language != null) {
                        if (CollectionUtils.isNotEmpty(languageList)) {
                            for (int i = 0; i < languageList.size(); i++) {
                                LanguageBean bean = languageList.get(i);
                                // The returned select flag is copied too, so the detail screen can
                                // also unselect a language. The loop stops at the first match.
                                if (bean.getCode().equals(language.getCode())) {
                                    bean.setLevel(language.getLevel());
                                    bean.setSelect(language.isSelect());
                                    break;
                                }
                            }
                        }
                    }
                }
                // 更新列表选中等级
                mAdapter.setNewData(languageList);
                mAdapter.notifyDataSetChanged();
            }

            // 检查是否有变动过选中项
            checkSelect();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Tells BaseActivity not to register this screen for events.
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_language;
    }
}
