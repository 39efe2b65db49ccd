/*
 * Converts between the numeric codes a user profile keeps as strings (sex, age band, star sign,
 * Chinese zodiac, MBTI type, chat way, letter timing and letter length) and the labels, picker
 * entries and icon resources shown for them. Picker builders pair each code with a label read from
 * the Context passed in, while the lookup methods read labels through MyApplication's context, so
 * the codes in each picker must stay equal to the case values in the matching lookup. The
 * derivation methods zodiacValue, ageByYear and constellationValue turn a birth year or date into
 * those codes as strings, which the String overloads parse back to ints before their switch.
 */
package com.elteza.penpals.utils;

import android.content.Context;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PickerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so every call builds a fresh list or reads the strings
 * again.
 */
public class UserInfoUtil {

    /**
     * Maps a birth year to a zodiac code 0–11 on a 12-year cycle anchored at 1948, which gets code
     * 0, the code getPickerZodiac and getZodiacString give to their first entry; for 2024, (2024 -
     * 1948) % 12 = 76 % 12 = 4.
     */
    public static String zodiacValue(int year) {
        int zodiacAnimalIndex = (year - 1948) % 12;
        // Java's remainder keeps the sign of the dividend, so years before 1948 come out negative.
        // They are wrapped by adding 12, so 1947 yields "11" and 1900 yields "0".
        if (zodiacAnimalIndex < 0) {
            zodiacAnimalIndex += 12; // 如果计算出的索引为负数，则加12
        }
        return String.valueOf(zodiacAnimalIndex);
    }

    /**
     * Any value other than "0" or "1", including an empty string, gets the non-binary label,
     * matching code 2 in getPickerSex; a null argument throws NullPointerException because equals
     * is called on it.
     */
    public static String getSexName(String sex) {
        if (sex.equals("0")) {
            // Labels come from MyApplication's context rather than from a caller's context, as in
            // every lookup method here.
            return MyApplication.getContext().getString(R.string.cm_male);
        } else if (sex.equals("1")) {
            return MyApplication.getContext().getString(R.string.cm_fmale);
        }
        return MyApplication.getContext().getString(R.string.cm_no_binary);
    }

    /**
     * The numbers 0, 1 and 2 are the codes getSexName reads back as the strings "0", "1" and
     * anything else.
     */
    public static List<PickerBean> getPickerSex(Context context) {
        List<PickerBean> sexList = new ArrayList<>();
        sexList.add(new PickerBean(0, context.getString(R.string.cm_male)));
        sexList.add(new PickerBean(1, context.getString(R.string.cm_fmale)));
        sexList.add(new PickerBean(2, context.getString(R.string.cm_no_binary)));
        return sexList;
    }

    /**
     * Entries are added in display order, not code order: codes 0–6 come first and then 70 and 60,
     * so a caller must take the code from the entry rather than from its position in the list.
     * Each code is a case in getAge and a value ageByYear can return.
     */
    public static List<PickerBean> getPickerAge(Context context) {
        List<PickerBean> ageList = new ArrayList<>();
        ageList.add(new PickerBean(0, context.getString(R.string.age_none)));
        ageList.add(new PickerBean(1, context.getString(R.string.age_80)));
        ageList.add(new PickerBean(2, context.getString(R.string.age_90)));
        ageList.add(new PickerBean(3, context.getString(R.string.age_95)));
        ageList.add(new PickerBean(4, context.getString(R.string.age_00)));
        ageList.add(new PickerBean(5, context.getString(R.string.age_05)));
        ageList.add(new PickerBean(6, context.getString(R.string.age_10)));
        ageList.add(new PickerBean(70, context.getString(R.string.age_70)));
        ageList.add(new PickerBean(60, context.getString(R.string.age_60)));
        return ageList;
    }

