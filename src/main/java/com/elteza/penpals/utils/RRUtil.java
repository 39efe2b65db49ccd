/*
 * Converts an RR quantity code into display data for a badge: the numeric amount, a two-line
 * label, a one-line label and a background drawable. Each known code has its own drawable. Code 0
 * and any unlisted code fall back to the 10 RR badge.
 */
package com.elteza.penpals.utils;

import com.elteza.penpals.R;
import com.elteza.penpals.bean.rr.RRTypeBean;

public class RRUtil {

    public static RRTypeBean getType(int qty) {
        String rrType;
        int rrTypeBg;
        String rrTypeInline;
        int number;
        // The case value is a code, not always the amount. Codes 1 and 2 mean 20 and 50, while 3,
        // 5, 8 and 15 mean themselves. For example, qty 2 sets number to 50 and the labels to
        // "50\nRR" and "50RR".
        switch (qty) {
            case 1:
                number = 20;
                // The newline label splits the amount and "RR" over two lines; the inline form
                // keeps them on one line.
                rrType = "20\nRR";
                rrTypeInline = "20RR";
                rrTypeBg = R.drawable.shapee_ffc83b_radius8;
                break;
            case 2:
                number = 50;
                rrType = "50\nRR";
                rrTypeInline = "50RR";
                rrTypeBg = R.drawable.shapee_77cdec_radius8;
                break;
            case 3:
                number = 3;
                rrType = "3\nRR";
                rrTypeInline = "3RR";
                rrTypeBg = R.drawable.shapee_9d7642_radius8;
                break;
            case 5:
                number = 5;
                rrType = "5\nRR";
                rrTypeInline = "5RR";
                rrTypeBg = R.drawable.shapee_green_38cb79_radius8;
                break;
            case 8:
                number = 8;
                rrType = "8\nRR";
                rrTypeInline = "8RR";
                rrTypeBg = R.drawable.shapee_0d477a_radius8;
                break;
            case 15:
                number = 15;
                rrType = "15\nRR";
                rrTypeInline = "15RR";
                rrTypeBg = R.drawable.shapee_0093ff_radius8;
                break;
            // Code 0 shares the default branch, so qty 0 and values like 4 or 99 all give number
            // 10.
            case 0:
            default:
                number = 10;
                rrType = "10\nRR";
                rrTypeInline = "10RR";
                rrTypeBg = R.drawable.shapee_ff655b_radius8;
                break;
        }

        // A new bean is returned on every call, so callers may change it freely.
        RRTypeBean rrTypeBean = new RRTypeBean();
        rrTypeBean.setRrType(rrType);
        rrTypeBean.setRrTypeBg(rrTypeBg);
        rrTypeBean.setNumber(number);
        rrTypeBean.setRrTypeInline(rrTypeInline);
        return rrTypeBean;
    }
}
