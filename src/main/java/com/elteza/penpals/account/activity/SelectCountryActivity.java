/*
 * Shows a country picker built from a JSON asset whose name comes from LocalizableUtil, flattened
 * into one list of group header rows and country rows in a ListView. Tapping a country returns it
 * as JSON under "country" with RESULT_OK and, unless the intent flag says not to, caches it under
 * "countryItem_key". The search box opens SearchCountryRegionAcitivty, and an event bus event with
 * code "event_select_country_confirm" returns that screen's choice through the same result path.
 * The mShowSearch flag is shared between the search click and onResume to stop repeated launches.
 */
package com.elteza.penpals.account.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.CountryBean;
import com.elteza.penpals.contacts.activity.SearchCountryRegionAcitivty;
import com.elteza.penpals.utils.AseetsUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LocalizableUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择国家
 */
public class SelectCountryActivity extends BaseActivity {

    @BindView(R.id.rv_county_list)
    ListView rv_county_list;

    @BindView(R.id.tv_search)
    TextView tv_search;

    /**
     * Groups parsed from the asset; each has a key shown as a header and a data list of countries.
     */
    List<CountryBean> countrys;
    /**
     * Flat list the adapter and click listener both index by row position: for groups A with two
     * countries and B with one it holds A header, a1, a2, B header, b1, five rows.
     */
    List<CountryBean.CountryListBean> countryList;
    /**
     * View type codes returned by getItemViewType and compared in getView.
     */
    private final int GROUP = -2;
    private final int ITEM = -3;

    /**
     * Name of the boolean intent extra read in initData.
     */
    private String mNotSaveCountry = "mNotSaveCountryToDefault";

    /**
     * Set when the search screen is opened and cleared in onResume, so taps made before returning
     * open only one search screen.
     */
    private boolean mShowSearch;
    /**
     * 不保存到缓存中
     */
    private boolean mNotSaveCountryToDefault;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_country;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("login_select_country");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning here re-enables the search box.
        mShowSearch = false;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // With the extra absent the default false applies, so the chosen country is cached.
        mNotSaveCountryToDefault = intent.getBooleanExtra(mNotSaveCountry, false);
        String json = AseetsUtil.getJson(LocalizableUtil.countryJsonName(), mContext);
        // If parsing yields null or an empty list, the isNotEmpty check below leaves countryList
        // empty and the list shows no rows.
        countrys = new Gson().fromJson(json, new TypeToken<List<CountryBean>>() {
        }.getType());

        tv_search.setText(getString(R.string.cm_search));
        tv_search.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);

        countryList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(countrys)) {
            for (int i = 0; i < countrys.size(); i++) {
                CountryBean countryBean = countrys.get(i);
                // A synthetic bean marked as a key stands for each group's header row ahead of
                // that group's countries.
                CountryBean.CountryListBean itemBean = new CountryBean.CountryListBean();
                itemBean.setKey(true);
                itemBean.setKeyName(countryBean.getKey());
                countryList.add(itemBean);
                countryList.addAll(countryBean.getData());
            }
        }
        // getView is overridden and inflates its own layouts, so the -1 resource is not used for
        // rows.
        CountryListAdapter countryListAdapter = new CountryListAdapter(this, -1);
        rv_county_list.setAdapter(countryListAdapter);

        rv_county_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CountryBean.CountryListBean item = countryList.get(i);
                // Header rows ignore taps.
                if (item.isKey()) {
                    return;
                }
                //国家信息回传Json
                Intent intent = new Intent();
                intent.putExtra("country", new Gson().toJson(item));

                if(!mNotSaveCountryToDefault) {
                    item.setPhoneCode(item.getPhoneCode());
                    item.setCountryCode(item.getCountryCode());
                    // Stored only when the caller did not pass the no-save flag.
                    CacheUtil.put(mContext, "countryItem_key", item);
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first tap after onResume starts the search screen.
                if (!mShowSearch) {
                    Intent intent = new Intent(mContext, SearchCountryRegionAcitivty.class);
                    startActivity(intent);
                    // The search screen slides in from the bottom while this one stays still.
                    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                    mShowSearch = true;
                }
            }
        });
    }

    /**
     * Receives on the main thread because isRegisterEventBus returns true; other event codes are
     * ignored, and unlike a list tap this path never writes the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent<CountryBean.CountryListBean> baseEvent) {
        if(baseEvent.getCode().equals("event_select_country_confirm")){
            //国家信息回传Json
            Intent intent = new Intent();
            intent.putExtra("country", new Gson().toJson(baseEvent.getData()));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Reads countryList from the enclosing activity rather than its own item storage, so getCount,
     * getItem and getView all follow that list.
     */
    public class CountryListAdapter extends ArrayAdapter {

        LayoutInflater inflater = null;

        public CountryListAdapter(Context context, int resource) {
            super(context, resource);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return countryList.size();
        }

        @Override
        public Object getItem(int i) {
            return countryList.get(i);
        }

        @Override
        public int getItemViewType(int position) {
            if (countryList.get(position).isKey()) {
                return GROUP;
            } else {
                return ITEM;
            }
        }

        @Override
        public int getViewTypeCount() {
            return countrys.size();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            int type = getItemViewType(i);
            CountryBean.CountryListBean item = countryList.get(i);
            LanguageListViewHolder languageListViewHolder = null;
            CounrtyKeyViewHolder counrtyKeyViewHolder = null;
            // Each branch inflates its own row layout once and keeps the looked-up TextViews in a
            // holder stored as the view's tag, reusing it when a row is recycled.
            if (type == ITEM) {
                if (view == null) {
                    view = inflater.inflate(R.layout.item_country_list, null);
                    languageListViewHolder = new LanguageListViewHolder();
                    languageListViewHolder.tv_name = view.findViewById(R.id.tv_country_name);
                    languageListViewHolder.tv_phoneCode = view.findViewById(R.id.tv_country_phoneCode);
                    languageListViewHolder.tv_code = view.findViewById(R.id.tv_counry_code);
                    view.setTag(languageListViewHolder);
                } else {
                    languageListViewHolder = (LanguageListViewHolder) view.getTag();
                }
            } else if (type == GROUP) {
                if (view == null) {
                    view = inflater.inflate(R.layout.item_country_key, null);
                    counrtyKeyViewHolder = new CounrtyKeyViewHolder();
                    counrtyKeyViewHolder.tv_name = view.findViewById(R.id.tv_counry_key);
                    view.setTag(counrtyKeyViewHolder);
                } else {
                    counrtyKeyViewHolder = (CounrtyKeyViewHolder) view.getTag();
                }
            }

            // Any row not of type GROUP is filled as a country row using the holder set up in the
            // ITEM branch.
            if (type == GROUP) {
                counrtyKeyViewHolder.tv_name.setText(item.getKeyName());
            } else {
                languageListViewHolder.tv_phoneCode.setText(item.getPhoneCode());
                languageListViewHolder.tv_name.setText(item.getCountryName());
                // A country code such as "FR" is shown as "(FR)".
                languageListViewHolder.tv_code.setText("(" + item.getCountryCode() + ")");
            }
            return view;
        }

        class LanguageListViewHolder {
            TextView tv_name;
            TextView tv_phoneCode;
            TextView tv_code;
        }

        class CounrtyKeyViewHolder {
            TextView tv_name;
        }
    }
}
