/*
 * Shows the signed-in user's profile and lets the user change parts of it through pickers, sending
 * each change to the server. initData takes the current user from MyApplication, fills the views
 * through setUserData, and copies the editable values into string fields. It then loads the MBTI
 * list, first from a local cache and then from the network. onResume redraws the views and sets
 * canEdit from the app config; that flag gates the age, sex, birthday, constellation, zodiac and
 * chat-way pickers. Most pickers write their field and then call updateUserInfo, which posts all
 * fields together; chat way uses setChatWay instead, and the location row runs a permission check,
 * a device fix, then a server call.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elteza.penpals.Interface.GetLocationListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PickerBean;
import com.elteza.penpals.bean.account.MBTIBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.bean.user.UserExtInfoBean;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.mine.activity.setting.SetAvatarActivity;
import com.elteza.penpals.mine.activity.setting.SetNameActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.Location2Util;
import com.elteza.penpals.utils.PermissionUtils;
import com.elteza.penpals.utils.PickerUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.elteza.penpals.network.UrlConfig;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_penName)
    TextView tv_penName;
    @BindView(R.id.tv_penNo)
    TextView tv_penNo;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_zodiac)
    TextView tv_zodiac;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    @BindView(R.id.tv_avatar_right)
    TextView tv_avatar_right;

    /**
     * Seeded in initData from the user bean and replaced by the pickers. These are the values
     * updateUserInfo sends. age, sex, constellation and zodiac hold numeric ids as strings, which
     * onClick parses with Integer.parseInt to preselect picker rows.
     */
    private String age;
    private String birthday;
    private String sex;
    private String constellation;
    private String zodiac;

    @BindView(R.id.tv_mbti)
    TextView tv_mbti;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_open_setting)
    TextView tv_open_setting;

    /**
     * Extended info whose temperament holds the selected MBTI id. setMbti matches it against list
     * ids and showPickMbti writes to it.
     */
    private UserExtInfoBean mUserExtInfo;
    /**
     * Stays null until the cache or the network fills it. The cl_mbti click uses null to decide
     * between opening the picker and fetching the list first.
     */
    private List<MBTIBean> mbtiBeanList;

    @BindView(R.id.cl_history)
    ConstraintLayout cl_history;
    @BindView(R.id.cl_mbti)
    ConstraintLayout cl_mbti;
    /**
     * Last location returned by the server in setLocation.
     */
    private UserLocationBean locationBean;

    /**
     * Set once in initData. onResume does nothing while this is still null, and setUserData reads
     * from it rather than fetching the user again.
     */
    private UserBean userBean;
    private float startX;

    /**
     * Starts false and changes only in appHomeUser. When the config is null it keeps its previous
     * value, so every edit picker stays blocked until a config with info-modify enabled is seen.
     */
    private boolean canEdit;

    @BindView(R.id.tv_chat_way)
    TextView tv_chat_way;
    /**
     * Per the switch in setUserData: "0" is letter only, "1" is online only, "2" is both. "2" is
     * the fallback whenever the user has none.
     */
    private String contactType = "2";
    /**
     * MBTI id sent as "mbti" by updateUserInfo. 0 makes setMbti show the not-set text.
     */
    private Integer mbti = 0;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_info;
    }

    /**
     * Logs the screen event and clears the pen-number drawables. It shows the history row only on
     * builds where AppUtil reports a non-Google-Play flavour.
     */
    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_user_info");
        tv_penNo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        if (AppUtil.isNotGooglePlay()) {
            cl_history.setVisibility(View.VISIBLE);
        } else {
            cl_history.setVisibility(View.GONE);
        }

    }

    /**
     * userBean must be assigned before setUserData, which reads it for every view. The local
     * fields are copied afterwards so updateUserInfo starts from the stored values.
     */
    @Override
    public void initData() {
        super.initData();
        userBean = MyApplication.getCurrentUser();
        setUserData();
        birthday = userBean.getBirthday();
        age = userBean.getAge();
        sex = userBean.getSex();
        constellation = userBean.getConstellation();
        zodiac = userBean.getZodiac();
        contactType = userBean.getContactType();
        // An empty or null contact type becomes "2", so the picker default and the request both
        // get a parseable value.
        if (StringUtils.isEmpty(userBean.getContactType())) {
            contactType = "2";
        }

        mUserExtInfo = userBean.getUserExtInfo();
        // mUserExtInfo is dereferenced directly here, so the user bean must carry extended info.
        mbti = mUserExtInfo.getTemperament();

        // Google Play builds show day/month/year and others show year-month-day. createTime is
        // epoch milliseconds as a string; for example, "86400000" prints as 02/01/1970 or
        // 1970-01-02 in a UTC default zone.
        SimpleDateFormat format;
        if (AppUtil.isGooglePlay()) {
            format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }

        if (StringUtils.isNotEmpty(userBean.getCreateTime())) {
            tv_create_time.setText(format.format(new Date(Long.parseLong(userBean.getCreateTime()))));
        }
        UserLocationBean userLocation = userBean.getUserLocation();
        // Address is written only when both province and country exist. A null city is replaced by
        // "" so it never prints as "null".
        if (userLocation != null && userLocation.getProvince() != null && userLocation.getCountry() != null) {
            userLocation.setCity(userLocation.getCity() == null ? "" : userLocation.getCity());

            // After the line above the city is never null, so the branch depends only on the
            // build. Non-Play builds show "code:province-city" (e.g. "CN:P-C") and Play builds
            // show "code:country-province".
            if (AppUtil.isNotGooglePlay() && userBean.getUserLocation().getCity() != null) {
                tv_address.setText(userBean.getCountryCode() + ":" + userLocation.getProvince() + "-" + userLocation.getCity());
            } else {
                tv_address.setText(userBean.getCountryCode() + ":" + userLocation.getCountry() + "-" + userLocation.getProvince());
            }

        }

        // false loads the list just to label the MBTI row, without opening the picker.
        loadMbtiList(false);
    }

    /**
     * Redraws the header fields each time the screen returns to the front, e.g. after the avatar
     * or name screens. It also re-reads the config to set canEdit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (userBean != null) {
            setUserData();
            appHomeUser();
        }
    }

    /**
     * Cache first, then network. A cached JSON array is parsed element by element into MBTIBean
     * and applied at once, and a cached value that is not an array is ignored. The network call
     * always follows. A non-empty result replaces the list and, when showJumpPick is true, opens
     * the picker; setMbti then also rewrites the cache. On failure the list stays as the cache
     * left it, which may be null.
     */
    private void loadMbtiList(boolean showJumpPick) {
        String string = CacheUtil.getString(mContext, "mbti_list_key");

        if (StringUtils.isNotEmpty(string)) {
            List<MBTIBean> mbtiBeans = new ArrayList<>();
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonElement data = parser.parse(string);
            if (data.isJsonArray()) {
                JsonArray asJsonArray = data.getAsJsonArray();
                for (JsonElement jsonElement : asJsonArray) {
                    MBTIBean mbtiBean = gson.fromJson(jsonElement, MBTIBean.class);
                    mbtiBeans.add(mbtiBean);
                }
                mbtiBeanList = mbtiBeans;
                setMbti();
            }
        }
        ServeManager.mbtiList2(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<MBTIBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MBTIBean>>> call, Response<BaseBean<List<MBTIBean>>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    mbtiBeanList = response.body().getData();
                    if (CollectionUtils.isNotEmpty(mbtiBeanList)) {
                        if (showJumpPick) {
                            showPickMbti();
                        }
                        setMbti();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MBTIBean>>> call, Throwable t) {
                //mbti list load fail
            }
        });
    }

    /**
     * Each call rewrites the cache with the current list. The row text comes from the bean whose
     * id equals the temperament; if several ids match, the last one wins.
     */
    private void setMbti() {
        if (CollectionUtils.isNotEmpty(mbtiBeanList)) {
            CacheUtil.put(mContext, "mbti_list_key", new Gson().toJson(mbtiBeanList));
            if (mUserExtInfo != null && mUserExtInfo.getTemperament() != null) {
                for (int i = 0; i < mbtiBeanList.size(); i++) {
                    MBTIBean bean = mbtiBeanList.get(i);
                    if (mUserExtInfo.getTemperament().intValue() == bean.getId().intValue()) {
                        tv_mbti.setText(bean.getName());
                    }
                }
            }
        }
        // Runs after the match loop, so an mbti value of 0 overrides any matched name with the
        // not-set text.
        if (mbti != null && mbti == 0) {
            tv_mbti.setText(getString(R.string.cm_not_setting));
        }
    }

    /**
     * The preselected row is temperament minus one, which assumes ids run from 1 in list order:
     * temperament 3 selects index 2. A temperament of 0 or null leaves the picker's own default.
     */
    private void showPickMbti() {
        OptionPicker picker = PickerUtil.optionPicker(getCurrentActivity(), mbtiBeanList);
        if (mUserExtInfo != null && mUserExtInfo.getTemperament() != null && mUserExtInfo.getTemperament() > 0) {
            picker.setDefaultPosition(mUserExtInfo.getTemperament() - 1);
        }
        picker.getTitleView().setText(getString(R.string.user_info_mbti));
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                MBTIBean bean = (MBTIBean) item;
                // A pick is dropped when there is no extended info. Otherwise both temperament and
                // mbti take the new id before the update is sent.
                if (mUserExtInfo != null) {
                    mUserExtInfo.setTemperament(bean.getId());
                    mbti = bean.getId();
                    tv_mbti.setText(bean.getName());
                    updateUserInfo();
                }
            }
        });
        picker.show();
    }

    /**
     * The avatar URL is the server-mapped image base plus the stored avatar path. Age is parsed
     * with Integer.parseInt, so the stored age must be a numeric string.
     */
    private void setUserData() {
        GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + userBean.getAvatar(), iv_avatar, PlaceholderUtil.getPlaceholder());
        tv_penName.setText(userBean.getPenName());
        tv_penNo.setText(userBean.getPenNo());
        tv_sex.setText(UserInfoUtil.getSexName(userBean.getSex()));
        tv_birthday.setText(userBean.getBirthday());
        tv_age.setText((UserInfoUtil.getAge(Integer.parseInt(userBean.getAge()))));
        tv_constellation.setText(UserInfoUtil.getConstellationString(userBean.getConstellation()));
        tv_zodiac.setText(UserInfoUtil.getZodiacString(userBean.getZodiac()));

        String text = getString(R.string.chat_by_online) + "+" + getString(R.string.chat_by_letter);

        // defaultString turns null into "", which falls to default and keeps the "online+letter"
        // text set above. Any other unknown value does the same.
        switch (StringUtils.defaultString(userBean.getContactType())) {
            case "0":
                text = getString(R.string.chat_only) + getString(R.string.chat_by_letter);
                break;
            case "1":
                text = getString(R.string.chat_only) + getString(R.string.chat_by_online);
                break;
            case "2":
                text = getString(R.string.chat_by_online) + "+" + getString(R.string.chat_by_letter);
                break;
            default:
                break;
        }
        tv_chat_way.setText(text);
    }

    /**
     * Each edit case returns early when canEdit is false, so the pickers only open once
     * appHomeUser has enabled editing. Avatar, name, history, MBTI, location and the settings link
     * are not gated.
     */
    @OnClick({
            R.id.tv_update_location,
            R.id.cl_age,
            R.id.cl_avatar,
            R.id.cl_birthday,
            R.id.cl_chat_way,
            R.id.cl_constellation,
            R.id.cl_history,
            R.id.cl_mbti,
            R.id.cl_penName,
            R.id.cl_sex,
            R.id.cl_zodiac,
            R.id.tv_open_setting
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open_setting:
                AppUtil.openSetting(mContext);
                break;
            case R.id.tv_update_location:
                preSetLocation();
                break;
            case R.id.cl_mbti:
                if (mbtiBeanList != null) {
                    showPickMbti();
                } else {
                    // The list is still null here, so it is fetched with showJumpPick true and the
                    // picker opens once the response arrives with data.
                    loadMbtiList(true);
                }
                break;
            case R.id.cl_history:
                startActivity(new Intent(mContext, HistoryActivity.class));
                break;
            case R.id.cl_avatar:
                startActivity(new Intent(mContext, SetAvatarActivity.class));
                break;
            case R.id.cl_penName:
                startActivity(new Intent(mContext, SetNameActivity.class));
                break;
            case R.id.cl_age: {
                if (!canEdit) {
                    return;
                }
                // The parsed age is used as the row index. For "25" to preselect the age-25 row,
                // each option's index must equal its id.
                OptionPicker picker = PickerUtil.optionPicker(this, UserInfoUtil.getPickerAge(mContext));
                picker.setDefaultPosition(Integer.parseInt(age));
                picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        PickerBean bean = (PickerBean) item;
                        // Stores the picked id as a string so updateUserInfo sends the same form
                        // it was seeded with.
                        age = bean.getId() + "";
                        tv_age.setText(UserInfoUtil.getAge(bean.getId()));
                        updateUserInfo();
                    }
                });
                picker.show();
            }
            break;
            case R.id.cl_sex: {
                if (!canEdit) {
                    return;
                }
                OptionPicker picker = PickerUtil.optionPicker(this, UserInfoUtil.getPickerSex(mContext));
                // Like age, the sex id doubles as the row index, so "1" preselects the second row.
                picker.setDefaultPosition(Integer.parseInt(sex));
                picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        PickerBean bean = (PickerBean) item;
                        sex = bean.getId() + "";
                        tv_sex.setText(UserInfoUtil.getSexName(sex));
                        updateUserInfo();
                    }
                });
                picker.show();
            }
            break;
            case R.id.cl_birthday: {
                if (!canEdit) {
                    return;
                }

                DatePicker picker = PickerUtil.ymdPicker(this);
                // Seeds the wheel from a "year-month-day" birthday. A value with fewer than three
                // dash-separated parts leaves the picker's default date.
                if (birthday != null) {
                    List<String> datelist = Arrays.asList(birthday.split("-"));
                    if (datelist.size() > 2) {
                        DateEntity start = DateEntity.target(Integer.parseInt(datelist.get(0)), Integer.parseInt(datelist.get(1)), Integer.parseInt(datelist.get(2)));
                        picker.getWheelLayout().setDefaultValue(start);
                    }
                }
                picker.getTitleView().setText(getString(R.string.acc_date_of_birth));
                picker.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        // Written without zero padding: year 1990, month 3, day 7 becomes
                        // "1990-3-7". The split above reads that form back the same way.
                        birthday = year + "-" + month + "-" + day;
                        tv_birthday.setText(birthday);
                        updateUserInfo();
                    }
                });
                picker.show();
            }
            break;
            case R.id.cl_constellation: {
                if (!canEdit) {
                    return;
                }
                OptionPicker picker = PickerUtil.optionPicker(this, UserInfoUtil.getPickerConstellation(mContext));
                // The constellation id is also the preselected row index.
                picker.setDefaultPosition(Integer.parseInt(constellation));
                picker.getTitleView().setText(getString(R.string.cm_constellation));
                picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        PickerBean bean = (PickerBean) item;
                        constellation = bean.getId() + "";
                        tv_constellation.setText(UserInfoUtil.getConstellationString(bean.getId()));
                        updateUserInfo();
                    }
                });
                picker.show();
            }
            break;
            case R.id.cl_zodiac: {
                if (!canEdit) {
                    return;
                }
                OptionPicker picker = PickerUtil.optionPicker(this, UserInfoUtil.getPickerZodiac(mContext));
                // The zodiac id is also the preselected row index.
                picker.setDefaultPosition(Integer.parseInt(zodiac));
                picker.getTitleView().setText(getString(R.string.cm_zodiac));
                picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        PickerBean bean = (PickerBean) item;
                        zodiac = bean.getId() + "";
                        tv_zodiac.setText(UserInfoUtil.getZodiacString(bean.getId()));
                        updateUserInfo();
                    }
                });
                picker.show();
            }
            break;
            case R.id.cl_chat_way: {
                if (!canEdit) {
                    return;
                }

                OptionPicker picker = PickerUtil.optionPicker(this, UserInfoUtil.getChatWay(mContext));
                // contactType "0", "1" or "2" is used directly as the row index, so the chat-way
                // options must sit in that order.
                picker.setDefaultPosition(Integer.parseInt(contactType));

                picker.getTitleView().setText(getString(R.string.chat_way));
                picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        PickerBean bean = (PickerBean) item;
                        contactType = bean.getId() + "";
                        // The row shows the option's own name here, while setUserData builds its
                        // label from string resources. The change is sent through setChatWay
                        // rather than updateUserInfo.
                        tv_chat_way.setText(bean.getName());

                        setChatWay();


                    }
                });

                picker.show();
            }
            break;
            default:
                break;
        }
    }

    /**
     * With location permission it goes straight to setLocation. Otherwise it shows a two-button
     * alert whose button array is cancel then confirm.
     */
    private void preSetLocation() {
        if (PermissionUtils.hasLocationPermission(mContext)) {
            setLocation();
        } else {
            new AlertView("Slowchat Tips", getString(R.string.location_permission_hint), null, null,
                    new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)},
                    this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Index 1 is the confirm button; cancel (index 0) does nothing.
                    if (position == 1) {
                        setLocation();
                    }
                }
            }).show();
        }
    }

    /**
     * Takes a device fix through Location2Util, posts its latitude and longitude, and stores the
     * address the server resolves.
     */
    private void setLocation() {
        Location2Util.getLocation(mContext, new GetLocationListener() {
            @Override
            public void onSuccess(double longitude, double latitude) {
                // The fix can arrive after the screen is gone. Stopping here avoids showing a
                // dialog or touching views on a destroyed activity.
                if (isDestroyed() || mContext == null) {
                    return;
                }
                // The loading dialog opens only after a fix is obtained. Both server callbacks
                // close it.
                LoadingUtil.show(mContext, getString(R.string.geting_location), true);
                Map<String, Object> map = Maps.newHashMap();
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                ServeManager.userSetLocation2(mContext, BodyUtil.getBody(map)).enqueue(new Callback<BaseBean<UserLocationBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<UserLocationBean>> call, Response<BaseBean<UserLocationBean>> response) {
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            locationBean = response.body().data;
                            if (locationBean != null) {
                                // Shows "province-city" without the country code, unlike the
                                // format initData uses.
                                tv_address.setText(locationBean.getProvince() + "-" + locationBean.getCity());
                                ToastUtil.showToast(mContext, getString(R.string.location_update_success));
                                // Copies the new location into the app-wide user and saves it
                                // back, so other screens reading MyApplication see the update.
                                // This is a fresh lookup, not the userBean field.
                                UserBean userBean = MyApplication.getCurrentUser();
                                if (userBean != null) {
                                    userBean.setUserLocation(locationBean);
                                    MyApplication.setUser(userBean);
                                }
                            }
                        }
                        LoadingUtil.closeLoading();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<UserLocationBean>> call, Throwable throwable) {
                        ToastUtil.showToast(mContext, "更新地址失败,请重新再试");
                        LoadingUtil.closeLoading();
                    }
                });
            }

            // The device fix failed. Shows a fixed toast and closes any loading dialog.
            @Override
            public void onFailure(String error) {
                ToastUtil.showToast(mContext, "更新地址失败");
                LoadingUtil.closeLoading();
            }
        });
    }

    /**
     * Sends every editable field in one request, changed or not, with values taken from the fields
     * rather than the views. On a handled success it asks AccountService to reload the account
     * details. A failed call gives no feedback.
     */
    private void updateUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getToken());
        map.put("age", age);
        map.put("sex", sex);
        map.put("constellation", constellation);
        map.put("birthday", birthday);
        map.put("zodiac", zodiac);
        map.put("mbti", mbti);
        map.put("contactType", contactType);
        ServeManager.setUserData(mContext, map).enqueue(new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(Call<BaseBean<String>> call, Response<BaseBean<String>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    AccountService.myInfoDetail(mContext, null);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<String>> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the info-modify switch from the app config. When editing is off it clears the compound
     * drawables on the editable rows and the avatar label. When the config is null nothing
     * changes.
     */
    private void appHomeUser() {
        AppConfigBean configBean = MyApplication.configBean;
        if (configBean != null) {
            if (configBean.isInfoModify()) {
                canEdit = true;
            } else {
                canEdit = false;
                tv_penNo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tv_age.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tv_sex.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tv_constellation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tv_zodiac.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tv_birthday.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tv_avatar_right.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    /**
     * Sends only the contact type. Result code 0 writes it into userBean and saves the object
     * locally. Code 1001 calls logion from the base class. Any other body shows the server
     * message, and a null body does nothing.
     */
    private void setChatWay() {
        ServeManager.setUserContactType(mContext, MyApplication.getToken(), contactType).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    userBean.setContactType(contactType);
                    SPObjectSaveUtil.saveObject(mContext, userBean);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null)
                        ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // Transport failure shows the network-failure string. The local contactType field
                // keeps the new value even though the server did not accept it.
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * Runs the base back handling, then posts the current fields once more, so leaving the screen
     * always sends an update.
     */
    @Override
    public void back() {
        super.back();
        updateUserInfo();
    }


}
