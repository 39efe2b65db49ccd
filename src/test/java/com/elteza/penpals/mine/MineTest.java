package com.elteza.penpals.mine;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.utils.SPObjectSaveUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import server.MineHandler;

/** Base of the Mine tests: users on the server stand-in, one signed in on the app, and the screens' views. */
abstract class MineTest extends AppTest {

    @Before
    public void config() {
        AppConfigBean config = new AppConfigBean();
        config.setInfoModify(true);
        MyApplication.configBean = config;
    }

    static MineHandler mine() {
        return MineHandler.of(server);
    }

    /** A new user on the server, signed in there. */
    static Map<String, Object> user(String penName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("penName", penName);
        fields.put("penNo", String.valueOf(200000 + server.store.users.size()));
        fields.put("sex", "0");
        fields.put("age", "2");
        fields.put("constellation", "1");
        fields.put("zodiac", "1");
        fields.put("contactType", "2");
        fields.put("birthday", "2000-1-1");
        fields.put("userExtInfo", new HashMap<>(Map.of("temperament", 0)));
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn((String) u.get("id"));
        return u;
    }

    /** A new user signed in on the app too, as the log-in screens store it. */
    static Map<String, Object> me(String penName) {
        return signIn(user(penName));
    }

    static Map<String, Object> signIn(Map<String, Object> u) {
        SPObjectSaveUtil.saveObject(RuntimeEnvironment.getApplication(), u);
        return u;
    }

    /** Adds an address for the user (Beijing, Dongcheng). */
    static void address(Map<String, Object> u, String receiver) {
        api(u, "user/address/add", "provinceCode", "110000", "cityCode", "110100", "countyCode", "110101", "zipcode", "100010",
                "receiveName", receiver, "showMobile", "true", "mobile", "13800001111", "detailAddress", "1 Park Road");
    }
}