    /**
     * Codes 0–11 follow the same order as getConstellationString, getConstellation,
     * getConstellationWrite and constellationValue, so a code from any of them selects the
     * matching entry here.
     */
    public static List<PickerBean> getPickerConstellation(Context context) {
        List<PickerBean> constellationList = new ArrayList<>();
        constellationList.add(new PickerBean(0, context.getString(R.string.cm_aries)));
        constellationList.add(new PickerBean(1, context.getString(R.string.cm_taurus)));
        constellationList.add(new PickerBean(2, context.getString(R.string.cm_gemini)));
        constellationList.add(new PickerBean(3, context.getString(R.string.cm_cancer)));
        constellationList.add(new PickerBean(4, context.getString(R.string.cm_leo)));
        constellationList.add(new PickerBean(5, context.getString(R.string.cm_virgo)));
        constellationList.add(new PickerBean(6, context.getString(R.string.cm_libra)));
        constellationList.add(new PickerBean(7, context.getString(R.string.cm_scorpio)));
        constellationList.add(new PickerBean(8, context.getString(R.string.cm_sagittarius)));
        constellationList.add(new PickerBean(9, context.getString(R.string.cm_capricorn)));
        constellationList.add(new PickerBean(10, context.getString(R.string.cm_aquarius)));
        constellationList.add(new PickerBean(11, context.getString(R.string.cm_pisces)));
        return constellationList;
    }

    /**
     * Codes 0–11 follow the same order as zodiacValue, getZodiacString and getZodiacWrite.
     */
    public static List<PickerBean> getPickerZodiac(Context context) {
        List<PickerBean> zodiacList = new ArrayList<>();
        zodiacList.add(new PickerBean(0, context.getString(R.string.cm_shu)));
        zodiacList.add(new PickerBean(1, context.getString(R.string.cm_niu)));
        zodiacList.add(new PickerBean(2, context.getString(R.string.cm_hu)));
        zodiacList.add(new PickerBean(3, context.getString(R.string.cm_tu)));
        zodiacList.add(new PickerBean(4, context.getString(R.string.cm_long)));
        zodiacList.add(new PickerBean(5, context.getString(R.string.cm_she)));
        zodiacList.add(new PickerBean(6, context.getString(R.string.cm_ma)));
        zodiacList.add(new PickerBean(7, context.getString(R.string.cm_yang)));
        zodiacList.add(new PickerBean(8, context.getString(R.string.cm_hou)));
        zodiacList.add(new PickerBean(9, context.getString(R.string.cm_ji)));
        zodiacList.add(new PickerBean(10, context.getString(R.string.cm_gou)));
        zodiacList.add(new PickerBean(11, context.getString(R.string.cm_zhu)));
        return zodiacList;
    }

    /**
     * Code 2 has no resource string of its own; its label joins the two single-way labels with " +
     * ".
     */
    public static List<PickerBean> getChatWay(Context context) {
        List<PickerBean> chatWayList = new ArrayList<>();
        chatWayList.add(new PickerBean(0,context.getString(R.string.chat_by_letter)));
        chatWayList.add(new PickerBean(1,context.getString(R.string.chat_by_online)));
        chatWayList.add(new PickerBean(2,context.getString(R.string.chat_by_letter) + " + " + context.getString(R.string.chat_by_online)));
        return chatWayList;
    }


    /**
     * Null or empty input is treated as "0" and gives the none label; any other text that is not
     * an integer makes Integer.parseInt throw NumberFormatException.
     */
    public static String getAge(String age) {
        return getAge(Integer.parseInt(age == null || "".equals(age) ? "0" : age));
    }

