/*
 * Lists the supported app languages with one entry marked selected, starting from the user's
 * stored language. save(View) applies a changed choice and restarts the app. save depends on
 * initView having set selectBean and originLang.
 */
package com.elteza.penpals.mine.activity.setting;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AppLanguageBean;
import com.elteza.penpals.mine.adapter.AppLanguageAdpater;
import com.elteza.penpals.utils.LocalizableUtil;

import java.util.List;

public class AppLanguageActivity extends BaseActivity {
    @BindView(R.id.rv_language)
    RecyclerView rv_language;
    private AppLanguageAdpater mAdapter;
    private AppLanguageBean selectBean;
    private String originLang;

    @Override
    public void initView() {
        super.initView();
        rv_language.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new AppLanguageAdpater(R.layout.item_app_language);
        rv_language.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first, so at most one entry stays selected. Because of the
                // clear, the toggle below always ends with the tapped item selected, even if it
                // was already selected.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getItem(i).setSelect(false);
                }

                AppLanguageBean bean = mAdapter.getItem(position);
                bean.setSelect(!bean.isSelect());
                mAdapter.notifyDataSetChanged();

                selectBean = bean;
            }
        });

        // If no code matches the stored language, nothing is pre-selected and selectBean stays
        // null until the user taps an entry.
        List<AppLanguageBean> list = AppLanguageBean.getAppLanguage();
        String userLanguage = LocalizableUtil.getUserLanguage(mContext);
        for (int i = 0; i < list.size(); i++) {
            AppLanguageBean bean = list.get(i);
            if (bean.getCode().equals(userLanguage)) {
                bean.setSelect(true);
                originLang = bean.getName();
                selectBean = bean;
            }
        }
        mAdapter.setNewData(list);
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void save(View view) {

        if (selectBean == null) {
            return;
        }

        // Compares names, not codes; re-picking the current language just closes the screen.
        if (selectBean.getName().equals(originLang)) {
            back();
            return;
        }

        // Starts MainActivity in a new task that clears the old one, then kills this process so
        // the app reopens with the new language. Nothing after this call sequence runs.
        LocalizableUtil.changeAppLanguage(mContext, selectBean.getCode());
        Intent i= new Intent(mContext, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(i);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_app_language;
    }
}
