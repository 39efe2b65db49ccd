/*
 * Carries the same four values for each of six message channels, named interaction, ketang,
 * official, pc, rr and system: an int amount, a String message, a long date-time and an int
 * notice. Every field has a plain hand-written getter and setter with no checks, so any value,
 * including a negative count or null text, is stored as given. No method links the channels or
 * computes totals across them.
 */
package com.elteza.penpals.bean;

/**
 * The class does not implement Serializable and does not override equals or hashCode, so two
 * instances holding the same values are unequal under equals.
 */
public class MessageCountBean {

    /**
     * These are the interaction channel's fields. Until they are set, the ints and the long read 0
     * and the String reads null, so a fresh instance can't tell an unset count from a real zero.
     */
    private int interactionAmount;
    private String interactionMessage;
    private long interactionMessageDateTime;
    private int interactionMessageNotice;
    /**
     * The ketang channel has the same four-field shape. Adding a channel means adding four fields
     * and eight accessors to keep the pattern.
     */
    private int ketangAmount;
    private String ketangMessage;
    private long ketangMessageDateTime;
    private int ketangMessageNotice;
    private int officialAmount;
    private String officialMessage;
    private long officialMessageDateTime;
    private int officialMessageNotice;
    /**
     * The pc channel follows the same shape and defaults.
     */
    private int pcAmount;
    private String pcMessage;
    private long pcMessageDateTime;
    private int pcMessageNotice;
    private int rrAmount;
    private String rrMessage;
    private long rrMessageDateTime;
    private int rrMessageNotice;
    /**
     * The system channel is the last of the six, with the same shape and defaults.
     */
    private int systemAmount;
    private String systemMessage;
    private long systemMessageDateTime;
    private int systemMessageNotice;

    /**
     * The interaction channel's eight accessors are declared together. The getters return
     * primitives, so absence can never be signalled by null.
     */
    public int getInteractionAmount() {
        return interactionAmount;
    }

    public void setInteractionAmount(int interactionAmount) {
        this.interactionAmount = interactionAmount;
    }

    public String getInteractionMessage() {
        return interactionMessage;
    }

    public void setInteractionMessage(String interactionMessage) {
        this.interactionMessage = interactionMessage;
    }

    public long getInteractionMessageDateTime() {
        return interactionMessageDateTime;
    }

    public void setInteractionMessageDateTime(long interactionMessageDateTime) {
        this.interactionMessageDateTime = interactionMessageDateTime;
    }

    public int getInteractionMessageNotice() {
        return interactionMessageNotice;
    }

    public void setInteractionMessageNotice(int interactionMessageNotice) {
        this.interactionMessageNotice = interactionMessageNotice;
    }

    /**
     * From here on, the date-time accessors of the other five channels are grouped together ahead
     * of their amount, message and notice accessors, so each of those channels' methods sits in
     * two places.
     */
    public long getKetangMessageDateTime() {
        return ketangMessageDateTime;
    }

    public void setKetangMessageDateTime(long ketangMessageDateTime) {
        this.ketangMessageDateTime = ketangMessageDateTime;
    }

    public long getOfficialMessageDateTime() {
        return officialMessageDateTime;
    }

    public void setOfficialMessageDateTime(long officialMessageDateTime) {
        this.officialMessageDateTime = officialMessageDateTime;
    }

    public long getPcMessageDateTime() {
        return pcMessageDateTime;
    }

    public void setPcMessageDateTime(long pcMessageDateTime) {
        this.pcMessageDateTime = pcMessageDateTime;
    }

    public long getRrMessageDateTime() {
        return rrMessageDateTime;
    }

    public void setRrMessageDateTime(long rrMessageDateTime) {
        this.rrMessageDateTime = rrMessageDateTime;
    }

    public long getSystemMessageDateTime() {
        return systemMessageDateTime;
    }

    public void setSystemMessageDateTime(long systemMessageDateTime) {
        this.systemMessageDateTime = systemMessageDateTime;
    }

    /**
     * These are the remaining ketang accessors; its date-time pair is in the group above.
     */
    public int getKetangAmount() {
        return ketangAmount;
    }

    public void setKetangAmount(int ketangAmount) {
        this.ketangAmount = ketangAmount;
    }

    public String getKetangMessage() {
        return ketangMessage;
    }

    public void setKetangMessage(String ketangMessage) {
        this.ketangMessage = ketangMessage;
    }

    public int getKetangMessageNotice() {
        return ketangMessageNotice;
    }

    public void setKetangMessageNotice(int ketangMessageNotice) {
        this.ketangMessageNotice = ketangMessageNotice;
    }

    public int getOfficialAmount() {
        return officialAmount;
    }

    public void setOfficialAmount(int officialAmount) {
        this.officialAmount = officialAmount;
    }

    public String getOfficialMessage() {
        return officialMessage;
    }

    public void setOfficialMessage(String officialMessage) {
        this.officialMessage = officialMessage;
    }

    public int getOfficialMessageNotice() {
        return officialMessageNotice;
    }

    public void setOfficialMessageNotice(int officialMessageNotice) {
        this.officialMessageNotice = officialMessageNotice;
    }

    public int getPcAmount() {
        return pcAmount;
    }

    public void setPcAmount(int pcAmount) {
        this.pcAmount = pcAmount;
    }

    public String getPcMessage() {
        return pcMessage;
    }

    public void setPcMessage(String pcMessage) {
        this.pcMessage = pcMessage;
    }

    public int getPcMessageNotice() {
        return pcMessageNotice;
    }

    public void setPcMessageNotice(int pcMessageNotice) {
        this.pcMessageNotice = pcMessageNotice;
    }

    /**
     * The rr accessors follow the same pattern. Each setter overwrites without comparing to the
     * previous value, so a count can be replaced by a smaller one.
     */
    public int getRrAmount() {
        return rrAmount;
    }

    public void setRrAmount(int rrAmount) {
        this.rrAmount = rrAmount;
    }

    public String getRrMessage() {
        return rrMessage;
    }

    public void setRrMessage(String rrMessage) {
        this.rrMessage = rrMessage;
    }

    public int getRrMessageNotice() {
        return rrMessageNotice;
    }

    public void setRrMessageNotice(int rrMessageNotice) {
        this.rrMessageNotice = rrMessageNotice;
    }

    /**
     * The system channel's accessors end the class, and they too store what they are given without
     * validation.
     */
    public int getSystemAmount() {
        return systemAmount;
    }

    public void setSystemAmount(int systemAmount) {
        this.systemAmount = systemAmount;
    }

    public String getSystemMessage() {
        return systemMessage;
    }

    public void setSystemMessage(String systemMessage) {
        this.systemMessage = systemMessage;
    }

    public int getSystemMessageNotice() {
        return systemMessageNotice;
    }

    public void setSystemMessageNotice(int systemMessageNotice) {
        this.systemMessageNotice = systemMessageNotice;
    }
}
