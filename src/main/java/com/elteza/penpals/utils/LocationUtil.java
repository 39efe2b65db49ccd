/*
 * Handles the user's location apart from the device sensors: it checks whether system location is
 * on, uploads a location and caches it on the current user, and turns coordinates into a
 * UserLocationBean through Geocoder. randomGlobal picks random coordinates and keeps retrying
 * until the geocoder returns an address with both country and province. geocoder does a single
 * lookup for given coordinates and reports failure instead of retrying. Both use a Geocoder in the
 * user's chosen language from LocalizableUtil and share locationBean to flatten an Address.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.elteza.penpals.Interface.MyCallBack;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.common.MyResponse;
import com.elteza.penpals.network.ServeManager;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationUtil {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile LocationUtil instance;
    public static LocationUtil getInstance(){
        if(instance == null){
            synchronized (LocationUtil.class){
                if(instance == null){
                    instance = new LocationUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 检测系统定位是否开启
     * 返回true 允许获取定位信息  返回false 禁止使用定位
     * @param context   上下文
     * @return
     */
    public static boolean isLocationEnabled(Context context) {
        // LOCATION_MODE is a system setting; if it cannot be found, location is reported as
        // disabled.
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * 上传地址
     * @param context
     * @param userLocationBean
     * @param callback
     */
    public static void addUserLocation(Context context, UserLocationBean userLocationBean, Callback<BaseBean> callback){
        // Keys are the server's field names; the coordinates are sent as stored on the bean, and
        // the session token is added from MyApplication.
        Map<String,Object> params = new HashMap<>();

        params.put("country",userLocationBean.getCountry());
        params.put("province",userLocationBean.getProvince());
        params.put("city",userLocationBean.getCity());
        params.put("area",userLocationBean.getArea());
        params.put("address",userLocationBean.getAddress());
        params.put("longitude",userLocationBean.getLongitude());
        params.put("latitude",userLocationBean.getLatitude());
        params.put("token", MyApplication.getToken());

        // The call runs asynchronously, so this method returns before any callback.
        Call<BaseBean> call = ServeManager.addUserLocation2(context,params);
        // onResponse runs for any HTTP reply, including error status codes. The cached user gets
        // the new location only when a callback was supplied and the server accepted it (code 0).
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if(callback != null){
                    if(response.body() != null && response.body().getCode() == 0){
                        UserBean user = MyApplication.getCurrentUser();
                        user.setUserLocation(userLocationBean);
                        MyApplication.setUser(user);
                    }

                    // The caller's callback runs after the cache update, so it can already read
                    // the new location from the current user.
                    callback.onResponse(call,response);
                }
            }
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if(callback != null){
                    // Network and conversion failures go straight to the caller, and the cached
                    // user stays untouched.
                    callback.onFailure(call,t);
                }
            }
        });
    }

    private void randomLocation(){
        Random random = new Random();
        double latitude = random.nextDouble()*49.5+3.5;
        double longitude = random.nextDouble()*62+73;
        DecimalFormat dcmFmt4 = new DecimalFormat("#.0000");
        Double latitude2 = Double.parseDouble(dcmFmt4.format(latitude));
        Double longitude2 = Double.parseDouble(dcmFmt4.format(longitude));

    }


    /**
     * 随机生成全球定位
     * @param context
     * @param callBack
     */
    public void randomGlobal(Context context,  final MyCallBack<UserLocationBean> callBack){
        // Draws a random point and reverse-geocodes it. It recurses with a new point whenever the
        // lookup returns no address, or one without a country or province; an IOException ends the
        // search with onFailure(null).
        Random offsetRandom = new Random();
        Random random = new Random();
        // latOffset is in 0..87 and lngOffset in 0..177. Before the parity adjustments below, latitude
        // lies in (-87, 88) and longitude in (-177, 178).
        int latOffset = offsetRandom.nextInt(88);
        int lngOffset = offsetRandom.nextInt(178);
        double latitude = random.nextDouble()*88-latOffset;
        double longitude = random.nextDouble()*178-lngOffset;
        // For an even latOffset the sign flips; e.g. latOffset 10 and fraction 0.5 give 44 - 10 =
        // 34, which becomes -34.
        if(latOffset%2==0){
            latitude = -latitude;
        }
        if(lngOffset%2==0){
            longitude = longitude+(1.0*178-longitude);
            if(longitude>=178){
                longitude = random.nextDouble()*178-lngOffset;
            }
        }
        // The Geocoder uses the Locale that getLocaleByLanguage derives from the stored language,
        // so place names come back in that language. getFromLocation blocks until the lookup ends,
        // so this method blocks too.
        Geocoder geocoder = new Geocoder(MyApplication.getContext(), LocalizableUtil.getLocaleByLanguage(LocalizableUtil.getUserLanguage(context)));
        try {
            // Asks for at most one address.
            List<Address> listAdds = geocoder.getFromLocation(latitude,longitude,1);
            if(listAdds==null || listAdds.size()<1){
                randomGlobal(context, callBack);
                return;
            }
            Address addressBean = listAdds.get(0);
            UserLocationBean userLocationBean  = locationBean(addressBean);
            // Each retry is a fresh recursive call on the same thread, so a success is reported
            // from the deepest call.
            if(callBack != null && StringUtils.isNotEmpty(userLocationBean.getCountry()) && StringUtils.isNotEmpty(userLocationBean.getProvince())){
                      callBack.onSuccess(MyResponse.ok(true),userLocationBean);
            }else {
                 randomGlobal(context, callBack);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if(callBack != null){
                callBack.onFailure(null);
            }
        }
    }



    @NonNull
    private UserLocationBean locationBean(Address addressBean){

        // Copies Address fields into a new bean: city falls back to the sub-admin area, area falls
        // back to the feature name or an empty string, and a missing province or city becomes
        // empty. country and countryCode are copied as they are.
        String country = addressBean.getCountryName();
        String   province = addressBean.getAdminArea();
        String   city = addressBean.getLocality()!=null?addressBean.getLocality():addressBean.getSubAdminArea();
        String   area = addressBean.getFeatureName()!=null?addressBean.getFeatureName():"";
        String   code = addressBean.getPostalCode()!=null?addressBean.getPostalCode():"";
        String   countryCode = addressBean.getCountryCode();
        if(province== null){
            province="";
        }
        if(city== null){
            city="";
        }
        UserLocationBean userLocationBean = new UserLocationBean();
        // Joins six parts with commas; e.g. France, Île-de-France, Paris, no feature name, postal
        // code 75001 and FR give France,Île-de-France,Paris,,75001,FR.
        String address = country+","+ province +","+ city +","+  area +","+  code +","+ countryCode;
        UserLocationBean ziAddress = new UserLocationBean();
        ziAddress.setCountry(country);
        ziAddress.setProvince(province);
        ziAddress.setCity(city);
        ziAddress.setArea(area);
        // The coordinates come from the returned Address, not from the point that was requested.
        ziAddress.setLatitude(addressBean.getLatitude() +"");
        ziAddress.setLongitude(addressBean.getLongitude() +"");
        ziAddress.setAddress(address);
        ziAddress.setCountryCode(addressBean.getCountryCode());
        Log.e("LocationUtil","地址:"+ziAddress.toString());

        return ziAddress;
    }

    /**
     * Single lookup for the given point: no address, a missing country or province, or an
     * IOException all end in onFailure(null).
     */
    public void geocoder(Context context, double latitude, double longitude, final MyCallBack<UserLocationBean> callBack){
        Geocoder geocoder = new Geocoder(MyApplication.getContext(), LocalizableUtil.getLocaleByLanguage(LocalizableUtil.getUserLanguage(context)));
        try {
            List<Address> listAdds = geocoder.getFromLocation(latitude,longitude,1);
            if(listAdds==null || listAdds.size()<1){
                if(callBack != null){
                    callBack.onFailure(null);
                }
                return;
            }
            Address addressBean = listAdds.get(0);
            UserLocationBean userLocationBean  = locationBean(addressBean);
            if(callBack != null && StringUtils.isNotEmpty(userLocationBean.getCountry()) && StringUtils.isNotEmpty(userLocationBean.getProvince())){
                callBack.onSuccess(MyResponse.ok(true),userLocationBean);
            }else if(callBack != null){
                callBack.onFailure(null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if(callBack != null){
                callBack.onFailure(null);
            }
        }
    }






}
