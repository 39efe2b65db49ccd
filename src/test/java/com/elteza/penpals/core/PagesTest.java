package com.elteza.penpals.core;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.GMapActivity;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S13: the image preview, the web page with share, and the map page's rule. */
public class PagesTest extends ShellTest {

    @Test
    public void imagePreviewPagesAndOffersToSave() {
        signedIn("Abe");
        ArrayList<String> images = new ArrayList<>(List.of(server.url() + "a.png", server.url() + "b.png"));
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, new Intent()
                .putExtra(ImagePreviewActivity.imageListKey, images).putExtra(ImagePreviewActivity.indexKey, 1)).setup().get();
        TextView count = preview.findViewById(R.id.tv_count);
        assertEquals("2/2", count.getText().toString());
        ViewPager pager = preview.findViewById(R.id.vp_image);
        pager.setCurrentItem(0);
        assertEquals("1/2", count.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        pager.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        List<String> options = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(options.contains(preview.getString(R.string.save_photo)));
    }

    @Test
    public void webPageShowsTitleAndShares() {
        signedIn("Bea");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("url", "https://example.org/guide").putExtra("title", "Drift letter guide")).setup().get();
        assertTrue(texts(page).contains("Drift letter guide"));
        page.findViewById(R.id.tv_share).performClick();
        ShadowLooper.idleMainLooper();
        ShareDialog share = (ShareDialog) page.getSupportFragmentManager().findFragmentByTag("shareDialog");
        assertEquals("https://example.org/guide", share.getArguments().getString("url"));
    }

    /** Nothing is picked until the map is tapped: saving first only asks for a place. */
    @Test
    public void mapPageNeedsAPlaceFirst() {
        signedIn("Cal");
        GMapActivity map = Robolectric.buildActivity(GMapActivity.class).setup().get();
        map.findViewById(R.id.tv_save).performClick();
        assertTrue(ShadowToast.showedToast(map.getString(R.string.select_location_first)));
        assertTrue(!map.isFinishing());
    }
}
