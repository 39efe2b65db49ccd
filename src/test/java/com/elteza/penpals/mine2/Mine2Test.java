package com.elteza.penpals.mine2;

import android.app.Activity;
import android.content.Intent;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.utils.SPObjectSaveUtil;

import org.robolectric.RuntimeEnvironment;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import server.SettingsHandler;

import javax.imageio.ImageIO;

import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** Base of the settings, shop and albums tests: a signed-in user, the screens' views clicked and read. */
public abstract class Mine2Test extends AppTest {
    private static final AtomicInteger PHONES = new AtomicInteger();

    /** A new user on the server with a pen name and a plain mobile, signed in on the app as the log-in screens keep it. */
    static Map<String, Object> me(String penName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("penName", penName);
        fields.put("mobile", "139" + String.format("%08d", PHONES.incrementAndGet()));
        fields.put("phoneCode", "+86");
        fields.put("countryCode", "CN");
        fields.put("sex", "1");
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn((String) u.get("id"));
        SPObjectSaveUtil.saveObject(RuntimeEnvironment.getApplication(), u);
        return u;
    }

    /** My default delivery address, as the address screens add it. */
    static void address(Map<String, Object> u) {
        api(u, "user/address/add", "provinceCode", "510000", "cityCode", "510100", "countyCode", "510104", "zipcode", "610000",
                "receiveName", "Ann Lee", "mobile", "13800001111", "detailAddress", "1 Park Road", "showMobile", "true");
    }

    static SettingsHandler shop() {
        return SettingsHandler.of(server);
    }

    /** Starts the screen the activity asked for, checking that it is of this type. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = next(from);
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + next);
        }
        return start(type, next);
    }

    /** Opens the picture picker from the sheet's item (album) and picks new JPEGs there, as the user would. */
    public static void pickPicture(int sheetItem, String... names) throws Exception {
        // The picker ignores a tap within 600 ms of the last one (a static time that outlives each test).
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        clickAlertItem(sheetItem);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
            picked.add(LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), picture.getAbsolutePath()));
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle();
    }
}
