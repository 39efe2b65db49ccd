/*
 * Lets the user pick a country or region by typing a query. initData loads a country JSON asset as
 * a list of groups and flattens every group's entries into mCountryList. Each change of the query
 * text rebuilds mSearchCountryList from that list, and the adapter shows it. Tapping a result
 * posts an EventBus event carrying the chosen entry and closes the screen; the activity only posts
 * and does not register itself. initData hands the result list to mAdapter, which initView
 * creates, so initView has to run first.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.CountryBean;
import com.elteza.penpals.contacts.adapter.CountryAdapter;
import com.elteza.penpals.utils.AseetsUtil;
import com.elteza.penpals.utils.LocalizableUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SearchCountryRegionAcitivty extends BaseActivity {

    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.rv_content_list)
    RecyclerView rv_content_list;

    private CountryAdapter mAdapter;

    /**
     * Every country from every group in the asset, in file order. It stays null until initData
     * runs, and searchText does nothing while it is null or empty.
     */
    List<CountryBean.CountryListBean> mCountryList;

    List<CountryBean> mCountrys;

    /**
     * The same instance is always handed to the adapter, so adapter positions equal indexes here;
     * the click handler depends on that.
     */
    List<CountryBean.CountryListBean> mSearchCountryList = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search_country_region;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        // Expands the search field at once, so the user can type without first tapping the icon.
        searchView.setIconified(false);
        searchView.setQueryHint(getString(R.string.search_country_hint));
        rv_content_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mAdapter = new CountryAdapter(R.layout.item_search_country_list);
        rv_content_list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Reads from mSearchCountryList directly, which is only correct because the
                // adapter was given this exact list.
                CountryBean.CountryListBean bean = mSearchCountryList.get(i);

                // Listeners elsewhere react to the key "event_select_country_confirm"; the payload
                // is the selected CountryListBean.
                EventBus.getDefault().post(new BaseEvent("event_select_country_confirm", bean));
                back();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        String json = AseetsUtil.getJson(LocalizableUtil.countryJsonName(), mContext);
        Gson gson = new Gson();
        // The asset holds an array of groups. A group with 3 countries followed by one with 2
        // gives a 5-entry mCountryList.
        mCountrys = gson.fromJson(json, new TypeToken<List<CountryBean>>() {
        }.getType());
        mCountryList = new ArrayList<>();
        for (int i = 0; i < mCountrys.size(); i++) {
            CountryBean bean = mCountrys.get(i);
            mCountryList.addAll(bean.getData());
        }
        // The adapter starts on the empty result list, so nothing is shown until the user types.
        mAdapter.setNewData(mSearchCountryList);
    }

    @Override
    public void initListener() {
        super.initListener();

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An emptied query clears the results instead of listing every country.
                if (StringUtils.isNotEmpty(newText)) {
                    searchText(newText);
                } else {
                    mSearchCountryList.clear();
                    mAdapter.setNewData(mSearchCountryList);
                }
                return false;
            }
        });

    }


    // 查询国家搜索
    private void searchText(final String text) {

        if (CollectionUtils.isNotEmpty(mCountryList) && StringUtils.isNotEmpty(text)) {

            // The results are rebuilt from nothing on every keystroke, so earlier matches never
            // carry over.
            mSearchCountryList.clear();
            mAdapter.setNewData(mSearchCountryList);

            for (int i = 0; i < mCountryList.size(); i++) {

                String upText = text.toUpperCase(Locale.ROOT);

                CountryBean.CountryListBean bean = mCountryList.get(i);
                // Three rules apply. The name matches a substring without regard to case. The code
                // must equal the uppercased query exactly, so "cn" finds code "CN" but "c" does
                // not. The phone code is a raw substring test, so "86" matches both "86" and
                // "886".
                if (bean.getCountryName().toUpperCase(Locale.ROOT).contains(upText) || bean.getCountryCode().equals(upText) || bean.getPhoneCode().contains(upText)) {
                    mSearchCountryList.add(bean);
                    // The list is handed to the adapter again after each hit so the view refreshes
                    // as results are added.
                    mAdapter.setNewData(mSearchCountryList);
                }
            }
        }

    }


    @Override
    public void back(View v) {
        // Closes with the activity_close exit animation and no enter animation.
        finish();
        overridePendingTransition(0, R.anim.activity_close);
    }

}
