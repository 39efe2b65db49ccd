/*
 * Shows a web map page in the base class's WebView and lets the user pick a place inside China by
 * tapping it. The page calls clickMapLocation through the bridge registered as "android". That
 * method sends the tapped coordinates to ServeManager.tianMapGeocoder. A reply with an accepted
 * nation becomes mapLocationBean, and its province and city fill tv_address. save then copies
 * mapLocationBean into a UserLocationBean and returns it under the "selectLocation" extra with
 * RESULT_OK, which SetLocation2Activity reads.
 */
package com.elteza.penpals.account.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseTMapActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.account.TianMapLocationBean;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.FullScreenUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectLocationActivity extends BaseTMapActivity {



    @BindView(R.id.tv_address)
    TextView tv_address;

    private final int REQUEST_CODE_ADDRESS = 1001;

    /**
     * Last accepted geocoder result. It stays null until a tap inside China succeeds, and save
     * refuses to finish while it is null.
     */
    private TianMapLocationBean mapLocationBean;

    public SelectLocationActivity(){
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_location;
    }

    @Override
    public void initData() {
        url = "https://api.app.example/h5/tmap/select-location";

        wv_content.loadUrl(url);
    }

    @Override
    public void initView() {
        super.initView();

        FullScreenUtil.fullScreen(this);
        // Exposes the bridge object to page scripts under the global name android, so the page
        // calls android.clickMapLocation(...).
        wv_content.addJavascriptInterface(new JavaScriptInterface(this), "android");
    }


    /**
     * Click handler that copies the accepted location into the bean the caller reads, renaming
     * fields on the way (nation to country, county to area, countyCode to adcode). It turns lat
     * and lon into strings with String.valueOf and returns the bean under the key
     * SetLocation2Activity reads for its request code 1001.
     */
    public void save(View view) {

        // With nothing picked yet, it shows a toast and keeps the screen open without setting a
        // result.
        if( mapLocationBean==null ){
            ToastUtil.showToast(mContext, "地址不能为空");
            return;
        }

        UserLocationBean locationBean = new UserLocationBean();
        locationBean.setCountry(mapLocationBean.getNation());
        locationBean.setProvince(mapLocationBean.getProvince());
        locationBean.setCity(mapLocationBean.getCity());
        locationBean.setArea(mapLocationBean.getCounty());
        locationBean.setCitycode(mapLocationBean.getCityCode());
        locationBean.setAddress(mapLocationBean.getAddress());
        locationBean.setLatitude(String.valueOf(mapLocationBean.getLat()));
        locationBean.setLongitude(String.valueOf(mapLocationBean.getLon()));
        locationBean.setAdcode(mapLocationBean.getCountyCode());


        Intent intent = new Intent();
        intent.putExtra("selectLocation", locationBean);

        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Inner class, so its bridge method can reach the activity's mContext, mapLocationBean and
     * tv_address.
     */
    public class JavaScriptInterface {

        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Called from page script with a comma-separated string and expects at least two fields.
         * The second field goes to the geocoder as its first argument and the first field as its
         * second, so "a,b" becomes tianMapGeocoder(mContext, "b", "a"). Null or empty input does
         * nothing.
         */
        @JavascriptInterface
        public void clickMapLocation(String loc){

            if( StringUtils.isNotEmpty(loc) ) {
                String[] locArr = loc.split(",");

                // The UI is only touched inside the Retrofit callback, which Android delivers on
                // the main thread rather than on the bridge thread that calls clickMapLocation.
                ServeManager.tianMapGeocoder(mContext, locArr[1], locArr[0]).enqueue(new Callback<BaseBean<TianMapLocationBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<TianMapLocationBean>> call, Response<BaseBean<TianMapLocationBean>> response) {
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            // Stored only after the nation check, so a rejected tap keeps the
                            // location picked before it.
                            TianMapLocationBean bean = response.body().getData();

                            if( bean!=null ){

                                // only locations inside China can be selected
                                if( "中国".equals(bean.getNation()) || "中华人民共和国".equals(bean.getNation()) ){
                                    mapLocationBean = bean;
                                    // A null province or city becomes an empty string so the label
                                    // never reads "null"; province "Hebei" with no city shows
                                    // "Hebei-".
                                    mapLocationBean.setProvince( mapLocationBean.getProvince() == null? "" : mapLocationBean.getProvince() );
                                    mapLocationBean.setCity( mapLocationBean.getCity() == null? "" : mapLocationBean.getCity() );

                                    tv_address.setText(mapLocationBean.getProvince() +"-"+ mapLocationBean.getCity());
                                }
                                else{
                                    ToastUtil.showToast(mContext, "该地址不支持选择");
                                }

                            }
                        }
                    }

                    // A failed request is ignored: the label and any earlier selection stay as
                    // they were.
                    @Override
                    public void onFailure(Call<BaseBean<TianMapLocationBean>> call, Throwable t) {
                    }
                });
            }
        }

    }


}
