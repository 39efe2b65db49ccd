/*
 * Shows a fixed list of find entries and, on a click, either opens the entry's activity or runs a
 * camera QR scan for the scan entry. loadData fills findList and the adapter from
 * FindBean.findList(), and item clicks read back from that same list by position. If the camera
 * permission is missing, EasyPermissions asks for it and onPermissionsGranted resumes the scan.
 * onActivityResult forwards the scanner's result to QRCodeManager so its listener fires, and that
 * result goes either to QrCodeUtil or to a web view.
 */
package com.elteza.penpals.find.fragment;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.FindBean;
import com.elteza.penpals.find.adapter.FindAdapter;
import com.elteza.penpals.utils.QrCodeUtil;
import com.elteza.uikit.libzxing.OnQRCodeListener;
import com.elteza.uikit.libzxing.QRCodeManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 发现
 */
public class FindNewFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code shared by the permission request and the check in onPermissionsGranted, which
     * ignores any other code.
     */
    public static final int REQUEST_PERMISSION_CAMERA = 2009;
    @BindView(R.id.rv_find)
    RecyclerView rv_find;
    @BindView(R.id.sr_refresh)
    RefreshLayout sr_refresh;
    private FindAdapter mAdapter;
    private List<FindBean> findList;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_find_new;
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        rv_find.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new FindAdapter(R.layout.item_find_new_list);
        rv_find.setAdapter(mAdapter);

        // Refresh and load-more are disabled and pure scroll mode is on, so the layout only adds
        // overscroll to the fixed list.
        sr_refresh.setEnableRefresh(false);
        sr_refresh.setEnableLoadMore(false);
        sr_refresh.setEnablePureScrollMode(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from findList, so loadData must have run before a click. Positions match
                // because the adapter was given the same list.
                FindBean findBean = findList.get(position);
                // The scan entry is recognised by having no target class and a name equal to the
                // find_scan string.
                if (findBean.getClszz() == null && findBean.getName().equals(getString(R.string.find_scan))) {
                    // 扫描二维码
                    if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
                        scanQrcode();
                    } else {
                        EasyPermissions.requestPermissions(FindNewFragment.this, "需要相机权限以扫描二维码",
                                REQUEST_PERMISSION_CAMERA, Manifest.permission.CAMERA);
                    }
                } else {
                    Intent intent = new Intent(getContext(), findBean.getClszz());

                    startActivity(intent);

                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void loadData() {
        findList = FindBean.findList();
        mAdapter.setNewData(findList);
    }

    private void scanQrcode() {
        QRCodeManager.getInstance()
                .with(this)
                .scanningQRCode(new OnQRCodeListener() {
                    @Override
                    public void onCompleted(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            // A result containing qrcode?content= keeps everything after the first
                            // '=' anywhere in the string; for example, .../qrcode?content=AB12
                            // gives AB12. Any other non-empty result is opened as a URL, and an
                            // empty one is dropped.
                            if (result.indexOf("qrcode?content=") != -1) {
                                String scanLeaderNumber = result.substring(result.indexOf("=") + 1);
                                QrCodeUtil.qrcode(getContext(), scanLeaderNumber);
                            } else {
                                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("url", result));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable errorMsg) {
                        errorMsg.printStackTrace();
                        Log.i("", "error");
                    }

                    @Override
                    public void onCancel() {
                        Log.i("", "cancel");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner returns through this fragment's activity result, so forwarding it here is
        // what delivers onCompleted, onError or onCancel.
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            scanQrcode();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent messageEvent) {
        "find".equals(messageEvent.getCode());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registration is tied to onResume and onPause, so BaseEvent posts reach this fragment
        // only while it is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
