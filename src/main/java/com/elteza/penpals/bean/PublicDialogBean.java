/*
 * Models one selectable option in a choice list as a name, a String id and a select flag that
 * defaults to false. Static factory methods build fixed option lists, mostly from Android string
 * resources. Every factory call creates a new list of new beans, so select flags set on one list
 * never carry over to a list from a later call.
 */
package com.elteza.penpals.bean;

import android.content.Context;

import com.elteza.penpals.R;

import java.util.ArrayList;
import java.util.List;

public class PublicDialogBean {
    private String  name;
    private String id;

    private boolean select;

    public PublicDialogBean() {
    }

    /**
     * The argument order here is name then id, the reverse of the Integer constructor below, so
     * swapping the String arguments silently exchanges label and id.
     */
    public PublicDialogBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Converts the Integer id with String.valueOf. For example, (3, "INFJ") gives id "3" and name
     * "INFJ". A null Integer resolves to the Object overload and becomes the text "null".
     */
    public PublicDialogBean(Integer id, String name) {
        this.name = name;
        this.id = String.valueOf(id);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String  getId() {
        return id;
    }

    public void setId(String  id) {
        this.id = id;
    }

    /**
     * Sets only the name, so id stays null for beans built this way.
     */
    public PublicDialogBean(String name) {
        this.name = name;
    }


    public String  getName() {
        return name;
    }

    public void setName(String  name) {
        this.name = name;
    }

   /**
    * Each label comes from context.getString, so a null context throws a NullPointerException. Ids
    * do not follow list order: the first six run "6" down to "1", then come "70" and "60", and the
    * last entry has "0". Code that looks an age up by id must therefore search the list rather
    * than index into it.
    */
   public static List<PublicDialogBean> getAges(Context context){
       List<PublicDialogBean> result = new ArrayList<>();
       result.add(new PublicDialogBean(context.getString(R.string.age_10),"6"));
       result.add(new PublicDialogBean(context.getString(R.string.age_05),"5"));
       result.add(new PublicDialogBean(context.getString(R.string.age_00),"4"));
       result.add(new PublicDialogBean(context.getString(R.string.age_95),"3"));
       result.add(new PublicDialogBean(context.getString(R.string.age_90),"2"));
       result.add(new PublicDialogBean(context.getString(R.string.age_80),"1"));
       result.add(new PublicDialogBean(context.getString(R.string.age_70),"70"));
       result.add(new PublicDialogBean(context.getString(R.string.age_60),"60"));
       result.add(new PublicDialogBean(context.getString(R.string.age_none),"0"));
       return result;
    }

    /**
     * 星座
     * @param context
     * @return
     */
    public static List<PublicDialogBean> getConstellation(Context context){
        // Ids run "0" to "11" in list order, so an entry's list index equals its parsed id.
        // Reordering these lines would break any code that indexes the list by id.
        List<PublicDialogBean> result = new ArrayList<>();
        result.add(new PublicDialogBean(context.getString(R.string.cm_aries),"0"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_taurus),"1"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_gemini),"2"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_cancer),"3"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_leo),"4"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_virgo),"5"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_libra),"6"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_scorpio),"7"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_sagittarius),"8"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_capricorn),"9"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_aquarius),"10"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_pisces),"11"));
        return result;
    }

    /**
     * 生肖
     * @param context
     * @return
     */
    public static List<PublicDialogBean> getZodiacs(Context context){
        // As with the constellation list, ids "0" to "11" follow list order, so the index of an
        // entry equals its id. Labels come from string resources, so the context must not be null.
        List<PublicDialogBean> result = new ArrayList<>();
        result.add(new PublicDialogBean(context.getString(R.string.cm_shu),"0"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_niu),"1"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_hu),"2"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_tu),"3"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_long),"4"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_she),"5"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_ma),"6"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_yang),"7"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_hou),"8"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_ji),"9"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_gou),"10"));
        result.add(new PublicDialogBean(context.getString(R.string.cm_zhu),"11"));
        return result;
    }

    /**
     * mbti
     * @param context
     * @return
     */
    public static List<PublicDialogBean> getMBTIList(Context context){
        // The context is never used here, and the labels are fixed text. Ids run 1 to 16 through
        // the Integer constructor, so each id equals its list index plus one. For example, index 0
        // is "ISTJ" with id "1".
        List<PublicDialogBean> result = new ArrayList<>();
        result.add(new PublicDialogBean(1,"ISTJ"));
        result.add(new PublicDialogBean(2,"ISFJ"));
        result.add(new PublicDialogBean(3,"INFJ"));
        result.add(new PublicDialogBean(4,"INTJ"));
        result.add(new PublicDialogBean(5,"ISTP"));
        result.add(new PublicDialogBean(6,"ISFP"));
        result.add(new PublicDialogBean(7,"INFP"));
        result.add(new PublicDialogBean(8,"INTP"));
        result.add(new PublicDialogBean(9,"ESTP"));
        result.add(new PublicDialogBean(10,"ESFP"));
        result.add(new PublicDialogBean(11,"ENFP"));
        result.add(new PublicDialogBean(12,"ENTP"));
        result.add(new PublicDialogBean(13,"ESTJ"));
        result.add(new PublicDialogBean(14,"ESFJ"));
        result.add(new PublicDialogBean(15,"ENFJ"));
        result.add(new PublicDialogBean(16,"ENTJ"));
        return result;
    }

}
