/*
 * Lombok's @Data supplies the accessors. Sender and receiver each carry an id, a name and province
 * labels, but only the receiver side has a province code.
 */
package com.elteza.penpals.bean.pc;

import lombok.Data;

/**
 * A card in a user's sent or received list (postcard/myPostcardList).
 */
@Data
public class PostcardListBean {
    private String id;
    private String postId;
    private long receiverDate;
    private String sender;
    private String senderName;
    private String provinceName;
    private String chineseShort;
    private String receiver;
    private String receiverName;
    private String receiverProvinceCode;
    private String receiverProvinceName;
    private String receiverChineseShort;
}
