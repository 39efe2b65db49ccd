/*
 * Exercises the Mine section's screens against a test server whose state the tests read and change
 * directly. Each test seeds users and data through me(), user(), api() or edits to the user maps.
 * It then starts a screen with the Intent its caller would send, drives the views, and checks both
 * the UI and the server records reached through mine(), CoreHandler, SettingsHandler or
 * ChatsMomentsHandler. Small private helpers turn server records into ids, count requests, locate
 * fragment views and confirm dialogs. Server collections that request threads also touch are read
 * inside synchronized blocks on those collections or their handler.
 */
package com.elteza.penpals.mine;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.account.MBTIBean;
import com.elteza.penpals.bean.address.AddressListBean;
import com.elteza.penpals.bean.stamp.StampListBean;
import com.elteza.penpals.discovery.activity.OtherAddressActivity;
import com.elteza.penpals.mine.activity.*;
import com.elteza.penpals.mine.activity.setting.SetEmailActivity;
import com.elteza.penpals.mine.activity.shop.ShopMainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.Gson;

import com.elteza.penpals.mine2.Mine2Test;

import server.ChatsMomentsHandler;
import server.CoreHandler;
import server.SettingsHandler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elteza.penpals.mine.fragment.FollowUserListFragment;
import com.elteza.penpals.mine.fragment.FootmarkMomentFragment;
import com.elteza.penpals.mine.fragment.GoodsOrderFragment;
import com.elteza.penpals.mine.fragment.VisitUserListFragment;

import java.util.function.Predicate;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine jobs, each started with the Intent its caller sends. */
public class MineJobsTest extends MineTest {

    /**
     * Builds an explicit Intent in the application context, so screens that need extras can be
     * started as their caller would start them.
     */
    private Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void moreMenuOpensMyProfile() {
        me("Ann");
        MineMoreActivity more = start(MineMoreActivity.class);
        // After waiting for five menu rows, row 3 is the profile entry. Its click starts
        // MyProfileActivity.
        RecyclerView list = waitForRows(more, R.id.rv_content_list, 5);
        assertEquals(more.getString(R.string.mine_profile), text(row(list, 3, 0), R.id.tv_name));
        row(list, 3, 0).performClick();
        assertEquals(MyProfileActivity.class.getName(), next(more).getComponent().getClassName());
    }

