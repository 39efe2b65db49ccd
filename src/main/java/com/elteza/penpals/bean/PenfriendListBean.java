/*
 * Holds pen-friend records as a total count alongside a list of ListBean entries. Each entry
 * carries profile and letter-status fields and a nested AddressBean for postal and contact
 * details. Lombok @Data generates the accessors, equals, hashCode and toString for all three
 * classes.
 */
package com.elteza.penpals.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class PenfriendListBean {

    private int total;
    private List<ListBean> list;

    @NoArgsConstructor
    @Data
    public static class ListBean implements Serializable{
        private AddressBean address;
        private int age;
        private String locationCityName;
        private int constellation;
        private String contactType;
        private String email;
        private String id;
        /**
         * Lombok drops the "is" prefix here, generating isFixed() and setFixed(); isBlack likewise
         * becomes isBlack() and setBlack().
         */
        private boolean isFixed;
        private long letterDateTime;
        private int letterState;
        private String penName;
        private String noteName;
        private String penNo;
        private String locationProvinceName;
        private int sameCount;
        private int sex;
        private int showEmail;
        private int showMailAddress;
        private int zodiac;
        private boolean ownerFriend;
        private int fast;
        public boolean select;
        /**
         * 加载 头像显示
         */
        private String avatar;
        /**
         * 是否查看地址
         */
        private boolean seeAddress;
        /**
         * 是否是屏蔽笔友
         */
        private boolean isBlack;


        @NoArgsConstructor
        @Data
        public static class AddressBean implements Serializable{
            private String cityCode;
            private String cityName;
            private String countyCode;
            private String countyName;
            private String detailAddress;
            private String mobile;
            private String provinceCode;
            private String provinceName;
            private String receiveName;
            private boolean showMobile;
            private String updateTime;
            private String zipcode;

        }
    }
}
