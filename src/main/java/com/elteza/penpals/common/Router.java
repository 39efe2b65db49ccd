/*
 * Defines route path strings as constants. Entries before the divider comment mostly begin with
 * /flutter/, and those after it begin with /app/. app_coins_recharge is the exception: it is an
 * /app/ path declared in the first group, so the prefix, not the position, tells the two groups
 * apart. The values are compile-time constants inlined into callers, and a trailing slash or a
 * change of case gives a different string.
 */
package com.elteza.penpals.common;

/**
 * Several routes extend another route's path, such as user_plus_select under user_plus and
 * rr_apply_list under rr_apply, so matching by prefix instead of equality would not tell them
 * apart.
 */
public interface Router {
    //Flutter container 页面启动器
    String container_page="/flutter/container/page";

    //flutter pc 條件篩選
    String pc_cherry_pick = "/flutter/pc/cherry/pick";

    //flutter store 首頁
    String store_home_page="/flutter/store/homePage";

    //顯示廣告 tips
    String show_ad_tips="/flutter/show/ad/tips";

    //打開Drift box 列表
    String drift_send_letter_list="/flutter/drift/send/letter/list";

    //GPT
    String gpt_chat_gpt="/flutter/chat/gpt";

    //打開新聞列表
    String newspager_home = "/flutter/newspaper/home";

    //Reward广告
    String reward_ad="/flutter/reward/ad";

    //漂流信preview
    String drift_letter_preview = "/flutter/drift/letter/preview";

    //首页打开用户日记列表
    String diary_home_page = "/flutter/diary/homePage";

    //信件草稿箱
    String letter_draft_list = "/flutter/letter/draft";

    //笔友列表
    String penpal_list = "/flutter/penpal/list";

    //编写邮件
    String letter_post = "/flutter/letter/post";

    //Plus会员
    String user_plus = "/flutter/user/plus";
    /**
     * Same path as user_plus with /select added; the two are separate values.
     */
    String user_plus_select = "/flutter/user/plus/select";

    //打开邮箱
    String letter_box = "/flutter/letter/box";

    //送信列表
    String letter_sending_list = "/flutter/letter/sending/list";

    //RR申请
    String rr_apply = "/flutter/rr/apply";

    //RR申请详情列表
    String rr_apply_list = "/flutter/rr/apply/list";

    //笔友邮寄地址
    String penpal_mail_address = "/flutter/penpal/mail/address";

    //金币记录
    String user_coins_record = "/flutter/coins/record";
    //金币不足
    String show_coins_not_enough = "/flutter/show/coins/not/enough";

    //我的邮票册
    String user_stamp_album = "/flutter/user/stamp/album";

    //我的信件记录
    String user_letter_list = "/flutter/user/letter/list";

    //信件详情列表
    String letter_detail_list = "/flutter/letter/detail";
    //信件预览
    String letter_preview = "/flutter/letter/preview";

    //免费印花领取完毕
    String free_stamp_use_up = "/flutter/free/stamp/use/up";

    //金币充值
    String app_coins_recharge = "/app/coins/recharge";

    //个人留言详情
    String message_board_detail = "/flutter/message/board/detail";

    //DIY 印花
    String stamp_custom_home = "/flutter/stamp/custom/home";

    //flutter shop home
    String stamp_shop = "/flutter/stamp/shop";

    /************************************原生Router**********************************/
    //打开原生app商店
    String app_shop_home = "/app/shop/home";
    //显示原生广告
    String app_show_reward_ad = "/app/show/reward/ad";
    //打开信件列表
    String app_session_letter_list = "/app/session/letterList";
    //打开班级通知列表
    String app_session_class = "/app/session/class";
    //打开关于我信息
    String app_session_about_me = "/app/session/aboutMe";
    //打开rr Message
    String app_session_rr = "/app/session/roundRobin";
    //打开pc 印花
    String app_session_pc = "/app/session/postcrossing";
    //打开官方信息
    String app_session_official = "/app/session/official";
    //系统消息
    String app_session_system_notice = "/app/session/systemNotice";
    //打开我的留言板
    String app_user_message_board = "/app/mine/message/board";
    //打开用户动态
    String app_user_moments = "/app/user/moments";
    //打开举报页面
    String app_user_report = "/app/user/report";

    //打开用户主页
    String app_user_profile = "/app/user/profile";
    //打开用户pc主页
    String app_user_pc_profile = "/app/user/pc/profile";

    //寻找邮局
    String app_find_post_office = "/app/find/postOffice";
    //扫描收集
    String app_find_scan_collection = "/app/scan/collection";
}
