/*
 * Reads the sensitive_word raw resource as one UTF-8 string and splits it on commas into a list.
 * getNotNullText turns null text into an empty string.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.text.TextUtils;

import com.elteza.penpals.R;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class TextUtil {


    /**
     * 读取敏感词词库
     * @param ctx
     * @return
     */
    public static List<String> sensitiveWordSet(Context ctx) {
        String data = readStream(ctx.getResources().openRawResource(R.raw.sensitive_word));
        // Arrays.asList returns a fixed-size list, and spaces around commas stay part of each
        // word.
        return Arrays.asList(data.split(","));
    }

    private static String readStream(InputStream is) {
        String text = "";
        try {
            // available() is taken as the whole resource length, and a single read fills the
            // buffer. Any exception gives an empty result.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            text = new String(buffer, "UTF-8");
            is.close();
        } catch (Exception e) {
            // 读取失败时返回空字符串
            text = "";
        }
        return text;
    }


    public static String getNotNullText(String notNullText) {
        return TextUtils.isEmpty(notNullText) ? "" : notNullText;
    }

}