    /**
     * Besides the codes getPickerAge offers, cases 7 and 8 also map to labels of their own.
     */
    public static String getAge(Integer ageType) {
        if (ageType == null) {
            ageType = 0;
        }
        // Starting from the none label means any code without a case, such as 9 or -1, returns
        // that label.
        String age = MyApplication.getContext().getString(R.string.age_none);

        switch (ageType) {
            case 0:
                age = MyApplication.getContext().getString(R.string.age_none);
                break;

            case 1:
                age = MyApplication.getContext().getString(R.string.age_80);
                break;

            case 2:
                age = MyApplication.getContext().getString(R.string.age_90);
                break;

            case 3:
                age = MyApplication.getContext().getString(R.string.age_95);
                break;

            case 4:
                age = MyApplication.getContext().getString(R.string.age_00);
                break;

            case 5:
                age = MyApplication.getContext().getString(R.string.age_05);
                break;

            case 6:
                age = MyApplication.getContext().getString(R.string.age_10);
                break;

            case 7:
                age = MyApplication.getContext().getString(R.string.age_15);
                break;

            case 8:
                age = MyApplication.getContext().getString(R.string.age_20);
                break;

            case 70:
                age = MyApplication.getContext().getString(R.string.age_70);
                break;

            case 60:
                age = MyApplication.getContext().getString(R.string.age_60);
                break;
        }

        return age;
    }

    /**
     * As with getAge, null or empty becomes "0" and gives the code-0 name, while text that is not
     * an integer throws NumberFormatException from parseInt.
     */
    public static String getConstellationString(String constellation) {
        return getConstellationString(Integer.parseInt(constellation == null || "".equals(constellation) ? "0" : constellation));
    }

    public static String getConstellationString(int constellationType) {
        // The starting value is the code-0 name, so codes outside 0–11 return that name too.
        String constellation = MyApplication.getContext().getString(R.string.cm_aries);

        switch (constellationType) {
            case 0:
                constellation = MyApplication.getContext().getString(R.string.cm_aries);
                break;

            case 1:
                constellation = MyApplication.getContext().getString(R.string.cm_taurus);
                break;

            case 2:
                constellation = MyApplication.getContext().getString(R.string.cm_gemini);
                break;

            case 3:
                constellation = MyApplication.getContext().getString(R.string.cm_cancer);
                break;

            case 4:
                constellation = MyApplication.getContext().getString(R.string.cm_leo);
                break;

            case 5:
                constellation = MyApplication.getContext().getString(R.string.cm_virgo);
                break;

            case 6:
                constellation = MyApplication.getContext().getString(R.string.cm_libra);
                break;

            case 7:
                constellation = MyApplication.getContext().getString(R.string.cm_scorpio);
                break;

            case 8:
                constellation = MyApplication.getContext().getString(R.string.cm_sagittarius);
                break;

            case 9:
                constellation = MyApplication.getContext().getString(R.string.cm_capricorn);
                break;

            case 10:
                constellation = MyApplication.getContext().getString(R.string.cm_aquarius);
                break;

            case 11:
                constellation = MyApplication.getContext().getString(R.string.cm_pisces);
                break;
        }

        return constellation;
    }

    /**
     * Same parsing rule as the other String overloads: null or empty means code 0.
     */
    public static String getZodiacString(String zodiac) {
        return getZodiacString(Integer.parseInt(
                zodiac == null || "".equals(zodiac) ? "0" : zodiac));
    }

