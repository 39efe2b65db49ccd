/*
 * Lets the user pick a place on a map. initView requests the map asynchronously; onMapReady stores
 * it, and setMapView centres the camera and installs a tap listener. Each tap moves a single
 * marker and reverse-geocodes the point in the user's language. When an address is found, it fills
 * location and tv_address. save then returns location to the caller or, while it is null, shows a
 * toast.
 */
package com.elteza.penpals.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

/**
 * 谷歌地图选点界面
 */
public class GMapActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * Set only in onMapReady, so setMapView and the tap listener must not run before the map is
     * ready.
     */
    private GoogleMap mMap;

    /**
     * The place picked from the latest tap. It is null until a tap is geocoded and is reset at
     * each new tap.
     */
    private UserLocationBean location;
    private LatLng latPoint;

    @BindView(R.id.tv_address)
    TextView tv_address;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gmap;
    }


    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.gmap);
        // The map arrives later through onMapReady on this activity, which is why the camera and
        // listener setup happens there rather than here.
        mapFragment.getMapAsync(this);

    }

    /**
     * Returns the chosen location as "regeocodeLocation". Until the latest map tap has been
     * geocoded, location is null and only a toast is shown.
     */
    public void save(View view) {
        if (location == null) {
            ToastUtil.showToast(mContext, getString(R.string.select_location_first));
        } else {
            Intent intent = new Intent();
            intent.putExtra("regeocodeLocation", location);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    private void setMapView() {
        // Starting camera position before any tap; the point is fixed in code.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(38.866800, -97.533000)));
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Log.i(TAG, latLng.toString());
                // Removes the previous marker so only the latest tapped point is marked, and the
                // place picked before it, so a point that is not geocoded leaves none.
                mMap.clear();
                location = null;
                tv_address.setText("");
                MarkerOptions markerOptions = new MarkerOptions().position(latLng);
                mMap.addMarker(markerOptions);
                mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                // The Geocoder locale follows the user's chosen app language, so address names are
                // requested in that language.
                Geocoder geocoder = new Geocoder(MyApplication.getContext(), LocalizableUtil.getLocaleByLanguage(LocalizableUtil.getUserLanguage(mContext)));
                try {
                    // Asks for at most one match, so only index 0 is read below.
                    List<Address> listAddress = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    // When no address is found, no place stays picked and no address is shown.
                    if (null != listAddress && !listAddress.isEmpty()) {
                        Address address = listAddress.get(0);
                        String country = address.getCountryName();
                        String province = address.getAdminArea();
                        String city;

                        // City falls back to the sub-admin area when no locality is given; if both
                        // are null, it becomes empty below.
                        if (address.getLocality() != null) {
                            city = address.getLocality();
                        } else {
                            city = address.getSubAdminArea();
                        }

                        // area and postalCode default to empty. country and countryCode are used
                        // as returned, and a null there appears as "null" in the joined string.
                        String area = address.getFeatureName() != null ? address.getFeatureName() : "";

                        String postalCode = address.getPostalCode() != null ? address.getPostalCode() : "";


                        // This last field holds the country code.
                        String countryCode = address.getCountryCode();

                        if (province == null) {
                            province = "";
                        }
                        if (city == null) {
                            city = "";
                        }

                        // Joined with commas in a fixed order; e.g. a point with no city and no
                        // postal code gives "country,province,,area,,countryCode" with the parts
                        // filled in.
                        String addressResult = country
                                + "," + province
                                + "," + city
                                + "," + area
                                + "," + postalCode
                                + "," + countryCode;

                        location = new UserLocationBean();
                        location.setCountry(country);
                        location.setProvince(province);
                        location.setCity(city);
                        location.setArea(area);
                        // The coordinates come from the geocoded address, not from the tapped
                        // latLng, and are stored as strings by appending "".
                        location.setLatitude(address.getLatitude() + "");
                        location.setLongitude(address.getLongitude() + "");
                        location.setAddress(addressResult);
                        location.setCountryCode(address.getCountryCode());

                        // Only country and province are shown, joined by a hyphen.
                        tv_address.setText(country + "-" + province);


                    }
                } catch (IOException e) {
                    // On a geocoder I/O failure no place stays picked, and the user is told why.
                    e.printStackTrace();
                    ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
                }

            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // setMapView dereferences mMap, so the assignment must come first.
        setMapView();
    }
}
