/*
 * Resolves the app's language and the user's default country, and applies the chosen language to
 * Android resources. A language code is cached under USER_LANGUAGE_KEY: getUserLanguage derives
 * and stores one from the device locale on first use, and getLang, getUserLanguageName and
 * initLanguage map it to request values, display names and a Locale string. changeAppLanguage and
 * updateResources turn a Locale string into a Locale through getLocaleByLanguage and update the
 * resource configuration. updateResources also replaces the JVM default Locale, which
 * isChineseVersion and getCountry read.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elteza.penpals.bean.CountryBean;
import com.elteza.penpals.enums.LanguageEnum;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class LocalizableUtil {

    /**
     * Log tag used by getLocaleByLanguage and attachBaseContext.
     */
    private static final String TAG      = "LocalizableUtil";
    //用户语言标识，默认跟随字段，默认规则：中文地区选中文，非中文地区选英文，切换语言后，改字段变动，常用于请求参数
    private static final String USER_LANGUAGE_KEY = "user_language_key";
    //系统国家代码
    private static final String ORIGIN_COUNTRY_CODE = "origin_country_code";


    /**
     * 国家文件名称
     * @return
     */
    public static String countryJsonName(){
        // The asset is chosen by the current default Locale's language, so after updateResources
        // sets a new default the other file may be picked.
        if(isChineseVersion()){
            return "chineseCountry.json";
        }else {
            return  "englishCountry.json";
        }

    }

    /**
     * Finds the entry whose code matches the stored origin country, or else the default Locale's
     * country. It scans every group's data list in order and returns the first match; with no
     * match it falls back to China or the US depending on isChineseVersion.
     */
    public static CountryBean.CountryListBean  getCountry(Context context){
        CountryBean.CountryListBean   country=  new CountryBean.CountryListBean();
        String json = getJson(countryJsonName(),context);
        Gson gson =new Gson();
        Type type = new TypeToken<List<CountryBean>>(){}.getType();
        // If parsing yields null or an empty list, for example when getJson returns an empty
        // string after a read error, the loop is skipped and the fallback applies.
        List<CountryBean>     countryBeans   = gson.fromJson(json,type);

        // The code saved by initLanguage is preferred because updateResources can replace the
        // default Locale; Locale.ENGLISH, for one, has an empty country.
        String countryCode = CacheUtil.getString(context,ORIGIN_COUNTRY_CODE);
        if(StringUtils.isEmpty(countryCode)){
            countryCode = Locale.getDefault().getCountry();
        }
        if(CollectionUtils.isNotEmpty(countryBeans)){
            for(int i=0; i< countryBeans.size();i++){
               CountryBean  countryBean= countryBeans.get(i);
               if(countryBean !=null && CollectionUtils.isNotEmpty(countryBean.getData())){
                   for(int j=0; j< countryBean.getData().size();j++){
                       CountryBean.CountryListBean countryListBean= countryBean.getData().get(j);
                       if(countryListBean.getCountryCode().equals(countryCode)){
                           return countryListBean;
                       }
                   }
               }
            }
        }
        // A bean that still has no code gets fixed defaults; e.g. country DE not listed with
        // language zh gives +86, CN, 中国.
        if(StringUtils.isEmpty(country.getCountryCode())){
            if(isChineseVersion()){
                country.setPhoneCode("+86");
                country.setCountryCode("CN");
                country.setCountryName("中国");
            }else {
                country.setPhoneCode("+1");
                country.setCountryCode("US");
                country.setCountryName("USA");
            }
        }
        return country;
    }


    /**
     * Lines are joined without separators, so the file content must not depend on line breaks. On
     * IOException the stack trace is printed and whatever was read so far, possibly an empty
     * string, is returned.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }



        /**
         * 获取语言环境
         *
         * @return true or false
         */
        public static boolean isChineseVersion () {
            String language = Locale.getDefault().getLanguage();
            String country = Locale.getDefault().getCountry();
            // Only the language is compared, so zh_TW and zh_CN both count as Chinese.
            if (language.equals("zh")) {
                return true;
            }
            return false;
        }



    /**
     * 获取用户语言标识，用于请求参数
     * @param context
     * @return
     */
    public static String getLang(Context context) {
        // Translates the cached value into the request form: the zh_CN code becomes zh-Hans, the
        // zh_TW code becomes zh-Hant, and any other value falls back to the en code.
        String language = getUserLanguage(context);
        if(language.equals(LanguageEnum.zh_CN.getCode())){
            return "zh-Hans";
        }else if(language.equals(LanguageEnum.zh_TW.getCode())){
            return "zh-Hant";
        }else {
            return LanguageEnum.en.getCode();
        }
    }

    /**
     * Same three-way mapping as getLang, but it returns the enum's display name.
     */
    public static String getUserLanguageName(Context context) {
        String userLanguage = getUserLanguage(context);
        if(userLanguage.equals(LanguageEnum.zh_CN.getCode())){
            return LanguageEnum.zh_CN.getName();
        }else if(userLanguage.equals(LanguageEnum.zh_TW.getCode())){
            return LanguageEnum.zh_TW.getName();
        }else {
            return LanguageEnum.en.getName();
        }
    }

    public static String getUserLanguage(Context context) {
        // A non-empty cached value wins; otherwise one is derived from the device Locale and
        // cached, so later Locale changes no longer affect it.
        String language = CacheUtil.getString(context, USER_LANGUAGE_KEY);
        if(language!=null && language.length()!=0){
            return language;
        }
        String  originLanguage = Locale.getDefault().getLanguage();
        String countryStr = Locale.getDefault().getCountry();
        String lang;

        // Example: zh with country HK gives the zh_TW code, zh with CN or SG gives the zh_CN code,
        // and fr_FR gives the en code.
        if (originLanguage.equals("zh")) {
            if (countryStr.equals("TW") || countryStr.equals("HK") || countryStr.equals("MO")) {
                // 台湾、香港、澳门繁体
                lang = LanguageEnum.zh_TW.getCode();
            } else {
                lang = LanguageEnum.zh_CN.getCode();
            }
        } else {
            lang = LanguageEnum.en.getCode();
        }
        CacheUtil.put(context,USER_LANGUAGE_KEY,lang);
        return lang;
    }


    /**
     * 初始化语言标识
     * @param context
     */
    public static void initLanguage(Context context) {
        String language = getUserLanguage(context);
        // The device country is saved here so getCountry keeps using it even after the default
        // Locale is replaced.
        CacheUtil.put(context,ORIGIN_COUNTRY_CODE,Locale.getDefault().getCountry());
        // Maps the cached code to a Locale string (zh_CN, zh_TW or en) that getLocaleByLanguage
        // recognizes.
        if(language.equals(LanguageEnum.zh_CN.getCode())){
            changeAppLanguage(context,Locale.SIMPLIFIED_CHINESE.toString());
        }else if(language.equals(LanguageEnum.zh_TW.getCode())){
            changeAppLanguage(context,Locale.TRADITIONAL_CHINESE.toString());
        }else {
            changeAppLanguage(context,Locale.ENGLISH.toString());
        }
    }

    /**
     * 切换语言
     * @param context
     * @param language
     */
    public static void changeAppLanguage(Context context, String language) {
        // An empty language leaves both the cache and the configuration unchanged.
        if (TextUtils.isEmpty(language)) {
            return;
        }
        // The Locale string replaces the cached code, so getUserLanguage returns this string
        // afterwards.
        CacheUtil.put(context,USER_LANGUAGE_KEY,language);
        //获取到应用的Resources
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale userLocale = getLocaleByLanguage(language);
        //设置语言
        configuration.setLocale(userLocale);
        //更新语言
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 根据语言获取当前地区Locale
     * @param language
     * @return
     */
    @NonNull
    public static Locale getLocaleByLanguage(String language) {
        Locale loc = Locale.SIMPLIFIED_CHINESE;
        // Compares against the Locale.toString() forms: zh_CN gives simplified Chinese, zh_TW
        // gives traditional Chinese, and any other string, including zh or zh-Hans, gives English.
        if (language.equals(Locale.SIMPLIFIED_CHINESE.toString())) {
            loc = Locale.SIMPLIFIED_CHINESE;
        } else if (language.equals(Locale.TRADITIONAL_CHINESE.toString())) {
            loc = Locale.TRADITIONAL_CHINESE;
        }else {
            loc = Locale.ENGLISH;
        }
        Log.d(TAG, "getLocaleByLanguage: "+loc.getDisplayName());
        return loc;
    }



    /**
     * The returned context carries the new configuration, not the one passed in.
     */
    public static Context attachBaseContext(Context context, String language) {
        Log.d(TAG, "attachBaseContext: "+Build.VERSION.SDK_INT);
        return updateResources(context, language);
    }


    private static Context updateResources(Context context, String language) {
        Resources resources = context.getResources();
        Locale locale = getLocaleByLanguage(language);

        //更新默认语言
        Locale.setDefault(locale);
        Configuration configuration = resources.getConfiguration();

        configuration.setLocale(locale);
        // The locale list holds only this Locale rather than the device's list.
        configuration.setLocales(new LocaleList(locale));
        // createConfigurationContext leaves the passed context as it was; callers must use the
        // returned one.
        return context.createConfigurationContext(configuration);
    }

}