    public static String getZodiacString(int zodiacType) {

        Context context = MyApplication.getContext();

        // This literal, not a resource string, is what any code outside 0–11 returns; codes in
        // range use the resource labels in the order of getPickerZodiac.
        String zodiac = "兔";
        switch (zodiacType) {
            case 0:
                zodiac = context.getString(R.string.cm_shu);
                break;

            case 1:
                zodiac = context.getString(R.string.cm_niu);
                break;

            case 2:
                zodiac = context.getString(R.string.cm_hu);
                break;

            case 3:
                zodiac = context.getString(R.string.cm_tu);
                break;

            case 4:
                zodiac = context.getString(R.string.cm_long);
                break;

            case 5:
                zodiac = context.getString(R.string.cm_she);
                break;

            case 6:
                zodiac = context.getString(R.string.cm_ma);
                break;

            case 7:
                zodiac = context.getString(R.string.cm_yang);
                break;

            case 8:
                zodiac = context.getString(R.string.cm_hou);
                break;

            case 9:
                zodiac = context.getString(R.string.cm_ji);
                break;

            case 10:
                zodiac = context.getString(R.string.cm_gou);
                break;

            case 11:
                zodiac = context.getString(R.string.cm_zhu);
                break;
        }

        return zodiac;
    }
    /**
     * Buckets a birth year into the age-band codes of getPickerAge and getAge. The half-open
     * ranges are tested from 1980 upward, and year >= 2010 is tested before year >= 1970, so that
     * last test only catches 1970–1979 and anything earlier falls through to "60". For example
     * 1993 returns "2", 1975 returns "70" and 1965 returns "60".
     */
    public static String ageByYear(int year){
        if(year>=1980 && year <1990){
            return "1";
        }
        if(year >=1990 && year <1995 ){
            return "2" ;

        }
        if(year >=1995 && year <2000 ){
            return "3";
        }
        if(year >=2000 && year <2005 ){
            return "4";
        }
        if(year >=2005 && year <2010 ){
            return "5";
        }
        // Open upward, so every year from 2010 on gets code 6; this method never returns 7 or 8.
        if(year >=2010 ){
            return "6";
        }
        if(year >=1970 ){
            return "70";
        }

        return "60";

    }
    /**
     * Turns a month (1–12) and day into a star-sign code in the order of getPickerConstellation.
     * Each month holds the end of one sign and the start of the next, so the result only changes
     * at that month's cut-off day: month 3, day 25 passes day >= 21 and gives "0", while month 1,
     * day 10 fails day >= 20 and gives "9".
     */
    public static String constellationValue(int month, int day) {

        // Stays 0 when the month is outside 1–12; the day is not checked against the month's
        // length, so day 40 acts like any late day.
        int constellationType = 0;

        switch (month) {
            case 1:
                if (day >= 20) {
                    constellationType = 10;
                } else {
                    constellationType = 9;
                }
                break;

            case 2:
                if (day >= 19) {
                    constellationType = 11;
                } else {
                    constellationType = 10;
                }
                break;

            case 3:
                if (day >= 21) {
                    constellationType = 0;
                } else {
                    constellationType = 11;
                }
                break;

            case 4:
                if (day >= 20) {
                    constellationType = 1;
                } else {
                    constellationType = 0;
                }
                break;

            case 5:
                if (day >= 21) {
                    constellationType = 2;
                } else {
                    constellationType = 1;
                }
                break;

            case 6:
                if (day >= 22) {
                    constellationType = 3;
                } else {
                    constellationType = 2;
                }
                break;

            case 7:
                if (day >= 23) {
                    constellationType = 4;
                } else {
                    constellationType = 3;
                }
                break;

            case 8:
                if (day >= 23) {
                    constellationType = 5;
                } else {
                    constellationType = 4;
                }
                break;

            case 9:
                if (day >= 23) {
                    constellationType = 6;
                } else {
                    constellationType = 5;
                }
                break;

            case 10:
                if (day >= 24) {
                    constellationType = 7;
                } else {
                    constellationType = 6;
                }
                break;

            case 11:
                if (day >= 22) {
                    constellationType = 8;
                } else {
                    constellationType = 7;
                }
                break;

            // Late December gives code 9, the same code early January gives, because that sign
            // spans the turn of the year.
            case 12:
                if (day >= 22) {
                    constellationType = 9;
                } else {
                    constellationType = 8;
                }
                break;
        }

        return String.valueOf(constellationType);
    }

    /**
     * Returns an icon resource id, not a code; text that StringUtil.isInteger rejects is mapped to
     * code 0 instead of being parsed.
     */
    public static int getConstellation(String constellation) {
        return getConstellation(StringUtil.isInteger(constellation) ? Integer.parseInt(constellation) : 0);
    }

