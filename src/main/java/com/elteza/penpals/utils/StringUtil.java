package com.elteza.penpals.utils;

import java.util.UUID;

public class StringUtil {

    public static boolean isInteger(String text) {
        return text != null && text.matches("-?\\d+");
    }

    public static String getUUid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A spec name with its parts joined by "@", shown with spaces: "Red@L" becomes "Red L". */
    public static String atToString(String text) {
        return text == null ? "" : text.replace("@", " ");
    }
}
