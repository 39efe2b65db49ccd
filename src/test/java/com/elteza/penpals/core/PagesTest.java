/*
 * Checks three standalone pages under Robolectric. The image preview must show a one-based page
 * count, offer saving on long press, and fetch host-less upload keys from the image server. The
 * web page must show its title and pass its URL to the share dialog. The map picker must only save
 * a place the geocoder resolved. The map tests never reach the maps service: mapPage fills the
 * SDK's delegate interfaces with dynamic proxies and captures the click listener the page
 * registers. tap then calls that listener by reflection. FoundPlace shadows Geocoder, and its
 * static found field decides per tap whether a place comes back or the lookup fails.
 */
package com.elteza.penpals.core;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.GMapActivity;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.dialog.ShareDialog;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The image preview, the web page with share, and picking a place on the map. */
public class PagesTest extends ShellTest {

    @Test
    public void imagePreviewPagesAndOffersToSave() {
        signedIn("Abe");
        // Both images live on the local test server, so loading them does not leave the machine.
        ArrayList<String> images = new ArrayList<>(List.of(server.url() + "a.png", server.url() + "b.png"));
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, new Intent()
                .putExtra(ImagePreviewActivity.imageListKey, images).putExtra(ImagePreviewActivity.indexKey, 1)).setup().get();
        TextView count = preview.findViewById(R.id.tv_count);
        assertEquals("2/2", count.getText().toString());
        ViewPager pager = preview.findViewById(R.id.vp_image);
        pager.setCurrentItem(0);
        assertEquals("1/2", count.getText().toString());

