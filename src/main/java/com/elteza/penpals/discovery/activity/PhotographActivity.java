/*
 * initData copies the incoming list, registers callbacks with TakePictureManager, and only then
 * starts the camera. The activity forwards permission results and activity results to that
 * manager, which in turn reports success or failure through the callbacks. On success the activity
 * returns RESULT_OK with the list. On failure it finishes without setting a result, so the caller
 * receives RESULT_CANCELED and no list.
 */
package com.elteza.penpals.discovery.activity;

import android.content.Intent;
import android.net.Uri;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.photo.TakePictureManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a photo with the camera and returns the "ImageList" extra (without its empty add tile) with
 * the new photo's path appended.
 */
public class PhotographActivity extends BaseActivity {

    private TakePictureManager takePictureManager;
    /**
     * Filled once in initData, then grown by exactly one path when a photo succeeds.
     */
    private final List<String> imageList = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_photograph;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // The cast is unchecked. A missing extra gives null and is skipped. Empty strings are
        // dropped, so ["a.jpg", ""] becomes ["a.jpg"].
        List<String> given = (List<String>) getIntent().getSerializableExtra("ImageList");
        if (given != null) {
            for (String path : given) {
                if (!path.isEmpty()) imageList.add(path);
            }
        }
        // The callback is set before startTakeWayByCarema, so a result that comes back right away
        // still has somewhere to go.
        takePictureManager = new TakePictureManager(this);
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isTailor, File outFile, Uri filePath) {
                imageList.add(outFile.getPath());
                // ArrayList is Serializable. The cast selects the Serializable overload of
                // putExtra.
                setResult(RESULT_OK, new Intent().putExtra("ImageList", (Serializable) imageList));
                finish();
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                finish();
            }
        });
        takePictureManager.startTakeWayByCarema();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // TakePictureManager only learns whether camera permission was granted through this
        // forwarded call.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The captured photo reaches the manager only through this forward, which is what triggers
        // successful or failed.
        takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
    }
}
