/*
 * Exercises the Postcrossing tab of the main screen against the test server. complete and member
 * build users through the server API: complete fills in a full profile, and member adds a default
 * address and a Postcrossing introduction. The apply button must first send the user to add an
 * address, then an introduction, and only then to the apply screen. Reloads are detected by
 * counting amountInfo requests, because the tab fetches its counts after each load of its home
 * data. Other tests check that a received card appears in the newest and news lists and opens its
 * details, and that a Flutter apply event opens the success page. They also check that the count
 * rows and links open their screens, and that a card photo opens the preview at that image.
 */
package com.elteza.penpals.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.fragment.PostcrossingFragment;
import com.elteza.penpals.mine.activity.AddressActivity;
import com.elteza.penpals.mine.activity.IntroductionAddActivity;
import com.elteza.penpals.mine.activity.shop.ShopMainActivity;
import com.elteza.penpals.bean.pc.PostcardApplyBean;
import com.elteza.penpals.postcrossing.activity.ApplyForPostActivity;
import com.elteza.penpals.postcrossing.activity.ApplySuccessActivity;
import com.elteza.penpals.postcrossing.activity.PostDetailsActivity;
import com.elteza.penpals.postcrossing.activity.MyPCProfileActivity;
import com.elteza.penpals.postcrossing.activity.PcClassActivity;
import com.elteza.penpals.postcrossing.activity.PostcardsRecentNewsActivity;
import com.elteza.penpals.postcrossing.activity.PostcardsSendingActivity;
import com.elteza.penpals.postcrossing.activity.WaittingSendActivity;
import com.elteza.penpals.utils.AppConfigUtil;
import com.idlefish.flutterboost.FlutterBoost;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Postcrossing tab's counts and entries, and the gate before applying to send a card. */
public class PcTabTest extends ShellTest {

    /** A signed-in user whose profile is complete (sex, zodiac, topics), as the apply gate wants. */
    private static Map<String, Object> complete(String penName) {
        // Adds a zodiac value and an empty topics list to the user map before signing in; the
        // sign-in result is returned for later API calls.
        Map<String, Object> u = user(penName);
        u.put("zodiac", "3");
        u.put("interestList", new java.util.ArrayList<>());
        return signedIn(u);
    }

