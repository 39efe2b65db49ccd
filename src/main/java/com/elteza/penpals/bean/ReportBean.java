/*
 * Describes one report reason as an int type and a localized name, with accessors generated by
 * Lombok's @Data. getReportList builds the full fixed set of reasons from string resources in a
 * new list on every call.
 */
package com.elteza.penpals.bean;

import android.content.Context;

import com.elteza.penpals.R;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ReportBean {

    private int type;
    private String name;

    public ReportBean() {
    }


    /**
     * Builds seven reasons with types 0 through 6. Because they are added in type order, each
     * reason's list index equals its type, and a chosen index can be sent directly as the type.
     * The context must be non-null because it supplies every label.
     */
    public static List<ReportBean> getReportList(Context context){
        List<ReportBean> result = new ArrayList<>();
        ReportBean reportBean = new ReportBean();
        reportBean.setType(0);
        reportBean.setName(context.getString(R.string.report_spam));

        ReportBean reportBean1 = new ReportBean();
        reportBean1.setType(1);
        reportBean1.setName(context.getString(R.string.report_porn_violence));

        ReportBean reportBean2 = new ReportBean();
        reportBean2.setType(2);
        reportBean2.setName(context.getString(R.string.report_religion_politics));

        ReportBean reportBean3 = new ReportBean();
        reportBean3.setType(3);
        reportBean3.setName(context.getString(R.string.report_abusive_attack));

        ReportBean reportBean4 = new ReportBean();
        reportBean4.setType(4);
        reportBean4.setName(context.getString(R.string.report_vulgar_content));

        ReportBean reportBean5 = new ReportBean();
        reportBean5.setType(5);
        reportBean5.setName(context.getString(R.string.report_expose_privacy));

        ReportBean reportBean6 = new ReportBean();
        reportBean6.setType(6);
        reportBean6.setName(context.getString(R.string.report_others));

        // The order of these adds sets the display order and keeps index equal to type, so
        // inserting a reason out of sequence breaks that match.
        result.add(reportBean);
        result.add(reportBean1);
        result.add(reportBean2);
        result.add(reportBean3);
        result.add(reportBean4);
        result.add(reportBean5);
        result.add(reportBean6);

        return result;

    }
}