    public static int getConstellation(int constellationType) {
        int constellation;

        switch (constellationType) {

            // The default shares the code-0 branch, so every int, even one out of range, yields an
            // icon and the local is always assigned before the return.
            case 0:
            default:
                constellation = R.mipmap.icon_baiyang;
                break;

            case 1:
                constellation = R.mipmap.icon_jinniu;
                break;

            case 2:
                constellation = R.mipmap.icon_shuangzi;
                break;

            case 3:
                constellation = R.mipmap.icon_juxie;
                break;

            case 4:
                constellation = R.mipmap.icon_shizi;
                break;

            case 5:
                constellation = R.mipmap.icon_chunv;
                break;

            case 6:
                constellation = R.mipmap.icon_tiancheng;
                break;

            case 7:
                constellation = R.mipmap.icon_tianxie;
                break;

            case 8:
                constellation = R.mipmap.icon_sheshou;
                break;

            case 9:
                constellation = R.mipmap.icon_mojie;
                break;

            case 10:
                constellation = R.mipmap.icon_shuiping;
                break;

            case 11:
                constellation = R.mipmap.icon_shuangyu;
                break;

        }

        return constellation;
    }

    /**
     * Same code-to-icon order as getConstellation but with the user-page icon set; codes outside
     * 0–11 fall to the code-0 icon.
     */
    public static int getConstellationWrite(int constellationType) {
        int constellation;
        switch (constellationType) {
            case 0:
            default:
                constellation = R.mipmap.home_user_page_icon_baiyang;
                break;
            case 1:
                constellation = R.mipmap.home_user_page_icon_jinniu;
                break;
            case 2:
                constellation = R.mipmap.home_user_page_icon_shangzi;
                break;
            case 3:
                constellation = R.mipmap.home_user_page_icon_juexie;
                break;
            case 4:
                constellation = R.mipmap.home_user_page_icon_shizi;
                break;
            case 5:
                constellation = R.mipmap.home_user_page_icon_chunv;
                break;
            case 6:
                constellation = R.mipmap.home_user_page_icon_tiancheng;
                break;
            case 7:
                constellation = R.mipmap.home_user_page_icon_tianxie;
                break;
            case 8:
                constellation = R.mipmap.home_user_page_icon_sheshou;
                break;
            case 9:
                constellation = R.mipmap.home_user_page_icon_mojie;
                break;
            case 10:
                constellation = R.mipmap.home_user_page_icon_shuiping;
                break;
            case 11:
                constellation = R.mipmap.home_user_page_icon_shuangyu;
                break;
        }
        return constellation;
    }
    /**
     * Maps zodiac codes from zodiacValue and getPickerZodiac to user-page icons.
     */
    public static int getZodiacWrite(int zodiacType) {
        int zodiac;
        switch (zodiacType){
            case 1:
                zodiac = R.mipmap.home_user_page_icon_niu;
                break;
            case 2:
                zodiac = R.mipmap.home_user_page_icon_hu;
                break;
            case 3:
                zodiac = R.mipmap.home_user_page_icon_tu;
                break;
            case 4:
                zodiac = R.mipmap.home_user_page_icon_long;
                break;
            case 5:
                zodiac = R.mipmap.home_user_page_icon_she;
                break;
            case 6:
                zodiac = R.mipmap.home_user_page_icon_ma;
                break;
            case 7:
                zodiac = R.mipmap.home_user_page_icon_yang;
                break;
            case 8:
                zodiac = R.mipmap.home_user_page_icon_hou;
                break;
            case 9:
                zodiac = R.mipmap.home_user_page_icon_ji;
                break;
            case 10:
                zodiac = R.mipmap.home_user_page_icon_gou;
                break;
            case 11:
                zodiac = R.mipmap.home_user_page_icon_zhu;
                break;
            // Code 0 is listed last so it can share the default branch, which then needs no break;
            // codes outside 0–11 get the code-0 icon.
            case 0:
            default:
                zodiac = R.mipmap.home_user_page_icon_shu;
        }
        return zodiac;
    }

