/*
 * Runs the screen where a user sets filters for automatic pen-pal matching, writes the letter to
 * send, picks a stamp and starts a match. initData loads the age, constellation and interest
 * options, a bundled province list and the last saved AutomatchBean from CacheUtil. setupData then
 * paints the switches, sex buttons, selection counts and location labels from that bean.
 * Listeners, click handlers and the shared showSelectDialog write each choice back into
 * automatchBean, the state most paths read and edit. match checks the letter and stamp, caches the
 * bean and opens the results screen, and onActivityResult folds back the letter, country, shop and
 * match outcomes.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.elteza.penpals.activity.EditLetterActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AutomatchBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.CountryBean;
import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.bean.PublicDialogBean;
import com.elteza.penpals.bean.account.LanguageBean;
import com.elteza.penpals.bean.account.MBTIBean;
import com.elteza.penpals.bean.address.AddressBean;
import com.elteza.penpals.bean.mine.MyStampListBean;
import com.elteza.penpals.contacts.fragment.SelectLocationView;
import com.elteza.penpals.dialog.StampsDialog;
import com.elteza.penpals.mine.activity.StampShopActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AseetsUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.penpals.utils.PickerUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.PublicSelectDialog;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AutomatchActivity extends BaseActivity {

    /**
     * Passed through CacheUtil.createKey to store, read and delete the saved filter bean; match
     * also uses the same text as the intent extra name for the bean.
     */
    private static final String AUTO_RANDOM_PENPAL_KEY = "auto_random_penpal";
    /**
     * Request codes that onActivityResult switches on to tell apart replies from the results
     * screen, stamp shop, country picker and letter editor.
     */
    private static final int REQUEST_MATCH_RESULT = 10002;
    private static final int REQUEST_CODE_IN_MATCH = 1001;
    private static final int REQUEST_CODE_SHOP = 10101;
    private static final int REQUEST_CODE_COUNTRY = 10011;
    private static final int REQUEST_CODE_WRITE = 101;

    /**
     * Minimum letter length in characters. A 19-character letter makes match show tv_hint and
     * stop, while a 20-character letter passes; onActivityResult applies the same test after
     * editing.
     */
    private static final int sLetterLength = 20;

    /**
     * Used both as the SharedPreferences key for the letter draft and as the intent extra carrying
     * the letter to and from EditLetterActivity, so the draft comes back on the next visit.
     */
    private final static String LETTER = "letter";

    /**
     * Three exclusive sex toggles. tv_unlimited stands for code "2", tv_boy for "0" and tv_girl
     * for "1" in AutomatchBean.sex, and onClick leaves at most one of them selected.
     */
    @BindView(R.id.tv_unlimited)
    TextView tv_unlimited;
    @BindView(R.id.tv_boy)
    TextView tv_boy;
    @BindView(R.id.tv_girl)
    TextView tv_girl;

    /**
     * tv_affirm starts match. tv_introduction shows the letter, and its selected state marks
     * whether a letter exists.
     */
    @BindView(R.id.tv_affirm)
    TextView tv_affirm;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;

    /**
     * Each picker label shows either cm_all or has_select followed by the number of chosen
     * entries.
     */
    @BindView(R.id.tv_age_select)
    TextView tv_age_select;
    @BindView(R.id.iv_stamp)
    ImageView iv_stamp;
    @BindView(R.id.tv_mbti_subtitle)
    TextView tv_mbti_subtitle;
    @BindView(R.id.tv_language_subtitle)
    TextView tv_language_subtitle;
    @BindView(R.id.tv_constellation_select)
    TextView tv_constellation_select;
    @BindView(R.id.tv_mail_subject)
    TextView tv_mail_subject;
    /**
     * Each switch writes 1 or 0 into its flag on automatchBean through the listeners set in
     * initListener.
     */
    @BindView(R.id.sb_online)
    SwitchButton sb_online;
    @BindView(R.id.sb_newbee)
    SwitchButton sb_newbee;
    @BindView(R.id.sb_individual)
    SwitchButton sb_individual;
    /**
     * This activity toggles the country and province name and delete views inside this view
     * directly.
     */
    @BindView(R.id.v_location)
    SelectLocationView v_location;

    /**
     * Shown only while the letter is shorter than sLetterLength.
     */
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Prompt that stays visible while the user owns no stamp.
     */
    @BindView(R.id.tv_select_stamp)
    TextView tv_select_stamp;

    /**
     * Each picker keeps a list of option beans for its dialog and a list of chosen id strings
     * split from the bean's comma-separated field; the id list decides which options are
     * pre-selected when the dialog opens again.
     */
    private List<PublicDialogBean> ages;
    private List<String> ageGroups;
    private List<String> zobaics;
    private List<PublicDialogBean> constellations;
    private List<String> constellationStrings;

    /**
     * Filled by loadMbti from the server, so it stays null until the first successful response
     * arrives.
     */
    private List<PublicDialogBean> mbtiBeanList;
    private List<String> mbtiStrings;

    private List<String> mLanguages;

    /**
     * Guard that keeps a second select dialog from opening over the first; both dialog callbacks
     * reset it.
     */
    private boolean showDialog;
    /**
     * Filter state that the handlers edit. It is non-null once setupData has run, because
     * setupData creates an empty bean when nothing was cached.
     */
    private AutomatchBean automatchBean;
    private PublicSelectDialog publicSelectDialog;

    private List<PublicDialogBean> topics;
    private List<String> topicStrings;

    /**
     * Stamp that match sends. It is set to the first owned stamp on each successful load or to the
     * one picked in the dialog, and cleared after a match result.
     */
    private MyStampListBean.UserStampListBean selectStamp;

    /**
     * Latest stamp list from the server, with its free-stamp list set to null on arrival.
     */
    private MyStampListBean myStampListBean;

    /**
     * Created on first use in selectStamp and reused afterwards.
     */
    private StampsDialog chooseStampsDialog;
    /**
     * Province options parsed from the bundled address file in initData, plus the province the
     * user chose.
     */
    List<AddressBean> addressBeanList;
    private AddressBean mSelectProvince;
    /**
     * Country groups from the localized country file, the same entries flattened into one list,
     * and the chosen country.
     */
    List<CountryBean> mCountrys;
    List<CountryBean.CountryListBean> mCountryList;
    CountryBean.CountryListBean mSelectCountry;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_automatch;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the stamp fetch in the background; the empty tag means no open dialog gets
        // refreshed by this call.
        letterboxMyStamp("");

        EventUtil.onEvent("penpal_enter_auto_match");

        ages = PublicDialogBean.getAges(mContext);
        constellations = PublicDialogBean.getConstellation(mContext);
        // Interest options come from the current user's own interests, each keyed by its id so it
        // can be compared with the saved interest ids.
        topics = new ArrayList<>();
        List<InterestBean> interestList = MyApplication.getCurrentUser().getInterestList();
        for (int i = 0; i < interestList.size(); i++) {
            InterestBean interestBean = interestList.get(i);
            topics.add(new PublicDialogBean(interestBean.getName(), interestBean.getId()));
        }

        // The province list must be parsed before setupData, because setupData and the province
        // picker both look provinces up in it.
        String strAddress = AseetsUtil.getJson("amap_address.json", mContext);
        Gson gson = new Gson();
        addressBeanList = gson.fromJson(strAddress, new TypeToken<List<AddressBean>>(){}.getType());

        // The cached bean is null on a first visit, and setupData handles both cases.
        automatchBean = (AutomatchBean) CacheUtil.getObject(mContext, CacheUtil.createKey(AUTO_RANDOM_PENPAL_KEY), AutomatchBean.class);

        setupData();

        // Prefetches the MBTI options without opening their dialog, so a later tap on cl_mbti can
        // show them at once.
        loadMbti(false);
    }

    /**
     * Paints every control from automatchBean. When the bean is null, it creates an empty one and
     * clears the switches, sex buttons and counts. Either way it then overlays the letter draft
     * saved in SharedPreferences.
     */
    private void setupData() {
        if (automatchBean != null) {
            // The flags are stored as integers; any nonzero value counts as on.
            sb_online.setChecked(automatchBean.getIsOnline() != 0);
            sb_individual.setChecked(automatchBean.getIsIntro() != 0);
            sb_newbee.setChecked(automatchBean.getNewbee() != 0);

            tv_unlimited.setSelected("2".equals(automatchBean.getSex()));
            tv_boy.setSelected("0".equals(automatchBean.getSex()));
            tv_girl.setSelected("1".equals(automatchBean.getSex()));


            // An empty saved letter leaves whatever text the view already holds.
            if (StringUtils.isNotEmpty(automatchBean.getLetter())) {
                tv_introduction.setText(automatchBean.getLetter());
            }
            if (StringUtils.isNotEmpty(automatchBean.getSex())) {
                tv_unlimited.setSelected("2".equals(automatchBean.getSex()));
                tv_boy.setSelected("0".equals(automatchBean.getSex()));
                tv_girl.setSelected("1".equals(automatchBean.getSex()));
            }
            if (automatchBean.getIsIntro() != null && automatchBean.getIsIntro() == 1) {
                sb_individual.setChecked(true);
            }
            if (automatchBean.getNewbee() != null && automatchBean.getNewbee() == 1) {
                sb_newbee.setChecked(true);
            }
            // The comma-separated field is split into the id list used to pre-select dialog
            // options. For example "1,3" gives two ids, and the label reads has_select followed by
            // 2.
            if (StringUtils.isNotEmpty(automatchBean.getAgeGroup())) {
                ageGroups = Arrays.asList(automatchBean.getAgeGroup().split(","));
                tv_age_select.setText(getString(R.string.has_select) + ageGroups.size());
            } else {
                tv_age_select.setText(getString(R.string.cm_all));
            }
            if (StringUtils.isNotEmpty(automatchBean.getConstellation())) {
                constellationStrings = Arrays.asList(automatchBean.getConstellation().split(","));
                tv_constellation_select.setText(getString(R.string.has_select) + constellationStrings.size());
            } else {
                tv_constellation_select.setText(getString(R.string.cm_all));
            }
            if (StringUtils.isNotEmpty(automatchBean.getInterestId())) {
                topicStrings = Arrays.asList(automatchBean.getInterestId().split(","));
                tv_mail_subject.setText(getString(R.string.has_select) + topicStrings.size());
            } else {
                tv_mail_subject.setText(getString(R.string.cm_all));
            }
            if (StringUtils.isNotEmpty(automatchBean.getLanguageCode())) {
                mLanguages = Arrays.asList(automatchBean.getLanguageCode().split(","));
                tv_language_subtitle.setText(getString(R.string.has_select) + mLanguages.size());
            } else {
                tv_language_subtitle.setText(getString(R.string.cm_all));
            }
            if (StringUtils.isNotEmpty(automatchBean.getMbti())) {
                mbtiStrings = Arrays.asList(automatchBean.getMbti().split(","));
                tv_mbti_subtitle.setText(getString(R.string.has_select) + mbtiStrings.size());
            } else {
                tv_mbti_subtitle.setText(getString(R.string.cm_all));
            }

            // Loads the localized country file, flattens its groups and looks the saved code up.
            // If no entry matches, mSelectCountry and the labels stay as they were.
            if (StringUtils.isNotEmpty(automatchBean.getCountryCode())) {
                String strCountry1 = AseetsUtil.getJson(LocalizableUtil.countryJsonName(), mContext);
                Gson gson = new Gson();
                mCountrys = gson.fromJson(strCountry1, new TypeToken<List<CountryBean>>(){}.getType());
                mCountryList = new ArrayList<>();
                for (int i = 0; i < mCountrys.size(); i++) {
                    CountryBean countryBean = mCountrys.get(i);
                    mCountryList.addAll(countryBean.getData());
                }
                for (int j = 0; j < mCountryList.size(); j++) {
                    CountryBean.CountryListBean countryListBean = mCountryList.get(j);
                    if (countryListBean.getCountryCode().equals(automatchBean.getCountryCode())) {
                        mSelectCountry = countryListBean;
                        v_location.tv_country_name.setText(mSelectCountry.getCountryCode() + ":" + mSelectCountry.getCountryName());
                        v_location.tv_country_name.setVisibility(View.VISIBLE);
                        v_location.tv_country_delete.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // With no saved country, the selection is dropped and its labels are hidden.
                mSelectCountry = null;
                v_location.tv_country_name.setVisibility(View.GONE);
                v_location.tv_country_delete.setVisibility(View.GONE);
            }
            // The province is matched by adCode against the list parsed in initData; a code
            // missing from that list leaves the labels unchanged.
            if (StringUtils.isNotEmpty(automatchBean.getProvinceCode())) {
                if (addressBeanList != null) {
                    for (int i = 0; i < addressBeanList.size(); i++) {
                        AddressBean addressBean = addressBeanList.get(i);
                        if (addressBean.getAdCode().equals(automatchBean.getProvinceCode())) {
                            mSelectProvince = addressBean;
                            v_location.tv_province_name.setText(addressBean.getAdName());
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
            // First visit: a fresh bean gives the handlers something to write into, and every
            // control shows the unfiltered state.
            automatchBean = new AutomatchBean();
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
            tv_language_subtitle.setText(getString(R.string.cm_all));
        }

        // The draft saved after editing takes precedence over the letter stored in the cached
        // bean. It is copied into the bean so that match checks the same text the user sees.
        String letterTemp = MyApplication.sp.getString(LETTER, "");
        if (!letterTemp.isEmpty()) {
            tv_introduction.setText(letterTemp);
            if (automatchBean != null) {
                automatchBean.setLetter(letterTemp);
            }
            tv_introduction.setSelected(true);
        } else {
            tv_introduction.setSelected(false);
        }
    }

    @Override
    public void initView() {
        super.initView();

        // Status bar colour and icon style for this screen.
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_common_bg), Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, true, true);

        // The confirm button stays enabled; match does the validation instead of the button being
        // disabled.
        tv_affirm.setEnabled(true);
        tv_affirm.setSelected(true);
        tv_hint.setVisibility(View.GONE);

        // Spaces pad the labels on both sides.
        tv_boy.setText(" "+getString(R.string.cm_male)+" ");
        tv_girl.setText(" "+getString(R.string.cm_fmale)+" ");
        tv_unlimited.setText(" "+getString(R.string.cm_no_binary)+" ");
    }

    @Override
    public void initListener() {
        super.initListener();

        // Each switch change is written straight into the bean as 1 or 0. It is cached only when
        // match runs or a location is deleted.
        sb_online.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (automatchBean != null) {
                    automatchBean.setIsOnline(isChecked ? 1 : 0);
                }
            }
        });

        sb_individual.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (automatchBean != null) {
                    automatchBean.setIsIntro(isChecked ? 1 : 0);
                }
            }
        });

        sb_newbee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (automatchBean != null) {
                    automatchBean.setNewbee(isChecked ? 1 : 0);
                }
            }
        });

        v_location.setOnLocationClickListener(new SelectLocationView.OnLocationClickListener() {
            public void onClickCountry() {
                Intent intent = new Intent(mContext, SelectCountryActivity.class);
                intent.putExtra("mNotSaveCountryToDefault", true);
                startActivityForResult(intent, REQUEST_CODE_COUNTRY);
            }

            public void onClickProvince() {
                // A province can be picked only when no country is chosen or the country code is
                // "CN"; any other country gets a toast instead.
                if (mSelectCountry != null) {
                    if (!mSelectCountry.getCountryCode().equals("CN")) {
                        ToastUtil.showToast(mContext, getString(R.string.filter_can_not_select_admin));
                        return;
                    }
                }

                // The picker opens only if the bundled province file was parsed.
                if (addressBeanList != null) {
                    OptionPicker picker = PickerUtil.optionPicker(BaseActivity.getCurrentActivity(), addressBeanList);
                    picker.getTitleView().setText(getString(R.string.filter_province));
                    picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                        @Override
                        public void onOptionPicked(int position, Object item) {
                            AddressBean addressBean = (AddressBean) item;
                            mSelectProvince = addressBean;
                            // Picking one of these three listed province codes drops a previously
                            // chosen country.
                            if (addressBean.getAdCode().equals("820000") || addressBean.getAdCode().equals("810000") || addressBean.getAdCode().equals("710000")) {
                                if (mSelectCountry != null) {
                                    deleteCountry();
                                }
                            }
                            // Stored only in the in-memory bean; it reaches the cache when match
                            // runs or a delete writes the bean.
                            automatchBean.setProvinceCode(addressBean.getAdCode());
                            v_location.tv_province_name.setText(addressBean.getAdName());
                            v_location.tv_province_name.setVisibility(View.VISIBLE);
                            v_location.tv_province_delete.setVisibility(View.VISIBLE);
                        }
                    });
                    picker.show();
                }
            }

            public void onDeleteCountry() {
                deleteCountry();
            }

            public void onDeleteProvince() {
                deleteProvince();
            }
        });
    }

    /**
     * Does nothing when no country is chosen. Otherwise it clears the code and writes the bean to
     * the cache at once, unlike ordinary selections, which are cached only at match.
     */
    private void deleteCountry() {
        if (mSelectCountry != null) {
            mSelectCountry = null;
            v_location.tv_country_name.setVisibility(View.GONE);
            v_location.tv_country_delete.setVisibility(View.GONE);
            if (automatchBean != null) {
                automatchBean.setCountryCode("");
                CacheUtil.put(mContext, CacheUtil.createKey(AUTO_RANDOM_PENPAL_KEY), automatchBean);
            }
        }
    }

    /**
     * Same pattern as deleteCountry for the province: it does nothing without a selection and
     * persists the bean immediately.
     */
    private void deleteProvince() {
        if (mSelectProvince != null) {
            mSelectProvince = null;
            if (automatchBean != null) {
                automatchBean.setProvinceCode("");
                CacheUtil.put(mContext, CacheUtil.createKey(AUTO_RANDOM_PENPAL_KEY), automatchBean);
            }
            v_location.tv_province_name.setVisibility(View.GONE);
            v_location.tv_province_delete.setVisibility(View.GONE);
        }
    }

    /**
     * The option beans are reused between dialog openings and keep their last flags, so they are
     * reset before being re-marked from the stored ids.
     */
    private void clearSelect(List<PublicDialogBean> list) {
        for (PublicDialogBean bean : list) {
            bean.setSelect(false);
        }
    }

    @OnClick({R.id.tv_unlimited, R.id.tv_boy, R.id.tv_girl,
            R.id.tv_clear, R.id.tv_affirm, R.id.tv_compile, R.id.cl_subject, R.id.ll_age, R.id.cl_mbti,
            R.id.ll_constellation, R.id.cl_stamp, R.id.ll_language})
    public void onClick(View view) {
        // Sex toggles: tapping the selected option again sets the code to "" (no filter), and
        // tapping another selects it alone. For example, with sex "0", tapping tv_boy gives "" and
        // tapping tv_girl gives "1".
        switch (view.getId()) {
            case R.id.tv_unlimited:
                //不限
                if ("2".equals(automatchBean.getSex())) {
                    tv_unlimited.setSelected(false);
                    automatchBean.setSex("");
                } else {
                    tv_unlimited.setSelected(true);
                    tv_boy.setSelected(false);
                    tv_girl.setSelected(false);
                    automatchBean.setSex("2");
                }

                break;
            case R.id.tv_boy:
                //男
                if ("0".equals(automatchBean.getSex())) {
                    tv_boy.setSelected(false);
                    automatchBean.setSex("");
                } else {
                    tv_unlimited.setSelected(false);
                    tv_boy.setSelected(true);
                    tv_girl.setSelected(false);
                    automatchBean.setSex("0");
                }


                break;
            case R.id.tv_girl:
                //女
                if ("1".equals(automatchBean.getSex())) {
                    tv_girl.setSelected(false);
                    automatchBean.setSex("");
                } else {
                    tv_unlimited.setSelected(false);
                    tv_boy.setSelected(false);
                    tv_girl.setSelected(true);
                    automatchBean.setSex("1");
                }

                break;

            case R.id.tv_clear:
                //重置
                automatchBean = new AutomatchBean();
                CacheUtil.delete(mContext, CacheUtil.createKey(AUTO_RANDOM_PENPAL_KEY));
                deleteProvince();
                deleteCountry();
                setupData();
                break;
            case R.id.tv_affirm:
                match();
                break;
            case R.id.tv_compile:
                // The editor gets the current letter, and its reply arrives under
                // REQUEST_CODE_WRITE.
                startActivityForResult(new Intent(this, EditLetterActivity.class).putExtra(LETTER, automatchBean.getLetter()), REQUEST_CODE_WRITE);
                overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                break;
            case R.id.cl_subject:
                // Topics allow up to 30 choices and report back with tag 1.
                clearSelect(topics);
                if (automatchBean != null && !TextUtils.isEmpty(automatchBean.getInterestId())) {
                    for (int i = 0; i < topics.size(); i++) {
                        if (CollectionUtils.isNotEmpty(topicStrings)) {
                            for (String topicString : topicStrings) {
                                if (topicString.equals(topics.get(i).getId())) {
                                    topics.get(i).setSelect(true);
                                }
                            }
                        }
                    }
                }

                showSelectDialog("", 30, topics, tv_mail_subject, 1);
                break;
            case R.id.ll_age:
                // Ages allow at most 3 choices and report back with tag 0.
                clearSelect(ages);
                if (automatchBean != null && !TextUtils.isEmpty(automatchBean.getAgeGroup())) {
                    for (int i = 0; i < ages.size(); i++) {
                        for (String s : ageGroups) {
                            if (s.equals(ages.get(i).getId())) {
                                ages.get(i).setSelect(true);
                            }
                        }
                    }
                }
                showSelectDialog(getString(R.string.cm_max) + " 3 " + getString(R.string.cm_age_range), 3, ages, tv_age_select, 0);
                break;
            case R.id.ll_constellation:
                // Constellations allow at most 3 choices and report back with tag 2.
                clearSelect(constellations);
                if (automatchBean != null && !TextUtils.isEmpty(automatchBean.getConstellation())) {
                    for (int i = 0; i < constellations.size(); i++) {
                        if (CollectionUtils.isNotEmpty(constellationStrings)) {
                            for (String topicString : constellationStrings) {
                                if (topicString.equals(constellations.get(i).getId())) {
                                    constellations.get(i).setSelect(true);
                                }
                            }
                        }
                    }
                }
                showSelectDialog(getString(R.string.cm_max) + " 3 " + getString(R.string.cm_constellation), 3, constellations, tv_constellation_select, 2);
                break;
            case R.id.cl_stamp:

                selectStamp();
                break;
            case R.id.cl_mbti:
                // Until the options have arrived, the tap only starts a load that opens the dialog
                // itself once the list comes back.
                if (CollectionUtils.isEmpty(mbtiBeanList)) {
                    loadMbti(true);
                    return;
                }
                clearSelect(mbtiBeanList);
                if (automatchBean != null && !TextUtils.isEmpty(automatchBean.getMbti())) {
                    for (int i = 0; i < mbtiBeanList.size(); i++) {
                        if (CollectionUtils.isNotEmpty(mbtiStrings)) {
                            for (String topicString : mbtiStrings) {
                                if (topicString.equals(mbtiBeanList.get(i).getId())) {
                                    mbtiBeanList.get(i).setSelect(true);
                                }
                            }
                        }
                    }
                }
                // The limit passed is the option count plus one, which is more than the number of
                // options.
                showSelectDialog(getString(R.string.multiple_choice), mbtiBeanList.size() + 1, mbtiBeanList, tv_mbti_subtitle, 4);
                break;
            case R.id.ll_language:
                // Language options are rebuilt on every tap from the user's languages, keyed by
                // language code. They are fresh beans, so no clearSelect is needed, and an empty
                // list still opens the dialog.
                List<LanguageBean> userLanguages = MyApplication.getCurrentUser().getUserLanguages();
                List<PublicDialogBean> publicDialogBeans = Lists.newArrayList();
                if (userLanguages != null) {
                    for (int i = 0; i < userLanguages.size(); i++) {
                        LanguageBean languageBean = userLanguages.get(i);
                        PublicDialogBean publicDialogBean = new PublicDialogBean();
                        publicDialogBean.setId(languageBean.getCode());
                        publicDialogBean.setName(languageBean.getOriginName());
                        publicDialogBeans.add(publicDialogBean);
                    }
                }
                if (CollectionUtils.isNotEmpty(publicDialogBeans)) {
                    if (automatchBean != null && !TextUtils.isEmpty(automatchBean.getLanguageCode())) {
                        for (int i = 0; i < publicDialogBeans.size(); i++) {
                            if (CollectionUtils.isNotEmpty(mLanguages)) {
                                for (String language : mLanguages) {
                                    if (language.equals(publicDialogBeans.get(i).getId())) {
                                        publicDialogBeans.get(i).setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                }
                showSelectDialog(getString(R.string.multiple_choice), publicDialogBeans.size() + 1, publicDialogBeans, tv_language_subtitle, 3);
                break;
        }
    }

    /**
     * Checks run in order: an empty letter shows a toast, a short letter shows tv_hint, and a
     * missing stamp shows a toast. The bean is cached only after all checks pass, so a blocked
     * attempt saves nothing.
     */
    private void match() {
        if (TextUtils.isEmpty(automatchBean.getLetter())) {
            ToastUtil.showToast(mContext, getString(R.string.tips_edit_letter));
            return;
        }
        if (automatchBean.getLetter().length() < sLetterLength) {
            tv_hint.setVisibility(View.VISIBLE);
            return;
        }
        tv_hint.setVisibility(View.GONE);

        if (selectStamp == null) {
            ToastUtil.showToast(mContext, getString(R.string.tips_select_stamp));
            return;
        }
        //存储数据
        CacheUtil.put(mContext, CacheUtil.createKey(AUTO_RANDOM_PENPAL_KEY), automatchBean);

        EventUtil.onBeginEvent("time_auto_match");
        EventUtil.onEvent("penpal_auto_match_start");
        // Sends the bean and the chosen stamp's id; the outcome returns under
        // REQUEST_MATCH_RESULT.
        startActivityForResult(new Intent(mContext, MatchingResultsActivity.class).putExtra("auto_random_penpal", automatchBean).putExtra("stampId", selectStamp.getId()), REQUEST_MATCH_RESULT);
        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
    }

    /**
     * Turns the server's MBTI entries into dialog options labelled "name(subtitle)", with ids
     * converted to strings so they compare with the split ids. When show is true, the dialog opens
     * only if the list is non-empty. On failure the list is left as it was, so the next cl_mbti
     * tap tries again.
     */
    private void loadMbti(boolean show) {
        ServeManager.mbtiList(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<MBTIBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MBTIBean>>> call, Response<BaseBean<List<MBTIBean>>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<MBTIBean> mbtiBeans = response.body().getData();
                    mbtiBeanList = Lists.newArrayList();
                    if (CollectionUtils.isNotEmpty(mbtiBeans)) {
                        for (int i = 0; i < mbtiBeans.size(); i++) {
                            MBTIBean mbtiBean = mbtiBeans.get(i);
                            PublicDialogBean publicDialogBean = new PublicDialogBean();
                            publicDialogBean.setName(mbtiBean.getName() + "(" + mbtiBean.getSubtitle() + ")");
                            publicDialogBean.setId(mbtiBean.getId() + "");
                            mbtiBeanList.add(publicDialogBean);
                        }

                        if (show) {
                            showSelectDialog(getString(R.string.multiple_choice), mbtiBeanList.size() + 1, mbtiBeanList, tv_mbti_subtitle, 4);
                        }
                    }
                }
            }


            @Override
            public void onFailure(Call<BaseBean<List<MBTIBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * The dialog gets its data once, when it is created. Later updates reach it through
     * letterboxMyStamp with a non-empty tag, and a shop visit triggers exactly that reload.
     */
    private void selectStamp() {
        if (chooseStampsDialog == null) {
            chooseStampsDialog = new StampsDialog();
            chooseStampsDialog.setData(myStampListBean);
            chooseStampsDialog.setOnChooseStampsListener(new StampsDialog.OnChooseStampsListener() {
                @Override
                public void onShop() {
                    startActivityForResult(new Intent(mContext, StampShopActivity.class), REQUEST_CODE_SHOP);
                }

                @Override
                public void onStamp(MyStampListBean.UserStampListBean userStampListBean) {
                    // Picking a stamp hides the prompt and shows the stamp's image; the image load
                    // is skipped once the activity has been destroyed.
                    selectStamp = userStampListBean;
                    tv_select_stamp.setVisibility(View.GONE);
                    if (!isDestroyed()) {
                        GlideUtils.load(mContext, userStampListBean.getImage(), iv_stamp, PlaceholderUtil.getPlaceholder());
                    }
                }
            });
        }
        chooseStampsDialog.show(getSupportFragmentManager(), "choose");
    }

    /**
     * 邮票
     */
    public void letterboxMyStamp(String tag) {
        // On code 0 it keeps the list without free stamps and selects the first owned stamp, which
        // replaces any choice made in the dialog. With no owned stamps it shows the prompt and a
        // placeholder. Another code shows the server's message, and a network failure shows a
        // generic toast.
        ServeManager.letterboxMyStamp(mContext, MyApplication.getToken(), "").enqueue(new Callback<BaseBean<MyStampListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyStampListBean>> call, Response<BaseBean<MyStampListBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    myStampListBean = response.body().getData();
                    myStampListBean.setGratisStampList(null);
                    if (CollectionUtils.isNotEmpty(myStampListBean.getUserStampList())) {
                        selectStamp = response.body().getData().getUserStampList().get(0);
                        if (!isDestroyed()) {
                            GlideUtils.load(mContext, selectStamp.getImage(), iv_stamp, PlaceholderUtil.getPlaceholder());
                        }
                        tv_select_stamp.setVisibility(View.INVISIBLE);
                    } else {
                        tv_select_stamp.setVisibility(View.VISIBLE);
                        iv_stamp.setImageResource(PlaceholderUtil.getPlaceholder());
                    }
                    // A non-empty tag also pushes the new list into an existing dialog: setNewData
                    // if it is attached, otherwise setData.
                    if (!TextUtils.isEmpty(tag)) {
                        if (chooseStampsDialog != null && !isFinishing()) {
                            if (ObjectUtils.isNotEmpty(myStampListBean)) {
                                if (chooseStampsDialog.isAdded()) {
                                    chooseStampsDialog.setNewData(myStampListBean);
                                } else {
                                    chooseStampsDialog.setData(myStampListBean);
                                }
                            }
                        }
                    }

                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MyStampListBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * Opens a bottom, full-width multi-select dialog over the given options. On confirm it updates
     * the label and writes the chosen ids into the bean field that tag selects: 0 age, 1 interest,
     * 2 constellation, 3 language, 4 MBTI.
     */
    private void showSelectDialog(String title, int number, List<PublicDialogBean> list, TextView tv_name, int tag) {
        if (showDialog) {
            return;
        }
        showDialog = true;
        publicSelectDialog = new PublicSelectDialog(mContext, title, number, list, new PublicSelectDialog.OnItemClickListener() {
            @Override
            public void onClick(List<PublicDialogBean> listName) {
                showDialog = false;
                String agestr = "";
                // Choosing all options or none both read as cm_all. For example, 3 of 12 gives
                // has_select followed by 3, while 12 of 12 gives cm_all even though all 12 ids are
                // stored.
                if (list.size() == listName.size() || listName.size() == 0) {
                    agestr = getString(R.string.cm_all);
                } else {
                    agestr = getString(R.string.has_select) + listName.size();
                }
                String ids = "";
                // Joins the ids with commas in the order the dialog returned them. With nothing
                // picked, ids stays empty and the split below gives a one-element list holding the
                // empty string.
                for (PublicDialogBean publicDialogBean : listName) {
                    if (TextUtils.isEmpty(ids)) {
                        ids = publicDialogBean.getId();
                    } else {
                        ids = ids + "," + publicDialogBean.getId();
                    }
                }
                tv_name.setText(agestr);
                if (tag == 0) {
                    automatchBean.setAgeGroup(ids);
                    ageGroups = Arrays.asList(automatchBean.getAgeGroup().split(","));
                } else if (tag == 1) {
                    automatchBean.setInterestId(ids);
                    topicStrings = Arrays.asList(automatchBean.getInterestId().split(","));

                } else if (tag == 2) {
                    automatchBean.setConstellation(ids);
                    constellationStrings = Arrays.asList(automatchBean.getConstellation().split(","));
                } else if (tag == 3) {
                    automatchBean.setLanguageCode(ids);
                    mLanguages = Arrays.asList(automatchBean.getLanguageCode().split(","));
                } else if (tag == 4) {
                    automatchBean.setMbti(ids);
                    mbtiStrings = Arrays.asList(automatchBean.getMbti().split(","));
                }
            }

            @Override
            public void onCancel() {
                showDialog = false;
            }
        });

        Window window = publicSelectDialog.getWindow();
        // Anchors the dialog to the bottom edge, removes the decor padding and stretches it to
        // full width.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        publicSelectDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch handles only RESULT_OK replies; anything else is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_WRITE:
                    if (data != null) {
                        String letterTemp = data.getStringExtra(LETTER);
                        // commit writes the draft synchronously, so setupData finds it on the next
                        // visit. For example, a 25-character letter hides tv_hint, while a
                        // 12-character one shows it.
                        MyApplication.editor.putString(LETTER, letterTemp).commit();
                        automatchBean.setLetter(letterTemp);
                        tv_introduction.setText(letterTemp);
                        tv_introduction.setSelected(true);
                        if (letterTemp == null || letterTemp.length() < sLetterLength) {
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            tv_hint.setVisibility(View.GONE);
                        }
                    } else {
                        tv_introduction.setSelected(false);
                    }
                    break;
                case REQUEST_CODE_COUNTRY:
                    // The picker returns the country as JSON. Choosing any country other than "CN"
                    // also drops a chosen province, matching the rule in onClickProvince.
                    String str_country = data.getStringExtra("country");
                    Gson gson = new Gson();
                    mSelectCountry = gson.fromJson(str_country, CountryBean.CountryListBean.class);
                    v_location.tv_country_name.setText(mSelectCountry.getCountryCode() + ":" + mSelectCountry.getCountryName());
                    v_location.tv_country_name.setVisibility(View.VISIBLE);
                    v_location.tv_country_delete.setVisibility(View.VISIBLE);


                    automatchBean.setCountryCode(mSelectCountry.getCountryCode());

                    if (mSelectProvince != null && !mSelectCountry.getCountryCode().equals("CN")) {
                        deleteProvince();
                    }
                    break;
                case REQUEST_CODE_SHOP:
                    // The non-empty tag makes the reload refresh the open stamp dialog with stamps
                    // just bought.
                    letterboxMyStamp("request");
                    break;
                case REQUEST_MATCH_RESULT:
                    // Removes the used stamp from the local list and clears the image, then
                    // reloads from the server, which selects the first owned stamp again if any
                    // remain.
                    myStampListBean.getUserStampList().remove(selectStamp);
                    selectStamp = null;
                    iv_stamp.setImageResource(R.color.color_ffffff);
                    letterboxMyStamp("");
                    break;
            }
        }
    }
}
