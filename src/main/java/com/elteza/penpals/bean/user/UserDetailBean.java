/*
 * Carries a user's full profile as one Serializable value, with Lombok's @Data generating getters,
 * setters, equals, hashCode and toString for every field. The nested InterestListBean holds each
 * entry of interestList, and other bean types are embedded as lists or single objects.
 */
package com.elteza.penpals.bean.user;

import com.elteza.penpals.bean.PhotoAlbumBean;
import com.elteza.penpals.bean.account.LanguageBean;
import com.elteza.penpals.bean.pc.PostcardHomeBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class UserDetailBean implements Serializable {

    private String id;
    private String address;  // 详细地址
    private int age;
    private String cityName; // 地区信息
    private String penName;
    private String penNo;
    private int sex;
    private String introText;
    private String ossImages;
    private int contactType;
    private boolean ownerFriend;
    //点赞数
    private int praiseCount;
    //是否已点赞
    private boolean myPraise;
    // 是否拉黑
    private boolean isBlack;
    private boolean isFixed;
    //曾评论此pc数
    private int commentAmount;
    private int status;
    private int zodiac;
    private int constellation;
    private String provinceName;
    private long distance;
    private long mailingTime;
    private long lastOnlineTime;
    private String proportion;
    private int receivingFilmNum;
    private int sendFilmNum;
    private int activationAmount;
    private int receiveAmount;
    private int stranger;
    private List<InterestListBean> interestList;
    // 收笔友总量
    private int letterReceiverAmount;
    // 发笔友总量
    private int letterSenderAmount;

    /**
     * The generated equals and hashCode take in this list and the other lists, so two beans
     * compare equal only when these lists are equal by List.equals as well.
     */
    private List<PostcardHomeBean.PostcardListBean> list;

    //头像
    private String avatar;
    //用户的国家编码
    private String countryCode;
    //用户的国家
    private String country;
    private int showOnlineTime;
    //用户选择的可读语言
    private List<LanguageBean> languages;
    //用户相册集合
    private List<PhotoAlbumBean> albumList;
    //注册时间 时间戳
    private long createTime;
    private String location;
    private UserExtInfoBean userExtInfo;

    @Data
    @ToString
    @EqualsAndHashCode
    public static class InterestListBean implements Serializable {

        private String id;
        private String name;
        private int type;
        private int sex;
        //是否是共同爱好
        private boolean common;
    }
}
