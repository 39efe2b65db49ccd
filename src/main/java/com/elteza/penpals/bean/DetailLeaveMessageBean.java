package com.elteza.penpals.bean;

import java.util.List;

import lombok.Data;

/** One private-message thread page, with the sends left today and whether the two are pen pals. */
@Data
public class DetailLeaveMessageBean {
    private int sendMessageTimes;
    private boolean isFriend;
    private List<LeaveMessageRecordListBean> leaveMessageRecordList;

    @Data
    public static class LeaveMessageRecordListBean {
        private String senderName;
        private long createTime;
        private long dateTime;
        /** 1 text, 2 picture, 3 address, 4 picture and address. */
        private String type;
        private String msgContent;
        private String pictureUrl;
        private MessageAddressBean messageAddress;

        @Data
        public static class MessageAddressBean {
            private String zipcode;
            private String provinceName;
            private String cityName;
            private String countyName;
            private String detailAddress;
            private String receiveName;
            private String mobile;
            private boolean showMobile;
        }
    }
}
