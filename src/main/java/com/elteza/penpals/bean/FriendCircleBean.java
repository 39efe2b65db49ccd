/*
 * Carries a post's content, timestamps, author fields and two nested lists, one of comment entries
 * and one of praise entries, with Lombok @Data generating getters, setters, equals, hashCode and
 * toString for the outer class and both nested classes.
 */
package com.elteza.penpals.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description:朋友圈
 */
@Data
public class FriendCircleBean {

    private List<CircleComment> commentList;
    private String content;
    private long createTime;
    private long dateTime;
    private int delFlag;
    private String id;
    private String ossImages;
    /**
     * Lombok names the accessors of a boolean field isPraise and setPraise, not getPraise.
     */
    private boolean praise;
    private int showType;
    private long updateTime;
    private String userId;
    private String userName;
    private List<PraiseListBean> praiseList;
    /**
     * The count is kept as text and is set separately, not computed from praiseList's size in this
     * class.
     */
    private String praiseCount;
    private String country;
    private String province;
    private String avatar;
    private String countryCode;

    @Data
    public static class PraiseListBean implements Serializable {

        private int circleId;
        private String id;
        private String name;
        /**
         * Lombok strips the "is" prefix here, so the accessors are isGone() and setGone(boolean).
         */
        private boolean isGone;
        private String avatar;
    }

    @Data
    public static class CircleComment implements Serializable {

        private String circleId;
        private String commentId;
        private String content;
        private long createDate;
        private String id;
        private String name;
        private String replyId;
        private String replyName;
        private int type;
        private String avatar;

    }

}
