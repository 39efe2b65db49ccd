/*
 * Carries statistics for one province: member count, rank, and sent and received totals. It also
 * carries two nested lists, a ranked member list and postcard entries typed by
 * PostcardHomeBean.PostcardListBean. Every field is reached through a hand-written getter and
 * setter pair with no checks, so the int fields read 0 and the lists read null until they are set.
 */
package com.elteza.penpals.bean;

import com.elteza.penpals.bean.pc.PostcardHomeBean;

import java.util.List;

public class ProvinceCountInfoBean {

    private String introduction;
    private int memberAmount;
    private String provinceCode;
    private String provinceName;
    private String provinceShortCode;
    private String provinceShortName;
    /**
     * This rank belongs to the province as a whole and is separate from the per-member rank held
     * in MemberRankListBean.
     */
    private int rank;
    private int totalReceive;
    private int totalSend;

    /**
     * Null until setMemberRankList is called, so code that iterates the list must allow for null.
     */
    private List<MemberRankListBean> memberRankList;

    private List<PostcardHomeBean.PostcardListBean> postcardList;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getMemberAmount() {
        return memberAmount;
    }

    public void setMemberAmount(int memberAmount) {
        this.memberAmount = memberAmount;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceShortCode() {
        return provinceShortCode;
    }

    public void setProvinceShortCode(String provinceShortCode) {
        this.provinceShortCode = provinceShortCode;
    }

    public String getProvinceShortName() {
        return provinceShortName;
    }

    public void setProvinceShortName(String provinceShortName) {
        this.provinceShortName = provinceShortName;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getTotalReceive() {
        return totalReceive;
    }

    public void setTotalReceive(int totalReceive) {
        this.totalReceive = totalReceive;
    }

    public int getTotalSend() {
        return totalSend;
    }

    public void setTotalSend(int totalSend) {
        this.totalSend = totalSend;
    }

    public List<MemberRankListBean> getMemberRankList() {
        // Returns the stored list reference itself, so a caller that changes the returned list
        // also changes this bean's contents.
        return memberRankList;
    }

    public void setMemberRankList(List<MemberRankListBean> memberRankList) {
        // Stores the given reference rather than a copy, so later changes to the caller's list
        // show up here.
        this.memberRankList = memberRankList;
    }

    /**
     * Returns the same stored reference that setPostcardList received, and null if it was never
     * set.
     */
    public List<PostcardHomeBean.PostcardListBean> getPostcardList() {
        return postcardList;
    }

    public void setPostcardList(List<PostcardHomeBean.PostcardListBean> postcardList) {
        this.postcardList = postcardList;
    }


    /**
     * Being a static nested class, it holds no link to an outer ProvinceCountInfoBean and can be
     * built on its own.
     */
    public static class MemberRankListBean  {

        private int rank;
        private int sendAmount;
        /**
         * The user is identified here by a String, whereas rank and sendAmount are ints.
         */
        private String userId;
        private String userName;

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getSendAmount() {
            return sendAmount;
        }

        public void setSendAmount(int sendAmount) {
            this.sendAmount = sendAmount;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

}
