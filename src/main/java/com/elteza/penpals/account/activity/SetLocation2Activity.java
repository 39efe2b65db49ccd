/*
 * Registration step that gets the user's location in one of three ways and then submits the
 * profile. The device route (btn_roger, then permission handling and setLocation) sends a fix from
 * Location2Util to the server via setUserLocationRequest. tv_manual opens a map picker whose
 * result returns through onActivityResult and is sent the same way, while tv_random asks the
 * server for a random location. Each route stores the reply in locationBean and shows it in
 * tv_hint. btn_confirm then runs updateData, which opens MainActivity and finishes. Permission
 * checks stay inactive until canCheckPermis is set by btn_roger or by the settings path of
 * btn_confirm.
 */
package com.elteza.penpals.account.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Maps;
import com.elteza.penpals.Interface.GetLocationListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.GMapActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.Location2Util;
import com.elteza.penpals.utils.LocationUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetLocation2Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.ll_select_location)
    LinearLayout ll_select_location;

    @BindView(R.id.btn_roger)
    Button btn_roger;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.tv_random)
    TextView tv_random;

    @BindView(R.id.tv_manual)
    TextView tv_manual;


    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_hint)
    TextView tv_hint;


    public static final int REQUEST_PERMISSION_LOCATION = 2003;

    private final int REQUEST_CODE_ADDRESS = 1001;
    /**
     * Request codes for the two picker screens; onActivityResult also uses them to choose which
     * extra key to read.
     */
    private final int REQUEST_CODE_GMAP_ADDRESS = 1002;



    /**
     * True once location permission is known to be missing; it makes btn_confirm open app settings
     * instead of only showing a toast.
     */
    private boolean denied;
    /**
     * Gate for checkPermission. It is false at start, so calls from initData and onResume return
     * at once until btn_roger is clicked or btn_confirm opens settings.
     */
    private boolean canCheckPermis;

    /**
     * Chosen location. Null means none yet, which makes btn_confirm ask for an address and
     * onResume re-run checkPermission.
     */
    private UserLocationBean locationBean;

    public SetLocation2Activity(){
    }


    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("register_select_location");

        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_white), Color.parseColor("#33000000"));
    }

    @Override
    public void initData() {
        super.initData();


        ll_select_location.setVisibility(View.VISIBLE);
        // Returns immediately on first start because canCheckPermis is still false.
        checkPermission();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks on every resume until a location is chosen, so a permission granted in system
        // settings is picked up when the user returns.
        if( locationBean == null ){
            checkPermission();
        }

        // Closes any loading dialog still showing when the screen comes back to the foreground.
        LoadingUtil.closeLoading();
    }

    private void checkPermission() {
        if( !canCheckPermis ){
            return;
        }

        // Takes the hint path only when neither fine nor coarse location is granted; either one
        // alone is enough to go on to setLocation.
        if( !EasyPermissions.hasPermissions(mContext, Manifest.permission.ACCESS_FINE_LOCATION) && !EasyPermissions.hasPermissions(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            tv_hint.setText(getString(R.string.location_permission_hint));

            btn_confirm.setVisibility(View.VISIBLE);
            ll_select_location.setVisibility(View.VISIBLE);

            // With a location already chosen, the button keeps its label so the user can still
            // confirm.
            if (locationBean == null) {
                btn_confirm.setText(getString(R.string.open_setting));
                denied = true;
            }
        }
        else{
            denied = false;
           btn_roger.setVisibility(View.GONE);

            // Permission present: ask Location2Util for a fix, which ends in
            // setUserLocationRequest.
            setLocation();
        }
    }


    @OnClick({R.id.btn_roger, R.id.btn_confirm, R.id.tv_random, R.id.tv_manual})
    public void onClick(View v) {
        switch ( v.getId() ){

            case R.id.btn_confirm:
                // Without a location the button only shows a toast. When permission was denied it
                // also opens app settings and arms canCheckPermis, so onResume re-checks when the
                // user returns.
                if( locationBean == null ){
                    ToastUtil.showToast(mContext, "请先设置地址");

                    if( denied ){
                        AppUtil.openSetting(mContext);
                        canCheckPermis = true;
                    }

                    LoadingUtil.closeLoading();
                }
                else{
                    updateData();
                }


                break;

            case R.id.btn_roger:

                // From here on, checkPermission (and so onResume and onPermissionsGranted) is
                // allowed to act.
                canCheckPermis = true;

                LoadingUtil.closeLoading();

                EventUtil.onEvent("login_click_location_know");

                // The request is chosen by LocationUtil.isLocationEnabled, not by a permission
                // check. When that reports disabled, fine and coarse are requested, plus
                // background location on API 29 and above; otherwise setLocation runs at once.
                if( !LocationUtil.isLocationEnabled(mContext) ){
                    String[] permis = null;
                    if( Build.VERSION.SDK_INT >= 29 ){
                        permis = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                    }
                    else{
                        permis = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
                    }

                    EasyPermissions.requestPermissions(this, getString(R.string.location_permission_hint), REQUEST_PERMISSION_LOCATION, permis);
                }
                else{
                    setLocation();
                }


                break;


            case R.id.tv_manual:

                // Picks the map screen by AppUtil.isNotGooglePlay(); the two screens return under
                // different request codes and extra keys, handled in onActivityResult.
                if( AppUtil.isNotGooglePlay() ) {
                    startActivityForResult(new Intent(mContext, SelectLocationActivity.class), REQUEST_CODE_ADDRESS);
                }
                else{
                    startActivityForResult(new Intent(mContext, GMapActivity.class), REQUEST_CODE_GMAP_ADDRESS);
                }


                break;


            case R.id.tv_random:

                randomLocation();

                break;

        }
    }


    /**
     * Asks the server for a random location. A handled reply replaces locationBean even when its
     * data is null, and a non-null one goes into tv_hint and the cached current user. On any
     * response btn_roger hides and btn_confirm shows the confirm label; on failure only the dialog
     * closes, with no toast.
     */
    private void randomLocation() {
        LoadingUtil.show(mContext, getString(R.string.geting_location));


        ServeManager.userRandomLocation2(mContext).enqueue(new Callback<BaseBean<UserLocationBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserLocationBean>> call, Response<BaseBean<UserLocationBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    locationBean = response.body().data;

                    if( locationBean != null ){
                        // Wraps the place in a font tag so it shows in blue; province "Zhejiang"
                        // with city "Hangzhou" gives a coloured "Zhejiang-Hangzhou" after the
                        // welcome prefix.
                        tv_hint.setText(Html.fromHtml( getString(R.string.hint_welcome_from)+": <font color='#0093ff'>"+ locationBean.getProvince()+"-"+locationBean.getCity() +"</font>") );



                        // Keeps the user cached in MyApplication in step with the new location;
                        // skipped when no user is cached.
                        UserBean userBean = MyApplication.getCurrentUser();
                        if( userBean != null ){
                            userBean.setUserLocation(locationBean);
                            MyApplication.setUser(userBean);
                        }
                    }




                }

                // Runs whether or not the body was accepted, so the screen always moves to the
                // confirm state.
                btn_roger.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.VISIBLE);
                btn_confirm.setText( getString(R.string.cm_confrim) );
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<UserLocationBean>> call, Throwable throwable) {
                LoadingUtil.closeLoading();
            }
        });
    }


    private void setLocation(){
        // Location2Util reports longitude first, then latitude; the map names each value by key
        // before it is sent.
        Location2Util.getLocation(mContext, new GetLocationListener() {
            @Override
            public void onSuccess(double longitude, double latitude) {
                // The loading dialog appears only after a fix arrives and stays until
                // setUserLocationRequest closes it.
                LoadingUtil.show(mContext, getString(R.string.geting_location), true);


                Map<String, Object> map = Maps.newHashMap();
                map.put("latitude", latitude);
                map.put("longitude", longitude);

                setUserLocationRequest(map);
            }

            @Override
            public void onFailure(String msg) {
                LoadingUtil.closeLoading();
            }
        });
    }


    /**
     * Posts the coordinates as a body built by BodyUtil and takes the server's resolved location
     * as locationBean. A handled reply with null data clears locationBean, so btn_confirm again
     * asks for an address. Every outcome leaves btn_roger hidden and btn_confirm showing the
     * confirm label; a network failure adds a toast.
     */
    private void setUserLocationRequest(Map<String, Object> map) {
        ServeManager.userSetLocation2(mContext, BodyUtil.getBody(map)).enqueue(new Callback<BaseBean<UserLocationBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserLocationBean>> call, Response<BaseBean<UserLocationBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    locationBean = response.body().data;

                    if( locationBean != null ){
                        btn_roger.setVisibility(View.GONE);
                        btn_confirm.setVisibility(View.VISIBLE);

                        tv_hint.setText(Html.fromHtml( getString(R.string.hint_welcome_from)+": <font color='#0093ff'>"+ locationBean.getProvince()+"-"+locationBean.getCity() +"</font>"));


                        UserBean userBean = MyApplication.getCurrentUser();
                        if( userBean != null ){
                            userBean.setUserLocation(locationBean);
                            MyApplication.setUser(userBean);
                        }
                    }

                }
                btn_roger.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.VISIBLE);
                btn_confirm.setText( getString(R.string.cm_confrim) );
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<UserLocationBean>> call, Throwable throwable) {
                btn_roger.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.VISIBLE);
                btn_confirm.setText( getString(R.string.cm_confrim) );
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }


    /**
     * Submits the user data through AccountUtil. On a handled reply it opens MainActivity, clears
     * MyApplication.registerBean and finishes this screen; a rejected reply keeps the user here.
     * The dialog closes in every case.
     */
    private void updateData() {
        LoadingUtil.show(mContext, getString(R.string.cm_submiting));
        AccountUtil.updateUserData(mContext, new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(Call<BaseBean<String>> call, Response<BaseBean<String>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    EventUtil.onEvent("login_set_data_success");

                    startActivity(new Intent(mContext, MainActivity.class));

                    MyApplication.registerBean = null;

                    finish();
                }

                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<String>> call, Throwable t) {
                LoadingUtil.closeLoading();

                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
       // Re-runs the full check, which now finds a permission and goes on to setLocation.
       checkPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Switches to the settings path: through the denied flag, btn_confirm now opens app
        // settings.
        btn_roger.setVisibility(View.GONE);
        btn_confirm.setVisibility(View.VISIBLE);
        btn_confirm.setText( getString(R.string.open_setting) );

        denied = true;

        // The hint text is replaced only when AppUtil.isGooglePlay() is false.
        if( !AppUtil.isGooglePlay() ) {
            tv_hint.setText(getString(R.string.location_permission_hint));
        }

        ll_select_location.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied; without this neither callback would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or unrelated results are ignored, as is a null Intent.
        if (resultCode == Activity.RESULT_OK){
            if( requestCode == REQUEST_CODE_ADDRESS || requestCode == REQUEST_CODE_GMAP_ADDRESS){
                if( data != null ) {
                    // SelectLocationActivity returns the bean under "selectLocation" and
                    // GMapActivity under "regeocodeLocation".
                    locationBean = (UserLocationBean) data.getSerializableExtra(requestCode == REQUEST_CODE_ADDRESS ? "selectLocation" : "regeocodeLocation");

                    btn_roger.setVisibility(View.GONE);

                    // The picked bean is kept at once so confirm works, then its latitude and
                    // longitude go to the server, whose reply replaces it.
                    Map<String, Object> map = Maps.newHashMap();
                    map.put("latitude", locationBean.getLatitude());
                    map.put("longitude", locationBean.getLongitude());

                    setUserLocationRequest(map);
                }
            }
        }

    }


    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_location;
    }

}
