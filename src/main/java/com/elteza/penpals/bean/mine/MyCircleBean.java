package com.elteza.penpals.bean.mine;

import com.elteza.penpals.bean.FriendCircleBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A page of the pen-pal circle: its posts, the unread message count and whether pictures may be posted.
 */
@Data
public class MyCircleBean {
    private int messageUnreadAmount;
    private List<FriendCircleBean> circleMsgList;
    private String canSendPicture;

    /**
     * A post that mentions the user.
     */
    @Data
    public static class AtListBean implements Serializable {
        private String id;
        private String userId;
        private String userName;
        private String content;
        private String ossImages;
        private Long createTime;
        private boolean praise;
        private List<PraiseListBean> praiseList;

        @Data
        public static class PraiseListBean implements Serializable {
            private String userName;
            private String userId;
        }
    }
}
