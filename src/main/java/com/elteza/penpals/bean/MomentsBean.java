/*
 * Holds one moment record with its author's details, location, comments and praise entries; Lombok
 * @Data generates the accessors, equals, hashCode and toString, so the class carries data only and
 * has no logic of its own.
 */
package com.elteza.penpals.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 朋友圈数据的bean
 */

@Data
public class MomentsBean {

    private List<MomentsComment> commentList;
    private String content;
    private String createTime;
    private long dateTime;
    private int delFlag;
    private String id;
    private String ossImages;
    private boolean praise;
    private Integer showType;
    private String updateTime;
    private String userId;
    private String userName;
    private List<MomentPraiseBean> praiseList;
    /**
     * Both counts are strings set on their own; nothing here keeps them in step with the sizes of
     * praiseList or commentList.
     */
    private String praiseCount;

    private String commentCount;

    private String country;
    private String province;
    private String city;
    private String avatar;
    private String countryCode;
    private boolean showMore;
    private Integer sex;
    private String location;
    private Integer dataType;
    private String dataUrl;
    private Integer state;
    /**
     * Unlike the outer class, each nested type implements Serializable.
     */
    @Data
    public static class MomentsComment implements Serializable {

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
        private Integer sex;
    }


    @Data
    public static class MomentPraiseBean implements Serializable {

        private Long circleId;
        private String id;
        private String name;
        /**
         * For a boolean field named isGone, Lombok generates isGone() and setGone(), not
         * getIsGone().
         */
        private boolean isGone;
        private String avatar;

    }
}