        // The media-read permissions are granted before the long press, so the check below is
        // about the options dialog and not a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        pager.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog's whole view tree is searched for the save-photo label instead of one
        // known view.
        List<String> options = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(options.contains(preview.getString(R.string.save_photo)));
    }

    /** A stored upload named without a host is read back from the image host (the server stand-in). */
    @Test
    public void imagePreviewReadsAStoredUploadBack() {
        signedIn("Ada");
        // The stored key carries the penpals-images/ prefix while the page is given only
        // letter/ada.png. The test passes when the server records a GET for that relative path.
        core().uploads.put("penpals-images/letter/ada.png", new byte[]{1});
        Robolectric.buildActivity(ImagePreviewActivity.class, new Intent()
                .putExtra(ImagePreviewActivity.imageListKey, new ArrayList<>(List.of("letter/ada.png")))).setup();
        waitFor(() -> server.calls.contains("GET letter/ada.png"));
    }

    @Test
    public void webPageShowsTitleAndShares() {
        signedIn("Bea");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("url", "https://example.org/guide").putExtra("title", "Drift letter guide")).setup().get();
        assertTrue(texts(page).contains("Drift letter guide"));
        page.findViewById(R.id.tv_share).performClick();
        ShadowLooper.idleMainLooper();
        // The share dialog is found by its tag on the activity's manager and must carry the page
        // URL as its url argument.
        ShareDialog share = (ShareDialog) page.getSupportFragmentManager().findFragmentByTag("shareDialog");
        assertEquals("https://example.org/guide", share.getArguments().getString("url"));
    }

    /** Nothing is picked until the map is tapped: saving first only asks for a place. */
    @Test
    public void mapPageNeedsAPlaceFirst() {
        signedIn("Cal");
        GMapActivity map = Robolectric.buildActivity(GMapActivity.class).setup().get();
        // With no map tap yet, saving only shows the prompt toast and the page stays open.
        map.findViewById(R.id.tv_save).performClick();
        assertTrue(ShadowToast.showedToast(map.getString(R.string.select_location_first)));
        assertTrue(!map.isFinishing());
    }

    /** A tap on the map is geocoded and shown; saving returns that place (the map SDK's calls played by proxies). */
    @Test
    @Config(shadows = FoundPlace.class)
    public void mapTapPicksTheGeocodedPlace() throws Exception {
        signedIn("Dot");
        // One-element array so the lambda in mapPage can hand the captured listener back to the
        // test.
        Object[] onClick = new Object[1];
        GMapActivity map = mapPage(onClick);
        // Set before the tap because the shadowed geocoder returns whatever found holds at lookup
        // time.
        FoundPlace.found = List.of(york());
        tap(onClick[0], new LatLng(53.96, -1.08));
        // The place line is built from the country name and admin area joined by a hyphen.
        assertTrue(texts(map).contains("United Kingdom-England"));
        map.findViewById(R.id.tv_save).performClick();
        UserLocationBean picked = (UserLocationBean) shadowOf(map).getResultIntent().getSerializableExtra("regeocodeLocation");
        assertEquals("York", picked.getCity());
        // The saved address joins country, admin area, locality, two empty fields and the country
        // code with commas, giving United Kingdom,England,York,,,GB from york().
        assertEquals("United Kingdom,England,York,,,GB", picked.getAddress());
    }

    /** A later tap that the geocoder can't reach picks nothing: the user is told, and saving asks for a place, not the earlier one. */
    @Test
    @Config(shadows = FoundPlace.class)
    public void mapTapThatIsNotGeocodedPicksNothing() throws Exception {
        signedIn("Eve");
        Object[] onClick = new Object[1];
        GMapActivity map = mapPage(onClick);
        FoundPlace.found = List.of(york());
        tap(onClick[0], new LatLng(53.96, -1.08));
        // Null makes the next geocoder lookup throw IOException, so the second tap must report a
        // network failure.
        FoundPlace.found = null;
        tap(onClick[0], new LatLng(48.85, 2.35));
        assertTrue(ShadowToast.showedToast(map.getString(R.string.cm_netwroking_fail)));
        // The earlier York result must be cleared from the page, and saving must not fall back to
        // it.
        assertTrue(!texts(map).contains("United Kingdom-England"));
        map.findViewById(R.id.tv_save).performClick();
        assertTrue(ShadowToast.showedToast(map.getString(R.string.select_location_first)));
        assertTrue(!map.isFinishing());
    }

    /** The map page with its map ready; onClick[0] gets the map click listener it sets. */
    private static GMapActivity mapPage(Object[] onClick) {
        // Installs a camera update delegate that answers each call with the wrapped method name,
        // so camera updates the page builds don't need the maps service.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> ObjectWrapper.wrap(m.getName())));
        GoogleMap googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, (m, a) -> {
            // Only setOnMapClickListener is recorded; every other map call returns null, or false
            // or 0 for primitive returns via proxy.
            if (m.getName().equals("setOnMapClickListener")) onClick[0] = a[0];
            return null;
        }));
        GMapActivity map = Robolectric.buildActivity(GMapActivity.class).setup().get();
        // Called by hand because no real map fragment ever delivers a map in the test.
        map.onMapReady(googleMap);
        return map;
    }

    private static Address york() {
        Address york = new Address(Locale.UK);
        york.setCountryName("United Kingdom");
        york.setAdminArea("England");
        york.setLocality("York");
        york.setCountryCode("GB");
        york.setLatitude(53.96);
        york.setLongitude(-1.08);
        return york;
    }

    /**
     * Invokes every public method of the listener whose only parameter is a LatLng, which is how
     * the map click is delivered without naming the listener's type. If the listener has no such
     * method, nothing happens.
     */
    private static void tap(Object onClick, LatLng point) throws Exception {
        for (Method m : onClick.getClass().getMethods()) {
            if (!Arrays.equals(m.getParameterTypes(), new Class<?>[]{LatLng.class})) continue;
            // The listener's class may not be public, and setAccessible keeps invoke from failing
            // with IllegalAccessException.
            m.setAccessible(true);
            m.invoke(onClick, point);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, BiFunction<Method, Object[], Object> answer) {
        // Builds an interface instance whose calls go to answer, except those returning boolean or
        // int. Those get false or 0, because a null return for a primitive type would make the
        // proxy throw on unboxing.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getReturnType() == boolean.class ? false : m.getReturnType() == int.class ? 0 : answer.apply(m, a));
    }

    /** The device geocoder: finds the place a test sets; with none set (null), its service can't be reached. */
    @Implements(Geocoder.class)
    public static class FoundPlace {
        /**
         * Static, so the value outlives a single test. Each test that taps sets it first; the
         * empty default means no place is found.
         */
        static List<Address> found = List.of();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            // Null stands for an unreachable service, so the caller's IOException path runs
            // instead of getting an empty result.
            if (found == null) throw new IOException("geocoding service unreachable");
            return found;
        }
    }
}