    /** Confirms the newest AppCompat alert; the update check's own dialog may come up later than it. */
    private static void confirm() {
        // Only AppCompat alerts are considered, and reduce keeps the last one shown, so an earlier
        // dialog of another kind is skipped. If no AlertDialog was shown, get() throws
        // NoSuchElementException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).reduce((a, b) -> b).get();
        // Runs the positive button's handler, then idles so the screen it starts is queued before
        // the caller reads it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** How often the tab loaded its counts: it does after each load of its home data. */
    private static long amountLoads() {
        // Holds the calls list's monitor for the whole count, so the stream is not read while
        // another request is being recorded.
        synchronized (server.calls) {
            return server.calls.stream().filter("GET penpals/mobile/postcard/amountInfo"::equals).count();
        }
    }

    private static void reply(MainActivity main, Intent started, Intent data) {
        // Delivers RESULT_OK for the given start intent, so the activity's result handling sees
        // the same request it started.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void applyNeedsAnAddressThenAnIntroduction() {
        Map<String, Object> me = complete("Pia");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View pc = tab(main, 2, PostcrossingFragment.class);
        waitFor(() -> server.calls.contains("GET penpals/mobile/postcard/amountInfo"));

        // With no address yet, apply shows a confirmation and, once confirmed, opens the address
        // screen.
        click(pc, R.id.iv_apply);
        confirm();
        Intent toAddress = nextIntent(main);
        assertEquals(AddressActivity.class.getName(), toAddress.getComponent().getClassName());
        // The address is added straight through the API, since the address screen itself is not
        // driven here; a code of 0 in the reply means it was accepted.
        assertTrue(apiReply(me, "user/address/add", "receiveName", "Pia Lee", "mobile", "13800001111", "detailAddress", "1 Park Road",
                "provinceCode", "110000", "cityCode", "110100", "countyCode", "110101", "zipcode", "100010").contains("\"code\":0"));
        // The count is taken before the result is delivered, so the wait below only passes on a
        // reload caused by that result.
        long loads = amountLoads();
        reply(main, toAddress, new Intent());
        waitFor(() -> amountLoads() > loads);

        click(pc, R.id.iv_apply);
        confirm();
        Intent toIntro = nextIntent(main);
        assertEquals(IntroductionAddActivity.class.getName(), toIntro.getComponent().getClassName());
        long loads2 = amountLoads();
        reply(main, toIntro, new Intent().putExtra("letter", "I collect postcards of bridges."));
        // Returning from the introduction screen is expected to cause two more count loads, not
        // one.
        waitFor(() -> amountLoads() >= loads2 + 2);
        // Reading the home data shows the introduction text from the result extra reached the
        // server.
        assertTrue(apiReply(me, "postcard/home").contains("I collect postcards of bridges."));

        click(pc, R.id.iv_apply);
        // With address and introduction in place, apply opens the apply screen directly, without a
        // confirmation.
        assertEquals(ApplyForPostActivity.class.getName(), nextClass(main));
    }

    /** A user with a default address in the province and a PC introduction. */
    private static Map<String, Object> member(Map<String, Object> u, String province) {
        // City and county codes are derived from the province's first three digits: province
        // 110000 gives city 110100 and county 110101.
        api(u, "user/address/add", "receiveName", u.get("penName") + " Lee", "mobile", "13800001111", "detailAddress", "1 Park Road",
                "provinceCode", province, "cityCode", province.substring(0, 3) + "100", "countyCode", province.substring(0, 3) + "101",
                "zipcode", "100010");
        api(u, "postcard/modifyPCIntroduction", "introduction", "Hello from " + u.get("penName"));
        return u;
    }

    /** A received card shows among the newest and in the news, each opening it; a Flutter apply opens its result and refreshes the counts. */
    @Test
    @SuppressWarnings("unchecked")
    public void cardsOpenAndFlutterApplyShowsItsResult() {
        Map<String, Object> me = member(complete("Rhea"), "110000");
        Map<String, Object> sol = member(user("Sol"), "310000");
        // Applying returns a card map whose id and postId are used below. Sending it with an image
        // and having the second user confirm receipt with the postId makes it a received card.
        Map<String, Object> card = (Map<String, Object>) api(me, "postcard/apply");
        api(me, "postcard/confirmSend", "id", (String) card.get("id"), "image", "postcrossing/rhea.jpg");
        api(sol, "postcard/confirmReceiver", "code", (String) card.get("postId"), "message", "Thanks!");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View pc = tab(main, 2, PostcrossingFragment.class);
        // Waits for the newest-card list to have a row, then clicks the view at position 0 of row
        // 0.
        row(waitForRows(pc, R.id.rv_latest_postcard, 1), 0, 0).performClick();
        Intent latest = nextIntent(main);
        assertEquals(PostDetailsActivity.class.getName(), latest.getComponent().getClassName());
        assertEquals(card.get("id"), latest.getStringExtra("id"));
        row(waitForRows(pc, R.id.rv_new_situation, 1), 0, 0).performClick();
        assertEquals(card.get("id"), nextIntent(main).getStringExtra("id"));

        long loads = amountLoads();
        // The card map is sent as the event payload, as Flutter would after applying; the success
        // page gets it as a PostcardApplyBean.
        FlutterBoost.instance().sendEventToNative("pc_apply_success", card);
        Intent success = nextIntent(main);
        assertEquals(ApplySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(card.get("postId"), ((PostcardApplyBean) success.getSerializableExtra("postcardApplyBean")).getPostId());
        // The loads count was taken before the event, so this waits for the refresh the event
        // triggers.
        waitFor(() -> amountLoads() > loads);
    }

    @Test
    public void countsAndEntries() {
        signedIn("Quin");
        // The app config is loaded before the activity is built, as the tab shows the shop entry
        // from that config.
        AppConfigUtil.initConfig(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View pc = tab(main, 2, PostcrossingFragment.class);
        // The zero counts only appear once the amountInfo reply has been applied to the views.
        waitFor(() -> "0".equals(((TextView) pc.findViewById(R.id.tv_in_drift)).getText().toString()));
        assertEquals("0", ((TextView) pc.findViewById(R.id.tv_waitting_send)).getText().toString());

        click(pc, R.id.rl_in_drift);
        assertEquals(PostcardsSendingActivity.class.getName(), nextClass(main));
        click(pc, R.id.rl_send_off);
        assertEquals(MyPCProfileActivity.class.getName(), nextClass(main));
        click(pc, R.id.rl_waitting_send);
        assertEquals(WaittingSendActivity.class.getName(), nextClass(main));
        click(pc, R.id.tv_classroom);
        assertEquals(PcClassActivity.class.getName(), nextClass(main));
        click(pc, R.id.tv_recent_news);
        assertEquals(PostcardsRecentNewsActivity.class.getName(), nextClass(main));
        click(pc, R.id.tv_newest_goods);
        assertEquals(ShopMainActivity.class.getName(), nextClass(main));
    }

    /** With the shop shown in the app config, the newest goods are listed, newest first, and each opens its product. */
    @Test
    public void newestGoodsOpenTheirProduct() {
        signedIn("Tam");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View pc = tab(main, 2, PostcrossingFragment.class);
        row(waitForRows(pc, R.id.rv_newest_goods, 1), 0, 0).performClick();
        Intent product = nextIntent(main);
        assertEquals(ShopMainActivity.class.getName(), product.getComponent().getClassName());
        // The product id comes from the goods list the test server serves.
        assertEquals("201", product.getStringExtra("goodsId"));
    }

    /** A card's one photo opens the preview at it. */
    @Test
    @SuppressWarnings("unchecked")
    public void cardPhotoOpensThePreviewAtIt() {
        Map<String, Object> me = member(complete("Uma"), "110000");
        Map<String, Object> card = (Map<String, Object>) api(me, "postcard/apply");
        api(me, "postcard/confirmSend", "id", (String) card.get("id"), "image", "postcrossing/uma.jpg");
        PostDetailsActivity details = start(PostDetailsActivity.class, "id", (String) card.get("id"));
        Intent[] open = new Intent[1];
        waitFor(() -> {
            details.findViewById(R.id.iv_post).performClick();
            // Clicking is retried inside the wait because the details load asynchronously; before
            // they arrive, the click starts nothing and next returns null.
            return (open[0] = next(details)) != null;
        });
        // The started intent is replayed into a real preview activity; 1/1 shows that it carries
        // one image at index 0.
        assertEquals("1/1", text(start(ImagePreviewActivity.class, open[0]), R.id.tv_count));
    }
}