    @Test
    public void pickedSexIsSavedOnTheServer() {
        Map<String, Object> ann = me("Ann");
        UserInfoActivity info = start(UserInfoActivity.class);
        assertEquals("Ann", text(info, R.id.tv_penName));
        click(info, R.id.cl_sex);
        // The sex picker is the latest dialog shown. Position 1 shows the female label and is
        // stored on the server as sex "1".
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().setDefaultPosition(1);
        picker.getOkView().performClick();
        assertEquals(info.getString(R.string.cm_fmale), text(info, R.id.tv_sex));
        // String.valueOf lets the check pass whether the server keeps sex as a number or as a
        // string.
        waitFor(() -> "1".equals(String.valueOf(ann.get("sex"))));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickedMbtiShowsTheSameOnMyProfile() {
        Map<String, Object> ann = user("Ann");
        ((Map<String, Object>) ann.get("userExtInfo")).put("temperament", 8);
        signIn(ann);
        UserInfoActivity info = start(UserInfoActivity.class);
        click(info, R.id.cl_mbti);
        // The MBTI picker appears only after its data arrives, so the test polls for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OptionPicker);
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        assertEquals("INTP", ((MBTIBean) picker.getWheelLayout().getData().get(picker.getWheelLayout().getSelectedPosition())).getName());
        picker.getWheelLayout().setDefaultPosition(3);
        picker.getOkView().performClick();
        // The label shown after picking position 3 must appear on MyProfileActivity prefixed with
        // "MBTI: ", whichever type that position holds.
        String picked = text(info, R.id.tv_mbti);
        idle();
        waitForText(start(MyProfileActivity.class), R.id.tv_mbti, "MBTI: " + picked);
    }

    @Test
    public void aUserWhoNeverChoseAChatWaySeesBothWays() {
        me("Ann");
        MyApplication.getCurrentUser().setContactType(null); // as a password log-in keeps the server's user who never chose one
        UserInfoActivity info = start(UserInfoActivity.class);
        assertEquals("Ann", text(info, R.id.tv_penName));
        // A null contact type shows both ways, online and letter, joined by "+".
        assertEquals(info.getString(R.string.chat_by_online) + "+" + info.getString(R.string.chat_by_letter), text(info, R.id.tv_chat_way));
    }

    @Test
    public void historyOpensPenpalAddresses() {
        me("Ann");
        HistoryActivity history = start(HistoryActivity.class);
        click(history, R.id.ll_penpal_address);
        assertEquals(OtherAddressActivity.class.getName(), next(history).getComponent().getClassName());
    }

    @Test
    public void myProfileShowsMyIntroduction() {
        Map<String, Object> ann = me("Ann");
        // The introduction is created through the API with no images before the profile opens.
        api(ann, "mine/createIntro", "introText", "I collect stamps from the sea", "ossImages", "");
        MyProfileActivity profile = start(MyProfileActivity.class);
        waitForText(profile, R.id.tv_content, "I collect stamps from the sea");
        assertEquals("Ann", text(profile, R.id.tv_name));
        // The more link stays INVISIBLE for this introduction.
        assertEquals(android.view.View.INVISIBLE, profile.findViewById(R.id.tv_more).getVisibility());
    }

    @Test
    public void addressAddedThenMadeDefaultAndDeleted() {
        Map<String, Object> ann = me("Ann");
        // Ann starts with one address, so saving the new one brings her to two.
        address(ann, "Ann Lee");
        AddressAddActivity add = start(AddressAddActivity.class);
        click(add, R.id.cl_region);
        android.view.View regions = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The region dialog replaces its list at each level. Rows are therefore looked up again
        // after each click: row 18 first, then row 0 at the city level and row 0 at the district
        // level.
        row(waitForRows(regions, R.id.rv_address, 1), 18, 0).performClick();
        waitFor(() -> "广州市".equals(text(row(waitForRows(regions, R.id.rv_address, 1), 0, 0), R.id.tv_pen_no)));
        row(waitForRows(regions, R.id.rv_address, 1), 0, 0).performClick();
        waitFor(() -> "越秀区".equals(text(row(waitForRows(regions, R.id.rv_address, 1), 0, 0), R.id.tv_pen_no)));
        row(waitForRows(regions, R.id.rv_address, 1), 0, 0).performClick();
        // The three chosen names are joined with three spaces into the region field.
        assertEquals("广东省   广州市   越秀区", text(add, R.id.tv_region));
        type(add, R.id.et_detail_address, "2 Lake Street");
        type(add, R.id.et_recipient, "Ann at work");
        type(add, R.id.et_zipcode, "100011");
        type(add, R.id.et_phone, "13800002222");
        click(add, R.id.tv_save);
        // Saving is asynchronous. The screen then finishes with RESULT_OK and the server holds two
        // addresses.
        waitFor(add::isFinishing);
        assertEquals(2, mine().addressesOf(ann).size());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        AddressActivity list = start(AddressActivity.class);
        RecyclerView rows = waitForRows(list, R.id.rv_address, 2);
        // Each recipient name in the list is shown with 收 appended.
        assertEquals("Ann at work收", text(row(rows, 1, 0), R.id.tv_recipient));
        row(rows, 1, R.id.tv_default).performClick();
        confirmAlert();
        // Confirming the default button on row 1 sets isDefault on that server address and
        // replaces the user's defaultAddress.
        waitFor(() -> Boolean.TRUE.equals(mine().addressesOf(ann).get(1).get("isDefault")));
        assertEquals("Ann at work", ((Map<?, ?>) ann.get("defaultAddress")).get("receiveName"));
        // Row 0 is deleted once its dialog is confirmed, leaving one address and the success
        // toast.
        row(waitForRows(list, R.id.rv_address, 2), 0, R.id.tv_delete).performClick();
        confirmAlert();
        waitFor(() -> mine().addressesOf(ann).size() == 1);
        waitForToast("删除成功!");
    }

    @Test
    public void addressIsEditedFromTheList() {
        Map<String, Object> ann = me("Ann");
        address(ann, "Ann Lee");
        AddressActivity list = start(AddressActivity.class);
        row(waitForRows(list, R.id.rv_address, 1), 0, R.id.tv_edit).performClick();
        // The edit Intent is kept so that result() can return the edit screen's answer to the
        // list, which then shows the new name.
        Intent editing = next(list);
        AddressAddActivity edit = start(AddressAddActivity.class, editing);
        assertEquals("Ann Lee", text(edit, R.id.et_recipient));
        type(edit, R.id.et_recipient, "Ann at home");
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        assertEquals("Ann at home", mine().addressesOf(ann).get(0).get("receiveName"));
        // Editing changes the existing address in place, so the count stays at one.
        assertEquals(1, mine().addressesOf(ann).size());
        result(edit, list, editing);
        waitFor(() -> "Ann at home收".equals(text(row(waitForRows(list, R.id.rv_address, 1), 0, 0), R.id.tv_recipient)));
    }

    @Test
    public void pickedAddressIsReturnedToTheOrder() {
        Map<String, Object> ann = me("Ann");
        address(ann, "Ann Lee");
        address(ann, "Ann at work");
        // The addressId extra of -1 is passed as the ordering screen sends it.
        SelectAddressActivity select = start(SelectAddressActivity.class, intent(SelectAddressActivity.class).putExtra("addressId", -1));
        row(waitForRows(select, R.id.rv_address, 2), 1, 0).performClick();
        // Clicking row 1 finishes the picker with RESULT_OK and the chosen AddressListBean as a
        // Serializable extra.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        AddressListBean picked = (AddressListBean) shadowOf(select).getResultIntent().getSerializableExtra("addressListBean");
        assertEquals("Ann at work", picked.getReceiveName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void penpalIsKeptFromSeeingMyAddress() {
        Map<String, Object> ann = me("Ann");
        Map<String, Object> bob = user("Bob");
        // Bob becomes Ann's pen pal by putting his id in her penpals set, so the select screen
        // offers him.
        ann.put("penpals", new java.util.HashSet<>(List.of(bob.get("id"))));
        AddressLimitActivity limits = start(AddressLimitActivity.class);
        click(limits, R.id.tv_add);
        AddressLimitSelectActivity select = start(AddressLimitSelectActivity.class, next(limits));
        RecyclerView pals = waitForRows(select, R.id.rv_user_list, 1);
        assertEquals("Bob", text(row(pals, 0, 0), R.id.tv_name));
        row(pals, 0, R.id.tv_add).performClick();
        // Adding Bob stores one limit on the server, and the limits screen then lists him.
        waitFor(() -> mine().limitsOf(ann).size() == 1);
        RecyclerView kept = waitForRows(limits, R.id.rv_user_list, 1);
        assertEquals("Bob", text(row(kept, 0, 0), R.id.tv_name));
    }

    @Test
    public void introductionIsSavedAndShown() throws Exception {
        Map<String, Object> ann = user("Ann");
        ann.put("interestList", List.of());
        signIn(ann);
        // READ_MEDIA_IMAGES is granted first, so tapping the image slot goes straight to picking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MyIntroActivity intro = start(MyIntroActivity.class);
        click(intro, R.id.tv_edit);
        IntroductionAddActivity edit = start(IntroductionAddActivity.class, next(intro));
        type(edit, R.id.et_introduction, "I write letters about mountains.");
        // With no photos yet, the image grid's first child is the slot that starts picking.
        waitForRows(edit, R.id.rv_image, 1).getChildAt(0).performClick();
        Mine2Test.pickPicture(1, "hills.jpg");
        click(edit, R.id.tv_confirm);
        waitFor(() -> "I write letters about mountains.".equals(ann.get("introText")));
        // The upload is stored under "penpals-images/" followed by the ossImages value saved on
        // Ann.
        assertTrue(CoreHandler.of(server).uploads.containsKey("penpals-images/" + ann.get("ossImages")));
        waitFor(edit::isFinishing);
        MyIntroActivity again = start(MyIntroActivity.class);
        waitForText(again, R.id.tv_introduction, "I write letters about mountains.");
    }

    @Test
    public void photosPickedInTwoRoundsAreEachSavedOnce() throws Exception {
        Map<String, Object> ann = me("Ann");
        IntroductionAddActivity edit = start(IntroductionAddActivity.class);
        type(edit, R.id.et_introduction, "I write letters about rivers.");
        // The second round uses row 1 because the first photo now occupies row 0.
        pickPhoto(waitForRows(edit, R.id.rv_image, 1).getChildAt(0));
        pickPhoto(row(waitForRows(edit, R.id.rv_image, 2), 1, 0));
        click(edit, R.id.tv_confirm);
        waitFor(() -> "I write letters about rivers.".equals(ann.get("introText")));
        // Two comma-separated keys mean each photo was saved once, not repeated by the second
        // round.
        assertEquals(2, String.valueOf(ann.get("ossImages")).split(",").length);
    }

    @Test
    public void anIntroductionWithAPhotoIsSavedAgain() {
        Map<String, Object> ann = user("Ann");
        ann.put("interestList", List.of());
        signIn(ann);
        // ossImages already holds a photo. Editing only the text must leave "Profile/river.jpg"
        // unchanged.
        api(ann, "mine/createIntro", "introText", "I write letters about rivers.", "ossImages", "Profile/river.jpg");
        MyIntroActivity intro = start(MyIntroActivity.class);
        waitForText(intro, R.id.tv_introduction, "I write letters about rivers.");
        click(intro, R.id.tv_edit);
        IntroductionAddActivity edit = start(IntroductionAddActivity.class, next(intro));
        type(edit, R.id.et_introduction, "I write letters about lakes.");
        click(edit, R.id.tv_confirm);
        waitFor(() -> "I write letters about lakes.".equals(ann.get("introText")));
        assertEquals("Profile/river.jpg", ann.get("ossImages"));
    }

    @Test
    public void pointsBecomeCoinsAndABoughtPackStaysUnpaid() {
        Map<String, Object> ann = me("Ann");
        ann.put("coins", 3);
        ann.put("score", 57);
        CoinsActivity coins = start(CoinsActivity.class);
        waitForText(coins, R.id.tv_coins_count, "3");
        click(coins, R.id.tv_exchange);
        // The exchange turns 50 of the 57 points into 5 coins: coins go from 3 to 8 and the score
        // from 57 to 7.
        waitForText(coins, R.id.tv_coins_count, "8");
        assertEquals(7, ann.get("score"));

        row(waitForRows(coins, R.id.rv_coins_list, 3), 0, 0).performClick();
        idle();
        // Clicking the first pack opens the payModeDialog fragment.
        DialogFragment pay = (DialogFragment) coins.getSupportFragmentManager().findFragmentByTag("payModeDialog");
        pay.getDialog().findViewById(R.id.tv_alipay).performClick();
        // Choosing Alipay ends in the cancelled-payment toast, so the order stays at state 0 and
        // the coin count stays at 8.
        waitForToast("支付取消");
        assertEquals(1, unpaidOrders(ann));
        assertEquals(8, ann.get("coins"));
    }

    private long unpaidOrders(Map<String, Object> u) {
        // Counts Ann's orders with state 0, matching her id against each order's userId.
        return mine().orders.values().stream().filter(o -> u.get("id").equals(o.get("userId")) && ((Number) o.get("state")).intValue() == 0).count();
    }

    @Test
    public void checkInEarnsPoints() {
        Map<String, Object> ann = me("Ann");
        MyIntegralActivity points = start(MyIntegralActivity.class);
        waitForText(points, R.id.tv_my_integral, "0");
        click(points, R.id.tv_sign_in);
        // Check-in is asynchronous, so the test polls until the success screen has been started.
        waitFor(() -> shadowOf(points).peekNextStartedActivity() != null);
        SignSuccessActivity signed = start(SignSuccessActivity.class, next(points));
        assertEquals("+5", text(signed, R.id.tv_integral));
        // One check-in adds 5 to the server score and one +5 row to the record list.
        assertEquals(5, ann.get("score"));
        RecyclerView records = waitForRows(points, R.id.rv_integral, 1);
        assertEquals("+5", text(row(records, 0, 0), R.id.tv_integral));
    }

    @Test
    public void myStampsAreListedLikedAndTheirPurchasesShown() {
        Map<String, Object> ann = me("Ann");
        ann.put("coins", 100);
        api(ann, "shop/stamp/buyByCoins", "stampId", "101", "amount", "1");
        Map<String, Object> bob = user("Bob");
        bob.put("coins", 100);
        api(bob, "shop/stamp/buyByCoins", "stampId", "101", "amount", "1");
        placed(ann, bob);
        ChatsMomentsHandler mail = ChatsMomentsHandler.of(server);
        // The letter delay is set to zero so Bob's letter arrives at once. It is then restored so
        // the server's delay applies to anything that runs later.
        long delay = mail.letterDelayMillis;
        mail.letterDelayMillis = 0;
        // Bob's letter uses his first owned stamp.
        apiJson(bob, "letterbox/post", Map.of("receiver", ann.get("id"), "message", "Hi Ann", "stampId", mine().ownedStamps(bob).get(0).get("id")));
        mail.letterDelayMillis = delay;
        MyStampActivity stamps = start(MyStampActivity.class);
        RecyclerView all = waitForRows(stamps, R.id.rv_leave_message, 1);
        assertEquals("Plum blossom", text(row(all, 0, 0), R.id.tv_name));
        row(all, 0, R.id.iv_like).performClick();
        // Liking the first stamp raises its server love count to 1.
        waitFor(() -> ((Number) mine().ownedStamps(ann).get(0).get("love")).intValue() == 1);
        click(stamps, R.id.tv_purchase_history);
        StampRecordsActivity records = start(StampRecordsActivity.class, next(stamps));
        assertTrue(text(row(waitForRows(records, R.id.rv_new_friends, 1), 0, 0), R.id.tv_name).contains("Plum blossom"));

        ((androidx.viewpager.widget.ViewPager) stamps.findViewById(R.id.viewpager)).setCurrentItem(1);
        // After the pager switches to page 1, idle() lets its fragment build before fragment index
        // 1 is read.
        idle();
        android.view.View book = stamps.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView album = waitForRows(book, R.id.rv_leave_message, 2);
        assertEquals("Plum blossom", text(row(album, 0, 0), R.id.tv_name));
        // The album row counts Ann's one copy as 1枚.
        assertEquals("1枚", text(row(album, 0, 0), R.id.tv_amount));
        row(album, 0, 0).performClick();
        StampsForDetailsActivity journeys = start(StampsForDetailsActivity.class, next(stamps));
        // Clicking the album row opens the journeys list, whose row 1 belongs to Bob and shows his
        // distance.
        View bobs = row(waitForRows(journeys, R.id.rv_new_friends, 2), 1, 0);
        assertEquals("Bob", text(bobs, R.id.tv_name));
        assertEquals("距离1067.077公里", text(bobs, R.id.tv_distance));
    }

    @Test
    public void aFullPageOfPurchasesStaysListedWhenNoMoreFollow() {
        Map<String, Object> ann = me("Ann");
        ann.put("coins", 10000);
        // Twenty purchases, one per call, so the records list must end with exactly 20 rows.
        for (int i = 0; i < 20; i++) {
            api(ann, "shop/stamp/buyByCoins", "stampId", "101", "amount", "1");
        }
        // Takes the request count before opening, so the wait below can tell that both the first
        // page and the load-more request were made.
        long asked = calls("shop/stamp/purchaseRecord");
        StampRecordsActivity records = start(StampRecordsActivity.class);
        RecyclerView rows = waitForRows(records, R.id.rv_new_friends, 1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Fetching row 19, the last of the page, brings the list's end into view and sets off
        // load-more.
        row(rows, 19, 0);
        // Waits for two more purchaseRecord calls and for loading to stop. The empty follow-up
        // must leave all 20 rows in place.
        waitFor(() -> calls("shop/stamp/purchaseRecord") >= asked + 2 && !adapter.isLoading());
        idle();
        assertEquals(20, adapter.getData().size());
    }

    /** How many requests the app made to this API path so far. */
    private static long calls(String path) {
        // server.calls is locked while streamed because requests append to it from other threads.
        synchronized (server.calls) {
            // endsWith matches the API path whatever base URL comes before it.
            return server.calls.stream().filter(c -> c.endsWith(path)).count();
        }
    }

    @Test
    public void aStampIsBoughtWithCoins() {
        Map<String, Object> ann = me("Ann");
        ann.put("coins", 100);
        StampShopActivity shop = start(StampShopActivity.class);
        // Row 1 of the shop is Orchid.
        RecyclerView stamps = waitForRows(shop, R.id.rv_penpals, 2);
        row(stamps, 1, 0).performClick();
        BuyStampActivity buy = start(BuyStampActivity.class, next(shop));
        assertEquals("Orchid", text(buy, R.id.tv_name));
        // Tapping iv_add once raises the amount to two. Ann then owns two stamp entries and has 40
        // of her 100 coins left, so 60 were spent.
        click(buy, R.id.iv_add);
        click(buy, R.id.tv_buy);
        waitFor(() -> mine().ownedStamps(ann).size() == 2);
        assertEquals(40, ann.get("coins"));
        waitForToast(buy.getString(R.string.exchange_success));
    }

    @Test
    public void footprintsShowWhoVisitedAndFollowedMeAndTheMomentsILikedAndCommented() {
        Map<String, Object> ann = me("Ann");
        Map<String, Object> bob = user("Bob");
        // Bob opens and praises Ann's profile, then posts two moments. Ann likes the first and
        // comments on the second.
        api(bob, "user/detail", "userId", (String) ann.get("id"));
        api(bob, "user/detail/praise", "userId", (String) ann.get("id"));
        api(bob, "moment/create", "content", "Snow on the pass", "showType", "0", "dataType", "0");
        api(bob, "moment/create", "content", "Rain in the valley", "showType", "0", "dataType", "0");
        api(ann, "circle/circlePraise", "circleId", moment("Snow on the pass"), "status", "1");
        api(ann, "circle/comment", "circleId", moment("Rain in the valley"), "commentId", "", "content", "Lovely");
        FootmarkActivity footprints = start(FootmarkActivity.class);
        // The visitors and followers pages each hold one fragment. For FootmarkMomentFragment, the
        // type argument 0 is the liked page and 1 the commented page.
        RecyclerView visitors = waitForRows(fragment(footprints, VisitUserListFragment.class, f -> true), R.id.rv_penpals, 1);
        assertEquals("Bob", text(row(visitors, 0, 0), R.id.tv_name));
        RecyclerView followers = waitForRows(fragment(footprints, FollowUserListFragment.class, f -> true), R.id.rv_penpals, 1);
        assertEquals("Bob", text(row(followers, 0, 0), R.id.tv_name));
        RecyclerView liked = waitForRows(fragment(footprints, FootmarkMomentFragment.class, f -> f.getArguments().getInt("type") == 0), R.id.rv_storyList, 1);
        assertTrue(text(row(liked, 0, 0), R.id.tv_content).contains("Snow on the pass"));
        // Each moment list holds exactly one row, so neither moment shows up on the other page.
        assertEquals(1, liked.getAdapter().getItemCount());
        RecyclerView commented = waitForRows(fragment(footprints, FootmarkMomentFragment.class, f -> f.getArguments().getInt("type") == 1), R.id.rv_storyList, 1);
        assertTrue(text(row(commented, 0, 0), R.id.tv_content).contains("Rain in the valley"));
        assertEquals(1, commented.getAdapter().getItemCount());
    }

    /** The id of the moment with this text on the moments part's server. */
    private static String moment(String content) {
        // The moments list is read under the handler's lock. findFirst().get() throws if no moment
        // has that text.
        ChatsMomentsHandler moments = ChatsMomentsHandler.of(server);
        synchronized (moments) {
            return String.valueOf(moments.moments.stream().filter(m -> content.equals(m.get("content"))).findFirst().get().get("id"));
        }
    }

    /** The view of the activity's fragment (or a page nested in one) of this type that matches, once it is there. */
    private static <T extends Fragment> android.view.View fragment(FragmentActivity a, Class<T> type, Predicate<T> which) {
        // A one-element array lets the lambda store the view it found so that it can be returned.
        android.view.View[] view = new android.view.View[1];
        // Searches the activity's fragments and the child fragments one level down, and skips any
        // whose view is not created yet. waitFor repeats this until a view turns up.
        waitFor(() -> (view[0] = a.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> java.util.stream.Stream.concat(java.util.stream.Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                .filter(type::isInstance).map(type::cast)
                .filter(which).map(Fragment::getView).filter(v -> v != null).findFirst().orElse(null)) != null);
        return view[0];
    }

    @Test
    public void myMessageBoardShowsAMessageLeftForMe() {
        Map<String, Object> ann = me("Ann");
        Map<String, Object> bob = user("Bob");
        // The message body carries Ann's id, so the message lands on her board.
        apiJson(bob, "message-board/post", Map.of("body", ann.get("id"), "content", "Hello Ann!"));
        MessageBoardActivity board = start(MessageBoardActivity.class);
        RecyclerView rows = waitForRows(board, R.id.rv_message_board, 1);
        assertEquals("Hello Ann!", text(row(rows, 0, 0), R.id.tv_content));
        row(rows, 0, 0).performClick();
        idle();
        // Clicking a message opens the commentSendDialog fragment. Its reply then shows on the row
        // as "Ann: Thanks Bob".
        DialogFragment reply = (DialogFragment) board.getSupportFragmentManager().findFragmentByTag("commentSendDialog");
        ((android.widget.EditText) reply.getDialog().findViewById(R.id.et_comment)).setText("Thanks Bob");
        click(reply.getDialog().findViewById(R.id.tv_send));
        waitFor(() -> text(row(waitForRows(board, R.id.rv_message_board, 1), 0, 0), R.id.tv_reply).equals("Ann: Thanks Bob"));
    }

    @Test
    public void recommenderIsRecordedAndListsMe() {
        Map<String, Object> ann = me("Ann");
        Map<String, Object> bob = user("Bob");
        RecommendActivity recommend = start(RecommendActivity.class);
        // Entering Bob's pen number records him as Ann's recommender. The screen then says one is
        // already registered.
        type(recommend, R.id.et_pen_number, (String) bob.get("penNo"));
        click(recommend, R.id.tv_confirm);
        waitForText(recommend, R.id.tv_my_references, "您已经登记过推荐人");
        // Signed in as Bob, the recommended list shows Ann.
        signIn(bob);
        RecommendedActivity recommended = start(RecommendedActivity.class);
        assertEquals("Ann", text(row(waitForRows(recommended, R.id.rv_new_friends, 1), 0, 0), R.id.tv_name));
    }

    @Test
    public void referredPeopleArePagedWithoutRepeats() {
        Map<String, Object> ann = me("Ann");
        for (int i = 0; i < 21; i++) {
            // Twenty-one users name Ann's pen number, one more than the 20 rows the test first
            // waits for, so the next page holds exactly one.
            CoreHandler.of(server).recommenders.put((String) user("Pal" + i).get("id"), (String) ann.get("penNo"));
        }
        RecommendedActivity recommended = start(RecommendedActivity.class);
        RecyclerView rows = waitForRows(recommended, R.id.rv_new_friends, 1);
        waitFor(() -> rows.getAdapter().getItemCount() >= 20);
        // Fetching row 19 brings the end of the first page into view so the next page loads.
        row(rows, 19, 0);
        waitFor(() -> rows.getAdapter().getItemCount() >= 21);
        idle();
        // Exactly 21 rows after idle() shows that no row was added twice.
        assertEquals(21, rows.getAdapter().getItemCount());
    }

    @Test
    public void aMessageToUsIsListedWithTheReply() {
        Map<String, Object> ann = me("Ann");
        FeedbackActivity feedback = start(FeedbackActivity.class);
        click(feedback, R.id.tv_want_say);
        WantSayActivity say = start(WantSayActivity.class, next(feedback));
        type(say, R.id.editText, "The map does not load");
        ((com.elteza.penpals.view.TitleBar) say.findViewById(R.id.titleBar)).getRightLayout().performClick();
        waitFor(say::isFinishing);
        // The reply is added on the server under "sys" before the feedback list is opened again.
        mine().reply(ann, "sys", "Fixed, thank you");
        FeedbackActivity again = start(FeedbackActivity.class);
        RecyclerView rows = waitForRows(again, R.id.rv_message, 1);
        assertEquals("The map does not load", text(row(rows, 0, 0), R.id.tv_content));
        assertEquals("Fixed, thank you", text(row(rows, 0, 0), R.id.content));
    }

    @Test
    public void rrSuggestionsAreSentAndListedWithTheRrReply() {
        Map<String, Object> ann = me("Ann");
        // The extra stay=rr switches the feedback screen to the rr list, where replies carry the
        // RR回复 label.
        FeedbackActivity feedback = start(FeedbackActivity.class, "stay", "rr");
        click(feedback, R.id.tv_want_say);
        WantSayActivity say = start(WantSayActivity.class, next(feedback));
        type(say, R.id.editText, "More rounds in spring");
        ((com.elteza.penpals.view.TitleBar) say.findViewById(R.id.titleBar)).getRightLayout().performClick();
        waitFor(say::isFinishing);
        mine().reply(ann, "rr", "Noted, thanks");
        FeedbackActivity again = start(FeedbackActivity.class, "stay", "rr");
        RecyclerView rows = waitForRows(again, R.id.rv_message, 1);
        assertEquals("More rounds in spring", text(row(rows, 0, 0), R.id.tv_content));
        assertEquals("Noted, thanks", text(row(rows, 0, 0), R.id.content));
        assertEquals("RR回复", text(row(rows, 0, 0), R.id.tv_stay));
    }

    /**
     * Native graphics mode lets the poster be drawn into a real bitmap before it is saved.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void invitationPosterIsSaved() {
        Map<String, Object> ann = me("Ann");
        // Storage permission is granted so that saving goes straight to the gallery and shows its
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PosterActivity poster = start(PosterActivity.class);
        assertEquals(ann.get("penNo"), text(poster, R.id.tv_referral_code));
        click(poster, R.id.rl_save);
        waitForToast("已保存到系统相册！");
    }

    @Test
    public void emailEntryOpensChangeEmail() {
        Map<String, Object> ann = me("Ann");
        MyEmailActivity email = start(MyEmailActivity.class);
        click(email, R.id.tv_confirm);
        Intent set = next(email);
        assertEquals(SetEmailActivity.class.getName(), set.getComponent().getClassName());
        // The entry passes the tage extra "1" to SetEmailActivity.
        assertEquals("1", set.getStringExtra("tage"));
    }

    @Test
    public void shopTabsShowGoodsAndMyCart() {
        Map<String, Object> ann = me("Ann");
        // Two letter paper sets are put in the cart, so the cart tab on page 1 shows an amount of
        // 2.
        api(ann, "shop/mall/add", "goodsId", "102", "skuId", "102s0", "count", "2");
        ShopMainActivity shop = start(ShopMainActivity.class);
        assertEquals("Fountain pen", text(row(waitForRows(shop, R.id.rv_recommend, 1), 0, 0), R.id.tv_title));
        ((androidx.viewpager.widget.ViewPager) shop.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView cart = waitForRows(shop, R.id.rv_shopping_trolley, 1);
        assertEquals("Letter paper set", text(row(cart, 0, 0), R.id.tv_title));
        assertEquals("2", text(row(cart, 0, 0), R.id.tv_amount));
    }

    @Test
    public void anUnpaidOrderIsCancelledFromTheOrdersTab() {
        Map<String, Object> ann = me("Ann");
        address(ann, "Ann Lee");
        String number = goodsOrder(ann);
        ShopMainActivity shop = start(ShopMainActivity.class);
        ((androidx.viewpager.widget.ViewPager) shop.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The orders page holds one fragment per order_status. An empty status is the list that
        // shows every order.
        RecyclerView orders = waitForRows(fragment(shop, GoodsOrderFragment.class, f -> "".equals(f.getArguments().getString("order_status"))), R.id.rv_content, 1);
        assertEquals("待支付", text(row(orders, 0, 0), R.id.tv_stay));
        row(orders, 0, R.id.tv_check_order).performClick();
        confirmAlert();
        // Cancelling the unpaid order sets its server state to -1.
        waitFor(() -> Integer.valueOf(-1).equals(goods(number).get("state")));
    }

    @Test
    public void afterSaleOpensFromACompletedOrder() {
        Map<String, Object> ann = me("Ann");
        address(ann, "Ann Lee");
        // Setting state 3 makes the order show as completed, which offers after-sale.
        goods(goodsOrder(ann)).put("state", 3);
        ShopMainActivity shop = start(ShopMainActivity.class);
        ((androidx.viewpager.widget.ViewPager) shop.findViewById(R.id.viewpager)).setCurrentItem(2);
        RecyclerView orders = waitForRows(fragment(shop, GoodsOrderFragment.class, f -> "".equals(f.getArguments().getString("order_status"))), R.id.rv_content, 1);
        assertEquals("已完成", text(row(orders, 0, 0), R.id.tv_stay));
        row(orders, 0, R.id.tv_after_sale).performClick();
        // After-sale is started from the shop activity, so the test waits for that Intent.
        AfterSaleActivity after = start(AfterSaleActivity.class, awaitNext(shop));
        assertEquals(after.getString(R.string.after_sale_service), text(after, R.id.tv_service));
    }

    /** An unpaid goods order of one letter paper set to the user's default address: its number. */
    @SuppressWarnings("unchecked")
    private static String goodsOrder(Map<String, Object> u) {
        api(u, "shop/mall/add", "goodsId", "102", "skuId", "102s0", "count", "1");
        // cart.get(0) must be this item, so the cart should hold nothing else beforehand.
        List<Map<String, Object>> cart = (List<Map<String, Object>>) api(u, "shop/mall/cartList");
        // The user must already have a defaultAddress, as address() gives it. Otherwise the cast
        // map is null and this throws.
        String addressId = String.valueOf(((Map<String, Object>) u.get("defaultAddress")).get("id"));
        Map<String, Object> o = (Map<String, Object>) api(u, "shop/mall/submitOrder", "addressId", addressId,
                "shopCartIdsStr", String.valueOf(cart.get(0).get("id")), "remarks", "", "integral", "0");
        return (String) o.get("number");
    }

    /** The goods order with this number on the shop's server. */
    private static Map<String, Object> goods(String number) {
        List<Map<String, Object>> orders = SettingsHandler.of(server).orders;
        synchronized (orders) {
            // The orders list is locked while searched. get() throws if no order has that number.
            return orders.stream().filter(o -> number.equals(o.get("number"))).findFirst().get();
        }
    }

    @Test
    public void oldStampGalleryPrizeAndIntroScreensShowWhatTheServerHolds() {
        Map<String, Object> ann = me("Ann");
        ann.put("coins", 100);
        api(ann, "shop/stamp/buyByCoins", "stampId", "101", "amount", "1");
        LookAllActivity gallery = start(LookAllActivity.class);
        row(waitForRows(gallery, R.id.rv_my_stamps, 1), 0, 0).performClick();
        StampsDetailsActivity stamp = start(StampsDetailsActivity.class, next(gallery));
        // The stamp's detail screen names Ann as activator.
        waitForText(stamp, R.id.tv_name, "激活人：Ann");
        waitForRows(start(RecordActivity.class), R.id.rv_record, 1);
        PrizeDetailActivity prize = start(PrizeDetailActivity.class, intent(PrizeDetailActivity.class).putExtra("goodsId", "301"));
        waitForText(prize, R.id.tv_name, "Wax seal");
        waitForText(start(ForDetailsActivity.class, intent(ForDetailsActivity.class).putExtra("goodsId", "301")), R.id.tv_commodity_name, "Wax seal");
        api(ann, "mine/createIntro", "introText", "I write about old rivers", "ossImages", "");
        waitForText(start(IntroductionActivity.class), R.id.tv_introduction, "I write about old rivers");
        // Round-trips the server's stamp map through Gson to build the StampListBean that the
        // screen takes as an extra.
        StampListBean plum = new Gson().fromJson(new Gson().toJson(mine().stamp("101")), StampListBean.class);
        ForTheDetailsActivity buy = start(ForTheDetailsActivity.class, intent(ForTheDetailsActivity.class).putExtra("stampListBean", plum));
        click(buy, R.id.tv_alipay);
        click(buy, R.id.tv_place_order);
        // Paying with Alipay fails here, leaving one state-0 order for stamp 101.
        waitForToast("支付失败");
        assertEquals(1, mine().orders.values().stream().filter(o -> "101".equals(o.get("stampId")) && Integer.valueOf(0).equals(o.get("state"))).count());
    }

    /** Clicks OK on the AlertDialog that is showing. */
    private static void confirmAlert() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle() runs the work posted by the click before the caller checks the outcome.
        idle();
    }
}
