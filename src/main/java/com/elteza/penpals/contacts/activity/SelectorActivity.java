/*
 * Lets the user build a pen-pal filter from three switches, a sex choice, multi-choice age groups,
 * constellations, zodiacs, interests and MBTI types, plus an optional country and province, and
 * keeps it in the cache under "filter_penpal_key". initData reads the cached MatchingBean, and
 * setupData copies it into the widgets; every control then writes straight into that one bean.
 * Multi-choice fields go through showSelectDialog, which stores the chosen ids as a comma-joined
 * string and keeps a split list per field so the next dialog can preselect them. The country comes
 * back from SelectCountryActivity through onActivityResult, and the province comes from a bundled
 * address JSON. confirm either deletes or saves the bean, then finishes with RESULT_OK.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.SelectCountryActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.CountryBean;
import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.bean.MatchingBean;
import com.elteza.penpals.bean.PublicDialogBean;
import com.elteza.penpals.bean.account.MBTIBean;
import com.elteza.penpals.bean.address.AddressBean;
import com.elteza.penpals.contacts.fragment.SelectLocationView;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AseetsUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.penpals.utils.PickerUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.PublicSelectDialog;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 筛选
 * */
public class SelectorActivity extends BaseActivity {

    /**
     * Each of the three switches mirrors an int flag on matchingBean: checked writes 1 and
     * unchecked writes 0, and confirm treats 0 as not set.
     */
    @BindView(R.id.sb_online)
    SwitchButton sb_online;
    @BindView(R.id.sb_individual)
    SwitchButton sb_individual;
    @BindView(R.id.sb_newbee)
    SwitchButton sb_newbee;

    /**
     * The three sex options behave like a radio group that can also be fully deselected; they map
     * to the sex codes "0", "1" and "2".
     */
    @BindView(R.id.tv_boy)
    TextView tv_boy;
    @BindView(R.id.tv_girl)
    TextView tv_girl;
    @BindView(R.id.tv_unlimited)
    TextView tv_unlimited;

    /**
     * The location widget's country and province labels and delete buttons are shown, hidden and
     * filled directly from this activity.
     */
    @BindView(R.id.v_location)
    SelectLocationView v_location;

    @BindView(R.id.tv_age_select)
    TextView tv_age_select;
    @BindView(R.id.tv_constellation_select)
    TextView tv_constellation_select;
    @BindView(R.id.tv_mail_subject)
    TextView tv_mail_subject;
    @BindView(R.id.tv_mbti_subtitle)
    TextView tv_mbti_subtitle;
    @BindView(R.id.tv_zodiac_subtitle)
    TextView tv_zodiac_subtitle;

    private PublicSelectDialog publicSelectDialog;


    /**
     * Split copies of the comma-joined id strings on matchingBean, used only to preselect dialog
     * items; each is consulted only when the matching bean string is non-empty.
     */
    private List<String> ageGroups;
    private List<String> constellations;
    private List<String> interestIds;
    /**
     * The working filter, edited in place by every control and persisted only by confirm or
     * removed by the clear button.
     */
    private MatchingBean matchingBean;
    /**
     * Set while a select dialog is open so a second tap cannot stack another dialog; reset by the
     * dialog's confirm and cancel callbacks.
     */
    private boolean showDialog;
    /**
     * Unlike the other choice lists, this one is built once from the server and reused, so its
     * selection flags have to be reset before each opening.
     */
    private List<PublicDialogBean> mbtiBeanList;
    private List<AddressBean> addressBeanList;
    private AddressBean mSelectProvince;
    private CountryBean.CountryListBean mSelectCountry;
    /**
     * Built only when a cached country code has to be matched to a display name in setupData.
     */
    private List<CountryBean> mCountrys;
    private List<CountryBean.CountryListBean> mCountryList;
    private final static int REQUEST_CODE_COUNTRY = 10001;
    private List<String> mMbtiList;
    private List<String> zobaics;

