/*
 * Tests the Discover tab of MainActivity, reached as tab index 3. One test seeds a notice, a
 * moment by the signed-in user and a like from another member. It checks the marquee, the moment
 * text and a badge of 1, and that tapping the notice opens its link in the web view. Another
 * caches a plus profile with showAd true and checks the ad area. The last taps each entry,
 * checking the started activity or, for two entries, the Flutter routes recorded.
 */
package com.elteza.penpals.core;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.find.activity.ScanCodeActivity;
import com.elteza.penpals.find.activity.rr.RRHomeActivity;
import com.elteza.penpals.fragment.FindFragment;
import com.elteza.penpals.moments.activity.FindMomentActivity;
import com.elteza.penpals.moments.activity.MomentListActivity;
import com.elteza.penpals.utils.AppConfigUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.idlefish.flutterboost.FlutterBoost;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ChatsMomentsHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Discover tab's notice marquee, newest moments, badges and entries. */
public class DiscoverTest extends ShellTest {

    @Test
    public void noticeMomentsAndBadges() {
        Map<String, Object> me = signedIn("Rae");
        Map<String, Object> sam = user("Sam");
        Map<String, Object> notice = new HashMap<>();
        notice.put("title", "Stamp fair on Sunday");
        notice.put("body", "https://example.org/fair");
        notice.put("type", 0);
        // Notices go into the HomeAdv slot; the title shows in the marquee and the body is the
        // link opened on tap.
        core().advertisements.put("HomeAdv", List.of(notice));
        assertTrue(apiReply(me, "moment/create", "content", "My first postcard arrived", "showType", "0").contains("\"code\":0"));
        // The moment just created is the only stored one, so index 0 gives its id.
        String momentId = (String) ChatsMomentsHandler.of(server).moments.get(0).get("id");
        // Sam's like, sent with status 1, is expected to produce the badge count of 1.
        assertTrue(apiReply(sam, "circle/circlePraise", "circleId", momentId, "status", "1").contains("\"code\":0"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View discover = tab(main, 3, FindFragment.class);
        TextView badge = discover.findViewById(R.id.view_point);
        // The badge and the notice load asynchronously, so both are awaited before the count is
        // read.
        waitFor(() -> badge.getVisibility() == View.VISIBLE && texts(discover).contains("Stamp fair on Sunday"));
        assertEquals("1", badge.getText().toString());
        assertTrue(texts(discover).contains("My first postcard arrived"));

        ((MarqueeView) discover.findViewById(R.id.marqueeView)).getChildAt(0).performClick();
        Intent intent = nextIntent(main);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping the first marquee child must pass the notice body as the url extra.
        assertEquals("https://example.org/fair", intent.getStringExtra("url"));
    }

    /** Main in a process that Splash didn't start: the Application set the ad SDK up, so the banner loads. */
    @Test
    public void bannerLoadsWhenMainStartsAlone() {
        Map<String, Object> me = signedIn("Uli");
        // The cached plus profile carries the signed-in user's id and showAd true.
        CacheUtil.put(RuntimeEnvironment.getApplication(), "user_plus_cache", "{\"userId\":\"" + me.get("id") + "\",\"showAd\":true}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View discover = tab(main, 3, FindFragment.class);
        // A visible tv_no_ad is what this test takes as the banner area having loaded.
        assertEquals(View.VISIBLE, discover.findViewById(R.id.tv_no_ad).getVisibility());
    }

    @Test
    public void entriesOpenTheirScreens() {
        signedIn("Tia");
        AppConfigUtil.initConfig(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View discover = tab(main, 3, FindFragment.class);
        click(discover, R.id.rl_friend);
        // nextClass gives the class name of the activity that the latest tap started.
        assertEquals(MomentListActivity.class.getName(), nextClass(main));
        click(discover, R.id.rl_dynamic);
        assertEquals(FindMomentActivity.class.getName(), nextClass(main));
        click(discover, R.id.rl_rr);
        assertEquals(RRHomeActivity.class.getName(), nextClass(main));
        click(discover, R.id.rl_collection);
        assertEquals(ScanCodeActivity.class.getName(), nextClass(main));
        // The stamp shop and no-ad entries open Flutter pages rather than activities, so they are
        // checked together through FlutterBoost's opened routes.
        click(discover, R.id.rl_stamp_shop);
        click(discover, R.id.tv_no_ad);
        List<String> pages = new ArrayList<>();
        FlutterBoost.instance().openedRoutes.forEach(r -> pages.add(r.pageName()));
        // containsAll ignores order and any other routes opened earlier.
        assertTrue(pages.containsAll(List.of("/flutter/stamp/shop", "/flutter/user/plus/select")));
    }
}
