/*
 * Builds the stamp-collecting screen: a clickable image carousel of ads, a scrolling text banner
 * of the latest stamp activity from all users, and two tabs whose fragments sit in a ViewPager.
 * initView wires the views and tabs, and initData then sends two independent Retrofit requests
 * whose callbacks fill the carousel and the text banner. The scan icon starts a QR scan once the
 * camera permission is granted. The scan result reaches its listener only because onActivityResult
 * forwards to QRCodeManager. A permission granted later reaches scanQrcode through
 * onRequestPermissionsResult, EasyPermissions and onPermissionsGranted.
 */
package com.elteza.penpals.find.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.AdvertisementBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.stamp.StampDynamicBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.find.fragment.ActivatedFragment;
import com.elteza.penpals.find.fragment.GetTheFragment;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.PermissionUtils;
import com.elteza.penpals.utils.QrCodeUtil;
import com.elteza.uikit.libzxing.OnQRCodeListener;
import com.elteza.uikit.libzxing.QRCodeManager;
import com.elteza.uikit.utils.ToastUtil;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe: 扫码集邮
 */
public class ScanCodeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed to EasyPermissions and checked again in onPermissionsGranted, so only a
     * camera grant restarts the scan.
     */
    public static final int REQUEST_PERMISSION_CAMERA = 2001;

    @BindView(R.id.tv_banner)
    TextBannerView tv_banner;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    @BindView(R.id.banner)
    BGABanner banner;

    /**
     * Kept parallel to mTextList by index: tab i shows mTextList.get(i) over mFragmentList.get(i),
     * so both lists must be filled in the same order.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    private List<String> mTextList = new ArrayList<>();

    private FragmentAdapter mAdapter;

    /**
     * Null until the advertisement response arrives. The click delegate indexes it by banner
     * position, which works because the image list is built from it in the same order.
     */
    private List<AdvertisementBean> advertisementBeanList;

    @Override
    public void initView() {
        super.initView();

        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // The model is one of the image URL strings that advertisement() passes to
                // setData.
                Glide.with(mContext).load(model).into(itemView);
            }
        });

        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @androidx.annotation.Nullable String model, int position) {
                // The guard covers clicks before the response has arrived. Only type 0 ads react
                // to a click, opening their body as a URL with their title; other types do
                // nothing.
                if (advertisementBeanList != null && !advertisementBeanList.isEmpty()) {
                    if (advertisementBeanList.get(position).getType() == 0) {
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra("url", advertisementBeanList.get(position).getBody())
                                .putExtra("title", advertisementBeanList.get(position).getTitle()));
                    }
                }
            }

        });

        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset != 0) {
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //折叠状态
                } else {
                    //中间状态
                }
            }
        });

        mTextList.add("我激活的");
        mTextList.add("我领取的");

        mFragmentList.add(new ActivatedFragment());
        mFragmentList.add(new GetTheFragment());

        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewpager.setAdapter(mAdapter);
        // Setting the limit to the page count (two here) keeps both fragments alive, so switching
        // tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(mFragmentList.size());
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below has a tab for
        // every i below getCount().
        tab_layout.setupWithViewPager(viewpager);

        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tabView = tab_layout.getTabAt(i);
            // Each tab gets a custom layout. The first tab's selected text and visible indicator
            // are set by hand here because the listener that keeps them in step is added only
            // after this loop.
            tabView.setCustomView(R.layout.item_tablayout_scan);
            if (i == 0) {
                tabView.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tabView.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }
            ((TextView) tabView.getCustomView().findViewById(R.id.tab_text)).setText(mTextList.get(i));
        }

        // Keeps each custom tab view in step with the selection by toggling the text's selected
        // state and showing or hiding its indicator. Reselecting a tab changes nothing.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Both requests run at the same time and may finish in either order; each fills only its
        // own banner.
        allUserStampDynamicList();
        advertisement();
    }

    private void advertisement() {
        // The token comes from MyApplication, and the literal names the ad placement requested.
        ServeManager.advertisement(mContext, MyApplication.getToken(), "PhilatelyHomeTop")
                .enqueue(new Callback<BaseBean<List<AdvertisementBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<AdvertisementBean>>> call, Response<BaseBean<List<AdvertisementBean>>> response) {
                        // Code 0 fills the carousel and code 1001 calls logion(). Any other code
                        // with a body shows the server's message. A null body, as Retrofit gives
                        // for a non-2xx reply, is ignored.
                        if (response.body() != null && response.body().getCode() == 0) {
                            advertisementBeanList = response.body().getData();
                            List<String> imgData =new ArrayList<>();
                            for (int i = 0; i < advertisementBeanList.size(); i++) {
                                imgData.add(advertisementBeanList.get(i).getImage());
                            }

                            // The third argument is an empty list of tips, so the items show
                            // images only.
                            banner.setData(R.layout.banner_discovery, imgData, new ArrayList());
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<AdvertisementBean>>> call, Throwable t) {
                        // Reached when the call itself fails, for example with no network or an
                        // unparsable body.
                        ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                    }
                });
    }

    /**
     * 获取所有用户发布的动态
     */
    private void allUserStampDynamicList() {
        // An empty dateTime asks for the first page, the same starting cursor StampDynamicActivity
        // uses, limited to Constant.PAGE_SIZE items.
        ServeManager.allUserStampDynamicList(mContext, MyApplication.getToken(), "", Constant.PAGE_SIZE)
                .enqueue(new Callback<BaseBean<List<StampDynamicBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<StampDynamicBean>>> call, Response<BaseBean<List<StampDynamicBean>>> response) {
                        if (response.body() != null && response.body().getCode() == 0) {
                            List<StampDynamicBean> list = response.body().getData();

                            List<String> dataList = new ArrayList<>();
                            // Each banner line is the user name, two spaces, then the message, for
                            // example "name  message".
                            for (StampDynamicBean bean : list) {
                                dataList.add(bean.getUserName() + "  " + bean.getMessage());
                            }
                            tv_banner.setDatas(dataList);
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<StampDynamicBean>>> call, Throwable t) {
                        ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                    }
                });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_scan_code;
    }

    @OnClick({R.id.iv_scan, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // Without the camera permission a dialog explains the need first. Position 1 is
                // the second button (confirm), which calls scanQrcode, and that method then makes
                // the actual permission request. Cancel does nothing.
                if (!PermissionUtils.hasCameraPermission(mContext)) {
                    new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null,
                            null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position == 1) {
                                scanQrcode();
                            }
                        }
                    }).show();

                } else {
                    scanQrcode();
                }
                break;

            case R.id.tv_more:
                // Opens the full, paged list of the entries shown in the text banner.
                startActivity(new Intent(this, StampDynamicActivity.class));
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 怎么获得
     */
    public void howGet(View view) {
        // Opens a fixed introduction page in WebViewActivity with a fixed title.
        startActivity(new Intent(mContext, WebViewActivity.class)
                .putExtra("url", "https://api.app.example/h5/philatleyIntroduction.html")
                .putExtra("title", "扫码集邮"));
    }

    /**
     * 扫码
     */
    private void scanQrcode() {
        // Checked again here because this method is also reached from the dialog and from
        // onPermissionsGranted.
        if (!EasyPermissions.hasPermissions(mContext, Manifest.permission.CAMERA)) {
            //申请权限;
            EasyPermissions.requestPermissions(ScanCodeActivity.this, getString(R.string.permissions_camera), REQUEST_PERMISSION_CAMERA, Manifest.permission.CAMERA);
        } else {
            // Starts the scanner for this activity; the result comes back through
            // onActivityResult, which hands it to QRCodeManager.
            QRCodeManager.getInstance()
                    .with(ScanCodeActivity.this)
                    .scanningQRCode(new OnQRCodeListener() {
                        @Override
                        public void onCompleted(String result) {
                            // An empty result is dropped.
                            if (!TextUtils.isEmpty(result)) {
                                // Results with the marker pass the text after the first '=' to
                                // QrCodeUtil; for example "…/qrcode?content=ABC" yields "ABC". Any
                                // other text is opened as a URL.
                                if (result.contains("qrcode?content=")) {
                                    QrCodeUtil.qrcode(mContext, result.substring(result.indexOf("=") + 1));
                                } else {
                                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", result));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Errors and cancellation are only logged, so the user sees no
                            // message.
                            error.printStackTrace();
                            Log.i("", "error");
                        }

                        @Override
                        public void onCancel() {
                            Log.i("", "cancel");

                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant for the camera request code starts the scan right away, so the user does not tap
        // again.
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            scanQrcode();
        }
    }

    /**
     * A denial is silent and the scan is not started.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the scanner's result would never reach the OnQRCodeListener in
        // scanQrcode.
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);
    }

}
