/*
 * Holds one row of a menu list and builds that list: findList reads each label from string
 * resources through the application context, and entry fills in icon, label, target class and
 * divider flag.
 */
package com.elteza.penpals.bean;

import android.content.Context;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.find.activity.rr.RRHomeActivity;
import com.elteza.penpals.moments.activity.MomentListActivity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * An entry of the old Discover list; an entry without a class is the QR scan.
 */
@Data
public class FindBean {
    private int icon;
    private String name;
    private String subtitle;
    private boolean showBreakLine;
    private boolean showFooter;
    private Class clszz;

    /**
     * Returns three new rows per call, moments, RR and scan in that order;
     * MyApplication.getContext() must return a usable context, since getString is called on it.
     */
    public static List<FindBean> findList() {
        Context context = MyApplication.getContext();
        List<FindBean> list = new ArrayList<>();
        list.add(entry(R.mipmap.find_icon_biyouquan, context.getString(R.string.find_moments), MomentListActivity.class, true));
        list.add(entry(R.mipmap.find_icon_rr, context.getString(R.string.find_rr), RRHomeActivity.class, true));
        // The only row built with a null target class and false for the divider.
        list.add(entry(R.mipmap.find_icon_wodejiyou, context.getString(R.string.find_scan), null, false));
        return list;
    }

    /**
     * subtitle and showFooter are never set here, so every row built this way keeps null and false
     * for them.
     */
    private static FindBean entry(int icon, String name, Class clszz, boolean showBreakLine) {
        FindBean bean = new FindBean();
        bean.setIcon(icon);
        bean.setName(name);
        bean.setClszz(clszz);
        bean.setShowBreakLine(showBreakLine);
        return bean;
    }
}
