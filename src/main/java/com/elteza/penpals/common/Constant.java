/*
 * Holds shared compile-time constants: a page size of 20, two Chinese-language messages for a
 * network timeout and for a server that gives no response, and a long set of event name strings
 * that all start with "event_". Each field is implicitly public static final, so callers compiled
 * against it embed the value and must be rebuilt after a change. A string comparison sees the
 * values, not the field names. For example, the EVENT_TABBAR_* fields hold values that begin with
 * "event_click_tabbar_".
 */
package com.elteza.penpals.common;

/**
 * 常用常量
 */

public interface Constant {
    /**
     * Plain int with no bound checks here; whatever is placed here applies wherever the constant
     * is read, and this declaration does not reject zero or a negative number.
     */
    int PAGE_SIZE = 20;
    /**
     * The text is Chinese; it says the network connection timed out and asks the user to try again
     * later.
     */
    String NET_ERROR = "网络链接超时，请稍后再试！";
    /**
     * Companion to NET_ERROR for the case where the server does not respond, with the same request
     * to try again later.
     */
    String SERVER_ERROR = "服务器无响应，请稍后再试！";

    //加载动态成功
    String EVENT_LOAD_MOMENT_DONE = "event_load_moment_done";
    //注册成功
    String EVENT_SIGN_IN_SUCCESS = "event_sign_in_success";
    //重新加载session 列表
    String EVENT_RELOAD_SESSION = "event_reload_session";
    //session 未读消息
    String EVENT_SESSION_UNREAD = "event_session_unread";
    //清空底部tabbar未读
    String EVENT_CLEAR_TABBAR_UNREAD = "event_clear_tabbar_unread";
    //重新加载pc 消息
    String event_apply_reload_pc_count = "event_apply_reload_pc_count";
    //加载 roundRobin 申请
    String EVENT_RELOAD_RR_APPLY = "event_reload_rr_apply";
    //重新加载留言
    String EVENT_RELOAD_MESSAGE_BOARD = "event_reload_message_board";
    //有新的申请笔友
    String EVENT_UNREAD_APPLY_PENPAL = "event_unread_apply_penpal";
    //登录微信授权成功
    String EVENT_WECHAT_AUTH_SUCCESS = "event_wechat_auth_success";
    //购买印花成功
    String EVENT_BUY_STAMP_SUCCESS = "event_buy_stamp_success";
    //发送邮件成功
    String EVENT_SEND_LETTER_SUCCESS = "event_send_letter_success";
    //删除邮件
    String EVENT_DELETE_LETTER = "event_delete_letter";
    //进入邮件詳情
    String EVENT_ENTER_LETTER_DETAIL = "event_enter_letter_detail";
    //发送动态成功
    String EVENT_SEND_MOMENT_SUCCESS = "event_send_moment_success";
    //开屏广告播放完成
    String EVENT_SPLASH_AD_FINISHED = "event_splash_ad_finished";
    //插屏广告完成
    String EVENT_INTERACTION_AD_FINISHED = "event_interaction_ad_finished";
    //未读news letter
    String EVENT_UNREAD_NEWS_LETTER = "event_unread_news_letter";
    //清空未读News letter
    String EVENT_CLEAR_NEWS_LETTER_UNREAD = "event_clear_news_letter_unread";
    //刷新购物车
    String EVENT_RELOAD_CART_COUNT = "event_reload_cart_count";
    //进入后台
    String EVENT_ON_APP_ENTER_BACKGROUND = "event_on_app_enter_background";
    //进入前台
    String EVENT_ON_APP_ENTER_FOREGROUND = "event_on_app_enter_foreground";
    //增加一个收货地址
    String EVENT_ADDRESS_LIMIT_ADD = "event_address_limit_add";
    //登录页面选择国家确认
    String EVENT_SELECT_COUNTRY_CONFIRM = "event_select_country_confirm";
    //monemt列表重复点击
    String EVENT_REPEAT_CLICK_MOMENT = "event_repeat_click_moment";
    //将要进入主页面
    String EVENT_MAIN_SHOW = "event_main_show";
    //更新动态未读消息
    String EVENT_MOMENT_UNREAD_RELOAD = "event_moment_unread_reload";
    //首页刷新
    String EVENT_HOME_REFRESH = "event_home_refresh";
    //首页单个刷新
    String EVENT_HOME_REFRESH_BY = "event_home_refresh_by";
    //图片保存成功
    String EVENT_DOWNLOAD_IMAGE_SUCCESS = "event_download_image_success";

    //底部tabbar发现
    String EVENT_TABBAR_DISCOVER = "event_click_tabbar_discover";
    //底部tabbar 主页
    String EVENT_TABBAR_HOME = "event_click_tabbar_hone";
    //底部tabbar Box
    String EVENT_TABBAR_BOX = "event_click_tabbar_box";
    //底部tabbar 笔友
    String EVENT_TABBAR_PENPAL = "event_click_tabbar_penpal";
    //底部tabbar pc
    String EVENT_TABBAR_PC = "event_click_tabbar_pc";
    //底部tabbar 我的
    String EVENT_TABBAR_MINE = "event_click_tabbar_mine";

    //确认购买币
    String EVENT_BUY_COINS_SUCCESS = "event_buy_coins_success";

    //筛选条件重置
    String EVENT_CLEAR_FILTER = "event_clear_filter";
}
