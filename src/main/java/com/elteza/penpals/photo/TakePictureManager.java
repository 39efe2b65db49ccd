/*
 * Captures a single photo through the system camera into a new file in the app's external Pictures
 * directory. startTakeWayByCarema requests the camera permission if it is missing, and otherwise
 * launches the capture intent. The host activity must forward its permission result and activity
 * result calls to the two matching methods. Those methods retry the capture after a grant, or
 * report success or failure to the listener. outFile links the launch to its result.
 */
package com.elteza.penpals.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.elteza.penpals.common.SPConst;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Takes one photo with the camera app (asking for the camera permission first) into a file. */
public class TakePictureManager {

    /**
     * In failed, errorCode is the request code that failed: the permission code comes with the
     * denied names, and the camera code comes with an empty list.
     */
    public interface takePictureCallBackListener {
        void successful(boolean isTailor, File outFile, Uri filePath);

        void failed(int errorCode, List<String> deniedPermissions);
    }

    /**
     * These codes let the forwarded callbacks ignore results that belong to other requests.
     */
    private static final int REQUEST_CODE_PERMISSION = 0x7A01;
    private static final int REQUEST_CODE_CAMERA = 0x7A02;

    private final Activity activity;
    private takePictureCallBackListener listener;
    /**
     * Set on each launch and read when the camera result returns. A new launch replaces it.
     */
    private File outFile;

    public TakePictureManager(Activity activity) {
        this.activity = activity;
    }

    public void setTakePictureCallBackListener(takePictureCallBackListener listener) {
        this.listener = listener;
    }

    public void startTakeWayByCarema() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // No capture starts now. It resumes from onRequestPermissionsResult once the user
            // grants the permission.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION);
            return;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The millisecond timestamp makes each name distinct, e.g. 1234 ms gives IMG_1234.jpg.
        outFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws an IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, SPConst.DEFAULT_FILEPROVIDER, outFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // permissions and grantResults are parallel arrays, so index i of one matches index i of
        // the other.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            // Calling startTakeWayByCarema again rechecks the permission, which now passes, and
            // launches the camera.
            startTakeWayByCarema();
        } else if (listener != null) {
            listener.failed(REQUEST_CODE_PERMISSION, denied);
        }
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_CAMERA || listener == null) {
            return;
        }
        // The camera writes straight into outFile, so data is not read. Success needs RESULT_OK
        // and a file that exists.
        if (resultCode == Activity.RESULT_OK && outFile != null && outFile.exists()) {
            // isTailor is always false here. The uri passed on is a file uri, unlike the content
            // uri given to the camera.
            listener.successful(false, outFile, Uri.fromFile(outFile));
        } else {
            // A cancelled capture and a missing file both report the camera code with an empty
            // list.
            listener.failed(REQUEST_CODE_CAMERA, new ArrayList<>());
        }
    }
}
