/*
 * Joins strings with commas and no spaces, so ["a","b"] gives "a,b". A null list gives null, an
 * empty list gives "", and null elements appear as "null".
 */
package com.elteza.penpals.utils;

import java.util.List;

/**
 * 字符串处理工具
 */
public class ListToStringUtil {
    /**
     * 以逗号为分割，将List转为字符串
     */
    public static String listToString(List<String> stringList) {
        if (stringList == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean flag = false;
        for (String string : stringList) {
            if (flag) {
                result.append(",");
            } else {
                flag = true;
            }
            result.append(string);
        }
        return result.toString();
    }
}
