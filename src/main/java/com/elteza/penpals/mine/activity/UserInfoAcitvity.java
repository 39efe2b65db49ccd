/*
 * Shows the signed-in user's profile and lets them change sex, age, birthday, constellation,
 * zodiac, MBTI temperament and chat way through wheel pickers, and refresh their location.
 * initData copies the user's values into string fields, and onResume redraws the views from both
 * the user object and those fields. It also reads from the app config whether editing is allowed.
 * Most picker choices change only the fields and views, and back() sends them together through
 * updateUserInfo. Chat way and location are sent to the server as soon as they are picked. The
 * MBTI list is shown from a cache first and then refreshed from the server, which rewrites the
 * cache.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.elteza.penpals.bean.account.TianMapLocationBean;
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

/**
 * Edit pickers are gated by canEdit, which starts false and is only set in appHomeUser, so editing
 * stays off until onResume has seen an app config.
 */
public class UserInfoAcitvity extends BaseActivity {


    /**
     * Taken from MyApplication in initData. While it is null, onResume redraws nothing.
     */
    private UserBean userBean;
    /**
     * sex, age, constellation and zodiac hold numeric ids as strings, and birthday holds
     * year-month-day. They start from userBean, change only through pickers, and are sent by
     * updateUserInfo.
     */
    private String sex;
    private String age;
    private String birthday;
    private String constellation;
    private String zodiac;
    /**
     * "0" is letter only, "1" is online only and "2" is both. initData replaces an empty value
     * with "2", so the chat-way picker can always parse it.
     */
    private String contactType = "2";//匹配偏好

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;//头像
    @BindView(R.id.tv_penName)
    TextView tv_penName;//笔名
    @BindView(R.id.tv_penNo)
    TextView tv_penNo;//笔名码
    @BindView(R.id.tv_sex)
    TextView tv_sex;//性别
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;//注册时间
    @BindView(R.id.tv_age)
    TextView tv_age;//年龄
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;//星座
    @BindView(R.id.tv_zodiac)
    TextView tv_zodiac;//生肖
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;//生日
    @BindView(R.id.tv_chat_way)
    TextView tv_chat_way;//交流方式
    @BindView(R.id.tv_avatar_right)
    TextView tv_avatar_right;
    @BindView(R.id.tv_open_setting)
    TextView tv_open_setting;
    @BindView(R.id.cl_mbti)
    ConstraintLayout cl_mbti;
    @BindView(R.id.tv_mbti)
    TextView tv_mbti;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.cl_history)
    ConstraintLayout cl_history;

    /**
     * The MBTI picker writes the chosen id into this object's temperament, and setMbti reads it to
     * find the name to show.
     */
    private UserExtInfoBean mUserExtInfo;
    private List<MBTIBean> mbtiBeanList;
    /**
     * 0 means not set, and setMbti then shows the not-set text. It can become null in initData
     * when the user has no temperament.
     */
    private Integer mbti = 0;
    private boolean canEdit;
    /**
     * Filled by the location upload response and read by setUserLocation, so setUserLocation must
     * run after a successful response.
     */
    private TianMapLocationBean locationBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_user_info");
        tv_penNo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // The history row is shown only on builds for which AppUtil.isNotGooglePlay is true.
        if (AppUtil.isNotGooglePlay()) {
            cl_history.setVisibility(View.VISIBLE);
        } else {
            cl_history.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // setUserData reads only userBean, so it can run before the local fields below are copied
        // from it.
        userBean = MyApplication.getCurrentUser();
        setUserData();
        birthday = userBean.getBirthday();
        age = userBean.getAge();
        sex = userBean.getSex();
        constellation = userBean.getConstellation();
        zodiac = userBean.getZodiac();
        contactType = userBean.getContactType();
        if (StringUtils.isEmpty(userBean.getContactType())) {
            contactType = "2";
        }
        // The user's ext info must be non-null here. A null temperament makes mbti null, which
        // setMbti's check then skips.
        mUserExtInfo = userBean.getUserExtInfo();
        mbti = mUserExtInfo.getTemperament();
        SimpleDateFormat simpleDateFormat;
        // createTime is epoch milliseconds as a string. It is shown as day/month/year on Google
        // Play builds and year-month-day otherwise, in the device's default locale and time zone.
        if (AppUtil.isGooglePlay()) {
            simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
        if (StringUtils.isNotEmpty(userBean.getCreateTime())) {
            tv_create_time.setText(simpleDateFormat.format(new Date(Long.parseLong(userBean.getCreateTime()))));
        }
        // false means no picker opens when the server list arrives. The list is only shown in the
        // MBTI row.
        loadMbtiList(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setUserData draws the stored user first. The five lines after it then overwrite those
        // rows with the local fields, so picks not yet sent survive a trip to another screen. age
        // must parse as an integer.
        if (userBean != null){
            setUserData();
            tv_sex.setText(UserInfoUtil.getSexName(sex));
            tv_age.setText(UserInfoUtil.getAge(Integer.parseInt(age)));
            tv_birthday.setText(birthday);
            tv_constellation.setText(UserInfoUtil.getConstellationString(constellation));
            tv_zodiac.setText(UserInfoUtil.getZodiacString(zodiac));
            // Runs on every resume, so canEdit follows the latest app config.
            appHomeUser();
        }
    }

    /**
     * Two phases. A cached JSON array, if any, is parsed item by item and shown at once. The
     * server request is always sent afterwards, whatever the cache held. A non-empty server list
     * replaces the cached one, opens the picker when isClick is true, and is re-cached by setMbti.
     * A network failure is ignored, so the list may stay null, and the next MBTI click fetches
     * again.
     */
    private void loadMbtiList(boolean isClick){
        String json = CacheUtil.getString(mContext, "mbti_list_key");
        if (StringUtils.isNotEmpty(json)) {
            List<MBTIBean> data = new ArrayList<>();
            Gson mGson = new Gson();
            JsonElement jsonElement = new JsonParser().parse(json);
            // A cached value that is not a JSON array is ignored and leaves mbtiBeanList as it
            // was.
            if (jsonElement.isJsonArray()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                for (JsonElement element : jsonArray) {
                    MBTIBean mbtiBean = mGson.fromJson(element, MBTIBean.class);
                    data.add(mbtiBean);
                }
                mbtiBeanList = data;
                setMbti();
            }
        }

        ServeManager.mbtiList2(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<MBTIBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MBTIBean>>> call, Response<BaseBean<List<MBTIBean>>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    mbtiBeanList = response.body().getData();
                    if (CollectionUtils.isNotEmpty(mbtiBeanList)) {
                        if (isClick){
                            showPickMbti();
                        }
                        setMbti();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<MBTIBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * Every call with a non-empty list rewrites the cache, even when the list was just read from
     * it. Example: temperament 3 shows the name of the item whose id is 3. If no item matches, the
     * row keeps its earlier text.
     */
    private void setMbti() {
        if (CollectionUtils.isNotEmpty(mbtiBeanList)) {
            CacheUtil.put(mContext, "mbti_list_key", new Gson().toJson(mbtiBeanList)); //加入缓存
            if (mUserExtInfo != null) {
                for (int i = 0; i < mbtiBeanList.size(); i++) {
                    MBTIBean bean = mbtiBeanList.get(i);
                    // Only the matching id sets the text, and a later duplicate id overrides an
                    // earlier one. A null temperament matches no id.
                    if (mUserExtInfo.getTemperament() != null && mUserExtInfo.getTemperament().intValue() == bean.getId().intValue()) {
                        tv_mbti.setText(bean.getName());
                    }
                }
            }
        }
        // Runs after the match loop, so a mbti of 0 replaces any matched name with the not-set
        // text. A null mbti leaves the row as the loop set it.
        if (mbti != null && mbti == 0) {
            tv_mbti.setText(getString(R.string.cm_not_setting));
        }
    }

    /**
     * The picker lists mbtiBeanList, which the caller ensures is non-null. A positive temperament
     * is passed as the default position.
     */
    private void showPickMbti() {
        OptionPicker optionPicker = PickerUtil.optionPicker(getCurrentActivity(), mbtiBeanList);
        if (mUserExtInfo != null && mUserExtInfo.getTemperament() != null && mUserExtInfo.getTemperament() > 0) {
            optionPicker.setDefaultPosition(mUserExtInfo.getTemperament());
        }
        optionPicker.getTitleView().setText(getString(R.string.user_info_mbti));
        optionPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                MBTIBean pickerBean = (MBTIBean) item;
                // The picked id goes into both the ext info and mbti, so updateUserInfo sends it
                // on back. If the ext info is null, the pick changes nothing.
                if (mUserExtInfo != null) {
                    mUserExtInfo.setTemperament(pickerBean.getId());
                    mbti = pickerBean.getId();
                    tv_mbti.setText(pickerBean.getName());
                }
            }
        });
        optionPicker.show();
    }

    private void setUserData() {
        // The avatar address is the server prefix from UrlConfig.onServer joined to the user's
        // avatar path, with a placeholder shown while it loads.
        GlideUtils.load(mContext,  UrlConfig.onServer("https://img.example/") + userBean.getAvatar(), iv_avatar, PlaceholderUtil.getPlaceholder());
        tv_penName.setText(userBean.getPenName());
        tv_penNo.setText(userBean.getPenNo());
        tv_sex.setText(UserInfoUtil.getSexName(userBean.getSex()));
        tv_birthday.setText(userBean.getBirthday());
        tv_age.setText(UserInfoUtil.getAge(Integer.parseInt(userBean.getAge())));
        tv_constellation.setText(UserInfoUtil.getConstellationString(userBean.getConstellation()));
        tv_zodiac.setText(UserInfoUtil.getZodiacString(userBean.getZodiac()));
        // Start from the both-ways text, which the switch below keeps unless the value is "0" or
        // "1".
        String value = getString(R.string.chat_by_online) + "+" + getString(R.string.chat_by_letter);
        // "0" is letter only and "1" is online only. "2" or any other value, including null,
        // shows both.
        switch (StringUtils.defaultString(userBean.getContactType())) {
            case "0":
                value = getString(R.string.chat_only) + getString(R.string.chat_by_letter);
                break;
            case "1":
                value = getString(R.string.chat_only) + getString(R.string.chat_by_online);
                break;
            case "2":
                value = getString(R.string.chat_by_online) + "+" + getString(R.string.chat_by_letter);
                break;
        }
        tv_chat_way.setText(value);
    }

    /**
     * Avatar and pen name open their own screens. The sex, age, birthday, constellation, zodiac
     * and chat-way rows return early unless canEdit is true. The MBTI, settings, history and
     * location rows are not gated.
     */
    @OnClick({R.id.cl_avatar, R.id.cl_penName, R.id.cl_sex, R.id.cl_age, R.id.cl_constellation, R.id.cl_birthday, R.id.cl_history,
            R.id.cl_zodiac, R.id.cl_chat_way, R.id.tv_open_setting,R.id.cl_mbti,R.id.tv_update_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_avatar:
                startActivity(new Intent(mContext, SetAvatarActivity.class));
                break;
            case R.id.cl_penName:
                startActivity(new Intent(mContext, SetNameActivity.class));
                break;
            case R.id.cl_sex:
                if (!canEdit){
                    return;
                }
                OptionPicker optionPicker = PickerUtil.optionPicker(this, UserInfoUtil.getPickerSex(mContext));
                // The current sex id, parsed as an int, is the default position. The picked item's
                // id becomes the new sex string, for example id 1 becomes "1".
                optionPicker.setDefaultPosition(Integer.parseInt(sex));
                optionPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        PickerBean pickerBean = (PickerBean) item;
                        sex = pickerBean.getId() + "";
                        tv_sex.setText(UserInfoUtil.getSexName(sex));
                    }
                });
                optionPicker.show();
                break;
            case R.id.cl_age:
                if (!canEdit){
                    return;
                }
                OptionPicker agePicker = PickerUtil.optionPicker(this, UserInfoUtil.getPickerAge(mContext));
                // As with sex, the age string is parsed for the default position. The picked id is
                // stored back as a string and shown through UserInfoUtil.getAge.
                agePicker.setDefaultPosition(Integer.parseInt(age));
                agePicker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        PickerBean pickerBean = (PickerBean) item;
                        age = pickerBean.getId() + "";
                        tv_age.setText(UserInfoUtil.getAge(pickerBean.getId()));
                    }
                });
                agePicker.show();
                break;
            case R.id.cl_birthday:
                if (!canEdit){
                    return;
                }
                DatePicker ymdPicker = PickerUtil.ymdPicker(this);
                if (birthday != null) {
                    // Splitting year-month-day on "-" gives three numeric parts for the picker's
                    // default. A birthday with fewer than three parts leaves the picker's own
                    // default.
                    List<String> dateList = Arrays.asList(birthday.split("-"));
                    if (dateList.size() > 2) {
                        DateEntity start = DateEntity.target(Integer.parseInt(dateList.get(0)), Integer.parseInt(dateList.get(1)), Integer.parseInt(dateList.get(2)));
                        ymdPicker.getWheelLayout().setDefaultValue(start);
                    }
                }
                ymdPicker.getTitleView().setText(getString(R.string.acc_date_of_birth));
                ymdPicker.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        // Parts are joined without zero padding, so month 3 is written as "3". The
                        // split above reads this shape back.
                        birthday = year + "-" + month + "-" + day;
                        tv_birthday.setText(birthday);
                    }
                });
                ymdPicker.show();
                break;
            case R.id.cl_constellation:
                if (!canEdit){
                    return;
                }
                OptionPicker constellation = PickerUtil.optionPicker(this, UserInfoUtil.getPickerConstellation(mContext));
                // The local picker shadows the constellation field, so the field is reached
                // through this.
                constellation.setDefaultPosition(Integer.parseInt(this.constellation));
                constellation.getTitleView().setText(getString(R.string.cm_constellation));
                constellation.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        PickerBean pickerBean = (PickerBean) item;
                        UserInfoAcitvity.this.constellation = pickerBean.getId() + "";
                        tv_constellation.setText(UserInfoUtil.getConstellationString(pickerBean.getId()));
                    }
                });
                constellation.show();
                break;
            case R.id.cl_zodiac:
                if (!canEdit){
                    return;
                }
                OptionPicker Zodiac = PickerUtil.optionPicker(this, UserInfoUtil.getPickerZodiac(mContext));
                Zodiac.setDefaultPosition(Integer.parseInt(zodiac));
                Zodiac.getTitleView().setText(getString(R.string.cm_zodiac));
                Zodiac.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        PickerBean pickerBean = (PickerBean) item;
                        zodiac = pickerBean.getId() + "";
                        tv_zodiac.setText(UserInfoUtil.getZodiacString(pickerBean.getId()));
                    }
                });
                Zodiac.show();
                break;
            case R.id.cl_mbti:
                // A loaded list opens the picker at once, even when it is empty. A null list
                // starts a fetch with isClick true, and the picker opens when the response
                // arrives.
                if (null != mbtiBeanList){
                    showPickMbti();
                }else {
                    loadMbtiList(true);
                }
                break;
            case R.id.tv_open_setting:
                AppUtil.openSetting(mContext);
                break;
            case R.id.cl_chat_way:
                if (!canEdit){
                    return;
                }
                OptionPicker wayOptionPicker = PickerUtil.optionPicker(this, UserInfoUtil.getChatWay(mContext));
                // contactType is parsed for the default position. A pick is saved to the server at
                // once by setChatWay instead of waiting for back.
                wayOptionPicker.setDefaultPosition(Integer.parseInt(contactType));
                wayOptionPicker.getTitleView().setText(getString(R.string.chat_way));
                wayOptionPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        PickerBean pickerBean = (PickerBean) item;
                        contactType = "" + pickerBean.getId();
                        tv_chat_way.setText(pickerBean.getName());
                        setChatWay();
                    }
                });
                wayOptionPicker.show();
                break;
            case R.id.cl_history:
                startActivity(new Intent(mContext,HistoryActivity.class));
                break;
            case R.id.tv_update_location:
                setLocation();
                break;
        }
    }


    /**
     * The device location is read first, and the loading dialog appears only once coordinates
     * arrive. Latitude and longitude are then uploaded. A successful response updates the address
     * row, shows a toast and stores the returned location on the app's user. The dialog is closed
     * after any response or failure.
     */
    private void setLocation(){
        //上传最新地理位置
        Location2Util.getLocation(mContext, new GetLocationListener() {
            @Override
            public void onSuccess(double longitude, double latitude) {
                if (null != mContext) {
                    LoadingUtil.show(mContext, getString(R.string.geting_location), true);
                }
                Map<String, Object> map = Maps.newHashMap();
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                ServeManager.userSetLocation(mContext, BodyUtil.getBody(map)).enqueue(new Callback<BaseBean<TianMapLocationBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<TianMapLocationBean>> call, Response<BaseBean<TianMapLocationBean>> response) {
                        // The address row reads province-city from the returned location.
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            locationBean = response.body().getData();
                            tv_address.setText(locationBean.getProvince()+"-"+locationBean.getCity());
                            ToastUtil.showToast(mContext, getString(R.string.location_update_success));
                            setUserLocation();
                        }
                        LoadingUtil.closeLoading();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<TianMapLocationBean>> call, Throwable t) {
                        ToastUtil.showToast(mContext, "更新地址失败,请重新再试");
                        LoadingUtil.closeLoading();
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // If the location cannot be read, only the loading dialog is closed, and no
                // request or toast follows.
                LoadingUtil.closeLoading();
            }
        });

    }

    /**
     * Fetches the app's current user again rather than using the userBean field, and stores it
     * back through MyApplication.setUser. The returned county maps to area, nation maps to
     * country, and coordinates become strings.
     */
    private void setUserLocation(){
        UserBean userBean = MyApplication.getCurrentUser();
        UserLocationBean userLocation = new UserLocationBean();
        userLocation.setProvince(locationBean.getProvince());
        userLocation.setCity(locationBean.getCity());
        userLocation.setArea(locationBean.getCounty());
        userLocation.setAddress(locationBean.getAddress());
        userLocation.setLongitude(String.valueOf(locationBean.getLon()));
        userLocation.setLatitude(String.valueOf(locationBean.getLat()));
        userLocation.setCountry(locationBean.getNation());
        userLocation.setAdcode(locationBean.getCountyCode());
        userLocation.setCitycode(locationBean.getCityCode());
        userBean.setUserLocation(userLocation);
        MyApplication.setUser(userBean);
    }

    /**
     * 修改用户资料
     */
    private void updateUserInfo() {
        // Every local value is sent, changed or not, along with mbti and contactType. On success
        // the user's details are reloaded through AccountService.myInfoDetail. back() is the only
        // caller.
        Map<String, Object> registerMap = new HashMap<>();
        registerMap.put("token", MyApplication.getToken());
        registerMap.put("age", age);
        registerMap.put("sex", sex);
        registerMap.put("constellation", constellation);
        registerMap.put("birthday", birthday);
        registerMap.put("zodiac", zodiac);
        registerMap.put("mbti", mbti);
        registerMap.put("contactType", contactType);
        ServeManager.setUserData(mContext, registerMap).enqueue(new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(Call<BaseBean<String>> call, Response<BaseBean<String>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    //获取用户信息
                    AccountService.myInfoDetail(mContext, null);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<String>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    /**
     * 根据应用配置设置资料是否可编辑
     */
    private void appHomeUser() {
        // A null config leaves canEdit as it was. When info modification is off, the trailing
        // drawables are removed from the pen number, age, sex, constellation, zodiac, birthday and
        // avatar rows.
        AppConfigBean appConfig = MyApplication.configBean;
        if (appConfig != null){
            if (appConfig.isInfoModify()){
                canEdit = true;
            }else {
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

    //设置线上匹配方式
    private void setChatWay() {
        // Code 0 writes the new contactType into userBean and saves it with SPObjectSaveUtil. Code
        // 1001 calls logion. Any other code shows the server message, and a null body does
        // nothing.
        ServeManager.setUserContactType(mContext, MyApplication.getToken(), contactType).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    userBean.setContactType(contactType);
                    SPObjectSaveUtil.saveObject(mContext, userBean);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @Override
    public void back() {
        // The save request is sent after the base back handling has started, and its callbacks use
        // mContext for toasts and the reload.
        super.back();
        updateUserInfo();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

}
