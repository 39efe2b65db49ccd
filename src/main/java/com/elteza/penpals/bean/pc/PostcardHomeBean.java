package com.elteza.penpals.bean.pc;

import com.elteza.penpals.bean.user.UserPCHomeBean;

import java.util.List;

import lombok.Data;

/**
 * The Postcrossing tab (postcard/home): latest cards, recent activity, the user's PC state.
 */
@Data
public class PostcardHomeBean {
    private List<PostcardListBean> postcardList;
    private List<PostcardDynamicBean> postcardDynamic;
    private UserPCHomeBean.AddressBean address;
    private String pcIntroduction;
    private long pcJoinTime;
    private PCAmountInfoBean amountInfo;

    /** A card shown by its photo and POST ID. */
    @Data
    public static class PostcardListBean {
        private String id;
        private String postId;
        private String image;
    }

    public static class PostcardDynamicBean extends com.elteza.penpals.bean.pc.PostcardDynamicBean {
    }

    public static class AmountInfoBean extends PCAmountInfoBean {
    }
}
