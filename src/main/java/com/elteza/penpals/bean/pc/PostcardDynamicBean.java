package com.elteza.penpals.bean.pc;

import lombok.Data;

/**
 * 明信片动态类
 */
@Data
public class PostcardDynamicBean {
    /**
     * 时间
     */
    private long dateTime;
    /**
     * 发明信片人属地
     */
    private String chineseShort;
    /**
     * 收明信片人属地
     */
    private String receiverChineseShort;
    /**
     实体id	String	{0,1]);
     postId	明信片编号	String{0,1]);
     provinceCode	发明信片人省份编码	String{0,1]);
     provinceName	发明信片人省份名称	String{0,1]);
     receiver	收明信片人id	String{0,1]);
     receiverName	收明信片人昵称/明文	String{0,1]);
     receiverProvinceCode	收明信片人省份编码	String{0,1]);
     receiverProvinceName	收明信片人省份名称	String{0,1]);
     sender	发明信片人id	String{0,1]);
     senderName	发明信片人昵称/名	String{0,1]);
     state	状态	int{0,1]);
     distance	用户距离发明信片距离	long{0,1]);
     区域内距离大小{0,1]);
     <p>
     * postId : 12
     * provinceCode : 441501
     * provinceName : 汕尾市
     * receiverProvinceCode : 441501
     * receiverProvinceName : 汕尾市
     * state : 0
     * dateTime : 1553687336000
     */

    private String id;
    /**
     * Codes and ids are Strings even where the examples are numeric, such as 12 and 441501, so any
     * leading zeros are kept.
     */
    private String postId;
    private String provinceCode;
    private String provinceName;
    private String receiver;
    private String receiverName;
    private String receiverProvinceCode;
    private String receiverProvinceName;
    private String sender;
    private String senderName;
    /**
     * The example state is 0, which is also the default when the field is absent, so the two look
     * the same.
     */
    private int state;
    /**
     * Per the notes above, this is the user's distance from the postcard. No unit is given here.
     */
    private long distance;
}
