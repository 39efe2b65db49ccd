/*
 * Holds a user's profile counters and codes as a plain mutable object, where each private field is
 * read and written only through its own getter and setter, with no checks, conversion or shared
 * state between them.
 */
package com.elteza.penpals.bean.user;

public class UserDetail {

    /**
     * id, penName and penNo stay null until their setters run, while every int field starts at 0,
     * so an unset count reads the same as a real zero.
     */
    private String id;
    private int age;
    private int countLetterReceiver;
    private int countLetterSender;
    private String penName;
    private String penNo;
    /**
     * sex, zodiac and constellation are kept as bare ints, and nothing here limits them to a
     * range, so any int passed to their setters is stored as is.
     */
    private int sex;
    private int zodiac;
    private int constellation;
    private int receivingFilmNum;
    private int sendFilmNum;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getConstellation() {
        return constellation;
    }

    public void setConstellation(int constellation) {
        this.constellation = constellation;
    }

    public int getCountLetterReceiver() {
        return countLetterReceiver;
    }

    public void setCountLetterReceiver(int countLetterReceiver) {
        this.countLetterReceiver = countLetterReceiver;
    }

    public int getCountLetterSender() {
        return countLetterSender;
    }

    public void setCountLetterSender(int countLetterSender) {
        this.countLetterSender = countLetterSender;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getPenNo() {
        return penNo;
    }

    public void setPenNo(String penNo) {
        this.penNo = penNo;
    }

    public int getReceivingFilmNum() {
        return receivingFilmNum;
    }

    public void setReceivingFilmNum(int receivingFilmNum) {
        this.receivingFilmNum = receivingFilmNum;
    }

    public int getSendFilmNum() {
        return sendFilmNum;
    }

    public void setSendFilmNum(int sendFilmNum) {
        this.sendFilmNum = sendFilmNum;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getZodiac() {
        return zodiac;
    }

    public void setZodiac(int zodiac) {
        this.zodiac = zodiac;
    }
}
