package com.elteza.penpals.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.CacheUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import server.AccountHandler;

/** Base of the account tests: accounts on the server stand-in, the signed-in state, clicks. */
abstract class AccountTest extends AppTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** An account on the server with a phone number and a (plain) password. */
    static Map<String, Object> account(String mobile, String phoneCode, String password) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("mobile", mobile);
        fields.put("phoneCode", phoneCode);
        Map<String, Object> u = server.store.newUser(fields);
        AccountHandler.passwords.put((String) u.get("id"), password);
        return u;
    }

    /** A signed-in user, stored the way the log-in screen stores it. */
    static Map<String, Object> signedIn(Map<String, Object> fields) {
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn((String) u.get("id"));
        UserBean bean = new Gson().fromJson(new Gson().toJson(u), UserBean.class);
        MyApplication.setUser(AccountService.safeCacheUserBean(app(), bean));
        CacheUtil.put(app(), "is_login_key", true);
        CacheUtil.put(app(), "token", bean.getToken());
        return u;
    }

    /** The row view at a position, after laying the list out tall enough to hold every row. */
    static View holder(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickItem(RecyclerView rv, int position) {
        click(holder(rv, position));
    }

    static <T extends Activity> T start(Intent intent) {
        try {
            return (T) start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
