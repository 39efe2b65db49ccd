package com.elteza.penpals.bean.user;

import com.elteza.penpals.bean.pc.PCAmountInfoBean;
import com.elteza.penpals.bean.pc.PostcardHomeBean;

import java.util.List;

import lombok.Data;

/**
 * The signed-in user's PC profile (postcard/userPCHome): counts, address, intro, liked cards.
 */
@Data
public class UserPCHomeBean {
    private PCAmountInfoBean amountInfo;
    private AddressBean address;
    private String pcIntroduction;
    private List<PostcardHomeBean.PostcardListBean> loveList;

    /** The address where the user receives cards. */
    @Data
    public static class AddressBean {
        private String receiveName;
        private String mobile;
        private String zipcode;
        private String provinceName;
        private String cityName;
        private String countyName;
        private String detailAddress;
    }
}
