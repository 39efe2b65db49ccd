/*
 * Collects key strings and two int request codes as public static final fields of a class. The
 * strings are case-sensitive, and several differ from their field names, such as EXTRA_CONTENT
 * holding "msgContent".
 */
package com.elteza.penpals.common;

/**
 *  参数常量
 */

public class ExtraConstant {

    // 请求码
    public static final int REQUEST_CODE_01 = 199010011;
    /**
     * Differs from REQUEST_CODE_01 by one, so the two codes stay distinguishable.
     */
    public static final int REQUEST_CODE_02 = 199010012;

    //对话详情参数
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_USER_NAME = "userName";
    public static final String EXTRA_SYNCHRONIZATION = "synchronization";
    public static final String EXTRA_MOBILE = "mobile";
    /**
     * "ImageList" and the "images" value of EXTRA_IMAGES are two different keys.
     */
    public static final String EXTRA_IMAGE_LIST = "ImageList";
    public static final String EXTRA_CONTENT = "msgContent";
    public static final String EXTRA_ORDER_STATUS = "order_status";
    public static final String EXTRA_STAMP_STATUS= "stamp_status";
    // 详情id
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_CONTENT_ID = "contentId";
    //url
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_IMAGE_URL = "imageUrl";
    public static final String EXTRA_DESCRIPTION = "description";

    public static final String PAGE_INFO = "pageInfo";

    public static final String EXTRA_DIALOG_TITLE = "dialogTitle";
    public static final String EXTRA_DIALOG_BUTTOM_ONE = "bt1";
    /**
     * The values are the short strings bt1 and bt2, not the field names.
     */
    public static final String EXTRA_DIALOG_BUTTOM_TOW = "bt2";
}
