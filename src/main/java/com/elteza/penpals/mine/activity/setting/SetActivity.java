/*
 * Runs the settings screen. It copies the current user's flags into int fields, flips a field when
 * its switch is tapped, and posts all eight flags to the server at once. It then either commits
 * them to the stored user and redraws the switches, or reloads the fields from that user. Location
 * has two routes chosen through AppUtil: a device fix posted to userSetLocation, or a Places
 * lookup reverse-geocoded by LocationUtil and saved with addUserLocation; the byUser flag and
 * locationBean link the click handler to those callbacks. It also clears the cache, opens
 * sub-screens and logs out.
 */
package com.elteza.penpals.mine.activity.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.Maps;
import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.Interface.GetLocationListener;
import com.elteza.penpals.Interface.MyCallBack;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.WelcomeActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.account.TianMapLocationBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.common.MyResponse;
import com.elteza.penpals.mine.activity.AddressLimitActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.DataCleanManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.penpals.utils.Location2Util;
import com.elteza.penpals.utils.LocationUtil;
import com.elteza.penpals.utils.PermissionUtils;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.utils.VersionUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetActivity extends BaseActivity {

    public static final int REQUEST_PERMISSION_LOCATION = 2003;

    /**
     * Hidden in initView on Google Play builds, together with rl_pc and rl_custom.
     */
    @BindView(R.id.rl_see_mailAddress)
    RelativeLayout rl_see_mailAddress;
    @BindView(R.id.rl_pc)
    RelativeLayout rl_pc;
    @BindView(R.id.rl_custom)
    RelativeLayout rl_custom;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set;
    }




    /**
     * Snapshot of the current user taken in initView. restoreSettings reads every flag from it,
     * and a successful save writes the new flags into it and persists it, so it is the fallback
     * for every rejected change.
     */
    private UserBean user;
    /**
     * Working copies of the user's 0/1 flags. onClick flips them before the request goes out, so
     * until setUpSave answers they may differ from user. initAddress also forces autoAddress to 0
     * while coarse location is not granted, and that 0 goes out with the next save of any switch.
     */
    private int autoAddress;
    private int recommend;
    private int mailAddress;
    private int email;
    private int stranger;

    @BindView(R.id.sb_close)
    SwitchButton sb_close;
    @BindView(R.id.sb_receiving_address)
    SwitchButton sb_receiving_address;
    @BindView(R.id.sb_email)
    SwitchButton sb_email;
    @BindView(R.id.sb_stranger_speak)
    SwitchButton sb_stranger_speak;
    @BindView(R.id.sb_jurisdiction)
    SwitchButton sb_jurisdiction;
    @BindView(R.id.tv_jurisdiction)
    TextView tv_jurisdiction;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.sb_pc)
    SwitchButton sb_pc;
    /**
     * Mirrors pcClose, so 1 means PC login is closed; its switch shows the inverse (see initSb).
     */
    private int pc;

    @BindView(R.id.tv_language_name)
    TextView tv_language_name;

    @BindView(R.id.sb_news_letter)
    SwitchButton sb_news_letter;
    /**
     * Mirrors newsLetterClose, so it is inverted on its switch too: 0 means the switch is on.
     */
    private int newsLetter;

    @BindView(R.id.sb_online_time)
    SwitchButton sb_online_time;
    private int showOnlineTime;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private AlertDialog mAlertDialog;

    @BindView(R.id.rl_custom_setting)
    RelativeLayout rl_custom_setting;
    @BindView(R.id.sb_custom)
    SwitchButton sb_custom;

    @Override
    public void initView() {
        super.initView();

        EventUtil.onEvent("mine_seting");
        // The custom-setting row is hidden here on every build, not only on Google Play.
        rl_custom_setting.setVisibility(View.GONE);
        if(AppUtil.isGooglePlay()) {
            // 隐藏查看收信地址
            rl_see_mailAddress.setVisibility(View.GONE);
            // 隐藏 PC登录
            rl_pc.setVisibility(View.GONE);
            // 隐藏个人自定义
            rl_custom.setVisibility(View.GONE);
            // placesClient is created only in this branch, so getGmapLocation depends on being
            // reached only through the Google Play route in onClick.
            placesClient = Places.createClient(this);
        }
        user = MyApplication.getCurrentUser();

        // Must come after the assignment of user above, because it copies every flag from that
        // field.
        restoreSettings();


        initSb();

        // Shows the cache total now; the clear-cache row recomputes it after clearing.
        tv_cache.setText(DataCleanManager.getTotalCacheSize(mContext));
        tv_version.setText("V" + VersionUtil.getLocalVersionName(mContext));

        if (AppUtil.isNotGooglePlay()) {
            // Non-Play builds test the province and show "province-city", e.g.
            // "Zhejiang-Hangzhou". Play builds test the country and show "country-province".
            // Either falls back to the cts_from_mars string when there is no location or the
            // tested field is empty.
            if (user.getUserLocation() != null && !TextUtils.isEmpty(user.getUserLocation().getProvince())) {
                tv_address.setText(user.getUserLocation().getProvince() + "-" + user.getUserLocation().getCity());
            } else {
                tv_address.setText(getString(R.string.cts_from_mars));
            }
        } else {
            if (user.getUserLocation() != null && !TextUtils.isEmpty(user.getUserLocation().getCountry())) {
                tv_address.setText(user.getUserLocation().getCountry() + "-" + user.getUserLocation().getProvince());
            } else {
                tv_address.setText(getString(R.string.cts_from_mars));
            }
        }


        // Runs after initSb, so it overrides the auto-address switch. It may also reset
        // autoAddress to 0 right after restoreSettings loaded it, when coarse location is missing.
        initAddress();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume so the permission text and switch reflect changes made in
        // system settings while away. The language name is refreshed for the same reason after
        // returning from AppLanguageActivity.
        initAddress();

        tv_language_name.setText(LocalizableUtil.getUserLanguageName(mContext));
    }

    /**
     * Sets the switches from the application's current user, not from the working fields. Most are
     * on when the flag is 1, but sb_pc and sb_news_letter are on when their close flag is 0.
     * Wherever both run, the sb_jurisdiction state set here is overridden by initAddress.
     */
    private void initSb() {
        UserBean userBean = MyApplication.getCurrentUser();

        sb_close.setChecked(userBean.getRecommend() == 1);
        sb_receiving_address.setChecked(userBean.getMailAddress() == 1);
        sb_email.setChecked(userBean.getShowEmail() == 1);
        sb_stranger_speak.setChecked(userBean.getStranger() == 1);
        sb_jurisdiction.setChecked(userBean.getAutoAddress() == 1);
        // Worked example: pcClose 0 shows the switch on. A tap makes pc 1, which is sent as
        // pcClose 1, and on success this line shows the switch off.
        sb_pc.setChecked(userBean.getPcClose() == 0);
        sb_news_letter.setChecked(userBean.getNewsLetterClose() == 0);
        sb_online_time.setChecked(userBean.getShowOnlineTime() == 1);

        // The custom switch is on when the cached custom_recommend_key is false. It is read from
        // CacheUtil and never sent to the server.
        sb_custom.setChecked(!CacheUtil.getBoolean(mContext, "custom_recommend_key"));
    }


    /**
     * Without coarse location, the switch is forced off and autoAddress is set to 0 in the field
     * only; no request is sent. With it, the switch follows autoAddress. Only coarse is checked
     * here, while turning the switch on in onClick needs both fine and coarse.
     */
    private void initAddress() {
        if (!EasyPermissions.hasPermissions(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            tv_jurisdiction.setText(getString(R.string.open_location_permission));
            sb_jurisdiction.setChecked(false);
            autoAddress = 0;
        } else {
            tv_jurisdiction.setText(getString(R.string.review_location_permission));
            if (autoAddress == 0) {
                sb_jurisdiction.setChecked(false);
            } else {
                sb_jurisdiction.setChecked(true);
            }
        }
    }


    /**
     * Request code used when either location click path opens the system location-source settings.
     */
    private final int REQUEST_CODE_ADDRESS_DING = 1111;

    @OnClick({R.id.sb_close, R.id.sb_receiving_address,
            R.id.sb_email, R.id.sb_stranger_speak,
            R.id.sb_jurisdiction, R.id.rl_clear_cache,
            R.id.rl_app_language, R.id.rl_version,
            R.id.rl_account_management, R.id.rl_blacklist,
            R.id.sb_pc, R.id.sb_news_letter,
            R.id.sb_online_time, R.id.tv_jurisdiction,
            R.id.bt_log_out, R.id.rl_see_mailAddress, R.id.sb_custom, R.id.rl_custom_setting, R.id.tv_update_location})
    public void onClick(View view) {
        // Each toggle case flips its field first and then calls setUpSave. That call sends all
        // flags and reloads the fields from user on rejection or network failure.
        switch (view.getId()) {
            case R.id.bt_log_out://登出
                loginOut();
                break;
            case R.id.sb_close:
                if (recommend == 1) {
                    recommend = 0;
                } else {
                    recommend = 1;
                }
                setUpSave();
                break;
            case R.id.sb_receiving_address:
                if (mailAddress == 1) {
                    mailAddress = 0;
                } else {
                    mailAddress = 1;
                }
                setUpSave();
                break;
            case R.id.sb_email:
                if (email == 1) {
                    email = 0;
                } else {
                    email = 1;
                }
                setUpSave();
                break;
            case R.id.tv_update_location:

                // System location must be on. Otherwise the user is sent to location settings and
                // the auto-address switch is cleared without saving.
                if (!isLocationEnabled()) {
                    ToastUtil.showToast(mContext, getString(R.string.tips_open_loc_permission));
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_ADDRESS_DING);
                    sb_jurisdiction.setChecked(false);
                    return;
                }

                // Either fine or coarse permission is enough for a one-off update, unlike the
                // sb_jurisdiction case, which needs both.
                if (EasyPermissions.hasPermissions(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                        || EasyPermissions.hasPermissions(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {


                    EventUtil.onEvent("click_auto_update_location");

                    // Marks the lookup as user-started so both routes show the success toast.
                    // Nothing in this class sets it back to false.
                    byUser = true;

                    if (AppUtil.isNotGooglePlay()) {
                        preSetLocation();
                    } else {
                        //Gmap
                        getGmapLocation();
                    }

                } else {
                    ToastUtil.showToast(mContext, getString(R.string.need_location_permission));
                }


                break;
            case R.id.sb_jurisdiction:

                // Turning auto-address off needs no checks and saves at once; the checks below
                // apply only when turning it on.
                if (autoAddress == 1) {
                    autoAddress = 0;
                    setUpSave();
                    break;
                }

                if (!isLocationEnabled()) {
                    ToastUtil.showToast(mContext, getString(R.string.tips_open_loc_permission));
                    //未打开
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_ADDRESS_DING);
                    sb_jurisdiction.setChecked(false);
                    return;
                }

                String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION};

                // hasPermissions with an array needs every listed permission, so both must be
                // granted before autoAddress becomes 1. Otherwise the switch is cleared and
                // nothing is saved.
                if (EasyPermissions.hasPermissions(mContext, perms)) {
                    autoAddress = 1;
                    setUpSave();
                } else {
                    ToastUtil.showToast(mContext, getString(R.string.need_location_permission));
                    sb_jurisdiction.setChecked(false);
                }
                break;
            case R.id.sb_stranger_speak:
                if (stranger == 1) {
                    stranger = 0;
                } else {
                    stranger = 1;
                }
                setUpSave();
                break;
            case R.id.rl_clear_cache:
                // Clears first and then re-reads the size, so the row shows the remaining total.
                DataCleanManager.clearAllCache(mContext);
                tv_cache.setText(DataCleanManager.getTotalCacheSize(mContext));
                break;
            case R.id.rl_account_management:
                startActivity(new Intent(mContext, AccountManagementActivity.class));

                break;
            case R.id.rl_app_language:
                startActivity(new Intent(mContext, AppLanguageActivity.class));
                break;
            case R.id.rl_blacklist:
                startActivity(new Intent(mContext, BlacklistActivity.class));

                break;
            case R.id.rl_version:
                startActivity(new Intent(mContext, AboutSlowchatActivity.class));
                break;
            case R.id.sb_pc:
                if (pc == 0) {
                    pc = 1;
                } else {
                    pc = 0;
                }
                setUpSave();
                break;
            case R.id.sb_news_letter:
                // The same flip as the pc case: 0 becomes 1 and any other value becomes 0.
                newsLetter = newsLetter == 0 ? 1 : 0;
                setUpSave();
                break;
            case R.id.sb_online_time:
                showOnlineTime = showOnlineTime == 0 ? 1 : 0;
                setUpSave();
                break;
            case R.id.tv_jurisdiction:
                AppUtil.openSetting(mContext);
                break;
            case R.id.rl_see_mailAddress:

                startActivity(new Intent(mContext, AddressLimitActivity.class));

                break;
            case R.id.sb_custom:
                // Flips the cached boolean and sets the switch to the old value, which keeps the
                // inverse mapping of initSb. Example: cached false is stored as true and the
                // switch is set off, as initSb would show for true. This toggle makes no server
                // call.
                boolean customOpen = CacheUtil.getBoolean(mContext, "custom_recommend_key");
                CacheUtil.put(mContext, "custom_recommend_key", !customOpen);
                sb_custom.setChecked(customOpen);
                break;
            case R.id.rl_custom_setting:

                startActivity(new Intent(mContext, CustomSettingActivity.class));
                break;
        }
    }

    /**
     * Callback for the non-Play route. Location2Util reports coordinates, which are posted to
     * userSetLocation, and the server's answer supplies the place fields shown and stored. The
     * loading dialog opens only after the fix arrives and closes on every response or failure.
     */
    private GetLocationListener getLocationListener = new GetLocationListener() {

        @Override
        public void onSuccess(double longitude, double latitude) {
            LoadingUtil.show(mContext, getString(R.string.geting_location), true);
            Map<String, Object> map = Maps.newHashMap();
            map.put("latitude", latitude);
            map.put("longitude", longitude);
            Call<BaseBean<TianMapLocationBean>> call = ServeManager.userSetLocation(mContext, BodyUtil.getBody(map));
            call.enqueue(new Callback<BaseBean<TianMapLocationBean>>() {
                @Override
                public void onResponse(Call<BaseBean<TianMapLocationBean>> call, Response<BaseBean<TianMapLocationBean>> response) {
                    // Only an accepted body is read. locationBean must be assigned before
                    // setUserLocation, which reads it.
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        locationBean = response.body().data;
                        tv_address.setText(locationBean.getProvince() + "-" + locationBean.getCity());

                        if (byUser)
                            ToastUtil.showToast(mContext, getString(R.string.location_update_success));

                        // Copies the server's answer into the current user, so later screens see
                        // the new location.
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
        public void onFailure(String msg) {
            // A failed fix only closes the dialog, with no message.
            LoadingUtil.closeLoading();
        }
    };

    /**
     * With PermissionUtils' location permission the fix starts at once. Otherwise a tip dialog
     * with cancel and confirm is shown, and only item position 1 starts the fix; any other choice
     * leaves the location untouched.
     */
    private void preSetLocation() {
        if (PermissionUtils.hasLocationPermission(mContext)) {

            setLocation();

        } else {

            new AlertView("Slowchat Tips", getString(R.string.location_permission_hint), null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == 1) {
                        setLocation();
                    }
                }

            }).show();

        }
    }

    private void setLocation() {

        // Location2Util delivers its result to getLocationListener, which does the upload.
        Location2Util.getLocation(mContext, getLocationListener);


    }

    /**
     * Last accepted server answer, set in getLocationListener just before setUserLocation reads
     * it.
     */
    private TianMapLocationBean locationBean;

    /**
     * Builds a new UserLocationBean from locationBean, replaces the current user's location with
     * it, and hands the user back to MyApplication. Some fields are renamed on the way: county
     * becomes area, nation becomes country and countyCode becomes adcode. Lon and lat are stored
     * as strings.
     */
    private void setUserLocation() {
        UserBean userBean = MyApplication.getCurrentUser();
        UserLocationBean userLocationBean = new UserLocationBean();
        userLocationBean.setProvince(locationBean.getProvince());
        userLocationBean.setCity(locationBean.getCity());
        userLocationBean.setArea(locationBean.getCounty());
        userLocationBean.setAddress(locationBean.getAddress());
        userLocationBean.setLongitude(String.valueOf(locationBean.getLon()));
        userLocationBean.setLatitude(String.valueOf(locationBean.getLat()));
        userLocationBean.setCountry(locationBean.getNation());
        userLocationBean.setAdcode(locationBean.getCountyCode());
        userLocationBean.setCitycode(locationBean.getCityCode());
        userBean.setUserLocation(userLocationBean);
        MyApplication.setUser(userBean);
    }

    /**
     * Gates the success toast in both location routes; it starts false.
     */
    private boolean byUser = false;

    //判断是否系统设置是否开启定位功能
    public boolean isLocationEnabled() {
        // A missing LOCATION_MODE setting counts as disabled. Any mode other than
        // LOCATION_MODE_OFF counts as enabled, whatever its accuracy.
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }


    private void setUpSave() {

        // Sends the full set of flags every time, not just the changed one. Keys differ from field
        // names: email goes as "email" but is stored with setShowEmail, pc as "pcClose", and
        // newsLetter as "newsLetterClose".
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", getToken());
        map.put("autoAddress", autoAddress);
        map.put("recommend", recommend);
        map.put("showOnlineTime", showOnlineTime);
        map.put("email", email);
        map.put("mailAddress", mailAddress);
        map.put("stranger", stranger);
        map.put("pcClose", pc);
        map.put("newsLetterClose", newsLetter);

        // log the settings without the token
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        // Only the copy loses the token; the map sent below still has it.
        logMap.remove("token");
        Log.i(TAG, logMap.toString());
        Call<BaseBean> call = ServeManager.setting(mContext, getToken(), map);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {

                // Code 0 is success. The fields are copied into user, user is persisted, and the
                // switches are redrawn from it.
                if (response.body() != null && response.body().getCode() == 0) {

                    user.setRecommend(recommend);
                    user.setMailAddress(mailAddress);
                    user.setShowEmail(email);
                    user.setStranger(stranger);
                    user.setAutoAddress(autoAddress);
                    user.setPcClose(pc);
                    user.setShowOnlineTime(showOnlineTime);
                    user.setNewsLetterClose(newsLetter);
                    Log.i(TAG, "success:" + user.toString());
                    SPObjectSaveUtil.saveObject(mContext, user);

                    initSb();
                    initAddress();

                } else if (response.body() != null && response.body().getCode() == 1001) {

                    // Code 1001 hands over to logion(). The fields keep their flipped values on
                    // this path.
                    logion();

                } else {
                    // Restores the working fields and switches from the stored user, so a
                    // rejected change is shown undone.
                    restoreSettings();
                    initSb();
                    initAddress();
                    // Shows the server's message when a body exists, otherwise the generic
                    // api_fail string.
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));

                }

            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

                // On a network failure the fields and switches are likewise restored from the stored user.
                restoreSettings();
                initSb();
                initAddress();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }


    /**
     * Copies the eight flags from user into the working fields, the reverse of the success branch
     * in setUpSave. It runs at start and after any rejected or failed save.
     */
    private void restoreSettings() {
        recommend = user.getRecommend();
        mailAddress = user.getMailAddress();
        email = user.getShowEmail();
        stranger = user.getStranger();
        autoAddress = user.getAutoAddress();
        pc = user.getPcClose();
        newsLetter = user.getNewsLetterClose();
        showOnlineTime = user.getShowOnlineTime();
    }

    //登出
    private void loginOut() {

        // The logout request is fired and both outcomes are ignored, so the local sign-out below
        // goes ahead at once without waiting.
        Call<BaseBean<String>>
                restCall =
                ServeManager.logOut(mContext, MyApplication.getToken());
        restCall.enqueue(new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(Call<BaseBean<String>> call, Response<BaseBean<String>> response) {

            }

            @Override
            public void onFailure(Call<BaseBean<String>> call, Throwable t) {

            }
        });
        // Finishes every tracked activity except SetActivity instances, so this screen stays alive
        // until it starts WelcomeActivity and finishes itself.
        for (Activity activity :
                mActivities) {
            if (!activity.getClass().equals(SetActivity.class))
                activity.finish();
        }
        // Clears the cached login flag, the token and the user_plus_cache entry before the welcome
        // screen opens.
        CacheUtil.delete(mContext, "is_login_key");
        CacheUtil.delete(mContext, "token");
        CacheUtil.delete(mContext, "user_plus_cache");
        startActivity(new Intent(mContext, WelcomeActivity.class));
        finish();
    }


    /**
     * Singleton used for reverse geocoding in getGmapLocation.
     */
    private LocationUtil locationUtil = LocationUtil.getInstance();
    /**
     * Stays null unless initView took the Google Play branch.
     */
    private PlacesClient placesClient;

    private void getGmapLocation() {
        // Play route: asks Places for the current place with LAT_LNG only, then reverse-geocodes
        // the first candidate through LocationUtil. It saves the result with addUserLocation and
        // shows "country-province". It needs both fine location and Wi-Fi state permission;
        // without either, the dialog just closes.
        LoadingUtil.show(mContext);

        // Use fields to define the data types to return.
        List<Place.Field> placeFields = Collections.singletonList(Place.Field.LAT_LNG);

        // Create a FindCurrentPlaceRequest.
        FindCurrentPlaceRequest request = FindCurrentPlaceRequest.newInstance(placeFields);

        // Call findCurrentPlace and handle the response (first check that the user has granted permission).
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
            Task<FindCurrentPlaceResponse> placeResponse = placesClient.findCurrentPlace(request);
            placeResponse.addOnCompleteListener(task -> {
                // A failed task or an empty likelihood list shows no message; the closeLoading
                // call after this block still runs.
                if (task.isSuccessful()) {
                    FindCurrentPlaceResponse response = task.getResult();

                    if (CollectionUtils.isNotEmpty(response.getPlaceLikelihoods())) {
                        //only use the first likelihood
                        PlaceLikelihood placeLikelihood = response.getPlaceLikelihoods().get(0);
                        // A null first candidate, or one without coordinates, ends with the
                        // get_location_fail toast and closes the dialog itself before returning.
                        if (placeLikelihood == null) {
                            LoadingUtil.closeLoading();
                            ToastUtil.showToast(mContext, getString(R.string.get_location_fail));
                            return;
                        }
                        Place place = placeLikelihood.getPlace();
                        if (place.getLatLng() == null) {
                            LoadingUtil.closeLoading();
                            ToastUtil.showToast(mContext, getString(R.string.get_location_fail));
                            return;
                        }

                        double lat = place.getLatLng().latitude;
                        // lot holds the longitude and is passed to geocoder after lat.
                        double lot = place.getLatLng().longitude;

                        if (place != null && place.getLatLng() != null) {
                            locationUtil.geocoder(mContext, lat, lot, new MyCallBack<UserLocationBean>() {
                                @Override
                                public void onSuccess(MyResponse response, UserLocationBean data) {
                                    if (data == null) {
                                        return;
                                    }
                                    // Closes the dialog once a geocoded location exists, before
                                    // addUserLocation answers.
                                    LoadingUtil.closeLoading();
                                    LocationUtil.addUserLocation(mContext, data, new Callback<BaseBean>() {
                                                @Override
                                                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                                    // Runs only when handleResponseBody accepts
                                                    // the addUserLocation body.
                                                    if (ResponseUtil.handleResponseBody(response.body())) {
                                                        // Uses the same country-province format that
                                                        // initView picks for Play builds.
                                                        tv_address.setText(data.getCountry() + "-" + data.getProvince());
                                                        if (byUser) {
                                                            ToastUtil.showToast(mContext, getString(R.string.location_update_success));
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<BaseBean> call, Throwable t) {
                                                    ToastUtil.showToast(mContext, getString(R.string.get_location_fail));
                                                }
                                            }
                                    );
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    ToastUtil.showToast(mContext, getString(R.string.get_location_fail));
                                }
                            });
                        }
                    }

                }
                // Runs for every completed task that did not return early, including unsuccessful
                // ones.
                LoadingUtil.closeLoading();
            });
        } else {
            // Missing permissions end the lookup silently, with no toast.
            LoadingUtil.closeLoading();
        }


    }

}
