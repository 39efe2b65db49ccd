package com.elteza.penpals.utils;

public class NumberUtil {

    /** The integer in text, or 0 when text is not one. */
    public static Integer praseInteger(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
