/*
 * Adds three route paths from Router to ARouter's group table, each pointing to an activity.
 * loadInto fills whatever map ARouter passes in. put builds each entry as an ACTIVITY route in
 * group "app" with no parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.elteza.penpals.common;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elteza.penpals.contacts.activity.UserMessageBoardActivity;
import com.elteza.penpals.find.activity.ScanCodeActivity;
import com.elteza.penpals.mine.activity.shop.ShopMainActivity;

import java.util.Map;

/**
 * The app's native ARouter routes (group "app"), registered at start by AppConfigUtil: the build
 * generates no route classes for it.
 */
public class AppRouteGroup implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, Router.app_shop_home, ShopMainActivity.class);
        put(atlas, Router.app_find_scan_collection, ScanCodeActivity.class);
        put(atlas, Router.app_user_message_board, UserMessageBoardActivity.class);
    }

    private static void put(Map<String, RouteMeta> atlas, String path, Class<?> activity) {
        // Adding a path that is already present replaces the earlier entry, because Map.put keeps
        // only the last value for a key.
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, "app", null, -1, Integer.MIN_VALUE));
    }
}