    /**
     * Codes run 1–16 with no entry for 0; getMBTIName maps each one back to the same four-letter
     * label.
     */
    public static List<PickerBean> getMBTIList(Context context) {
        List<PickerBean> list = new ArrayList<>();
        list.add(new PickerBean(1,"ISTJ"));
        list.add(new PickerBean(2,"ISFJ"));
        list.add(new PickerBean(3,"INFJ"));
        list.add(new PickerBean(4,"INTJ"));
        list.add(new PickerBean(5,"ISTP"));
        list.add(new PickerBean(6,"ISFP"));
        list.add(new PickerBean(7,"INFP"));
        list.add(new PickerBean(8,"INTP"));
        list.add(new PickerBean(9,"ESTP"));
        list.add(new PickerBean(10,"ESFP"));
        list.add(new PickerBean(11,"ENFP"));
        list.add(new PickerBean(12,"ENTP"));
        list.add(new PickerBean(13,"ESTJ"));
        list.add(new PickerBean(14,"ESFJ"));
        list.add(new PickerBean(15,"ENFJ"));
        list.add(new PickerBean(16,"ENTJ"));
        return list;
    }

    /**
     * A null argument throws NullPointerException when the switch unboxes it; 0 gives "None", and
     * any code outside 0–16 gives an empty string.
     */
    public static String getMBTIName(Integer mbit) {
        String mbti = "";
        switch (mbit) {
            case 0:
                mbti = "None";
                break;
            case 1:
                mbti = "ISTJ";
                break;
            case 2:
                mbti = "ISFJ";
                break;
            case 3:
                mbti = "INFJ";
                break;
            case 4:
                mbti = "INTJ";
                break;
            case 5:
                mbti = "ISTP";
                break;
            case 6:
                mbti = "ISFP";
                break;
            case 7:
                mbti = "INFP";
                break;
            case 8:
                mbti = "INTP";
                break;
            case 9:
                mbti = "ESTP";
                break;
            case 10:
                mbti = "ESFP";
                break;
            case 11:
                mbti = "ENFP";
                break;
            case 12:
                mbti = "ENTP";
                break;
            case 13:
                mbti = "ESTJ";
                break;
            case 14:
                mbti = "ESFJ";
                break;
            case 15:
                mbti = "ENFJ";
                break;
            case 16:
                mbti = "ENTJ";
                break;

        }
        return mbti;

    }
    /**
     * Codes start at 1, not 0, and follow the order the entries are shown in, from the soonest
     * option to the longest wait.
     */
    public static List<PickerBean> getLetterTimeList(Context context) {
        List<PickerBean> list = new ArrayList<>();
        list.add(new PickerBean(1,context.getString(R.string.custom_letter_time_soon)));
        list.add(new PickerBean(2,context.getString(R.string.custom_letter_time_3days)));
        list.add(new PickerBean(3,context.getString(R.string.custom_letter_time_1week)));
        list.add(new PickerBean(4,context.getString(R.string.custom_letter_time_2week)));
        list.add(new PickerBean(5,context.getString(R.string.custom_letter_time_3week)));
        list.add(new PickerBean(6,context.getString(R.string.custom_letter_time_1month)));
        list.add(new PickerBean(7,context.getString(R.string.custom_letter_time_1month_more)));
        return list;
    }

    /**
     * Codes 1–5 run from short to long, with the in-between lengths at 2 and 4.
     */
    public static List<PickerBean> getLetterLengthList(Context context) {
        List<PickerBean> list = new ArrayList<>();
        list.add(new PickerBean(1,context.getString(R.string.custom_letter_length_short)));
        list.add(new PickerBean(2,context.getString(R.string.custom_letter_length_short_to_middle)));
        list.add(new PickerBean(3,context.getString(R.string.custom_letter_length_middle)));
        list.add(new PickerBean(4,context.getString(R.string.custom_letter_length_middle_to_long)));
        list.add(new PickerBean(5,context.getString(R.string.custom_letter_length_long)));
        return list;
    }
}
