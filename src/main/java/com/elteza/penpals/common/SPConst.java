/*
 * Gathers SharedPreferences-related names as string constants: a store name, a token key, many
 * cache and flag keys, and one dotted package-style name. Most values end in _key, but not every
 * one, and several differ from their field names; for example, IS_FRIST_KEY holds "isFirst_key".
 * Lookups depend on the exact text, so data saved under an old value is not found under a new one.
 */
package com.elteza.penpals.common;

/**
 * SharedPreferences Const
 */

public interface SPConst {
    String APP_DB = "slowchat_db";
    String TOKEN = "token";

    //是否登录
    String IS_LOGIN_KEY = "is_login_key";

    /**
     * Separate from IS_LOGIN_KEY; the two values never collide because this one adds _v3.
     */
    String IS_LOGIN_V3_KEY = "is_login_v3_key";

    //漂流信比例
    String drift_letter_scale = "drift_letter_scale";

    //是否是第一次安装
    String IS_FRIST_KEY = "isFirst_key";

    //最新動態ID
    String NEWEST_MOMENT_ID = "newest_moment_id";

    //自定义推荐
    String CUSTOM_RECOMMEND_KEY = "custom_recommend_key";

    //通知提示
    String SHOW_NOTIFICATION_KEY = "show_notification_key";

    //国家代码列表
    String COUNTRY_ITEM_KEY = "countryItem_key";
    //语言列表
    String LANGUAGE_LIST_KEY = "language_list_key";

    //用户配置
    String USER_SETTINGS_KEY = "userSettings_key";
    //最后登录手机号
    String LAST_LOGIN_MOBILE_KEY = "last_login_mobile_key";

    /**
     * The value ends in _2, so it is a different key from "history_drafts_key".
     */
    String HISTORY_DRAFTS_KEY = "history_drafts_key_2";   //邮件草稿

    /**
     * A dotted, package-like name rather than a _key value like its neighbours.
     */
    String DEFAULT_FILEPROVIDER = "com.elteza.penpals.fileprovider";

    //班级消息列表
    String CLASS_MESSAGE_LIST_KEY = "class_message_list_key";

    //系统消息列表
    String SYSTEM_MESSAGE_LIST_KEY = "system_message_list_key";

    //用户信息
    String USER_DETAIL_KEY = "user_detail_key";
    //敏感字列表
    String SENSITIVITY_WORD_KEY = "sensitivityWord_key";

    //创建动态
    String SEND_MOMENT_KEY = "send_moment_key";

    //动态评论
    String MOMENT_COMMENT_KEY = "moment_comment_key";

    //动态列表
    String FIND_MOMENT_LIST_KEY = "find_moment_list_key";
    //主页引导
    String SHOW_MAIN_GUIDE_KEY = "show_main_guide_key";
    //同意隐私协议
    String AGREE_PRIVACY_KEY = "agreePrivacy_key";
    //用户动态
    String USER_MOMENT_LIST_KEY = "user_moment_list_key";
    //笔友动态
    String PENPAL_MOMENT_LIST_KEY = "penpal_moment_list_key";
    //tips
    String TIPS_INTRO_LETTER_KEY = "tips_intro_letter_key";
    //用户相册
    String USER_ALBUM_LIST_KEY = "user_album_list_key";
    //MBTI
    String MBTI_LIST_KEY = "mbti_list_key";
    /**
     * A separate key from MBTI_LIST_KEY above.
     */
    String TIPS_MBTI_KEY = "tips_mbti_key";
    //发现笔友
    String FIND_PENPAL_LIST_KEY = "find_penpal_list_key";
    //我的动态
    String MY_MOMENT_LIST_KEY = "my_moment_list_key";
    String MY_MOMENT_MSG_KEY = "my_moment_msg_key";
    //我的笔友
    String MY_PENPAL_LIST_KEY = "my_penpal_list_key";
    //笔友申请
    String PENPAL_APPLY_LIST_KEY = "penpal_apply_list_key";
    //留言输入
    String MESSAGE_BOARD_INPUT_KEY = "message_board_input_key";
    //来访者
    String FOOTMARK_VISIT_USER_LIST_KEY = "footmark_visit_user_list_key";
    //mail box
    String LEETER_USER_DETAIL_KEY = "letter_user_detail_key";
    /**
     * The LEETER_ fields hold values spelled letter_, so stored strings carry that spelling.
     */
    String LEETER_LIST_BY_USER_KEY = "letter_list_by_user_key";
    String SEND_LETTER_DETAIL_KEY = "send_letter_detail_key";
    //我的信件列表
    String MY_LETTER_LIST_KEY = "my_letter_list_key";
    //是否展示PC问卷
    String IS_SHOW_PC_QUESTION_KEY = "is_show_pc_question_key";
    //广告提示
    String AD_TIPS_KEY = "ad_tips_key";
    //pc列表
    String PC_HOME_KEY = "pc_home_key";
    String PC_MESSAGE_LIST_KEY = "pc_message_list_key";

    //RR 列表
    String RR_LIST_KEY = "rr_list_key";
    String RR_MESSAGE_LIST_KEY = "rr_message_list_key";

    //session 列表
    String SESSION_LIST_KEY = "session_list_key";

    String RR_APPLY_PREFIX = "rr_apply_prefix";

    //笔友筛选条件
    String FILTER_PENPAL = "filter_penpal_key";
    /**
     * Distinct from FILTER_PENPAL, whose value is filter_penpal_key.
     */
    String FILTER_PENPAL_LIST_KEY = "filter_penpal_list_key";

    //浏览历史：动态
    String FOOTMARK_MOMENT_LIST_KEY = "footmark_moment_list_key";
    //浏览历史：关注用户
    String FOOTMARK_FOLLOW_USER_LIST_KEY = "footmark_follow_user_list_key";

    //WX send auth state
    String WX_SEND_AUTH_STATE = "wx_send_auth_state";

    /**
     * The value lacks the _key suffix, as do TOKEN and RR_APPLY_PREFIX.
     */
    String USER_PLUS_CACHE = "user_plus_cache";

    String APP_CONFIG_KEY = "app_config_key";

    /**
     * Not the same key as USER_SETTINGS_KEY, which holds userSettings_key; the two name separate
     * entries.
     */
    String user_setting_key = "user_setting_key";
}