    /**
     * Order matters here: the cache read and the address list must be ready before setupData,
     * which matches the saved province against addressBeanList. loadMbti(false) prefetches the
     * MBTI options so the MBTI dialog can open without waiting.
     */
    @Override
    public void initData() {
        super.initData();
        EventUtil.onEvent("penpal_enter_fillter_penpal");
        // Yields null when no filter was saved; setupData then resets the widgets and creates an
        // empty bean.
        matchingBean = (MatchingBean) CacheUtil.getObject(mContext,
                CacheUtil.createKey("filter_penpal_key"),
                MatchingBean.class);

        String json = AseetsUtil.getJson("amap_address.json", mContext);
        // If parsing leaves this null, the province picker and the province lookup are both
        // skipped by their null checks.
        addressBeanList = new Gson().fromJson(json,
                new TypeToken<List<AddressBean>>() {
                }.getType());
        setupData();
        loadMbti(false);
    }

    /**
     * 初始化筛选状态
     */
    private void setupData() {
        // Mirrors a saved bean into the widgets, or resets them and makes a fresh bean, so
        // matchingBean is non-null once this returns.
        if (matchingBean != null) {
            sb_online.setChecked(matchingBean.getIsOnline() != 0);
            sb_individual.setChecked(matchingBean.getIsIntro() != 0);
            sb_newbee.setChecked(matchingBean.getNewbee() != 0);

            // Sex codes are "2" for unlimited, "0" for boy and "1" for girl; an empty or null sex
            // selects none of the three.
            tv_unlimited.setSelected("2".equals(matchingBean.getSex()));
            tv_boy.setSelected("0".equals(matchingBean.getSex()));
            tv_girl.setSelected("1".equals(matchingBean.getSex()));

            if (TextUtils.isEmpty(matchingBean.getAgeGroup())) {
                tv_age_select.setText(getString(R.string.cm_all));
            } else {
                // The label shows a count rather than names, for example "1,3" splits to two ids
                // and shows has_select followed by 2.
                ageGroups = Arrays.asList(matchingBean.getAgeGroup().split(","));
                tv_age_select.setText(getString(R.string.has_select) + ageGroups.size());
            }

            if (TextUtils.isEmpty(matchingBean.getConstellation())) {
                tv_constellation_select.setText(getString(R.string.cm_all));
            } else {
                constellations = Arrays.asList(matchingBean.getConstellation().split(","));
                tv_constellation_select.setText(getString(R.string.has_select) + constellations.size());
            }

            if (TextUtils.isEmpty(matchingBean.getInterestId())) {
                tv_mail_subject.setText(getString(R.string.cm_all));
            } else {
                interestIds = Arrays.asList(matchingBean.getInterestId().split(","));
                tv_mail_subject.setText(getString(R.string.has_select) + interestIds.size());
            }

            if (StringUtils.isEmpty(matchingBean.getZodiacs())) {
                tv_zodiac_subtitle.setText(getString(R.string.cm_all));
            } else {
                zobaics = Arrays.asList(matchingBean.getZodiacs().split(","));
                tv_zodiac_subtitle.setText(getString(R.string.has_select) + zobaics.size());
            }

            if (StringUtils.isEmpty(matchingBean.getMbti())) {
                tv_mbti_subtitle.setText(getString(R.string.cm_all));
            } else {
                mMbtiList = Arrays.asList(matchingBean.getMbti().split(","));
                tv_mbti_subtitle.setText(getString(R.string.has_select) + mMbtiList.size());
            }

            // The localized country JSON is loaded only in this case. Its groups are flattened
            // into mCountryList and searched by code; if no entry matches, mSelectCountry and the
            // labels stay as they were.
            if (StringUtils.isNotEmpty(matchingBean.getCountryCode())) {
                String json = AseetsUtil.getJson(LocalizableUtil.countryJsonName(), mContext);
                mCountrys = new Gson().fromJson(json, new TypeToken<List<CountryBean>>(){}.getType());
                mCountryList = new ArrayList<>();
                for (int i = 0; i < mCountrys.size(); i++) {
                    CountryBean bean = mCountrys.get(i);
                    mCountryList.addAll(bean.getData());
                }
                for (int i = 0; i < mCountryList.size(); i++) {
                    CountryBean.CountryListBean bean = mCountryList.get(i);
                    if (bean.getCountryCode().equals(matchingBean.getCountryCode())) {
                        mSelectCountry = bean;
                        v_location.tv_country_name.setText(mSelectCountry.getCountryCode() + ":" + mSelectCountry.getCountryName());
                        v_location.tv_country_name.setVisibility(View.VISIBLE);
                        v_location.tv_country_delete.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                mSelectCountry = null;
                v_location.tv_country_name.setVisibility(View.GONE);
                v_location.tv_country_delete.setVisibility(View.GONE);
            }

            // Province is matched by adCode against the bundled address list, and the matching
            // name is shown with its delete button.
            if (StringUtils.isNotEmpty(matchingBean.getProvinceCode())) {
                if (addressBeanList != null) {
                    for (int i = 0; i < addressBeanList.size(); i++) {
                        AddressBean bean = addressBeanList.get(i);
                        if (bean.getAdCode().equals(matchingBean.getProvinceCode())) {
                            mSelectProvince = bean;
                            v_location.tv_province_name.setText(bean.getAdName());
                            v_location.tv_province_name.setVisibility(View.VISIBLE);
                            v_location.tv_province_delete.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                mSelectProvince = null;
                v_location.tv_province_name.setVisibility(View.GONE);
                v_location.tv_province_delete.setVisibility(View.GONE);
            }
        } else {
            // No saved filter: every control is shown as unset and each summary as "all" before an
            // empty bean is created.
            sb_online.setChecked(false);
            sb_individual.setChecked(false);
            sb_newbee.setChecked(false);
            tv_unlimited.setSelected(false);
            tv_boy.setSelected(false);
            tv_girl.setSelected(false);
            tv_age_select.setText(getString(R.string.cm_all));
            tv_constellation_select.setText(getString(R.string.cm_all));
            tv_mail_subject.setText(getString(R.string.cm_all));
            tv_mbti_subtitle.setText(getString(R.string.cm_all));

            // The sex buttons and dialog callbacks write to matchingBean without a null check and
            // rely on this bean existing.
            matchingBean = new MatchingBean();
        }
    }


    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, false, true);//是否沉浸状态栏

        sb_online.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (matchingBean != null){
                    matchingBean.setIsOnline(isChecked ? 1 : 0);
                }
            }
        });
        sb_individual.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (matchingBean != null){
                    matchingBean.setIsIntro(isChecked ? 1 : 0);
                }
            }
        });
        sb_newbee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (matchingBean != null){
                    matchingBean.setNewbee(isChecked ? 1 : 0);
                }
            }
        });
        // Country picking opens another screen for a result; province picking uses a wheel picker
        // over addressBeanList.
        v_location.setOnLocationClickListener(new SelectLocationView.OnLocationClickListener() {
            @Override
            public void onClickCountry() {
                // Passes the extra "mNotSaveCountryToDefault" as true; the chosen country comes
                // back in onActivityResult under REQUEST_CODE_COUNTRY.
                Intent intent = new Intent(mContext, SelectCountryActivity.class);
                intent.putExtra("mNotSaveCountryToDefault", true);
                startActivityForResult(intent, REQUEST_CODE_COUNTRY);
            }

            @Override
            public void onClickProvince() {
                // A province can be chosen only when no country is set or the country code is
                // "CN"; otherwise a toast explains and nothing opens.
                if (mSelectCountry != null && !"CN".equals(mSelectCountry.getCountryCode())) {
                    ToastUtil.showToast(mContext, getString(R.string.filter_can_not_select_admin));
                    return;
                }
                if (addressBeanList != null) {
                    OptionPicker picker = PickerUtil.optionPicker(getCurrentActivity(), addressBeanList);
                    picker.getTitleView().setText(getString(R.string.filter_province));
                    picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                        @Override
                        public void onOptionPicked(int position, Object item) {
                            AddressBean bean = (AddressBean) item;
                            mSelectProvince = bean;
                            // For any of these three listed area codes, an already chosen country
                            // is cleared through deleteCountry before the province is stored.
                            if ((bean.getAdCode().equals("820000") || bean.getAdCode().equals("810000") || bean.getAdCode().equals("710000")) && mSelectCountry != null) {
                                deleteCountry();
                            }
                            // Only the province code is written here; the country code on the bean
                            // is left to deleteCountry and onActivityResult.
                            matchingBean.setProvinceCode(bean.getAdCode());
                            v_location.tv_province_name.setText(bean.getAdName());
                            v_location.tv_province_name.setVisibility(View.VISIBLE);
                            v_location.tv_province_delete.setVisibility(View.VISIBLE);
                        }
                    });
                    picker.show();
                }
            }

            @Override
            public void onDeleteCountry() {
                deleteCountry();
            }

            @Override
            public void onDeleteProvince() {
                deleteProvince();
            }
        });
    }

    /**
     * Does nothing when no country is selected, so repeated calls are harmless. The code is
     * blanked to an empty string, which confirm counts as unset, and any selected province is
     * kept.
     */
    private void deleteCountry() {
        if (mSelectCountry != null) {
            mSelectCountry = null;
            v_location.tv_country_name.setVisibility(View.GONE);
            v_location.tv_country_delete.setVisibility(View.GONE);
            if (matchingBean != null) {
                matchingBean.setCountryCode("");
            }
        }
    }

    /**
     * Does nothing when no province is selected; the country label is left visible.
     */
    private void deleteProvince() {
        if (mSelectProvince != null) {
            mSelectProvince = null;
            if (matchingBean != null) {
                matchingBean.setProvinceCode("");
                // This sets the country code in the bean to match mSelectCountry, so the bean
                // agrees with the country label that stays as it is.
                matchingBean.setCountryCode(mSelectCountry != null ? mSelectCountry.getCountryCode() : "");
            }
            v_location.tv_province_name.setVisibility(View.GONE);
            v_location.tv_province_delete.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the sex toggles, the multi-choice rows, confirm and clear. Each multi-choice row
     * builds its options, marks the saved ids as selected, then opens showSelectDialog with a tag
     * that routes the result to one bean field.
     */
    @OnClick({R.id.tv_unlimited, R.id.tv_boy, R.id.tv_girl,                          R.id.tv_affirm, R.id.ll_age, R.id.ll_constellation, R.id.ll_zodiac, R.id.cl_subject, R.id.cl_mbti, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_unlimited:
                // Tapping the option that is already chosen clears sex to "", meaning no sex
                // filter. Tapping another option selects it and deselects the other two.
                if ("2".equals(matchingBean.getSex())) {
                    tv_unlimited.setSelected(false);
                    matchingBean.setSex("");
                } else {
                    tv_unlimited.setSelected(true);
                    tv_boy.setSelected(false);
                    tv_girl.setSelected(false);
                    matchingBean.setSex("2");
                }
                break;
            case R.id.tv_boy:
                if ("0".equals(matchingBean.getSex())) {
                    tv_boy.setSelected(false);
                    matchingBean.setSex("");
                } else {
                    tv_unlimited.setSelected(false);
                    tv_boy.setSelected(true);
                    tv_girl.setSelected(false);
                    matchingBean.setSex("0");
                }

                break;
            case R.id.tv_girl:
                if ("1".equals(matchingBean.getSex())) {
                    tv_girl.setSelected(false);
                    matchingBean.setSex("");
                } else {
                    tv_unlimited.setSelected(false);
                    tv_boy.setSelected(false);
                    tv_girl.setSelected(true);
                    matchingBean.setSex("1");
                }

                break;
            case R.id.tv_affirm:
                confirm();
                break;
            case R.id.ll_age:
                // A fresh list is built on every tap, so only ids currently saved on the bean come
                // up preselected.
                List<PublicDialogBean> ages = PublicDialogBean.getAges(mContext);
                if (matchingBean != null && !TextUtils.isEmpty(matchingBean.getAgeGroup())) {
                    for (int i = 0; i < ages.size(); i++) {
                        for (String string : ageGroups) {
                            if (string.equals(ages.get(i).getId())) {
                                ages.get(i).setSelect(true);
                            }
                        }
                    }
                }
                // Tag 0 sends the result to the age group field; the count passed is the list size
                // plus one.
                showSelectDialog(getString(R.string.multiple_choice), ages.size() + 1, ages, tv_age_select, 0);
                break;
            case R.id.ll_constellation:
                List<PublicDialogBean> constellation = PublicDialogBean.getConstellation(mContext);
                if (matchingBean != null) {
                    if (!TextUtils.isEmpty(matchingBean.getConstellation())) {
                        for (int i = 0; i < constellation.size(); i++) {
                            if (CollectionUtils.isNotEmpty(constellations)) {
                                for (String string : constellations) {
                                    if (string.equals(constellation.get(i).getId())) {
                                        constellation.get(i).setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                }
                showSelectDialog(getString(R.string.multiple_choice), constellation.size() + 1, constellation, tv_constellation_select, 1);
                break;
            case R.id.cl_subject:
                List<PublicDialogBean> insterList = new ArrayList<>();
                // Interest options come from the current user's own interest list, with each
                // interest's id used as the filter id.
                for (InterestBean interestBean : MyApplication.getCurrentUser().getInterestList()) {
                    insterList.add(new PublicDialogBean(interestBean.getName(), interestBean.getId()));
                }
                if (matchingBean != null) {
                    if (!TextUtils.isEmpty(matchingBean.getInterestId())) {
                        for (int i = 0; i < insterList.size(); i++) {
                            if (CollectionUtils.isNotEmpty(interestIds)) {
                                for (String string : interestIds) {
                                    if (string.equals(insterList.get(i).getId())) {
                                        insterList.get(i).setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                }
                showSelectDialog(getString(R.string.multiple_choice), insterList.size() + 1, insterList, tv_mail_subject, 2);
                break;
            case R.id.ll_zodiac:
                List<PublicDialogBean> zodiacs = PublicDialogBean.getZodiacs(mContext);
                if (matchingBean != null && StringUtils.isNotEmpty(matchingBean.getZodiacs())) {
                    for (int i = 0; i < zodiacs.size(); i++) {
                        if (CollectionUtils.isNotEmpty(zobaics)) {
                            for (String s : zobaics) {
                                if (s.equals(zodiacs.get(i).getId())) {
                                    zodiacs.get(i).setSelect(true);
                                }
                            }
                        }
                    }
                }
                showSelectDialog(getString(R.string.multiple_choice), zodiacs.size() + 1, zodiacs, tv_zodiac_subtitle, 3);
                break;
            case R.id.cl_mbti:
                // If the prefetch failed or returned nothing, tapping fetches again and lets the
                // callback open the dialog once data arrives; returning here avoids showing an
                // empty dialog.
                if (CollectionUtils.isEmpty(mbtiBeanList)) {
                    loadMbti(true);
                    return;
                }
                // mbtiBeanList is reused between openings, so flags from an earlier session are
                // cleared before the saved ids are marked again.
                for (PublicDialogBean bean : mbtiBeanList) {
                    bean.setSelect(false);
                }
                if (matchingBean != null) {
                    if (!TextUtils.isEmpty(matchingBean.getMbti())) {
                        for (int i = 0; i < mbtiBeanList.size(); i++) {
                            if (CollectionUtils.isNotEmpty(mMbtiList)) {
                                for (String s : mMbtiList) {
                                    if (s.equals(mbtiBeanList.get(i).getId())) {
                                        mbtiBeanList.get(i).setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                }
                showSelectDialog(getString(R.string.multiple_choice), mbtiBeanList.size() + 1, mbtiBeanList, tv_mbti_subtitle, 4);
                break;
            case R.id.tv_clear:
                // Clearing replaces the bean and removes the cached filter at once, without
                // waiting for confirm, and tells other listeners through the event.
                matchingBean = new MatchingBean();
                CacheUtil.delete(mContext, CacheUtil.createKey("filter_penpal_key"));
                // Posting through the default EventBus does not need this activity to be
                // registered, and isRegisterEventBus returns false.
                EventBus.getDefault().post(new BaseEvent<>("event_clear_filter"));

                // With a province still chosen, deleteProvince copies the current country code
                // onto the fresh bean, and deleteCountry then blanks it, so both codes end empty.
                deleteProvince();
                deleteCountry();
                // On the fresh bean every summary reads "all" and the location labels are hidden
                // because both codes are empty.
                setupData();
                break;
        }
    }

    /**
     * The show flag is false for the prefetch in initData and true when the user tapped the MBTI
     * row before the list was ready.
     */
    private void loadMbti(boolean show) {
        ServeManager.mbtiList(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<MBTIBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MBTIBean>>> call, Response<BaseBean<List<MBTIBean>>> response) {
                // Only a body that handleResponseBody accepts is used; any other response leaves
                // mbtiBeanList unchanged.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<MBTIBean> list = response.body().getData();
                    // The list is replaced even when the server returns no items, so an empty
                    // result leaves an empty list and the next tap retries.
                    mbtiBeanList = Lists.newArrayList();
                    if (CollectionUtils.isNotEmpty(list)) {
                        for (int i = 0; i < list.size(); i++) {
                            MBTIBean bean = list.get(i);
                            PublicDialogBean bean1 = new PublicDialogBean();
                            // Each label reads as name followed by the subtitle in brackets. The
                            // id is converted to a string so it can match the split ids kept in
                            // mMbtiList.
                            bean1.setName(bean.getName() + "(" + bean.getSubtitle() + ")");
                            bean1.setId(bean.getId() + "");
                            mbtiBeanList.add(bean1);
                        }
                        if (show) {
                            showSelectDialog(getString(R.string.multiple_choice), mbtiBeanList.size() + 1, mbtiBeanList, tv_mbti_subtitle, 4);
                        }
                    }
                }
            }

            // Failures are ignored; the MBTI row stays usable because an empty list triggers a new
            // fetch on the next tap.
            @Override
            public void onFailure(Call<BaseBean<List<MBTIBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * A filter with every switch at 0 and every string field empty is treated as no filter and is
     * removed from the cache instead of being stored.
     */
    private void confirm() {
        EventUtil.onEvent("penpal_fillter_penpal_confirm");
        if (matchingBean.getIsOnline() == 0 && matchingBean.getIsIntro() == 0 && matchingBean.getNewbee() == 0
                && StringUtils.isEmpty(matchingBean.getAgeGroup())
                && StringUtils.isEmpty(matchingBean.getSex()) && StringUtils.isEmpty(matchingBean.getInterestId())
                && StringUtils.isEmpty(matchingBean.getConstellation())
                && StringUtils.isEmpty(matchingBean.getZodiacs())
                && StringUtils.isEmpty(matchingBean.getCountryCode())
                && StringUtils.isEmpty(matchingBean.getProvinceCode()) && StringUtils.isEmpty(matchingBean.getMbti())) {
            CacheUtil.delete(mContext, CacheUtil.createKey("filter_penpal_key"));
        } else {
            CacheUtil.put(mContext, CacheUtil.createKey("filter_penpal_key"), matchingBean);
        }
        // RESULT_OK is returned in both cases, so the caller is told to reload whether the filter
        // was saved or removed.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Tag picks the field that receives the result: 0 age group, 1 constellation, 2 interest, 3
     * zodiac, 4 MBTI.
     */
    private void showSelectDialog(String title, int number, List<PublicDialogBean> list, TextView tv_name, int tage) {
        if (showDialog) {
            return;
        }
        showDialog = true;
        publicSelectDialog = new PublicSelectDialog(mContext, title, number, list, new PublicSelectDialog.OnItemClickListener() {
            @Override
            public void onClick(List<PublicDialogBean> listName) {
                showDialog = false;
                String ids = "";
                // The label reads "all" when nothing or everything is picked. In the all case the
                // ids string still lists every id, for example three of three items gives "a,b,c".
                if (list.size() == listName.size() || listName.isEmpty()) {
                    tv_name.setText(getString(R.string.cm_all));
                } else {
                    tv_name.setText(getString(R.string.has_select) + listName.size());
                }
                // Joins the picked ids with commas, for example picks with ids 3 and 5 give "3,5".
                for (PublicDialogBean bean : listName) {
                    if (TextUtils.isEmpty(ids)) {
                        ids = bean.getId();
                    } else {
                        ids += "," + bean.getId();
                    }
                }
                switch (tage) {
                    case 0:
                        matchingBean.setAgeGroup(ids);
                        // When nothing is picked, splitting "" gives a one-element list holding
                        // "". It is never matched, because the row handlers check the bean string
                        // before using the list.
                        ageGroups = Arrays.asList(matchingBean.getAgeGroup().split(","));
                        break;
                    case 1:
                        matchingBean.setConstellation(ids);
                        constellations = Arrays.asList(matchingBean.getConstellation().split(","));
                        break;
                    case 2:
                        matchingBean.setInterestId(ids);
                        interestIds = Arrays.asList(matchingBean.getInterestId().split(","));
                        break;
                    case 3:
                        matchingBean.setZodiacs(ids);
                        zobaics = Arrays.asList(matchingBean.getZodiacs().split(","));
                        break;
                    case 4:
                        matchingBean.setMbti(ids);
                        mMbtiList = Arrays.asList(matchingBean.getMbti().split(","));
                        break;
                }
            }

            @Override
            public void onCancel() {
                showDialog = false;
            }
        });
        // The dialog is pinned to the bottom at full width with no decor padding, and it is shown
        // only when it has a window.
        Window window = publicSelectDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes((WindowManager.LayoutParams) params);
            publicSelectDialog.show();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the country request is expected; a result for any other request code throws
        // IllegalStateException.
        switch (requestCode) {
            case REQUEST_CODE_COUNTRY:
                if (resultCode == RESULT_OK && data != null) {
                    String countryJson = data.getStringExtra("country");
                    if (!StringUtils.isEmpty(countryJson)) {
                        // The chosen country arrives as JSON in the "country" extra and becomes
                        // the new mSelectCountry before the province check runs.
                        mSelectCountry = new Gson().fromJson(countryJson, CountryBean.CountryListBean.class);
                        if (mSelectCountry != null) {
                            String countryCode = mSelectCountry.getCountryCode();
                            String countryName = mSelectCountry.getCountryName();
                            // Missing parts become empty, so a code "JP" with a null name shows
                            // "JP:".
                            v_location.tv_country_name.setText((countryCode != null ? countryCode : "") + ":" + (countryName == null ? "" : countryName));
                            v_location.tv_country_name.setVisibility(View.VISIBLE);
                            v_location.tv_country_delete.setVisibility(View.VISIBLE);
                            // Drop the province if needed before storing the new country
                            if (mSelectProvince != null) {
                                // The province is dropped only when the new country is not "CN",
                                // matching the rule enforced in onClickProvince.
                                if (!"CN".equals(countryCode)) {
                                    deleteProvince();
                                }
                            }
                            // deleteProvince also writes a country code, so this assignment runs
                            // afterwards and sets the bean to the new country in every case.
                            matchingBean.setCountryCode(countryCode);
                        }
                    }
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }

    @Override
    protected int provideContentViewId() {
        // Layout that holds every view bound above.
        return R.layout.activity_selector;
    }

    @Override
    public boolean isDealStatusBarColor() {
        return false;
    }
}
