/*
 * Describes entries for a scrolling list, each with an icon resource, a label, a text color, a
 * link string and an activity class to open. The static factory builds the fixed home list from
 * resources, and Lombok @Data supplies the accessors.
 */
package com.elteza.penpals.bean;

import android.content.Context;

import com.elteza.penpals.R;
import com.elteza.penpals.find.activity.ScanCodeActivity;
import com.elteza.penpals.find.activity.rr.RRHomeActivity;
import com.elteza.penpals.mine.activity.StampShopActivity;
import com.elteza.penpals.mine.activity.shop.OfficialStoreActivity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class MarqueeBean {

    private int icon; //图标

    private String name; //描述

    private int textColor; //文字颜色

    private String link; //跳转路径

    /**
     * Raw Class, so any class can be stored; callers opening it should expect an Activity subclass
     * as set below.
     */
    private Class clszz; //跳转类


    /**
     * Builds a new list on every call with four entries in fixed order, targeting
     * StampShopActivity, RRHomeActivity, OfficialStoreActivity and ScanCodeActivity. Each label is
     * read through context.getString, so the Context must be non-null. Link and textColor are
     * never set here and stay null and 0.
     */
    public static List<MarqueeBean> getHomeMarquee(Context context) {
        MarqueeBean bean0 = new MarqueeBean();
        bean0.setIcon(R.mipmap.find_icon_stampshop);
        bean0.setName(context.getString(R.string.find_postOffice));
        bean0.setClszz(StampShopActivity.class);

        MarqueeBean bean1 = new MarqueeBean();
        bean1.setIcon(R.mipmap.find_icon_rr);
        bean1.setName(context.getString(R.string.find_rr));
        bean1.setClszz(RRHomeActivity.class);

        MarqueeBean bean2 = new MarqueeBean();
        bean2.setIcon(R.mipmap.find_icon_shangdian);
        bean2.setName(context.getString(R.string.find_shop));
        bean2.setClszz(OfficialStoreActivity.class);

        MarqueeBean bean3 = new MarqueeBean();
        bean3.setIcon(R.mipmap.find_icon_wodejiyou);
        bean3.setName(context.getString(R.string.find_scan));
        bean3.setClszz(OfficialStoreActivity.class);
        bean3.setClszz(ScanCodeActivity.class);

        // A fresh ArrayList is returned, so callers may reorder or extend it without affecting
        // later calls.
        List<MarqueeBean> list = new ArrayList<>();
        list.add(bean0);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        return list;
    }

}
