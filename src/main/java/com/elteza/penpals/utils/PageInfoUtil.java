/*
 * Parses a JSON object string into a String-to-String map with Gson, using an anonymous TypeToken
 * subclass to keep the generic map type.
 */
package com.elteza.penpals.utils;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

public class PageInfoUtil {
    public static Map<String, String> getStringMap(String extras) {
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(extras, type);
    }
}
