/*
 * Shows a map of letters still travelling to the current user, or the user's empty letter box when
 * there are none. Two asynchronous events drive it, in either order: the map becoming ready in
 * onMapReady, and the pending-letter request answering in waitReceiverLetterList. Each side stores
 * what it has (mMap, sendingLetterBeanList or boxLatLng) and calls the trySetup methods. Those
 * methods draw only once both the map and the data are present, so whichever event arrives second
 * does the drawing. Tapping a letter marker replaces the sending-count label with the sender's
 * name and arrival time.
 */
package com.elteza.penpals.chats.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.letter.SendingLetterBean;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.Arith;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LetterSendingGmapActivity extends BaseActivity implements OnMapReadyCallback {


    /**
     * Letters from the last successful response. It is null until that response arrives, and the
     * marker drawing step reads it.
     */
    private List<SendingLetterBean> sendingLetterBeanList;

    @BindView(R.id.tv_jisong)
    TextView tv_jisong;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_arrive)
    TextView tv_arrive;

    private GoogleMap mMap;
    /**
     * Stops the letter markers from being drawn twice when both onMapReady and the response call
     * trySetupLetterLocation after the data is in.
     */
    private boolean letterMarkersAdded;
    /**
     * Box location waiting to be drawn once the map is ready; null when nothing is pending.
     */
    private LatLng boxLatLng;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_letter_sending_gmap;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, hiding the navigation bar in immersive mode.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        StatusUtil.setSystemStatus(this, true, true);
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        EventUtil.onEvent("box_watting_receive");
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.gmap);
        // onMapReady is called later rather than here, so mMap stays null until then and all
        // drawing must wait for it.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void initData() {
        super.initData();
        waitReceiverLetterList();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Initial camera position before any data exists. A later letter or box marker moves the
        // camera again.
        LatLng centerLatLng = new LatLng(38.8668, -97.533);
        mMap.moveCamera(CameraUpdateFactory.newLatLng(centerLatLng));

        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Object tag = marker.getTag();
                // Only letter markers carry a bean tag. The box marker has no tag, so tapping it
                // leaves the labels unchanged.
                if (tag instanceof SendingLetterBean) {
                    EventUtil.onEvent("box_click_map_letter");
                    SendingLetterBean sendingLetterBean = (SendingLetterBean) tag;
                    tv_jisong.setVisibility(View.GONE);
                    tv_name.setVisibility(View.VISIBLE);
                    tv_arrive.setVisibility(View.VISIBLE);
                    tv_name.setText(sendingLetterBean.getSenderName());
                    tv_arrive.setText(getString(R.string.letter_arrive_time) + ":" + TimeUtil.getArrivalTime(sendingLetterBean.getActualArriveTime()));
                }
                // Return false to indicate that we have not consumed the event and that we wish
                // for the default behavior to occur (which is for the camera to move such that the
                // marker is centered and for the marker's info window to open, if it has one).
                return false;
            }
        });

        // Both are tried because the response may have arrived before the map was ready. At most
        // one has data, since a response fills either the letter list or the box location.
        trySetupLetterLocation();
        trySetupBoxLocation();
    }

    private void trySetupBoxLocation() {
        // Clearing boxLatLng after drawing stops a repeated call from adding a second box marker.
        if (mMap != null && boxLatLng != null) {
            mMap.addMarker(new MarkerOptions().position(boxLatLng).title(getString(R.string.box_location)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_selected_location)));
            mMap.moveCamera(CameraUpdateFactory.newLatLng(boxLatLng));
            boxLatLng = null;
        }
    }

    private void trySetupLetterLocation() {
        // Draws nothing while the list is null or empty; that case is covered by the box marker
        // instead.
        if (mMap != null && !CollectionUtils.isEmpty(sendingLetterBeanList) && !letterMarkersAdded) {
            letterMarkersAdded = true;
            setupLetterLoctaion();
        }
    }

    private void waitReceiverLetterList() {
        LoadingUtil.show(mContext);
        ServeManager.waitReceiverLetterList(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<SendingLetterBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<SendingLetterBean>>> call, Response<BaseBean<List<SendingLetterBean>>> response) {
                LoadingUtil.closeLoading();
                // Code 0 means success, 1001 leads to logion(), and any other code shows the
                // server message. A null body only closes the loading dialog.
                if (null != response.body() && response.body().getCode() == 0) {
                    sendingLetterBeanList = response.body().getData();
                    if (CollectionUtils.isNotEmpty(sendingLetterBeanList)) {
                        // For example, three pending letters make the label read the sending text
                        // followed by "(3)".
                        tv_jisong.setText(getString(R.string.sending_letter) + " (" + sendingLetterBeanList.size() + ")");
                        trySetupLetterLocation();
                    } else {
                        double latitude = 38.8668;
                        double longitude = -97.533;
                        LatLng centerLatLng = null;
                        // With no stored location, the fixed fallback coordinate is kept.
                        // Double.parseDouble throws if either stored coordinate string is null or
                        // not a number.
                        UserLocationBean userLocation = MyApplication.getCurrentUser().getUserLocation();
                        if(userLocation!=null){
                            latitude = Double.parseDouble(userLocation.getLatitude());
                            longitude = Double.parseDouble(userLocation.getLongitude());
                            centerLatLng = new LatLng(latitude, longitude);
                        }

                        // The box marker is drawn now if the map is ready, otherwise by
                        // onMapReady once it is.
                        //默认美国本土
                        if(userLocation==null){
                            centerLatLng = new LatLng(latitude, longitude);
                        }

                        // Stored rather than drawn directly, so trySetupBoxLocation can draw it
                        // now or onMapReady can draw it later.
                        boxLatLng = centerLatLng;
                        tv_jisong.setText(getString(R.string.box_is_empty));
                        trySetupBoxLocation();

                    }
                } else if (null != response.body() && response.body().getCode() == 1001) {
                    logion();
                } else if (null != response.body()) {
                    ToastUtil.showToast(mContext,
                            response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<SendingLetterBean>>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void setupLetterLoctaion() {
        double latitude;
        double longitude;
        LatLng centerLatLng;
        for (int i = 0; i < sendingLetterBeanList.size(); i++) {
            SendingLetterBean letterBean = sendingLetterBeanList.get(i);
            // Randomly offset the sender location
            latitude = letterBean.getSendLatitude() + Arith.div(Math.random() * 7 - Math.random() * 7,100);
            longitude = letterBean.getSendLongitude() + Arith.div(Math.random() * 7 - Math.random() * 7,100);
            centerLatLng = new LatLng(latitude, longitude);

            MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_jisongxinjian));
            markerOptions.position(centerLatLng);
            // The bean is attached as the marker tag so the click listener in onMapReady can read
            // the sender and arrival time back from it.
            mMap.addMarker(markerOptions).setTag(letterBean);

            // The camera centres on the first letter only; later markers do not move it.
            if (i == 0) {
                mMap.moveCamera(CameraUpdateFactory.newLatLng(centerLatLng));
            }
        }
    }

}
