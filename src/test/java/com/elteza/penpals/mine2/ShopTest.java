/*
 * Robolectric tests of the shop: store tabs, category paging, the product page's script bridge,
 * cart editing, order confirmation, payment outcomes, the order life cycle, points and prize
 * exchange. Carts and orders are prepared through the server API (api, inCart, order) and the
 * shop() data. The tests then drive screens and read the resulting server orders back under each
 * list's lock. A successful payment is produced by marking the order paid in shop() and posting a
 * PayEvent on EventBus, the event the screens listen for. Tests that add goods or set
 * SettingsHandler.laterPagesFail undo that in finally, because the server outlives a single test.
 */
package com.elteza.penpals.mine2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.fragment.FindFragment;
import com.elteza.penpals.utils.AppConfigUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.bean.ConfirmOrderBean;
import com.elteza.penpals.bean.PayEvent;
import com.elteza.penpals.enums.WxPayResultType;
import com.elteza.penpals.mine.activity.SelectAddressActivity;
import com.elteza.penpals.mine.activity.album.AuthCodeActivity;
import com.elteza.penpals.mine.activity.shop.CommodityOrderActivity;
import com.elteza.penpals.mine.activity.shop.CommunicationActivity;
import com.elteza.penpals.mine.activity.shop.ConfirmOrderActivity;
import com.elteza.penpals.mine.activity.shop.GoodsCategoryActivity;
import com.elteza.penpals.mine.activity.shop.GoodsDetailsActivity;
import com.elteza.penpals.mine.activity.shop.MineGoodsOrderActivity;
import com.elteza.penpals.mine.activity.shop.MyOrderActivity;
import com.elteza.penpals.mine.activity.shop.OfficialStoreActivity;
import com.elteza.penpals.mine.activity.shop.OrderDetailsActivity;
import com.elteza.penpals.mine.activity.shop.PointsActivity;
import com.elteza.penpals.mine.activity.shop.ShopMainActivity;
import com.elteza.penpals.mine.activity.shop.ShoppingTrolleyActivity;
import com.elteza.penpals.mine.fragment.shop.ShoppingCartFragment;
import com.elteza.penpals.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.AccountHandler;
import server.SettingsHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends Mine2Test {

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Adds goods of a SKU to my cart through the API. */
    private static void inCart(Map<String, Object> u, String goodsId, String skuId, int count) {
        // The count travels as a string form field, like the other API parameters.
        api(u, "shop/mall/add", "goodsId", goodsId, "skuId", skuId, "count", String.valueOf(count));
    }

    /** An unpaid order of one letter paper set (my default address); answers its number. */
    @SuppressWarnings("unchecked")
    private static String order(Map<String, Object> u) {
        // The order is built from the cart: one unit of SKU 102s0 is added, then its cart row id
        // is submitted with the default address, empty remarks and 0 points.
        inCart(u, "102", "102s0", 1);
        List<Map<String, Object>> cart = (List<Map<String, Object>>) api(u, "shop/mall/cartList");
        // Needs address(u) first; without a default address the get returns null and this line
        // throws.
        String addressId = String.valueOf(((Map<String, Object>) u.get("defaultAddress")).get("id"));
        Map<String, Object> o = (Map<String, Object>) api(u, "shop/mall/submitOrder", "addressId", addressId,
                "shopCartIdsStr", (String) cart.get(0).get("id"), "remarks", "", "integral", "0");
        return (String) o.get("number");
    }

    private static Map<String, Object> prizeOrder(Map<String, Object> u) {
        // Prize orders are appended by server threads, so the search runs under the list's lock;
        // it gives null until this user has one.
        synchronized (shop().prizeOrders) {
            return shop().prizeOrders.stream().filter(o -> u.get("id").equals(o.get("userId"))).findFirst().orElse(null);
        }
    }

    /**
     * Null once the order is deleted, which is how deletion is detected.
     */
    private static Map<String, Object> serverOrder(String number) {
        synchronized (shop().orders) {
            return shop().orders.stream().filter(o -> number.equals(o.get("number"))).findFirst().orElse(null);
        }
    }

    /** The product page's script calls the bridge the screen gave it ("android"). */
    private static void js(GoodsDetailsActivity page, String method, Object... args) throws Exception {
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("android");
        // Matches by name only and calls every method with that name, so the given args must fit
        // each overload.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                m.invoke(bridge, args);
            }
        }
        idle();
    }

    /** Taps the page's button (as the page does once the product is loaded), then confirms the specification. */
    private static void specification(GoodsDetailsActivity page, String button) {
        openSpecification(page, button).findViewById(R.id.tv_comment).performClick();
        idle();
    }

    /** Taps the page's button (as the page does once the product is loaded): the specification dialog. */
    private static Dialog openSpecification(GoodsDetailsActivity page, String button) {
        // The page only opens the dialog once the product has loaded, so the button call is
        // retried until the dialog tagged "specificationDialog" is showing. Checked exceptions are
        // wrapped because the condition cannot throw them.
        waitFor(() -> {
            try {
                js(page, button, 0);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("specificationDialog");
            return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
        });
        return ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("specificationDialog")).getDialog();
    }

    private static Fragment tab(Activity a, int position) {
        // Relies on the fragment manager listing the pager's fragments in tab order.
        return ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments().get(position);
    }

    @Test
    public void theStoreHasHomeCartAndOrderTabs() {
        Map<String, Object> u = me("Ann");
        // Two units in the cart before the store opens, so the cart tab's badge must read "2".
        inCart(u, "101", "101s0", 2);
        // The privacy terms were agreed at a first start; the app then set up its routes.
        CacheUtil.put(RuntimeEnvironment.getApplication(), "agreePrivacy_key", true);
        AppConfigUtil.initConfig(RuntimeEnvironment.getApplication());
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        idle();
        Fragment discover = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FindFragment).findFirst().get();
        click(discover.getView().findViewById(R.id.rl_official_store));
        ShopMainActivity shop = follow(main, ShopMainActivity.class);
        ViewGroup tabs = shop.findViewById(R.id.tab_layout);
        // The badge is the second child of the second tab, compared as text.
        waitFor(() -> "2".equals(String.valueOf(((TextView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(1)).getText())));
        RecyclerView categories = tab(shop, 0).getView().findViewById(R.id.rv_title);
        // The home tab's category list fills from the server with two entries.
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        tabs.getChildAt(2).performClick();
        idle();
        assertEquals(2, ((ViewPager) shop.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void aCategoryListsItsGoods() {
        Map<String, Object> u = me("Bo");
        inCart(u, "201", "201s0", 3);
        GoodsCategoryActivity category = start(GoodsCategoryActivity.class,
                intent(GoodsCategoryActivity.class).putExtra("typeId", "1").putExtra("typeName", "Stationery"));
        // Category "1" holds two goods, and "Fountain pen" comes first.
        RecyclerView list = waitForRows(category, R.id.rv_friend_circle, 2);
        assertEquals("Fountain pen", String.valueOf(((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText()));
        assertEquals(2, list.getAdapter().getItemCount());
        // The cart badge on this screen shows the count of 3 added above.
        waitForText(category, R.id.tv_amount, "3");
        click(category, R.id.iv_shoping_car);
        assertEquals(ShoppingTrolleyActivity.class.getName(), next(category).getComponent().getClassName());
    }

    /** A category of one full page: the empty page after it ends load-more under the list; emptied, a refresh clears the list. */
    @Test
    public void aFullPageCategoryEndsLoadMoreAndRefreshesEmpty() {
        me("Sal");
        List<Map<String, Object>> page = new ArrayList<>();
        // Twenty copies of goods[2] with ids "9100" to "9119", all in category "9", fill exactly
        // one page of 20.
        for (int i = 0; i < 20; i++) {
            Map<String, Object> g = new HashMap<>(shop().goods.get(2));
            g.put("id", "9" + (100 + i));
            g.put("typeId", "9");
            page.add(g);
        }
        shop().goods.addAll(page);
        // Every page after the first fails on the server, so the first load-more ends in the
        // API-failure toast.
        SettingsHandler.laterPagesFail = true;
        try {
            GoodsCategoryActivity category = start(GoodsCategoryActivity.class,
                    intent(GoodsCategoryActivity.class).putExtra("typeId", "9").putExtra("typeName", "Stickers"));
            RecyclerView list = waitForRows(category, R.id.rv_friend_circle, 1);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            waitFor(() -> adapter.getData().size() == 20);
            row(list, 19, 0); // a later page that fails ends the loading, and can be asked for again
            waitForToast(category.getString(R.string.api_fail));
            // After the failed page the adapter must leave the loading state, or load-more could
            // not be asked for again.
            waitFor(() -> !adapter.isLoading());
            SettingsHandler.laterPagesFail = false;
            // Rebinding lets the adapter offer load-more again once row 19 is reached; this time
            // the next page comes back empty.
            adapter.notifyDataSetChanged();
            row(list, 19, 0);
            View hint = category.findViewById(R.id.tv_hint);
            // Ends either when loading stops or when the empty hint appears, so the GONE assertion
            // catches a hint shown wrongly under a full list.
            waitFor(() -> !adapter.isLoading() || hint.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, hint.getVisibility());
            assertEquals(20, adapter.getData().size());
            shop().goods.removeAll(page);
            ((BGARefreshLayout) category.findViewById(R.id.refresh_layout)).beginRefreshing();
            waitFor(() -> hint.getVisibility() == View.VISIBLE);
            assertEquals(0, adapter.getData().size());
        } finally {
            SettingsHandler.laterPagesFail = false;
            // Repeated in finally so a failure part-way leaves neither the flag nor the extra
            // goods behind.
            shop().goods.removeAll(page);
        }
    }

    @Test
    public void aProductGoesToTheCartOrIsBoughtAtOnce() throws Exception {
        Map<String, Object> u = me("Cy");
        GoodsDetailsActivity page = start(GoodsDetailsActivity.class, intent(GoodsDetailsActivity.class).putExtra("goodsId", "101"));
        // The page's load callback, with three empty strings, marks the product as loaded so its
        // buttons respond.
        js(page, "goodsDetailsInfo", "", "", "");
        specification(page, "goodsDetailsAddCart");
        // API counts come back as Double, so 1 is compared as Double.valueOf(1).
        waitFor(() -> Double.valueOf(1).equals(api(u, "shop/mall/count")));
        waitFor(() -> "添加成功，在购物车等亲!".equals(toast()));
        specification(page, "goodsDetailsBuyNow");
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        // Buy-now skips the cart and hands the confirmation screen a ConfirmOrderBean holding the
        // product.
        ConfirmOrderBean bean = (ConfirmOrderBean) next(page).getSerializableExtra("confirmOrderBean");
        assertEquals("Fountain pen", bean.getBuyList().get(0).getName());
        // 59.0 + 8.0 = 67.0, compared within 0.001.
        assertEquals(59.0 + 8.0, bean.getOrderTotalPrice(), 0.001);
    }

    @Test
    public void theSpecificationReopensWithTheQuantityItAdds() throws Exception {
        me("Nia");
        GoodsDetailsActivity page = start(GoodsDetailsActivity.class, intent(GoodsDetailsActivity.class).putExtra("goodsId", "101"));
        js(page, "goodsDetailsInfo", "", "", "");
        Dialog dialog = openSpecification(page, "goodsDetailsAddCart");
        // One tap on plus takes the quantity from 1 to 2; after closing, the reopened dialog must
        // show 2 again.
        click(dialog.findViewById(R.id.iv_add));
        click(dialog.findViewById(R.id.iv_close));
        assertEquals("2", text(openSpecification(page, "goodsDetailsAddCart").getWindow().getDecorView(), R.id.tv_amount));
    }

    @Test
    public void theCartReloadedAfterAnOrderIsUnselected() {
        Map<String, Object> u = me("Ola");
        address(u);
        inCart(u, "102", "102s0", 1);
        ShopMainActivity shop = start(ShopMainActivity.class);
        // Tab 1 of the store is the cart fragment; its view is taken so it can be checked after
        // the order.
        click(((ViewGroup) shop.findViewById(R.id.tab_layout)).getChildAt(1));
        View cart = shop.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShoppingCartFragment).findFirst().get().getView();
        waitForRows(cart, R.id.rv_shopping_trolley, 1);
        click(cart.findViewById(R.id.tv_all));
        click(cart.findViewById(R.id.tv_settle_accounts));
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = follow(shop, ConfirmOrderActivity.class);
        click(confirm, R.id.tv_alipay);
        click(confirm, R.id.tv_place_order);
        // Placing an order makes the cart fragment reload, with nothing selected, so the total
        // falls back to "0.00".
        waitFor(() -> !cart.findViewById(R.id.tv_all).isSelected());
        assertEquals("0.00", text(cart, R.id.tv_prices));
    }

    @Test
    public void aCancelledWeChatPayOpensTheUnpaidOrders() {
        Map<String, Object> u = me("Pia");
        address(u);
        inCart(u, "102", "102s0", 1);
        ConfirmOrderActivity confirm = checkOutTheWholeCart();
        // WeChat start calls counted before the tap, so the wait sees a new call, not an earlier
        // test's.
        long starts = server.calls.stream().filter(c -> c.endsWith("pay/wechat/start")).count();
        click(confirm, R.id.tv_place_order);
        waitFor(() -> server.calls.stream().filter(c -> c.endsWith("pay/wechat/start")).count() > starts);
        // The WeChat app answers as it does: it starts the app's pay entry with the result.
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The pay-entry screen finishes after passing on the cancelled result, and confirmation
        // then opens the unpaid-order list (orderStatus 1).
        assertTrue(wechatAnswers(cancelled, WXPayEntryActivity.class).isFinishing());
        Intent orders = next(confirm);
        assertEquals(MineGoodsOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("orderStatus", -1));
    }

    @Test
    public void theCartChangesAmountsAndChecksOut() {
        Map<String, Object> u = me("Di");
        address(u);
        inCart(u, "102", "102s0", 1);
        ShoppingTrolleyActivity cart = start(ShoppingTrolleyActivity.class);
        RecyclerView list = waitForRows(cart, R.id.rv_shopping_trolley, 1);
        // Plus on the row raises the server count from 1 to 2.
        list.getChildAt(0).findViewById(R.id.iv_add).performClick();
        waitFor(() -> Double.valueOf(2).equals(api(u, "shop/mall/count")));
        click(cart, R.id.tv_all);
        // Two units of 102s0 total "50.00", that is 25.00 each.
        assertEquals("50.00", text(cart, R.id.tv_prices));
        click(cart, R.id.tv_settle_accounts);
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        ConfirmOrderBean bean = (ConfirmOrderBean) next(cart).getSerializableExtra("confirmOrderBean");
        assertEquals(2, bean.getBuyList().get(0).getAmount());
        // The province comes from the address added by address(u).
        assertEquals("四川省", bean.getProvinceName());
    }

    @Test
    public void theCartDeletesWhatIsSelected() {
        Map<String, Object> u = me("Ed");
        inCart(u, "102", "102s0", 1);
        ShoppingTrolleyActivity cart = start(ShoppingTrolleyActivity.class);
        waitForRows(cart, R.id.rv_shopping_trolley, 1);
        // tv_compile switches the cart to edit mode, where the settle button deletes instead of
        // checking out. With nothing selected it only asks for a selection.
        click(cart, R.id.tv_compile);
        click(cart, R.id.tv_settle_accounts);
        assertEquals("请选择需要删除的商品!", toast());
        click(cart, R.id.tv_all);
        click(cart, R.id.tv_settle_accounts);
        waitFor(() -> Double.valueOf(0).equals(api(u, "shop/mall/count")));
    }

    @Test
    public void confirmingAnOrderPaysThroughTheStandInAndStaysUnpaid() {
        Map<String, Object> u = me("Flo");
        address(u);
        inCart(u, "201", "201s0", 2);
        ConfirmOrderActivity confirm = checkOutTheWholeCart();
        assertEquals("Ann Lee", text(confirm, R.id.tv_name));
        // Two units of 201s0 come to "33.00" on the confirmation screen.
        assertEquals("33.00", text(confirm, R.id.tv_total_price));
        click(confirm, R.id.tv_alipay);
        click(confirm, R.id.tv_place_order);
        // The Alipay path ends in the payment-failure toast, opens the unpaid-order list, keeps
        // the server order at state 0 and empties the cart.
        waitFor(() -> "支付失败".equals(toast()));
        Intent orders = next(confirm);
        assertEquals(MineGoodsOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("orderStatus", -1));
        assertEquals(0, ((Number) shop().orders.stream().filter(o -> u.get("id").equals(o.get("userId"))).findFirst().get().get("state")).intValue());
        assertEquals(0.0, (Double) api(u, "shop/mall/count"), 0);
    }

    @Test
    public void anOrderNeedsAnAddressPickedFromMyList() {
        Map<String, Object> u = me("Mo");
        inCart(u, "102", "102s0", 1);
        ConfirmOrderActivity confirm = checkOutTheWholeCart();
        click(confirm, R.id.tv_place_order);
        // With no address the order is refused locally; the address is then added and picked from
        // the list.
        assertEquals("请先设置您的收货地址!", toast());
        address(u);
        click(confirm, R.id.cl_address);
        // The intent is captured before following, because result() needs it to return the pick to
        // the confirmation screen.
        Intent pick = shadowOf(confirm).peekNextStartedActivityForResult().intent;
        SelectAddressActivity select = follow(confirm, SelectAddressActivity.class);
        waitForRows(select, R.id.rv_address, 1).getChildAt(0).performClick();
        idle();
        result(select, confirm, pick);
        waitForText(confirm, R.id.tv_name, "Ann Lee");
        click(confirm, R.id.tv_alipay);
        click(confirm, R.id.tv_place_order);
        // The order is found by user and by the contact name taken from the picked address.
        waitFor(() -> {
            synchronized (shop().orders) {
                return shop().orders.stream().anyMatch(o -> u.get("id").equals(o.get("userId")) && "Ann Lee".equals(o.get("contactsName")));
            }
        });
    }

    @Test
    public void myOrdersAreListedByState() {
        Map<String, Object> u = me("Gus");
        address(u);
        order(u);
        // orderStatus 1 opens the pager on page 1, the unpaid orders.
        MineGoodsOrderActivity orders = start(MineGoodsOrderActivity.class, intent(MineGoodsOrderActivity.class).putExtra("orderStatus", 1));
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView unpaid = tab(orders, 1).getView().findViewById(R.id.rv_content);
        RecyclerView toShip = tab(orders, 2).getView().findViewById(R.id.rv_content);
        waitFor(() -> unpaid.getAdapter() != null && unpaid.getAdapter().getItemCount() == 1);
        // The to-ship page's adapter may still be null if that page never loaded, which counts as
        // empty.
        assertEquals(0, toShip.getAdapter() == null ? 0 : toShip.getAdapter().getItemCount());
    }

    @Test
    public void anOrderIsPaidByATestThenShippedAndReceived() {
        Map<String, Object> u = me("Hal");
        address(u);
        String number = order(u);
        CommodityOrderActivity detail = start(CommodityOrderActivity.class, "orderId", number);
        waitForText(detail, R.id.tv_order_number, number);
        long starts = server.calls.stream().filter(c -> c.endsWith("pay/wechat/start")).count();
        // The pay button starts a WeChat payment, but the order stays at state 0 until shop().pay
        // marks it paid.
        click(detail, R.id.tv_place_order);
        waitFor(() -> server.calls.stream().filter(c -> c.endsWith("pay/wechat/start")).count() > starts);
        assertEquals(0, ((Number) serverOrder(number).get("state")).intValue());
        shop().pay(number, "wechat");
        // A success event makes the open detail screen reload, and it now shows WeChat as the
        // payment.
        EventBus.getDefault().post(new PayEvent(WxPayResultType.PAY_SUCCESS.getType()));
        waitForText(detail, R.id.tv_payment, "微信支付");
        // Shipping gives the order the express number "CP" plus the order number; a fresh detail
        // screen shows it.
        shop().ship(number);
        CommodityOrderActivity shipped = start(CommodityOrderActivity.class, "orderId", number);
        waitForText(shipped, R.id.tv_express_number, "CP" + number);
        click(shipped, R.id.tv_place_order);
        // On a shipped order the same button confirms receipt, which moves the server order to
        // state 3.
        waitFor(() -> ((Number) serverOrder(number).get("state")).intValue() == 3);
    }

    @Test
    public void anUnpaidOrderIsCancelledThenDeleted() {
        Map<String, Object> u = me("Ida");
        address(u);
        String number = order(u);
        CommodityOrderActivity detail = start(CommodityOrderActivity.class, "orderId", number);
        waitForText(detail, R.id.tv_order_number, number);
        click(detail, R.id.tv_cancellation);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForText(detail, R.id.tv_cancellation, "删除订单");
        assertEquals(-1, ((Number) serverOrder(number).get("state")).intValue());
        click(detail, R.id.tv_cancellation);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second confirmation deletes the server order and finishes the detail screen.
        waitFor(() -> serverOrder(number) == null);
        waitFor(detail::isFinishing);
    }

    @Test
    public void thePointsMallChecksIn() {
        Map<String, Object> u = me("Jo");
        PointsActivity points = start(PointsActivity.class);
        waitForText(points, R.id.tv_my_integral, "0");
        waitForRows(points, R.id.rv_prize, 2);
        // Signing in adds 5 points, starting from 0, and changes the button label.
        click(points, R.id.tv_sign_in);
        waitForText(points, R.id.tv_sign_in, "已签到");
        assertEquals(5, ((Number) u.get("score")).intValue());
        click(points, R.id.tv_my_order);
        assertEquals(MyOrderActivity.class.getName(), next(points).getComponent().getClassName());
    }

    @Test
    public void aPrizeIsExchangedByCodeThenListedAndReceived() {
        Map<String, Object> u = me("Kit");
        address(u);
        // 100 points, enough for prize 301; afterwards 70 remain, so the exchange cost 30.
        u.put("score", 100);
        @SuppressWarnings("unchecked")
        String addressId = String.valueOf(((Map<String, Object>) u.get("defaultAddress")).get("id"));
        // Mode 1 with a shop and address id sends an SMS to the user's mobile when the screen
        // opens; its code confirms the exchange.
        AuthCodeActivity code = start(AuthCodeActivity.class, intent(AuthCodeActivity.class)
                .putExtra("shopId", "301").putExtra("addressId", addressId).putExtra("mode", 1));
        waitFor(() -> AccountHandler.smsSent.stream().anyMatch(m -> u.get("mobile").equals(m.get("mobile"))));
        type(code, R.id.et_sms_code, AccountHandler.lastCode());
        click(code, R.id.tv_confirm);
        waitFor(() -> prizeOrder(u) != null);
        Map<String, Object> prize = prizeOrder(u);
        String orderId = (String) prize.get("id");
        assertEquals(70, ((Number) u.get("score")).intValue());
        // Only a sent prize offers the receive button; tapping it sets the prize status to 2.
        shop().sendPrize(orderId);
        MyOrderActivity orders = start(MyOrderActivity.class);
        RecyclerView list = waitForRows(orders, R.id.rv_order, 1);
        list.getChildAt(0).findViewById(R.id.tv_affirm).performClick();
        waitFor(() -> ((Number) prize.get("status")).intValue() == 2);
        OrderDetailsActivity detail = start(OrderDetailsActivity.class, "orderId", orderId);
        waitForText(detail, R.id.tv_commodity_name, "Wax seal");
        assertEquals("Ann Lee", text(detail, R.id.tv_name));
    }

    @Test
    public void theOldStoreHomeAndTheContactTypeWorkAsTheirCodeExpects() {
        Map<String, Object> u = me("Lu");
        // The old store home shows the score of 12 straight from the user record.
        u.put("score", 12);
        OfficialStoreActivity store = start(OfficialStoreActivity.class);
        waitForText(store, R.id.tv_integral, "12");
        CommunicationActivity contact = start(CommunicationActivity.class, intent(CommunicationActivity.class).putExtra("communication", 0));
        click(contact, R.id.tv_email);
        click(contact, R.id.tv_confirm);
        waitFor(() -> contact.isFinishing());
        // Choosing email returns "1" as the activity result and also saves contactType "1" on the
        // server.
        assertEquals("1", shadowOf(contact).getResultIntent().getStringExtra("communication"));
        assertEquals("1", u.get("contactType"));
    }

    @Test
    public void anOrderThatDidNotLoadIgnoresItsButtons() {
        Map<String, Object> u = me("Quin");
        address(u);
        String number = order(u);
        // Cancelled and deleted through the API, so the detail screen's load fails with "no such
        // order".
        api(u, "shop/order/cancel", "id", number);
        api(u, "shop/order/deleteOrder", "id", number);
        CommodityOrderActivity detail = start(CommodityOrderActivity.class, "orderId", number);
        waitFor(() -> ShadowToast.showedToast("no such order"));
        long starts = server.calls.stream().filter(c -> c.endsWith("pay/wechat/start")).count();
        click(detail, R.id.tv_place_order);
        click(detail, R.id.tv_cancellation);
        // With no order loaded, the pay and cancel buttons make no WeChat start call.
        assertEquals(starts, server.calls.stream().filter(c -> c.endsWith("pay/wechat/start")).count());
    }

    @Test
    public void aProductWithoutPicturesIsListedAndInTheCart() {
        Map<String, Object> u = me("Rae");
        // A copy of goods[2] with id "202" and empty images, which puts it in goods[2]'s category
        // "2" beside the existing product.
        Map<String, Object> bare = new HashMap<>(shop().goods.get(2));
        bare.put("id", "202");
        bare.put("name", "Blank postcards");
        bare.put("images", "");
        shop().goods.add(bare);
        try {
            GoodsCategoryActivity category = start(GoodsCategoryActivity.class,
                    intent(GoodsCategoryActivity.class).putExtra("typeId", "2").putExtra("typeName", "Postcards"));
            waitForRows(category, R.id.rv_friend_circle, 2);
            inCart(u, "202", "201s0", 1);
            ShoppingTrolleyActivity cart = start(ShoppingTrolleyActivity.class);
            assertEquals("Blank postcards", text(waitForRows(cart, R.id.rv_shopping_trolley, 1).getChildAt(0), R.id.tv_title));
        } finally {
            // Removed in finally so later tests see the usual goods list.
            shop().goods.remove(bare);
        }
    }

    /** Opens the cart, selects everything and settles: the order confirmation that opens. */
    private static ConfirmOrderActivity checkOutTheWholeCart() {
        // Needs at least one cart row, since it waits for one before selecting all and settling.
        ShoppingTrolleyActivity cart = start(ShoppingTrolleyActivity.class);
        waitForRows(cart, R.id.rv_shopping_trolley, 1);
        click(cart, R.id.tv_all);
        click(cart, R.id.tv_settle_accounts);
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        return follow(cart, ConfirmOrderActivity.class);
    }
}
