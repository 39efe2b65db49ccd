/*
 * Builds full image URLs from a storage key and a style enum, with one base URL for album images
 * and another for all other images.
 */
package com.elteza.penpals.utils;

import android.util.Log;

import com.elteza.penpals.enums.OssStyleEnum;

import org.apache.commons.lang3.StringUtils;
import com.elteza.penpals.network.UrlConfig;

public class OssStyleUtil {
    /**
     * 通过oss图片的key地址来计算返回一个自定义样式的地址
     * @param ossKey 阿里云地址key
     * @param ossStyleEnum 阿里样式枚举
     * @return
     */
    public static String ossStyle(String ossKey, OssStyleEnum ossStyleEnum){
        String result = "";
        if(StringUtils.isEmpty(ossKey)) ossKey = "";
        // Album styles are rejected here and get the bare key back, with no base URL or style. For
        // other styles, a null or empty key still yields the base URL plus the style.
        if(ossStyleEnum.getValue().equals(OssStyleEnum.ALBUM_COVER.getValue()) || ossStyleEnum.getValue().equals(OssStyleEnum.ALBUM_PHOTO.getValue())){
            Log.e("OssStyleUtil","ossStyle 类型错误");
            return ossKey;
        }
        result = UrlConfig.image_url+ossKey+ossStyleEnum.getValue();
        return result;
    }

    public static String albumOssStyle(String ossKey, OssStyleEnum ossStyleEnum){
        String result = "";
        if(StringUtils.isEmpty(ossKey)) ossKey = "";
        // The reverse check: only the two album styles get photo_album_url, and any other style
        // returns the bare key.
        if(ossStyleEnum.getValue().equals(OssStyleEnum.ALBUM_COVER.getValue()) || ossStyleEnum.getValue().equals(OssStyleEnum.ALBUM_PHOTO.getValue())){

        }else {
            Log.e("OssStyleUtil","ossStyle 类型错误");
            return ossKey;
        }
        result = UrlConfig.photo_album_url+ossKey+ossStyleEnum.getValue();
        return result;
    }
}
