// Stand-in for the uCrop library of PictureSelector (io.github.lucksiege:ucrop, not served on Maven Central): only the members this app calls, written from its callers.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Copies each image unchanged to its output and returns at once, in the form PictureSelector reads:
 * one image as the output Uri, several as a JSON array of "outPutPath".
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri input = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        ArrayList<String> dataSource = in.getStringArrayListExtra(UCrop.EXTRA_DATA_SOURCE);
        try {
            if (dataSource == null || dataSource.size() <= 1) {
                copy(input, new File(output.getPath()));
                // Only the output Uri goes into the result, while uCrop's own activity also puts
                // the crop aspect ratio, the image width and height and the crop offsets into it,
                // so callers reading those extras get nothing here.
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
            } else {
                File dir = new File(output.getPath()).getParentFile();
                JSONArray array = new JSONArray();
                for (int i = 0; i < dataSource.size(); i++) {
                    String src = dataSource.get(i);
                    Uri uri = src.contains("://") ? Uri.parse(src) : Uri.fromFile(new File(src));
                    File out = new File(dir, "CROP_" + System.currentTimeMillis() + "_" + i + ".jpg");
                    copy(uri, out);
                    array.put(new JSONObject().put("outPutPath", out.getAbsolutePath()));
                }
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, array.toString()));
            }
        } catch (IOException | JSONException | RuntimeException e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }

    private void copy(Uri source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream is = getContentResolver().openInputStream(source);
             OutputStream os = new FileOutputStream(target)) {
            if (is == null) {
                throw new IOException("cannot open " + source);
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
    }
}
