/*
 * Runs two Flutter-to-native events through FlutterBoost, each after Main is built for a signed-in
 * user. The payment test sends a start event with an order map, then reads the reply back from the
 * events FlutterBoost has sent to Flutter. The Plus test waits for a first Plus cache, changes the
 * user's Plus state in core(), sends the purchase event and polls CacheUtil until the cached bean
 * carries the flag.
 */
package com.elteza.penpals.core;

import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.bean.user.UserPlusBean;
import com.elteza.penpals.utils.CacheUtil;
import com.idlefish.flutterboost.FlutterBoost;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Payments started from the Flutter pages; the result goes back to them. */
public class FlutterPayTest extends ShellTest {

    @Test
    public void alipayResultGoesBackUnpaid() {
        signedIn("Vic");
        Robolectric.buildActivity(MainActivity.class).setup();
        Map<String, Object> order = new HashMap<>();
        order.put("token", "app_id=1&biz_content=plus");
        // The token string is the only field of the order; the reply can come after
        // sendEventToNative returns, so the next line polls sentEvents rather than checking once.
        FlutterBoost.instance().sendEventToNative("alipay_pay_start", order);
        waitFor(() -> FlutterBoost.instance().sentEvents.stream().anyMatch(e -> e.getKey().equals("alipay_pay_result")));
        // findFirst takes the earliest matching reply, so only the first payment result is
        // checked.
        Map<String, Object> result = FlutterBoost.instance().sentEvents.stream()
                .filter(e -> e.getKey().equals("alipay_pay_result")).findFirst().get().getValue();
        // The test expects the code "6001" in the reply's map, which the test name reads as
        // unpaid.
        assertEquals("6001", result.get("code"));
    }

    /** After Plus is bought on a Flutter page, the app caches the user's Plus state again. */
    @Test
    public void plusBoughtIsCachedAgain() {
        Map<String, Object> me = signedIn("Wes");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for the first cache before touching plusUsers means a flagged bean seen later
        // can only come from a fetch made after the event.
        waitFor(() -> CacheUtil.getUserPlus(RuntimeEnvironment.getApplication()) != null);
        core().plusUsers.add((String) me.get("id"));
        FlutterBoost.instance().sendEventToNative("plus_buy_success", new HashMap<>());
        waitFor(() -> {
            // The null guard keeps the poll from throwing while nothing is cached yet.
            UserPlusBean plus = CacheUtil.getUserPlus(RuntimeEnvironment.getApplication());
            return plus != null && plus.isPlusFlag();
        });
        assertTrue(CacheUtil.getUserPlus(RuntimeEnvironment.getApplication()).isPlusFlag());
    }
}
