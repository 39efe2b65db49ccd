/*
 * Defines event name strings for the app's screens and actions, grouped by prefix such as mine_,
 * box_, penpal_, pc_, login_, tabbar_, moment_, letter_ and time_. Every value is the exact text
 * of its field name. The interface has no methods; its fields are implicitly public static final
 * compile-time constants, so editing a value changes only code recompiled against it. Declaration
 * order carries no meaning; only the strings do.
 */
package com.elteza.penpals.common;

/**
 * Implementing this interface would bring the constants into scope unqualified; referring to them
 * as EventConst.name keeps their origin visible.
 */
public interface EventConst {
   //相册分享
   String mine_share_album = "mine_share_album";
   //分享应用
   String mine_share_app = "mine_share_app";
   //我的动态
   String mine_my_moment = "mine_my_moment";
   //创建相册
   String mine_create_ablum = "mine_create_ablum";
   //创建相册成功
   String create_album_success = "create_album_success";
   //删除草稿箱
   String box_delete_draft = "box_delete_draft";
   //草稿发送
   String box_draft_to_send = "box_draft_to_send";
   //进入草稿
   String box_enter_draft = "box_enter_draft";
   //待回信
   String box_watting_receive = "box_watting_receive";
   //邮件列表
   String box_letter_list = "box_letter_list";
   //进入用户详情
   String enter_penpal_detail = "enter_penpal_detail";
   //进入举报用户
   String enter_report_user = "enter_report_user";
   //坐标地图信
   String box_click_map_letter = "box_click_map_letter";
   //pc 信
   String box_click_pc = "box_click_pc";
   //rr信
   String box_click_rr = "box_click_rr";
   //官方信
   String box_click_official = "box_click_official";
   //关于我的信
   String box_click_about_me = "box_click_about_me";
   //文化课信
   String box_click_class = "box_click_class";
   //系统信息
   String box_system_msg = "box_system_msg";
   //文化课信详情
   String box_click_class_detail = "box_click_class_detail";
   //通过申请
   String penpal_pass_apply = "penpal_pass_apply";
   //进入申请
   String penpal_enter_apply = "penpal_enter_apply";
   //申请成功
   String penpal_apply_success = "penpal_apply_success";
   //进入新的笔友
   String penpal_enter_new_penpal = "penpal_enter_new_penpal";
   //我的笔友
   String penpal_enter_my_penpal = "penpal_enter_my_penpal";
   //删除笔友
   String penpal_delete_penapl = "penpal_delete_penapl";
   //进入搜索
   String penpal_enter_search_penpal = "penpal_enter_search_penpal";
   //进入筛选
   String penpal_enter_fillter_penpal = "penpal_enter_fillter_penpal";
   //确认筛选
   String penpal_fillter_penpal_confirm = "penpal_fillter_penpal_confirm";
   //进入自动匹配
   String penpal_enter_auto_match = "penpal_enter_auto_match";
   //点击自动匹配
   String penpal_click_auto_match = "penpal_click_auto_match";
   //开始自动匹配
   String penpal_auto_match_start = "penpal_auto_match_start";
   //取消自动匹配
   String penpal_auto_match_cancel = "penpal_auto_match_cancel";
   //自动匹配发信
   String penpal_auto_match_send_letter = "penpal_auto_match_send_letter";
   //点击人工审核
   String penpal_click_manual_review = "penpal_click_manual_review";
   //进入用户主页
   String penpal_enter_user_profile = "penpal_enter_user_profile";
   //用户主页更多
   String penpal_click_profile_more = "penpal_click_profile_more";
   //查看更多信息
   String penpal_see_more_info = "penpal_see_more_info";
   //查看更多动态
   String penpal_see_more_moments = "penpal_see_more_moments";
   //刷新笔友列表
   String penpal_reload_penpal_list = "penpal_reload_penpal_list";
   //点击contact us
   String mine_contact_us = "mine_contact_us";
   //点击Postofice wallet
   String mine_post_office = "mine_post_office";
   /**
    * The two pc_newest_ entries differ only in their last word, so a check against one string
    * never matches the other.
    */
   String pc_newest_postcard = "pc_newest_postcard";
   String pc_newest_msg = "pc_newest_msg";
   //明信片详情
   String pc_postcard_detail = "pc_postcard_detail";
   //个人相册
   String pc_profile_gallery = "pc_profile_gallery";
   //收到的信件
   String pc_profile_receive = "pc_profile_receive";
   //发送的信件
   String pc_profile_send = "pc_profile_send";
   //进入个人印花页面
   String pc_user_pc_profile = "pc_user_pc_profile";
   //申请印花页面
   String pc_apply_postId = "pc_apply_postId";
   //个人简介
   String pc_profile_intro = "pc_profile_intro";
   //城市印花详情
   String pc_province_detail = "pc_province_detail";
   //Home 访客
   String penpal_click_home_vistor = "penpal_click_home_vistor";
   //访客列表
   String penpal_enter_vistor_list = "penpal_enter_vistor_list";
   //关于我:访客
   String penpal_click_list_vistor = "penpal_click_list_vistor";
   //访客---进入用户
   String penpal_click_visit_user = "penpal_click_visit_user";
   //进入编辑语言选择
   String penpal_enter_edit_letter = "penpal_enter_edit_letter";
   //确认编辑语言选择
   String penpal_confirm_edit_letter = "penpal_confirm_edit_letter";
   //申请印花成功
   String pc_apply_postId_success = "pc_apply_postId_success";
   //确认用户举报
   String report_user_confirm = "report_user_confirm";
   /**
    * Declared among the report and apply entries, yet it still uses the pc_ prefix; grouping comes
    * from the prefix, not from position.
    */
   String pc_click_post = "pc_click_post";

   //申请印花邮票
   String pc_buy_postcard = "pc_buy_postcard";
   //welcome
   String welcome_page = "welcome_page";
   //登录
   String login_login = "login_login";
   //登录成功
   String login_login_success = "login_login_success";
   //注册
   String login_register = "login_register";
   //注册成功
   String login_register_success = "login_register_success";
   //忘记密码
   String login_forget_pwd = "login_forget_pwd";
   //忘记密码 - 确认
   String login_forget_pwd_confirm = "login_forget_pwd_confirm";
   //忘记密码登录成功
   String login_forget_pwd_login_success = "login_forget_pwd_login_success";
   //设置信息
   String login_set_info = "login_set_info";
   //设置选择位置
   String register_select_location = "register_select_location";
   //设置信息成功
   String login_set_data_success = "login_set_data_success";
   //短信登录
   String login_sms_login = "login_sms_login";
   //短信登录－确认
   String login_sms_login_confirm = "login_sms_login_confirm";
   //短信登录成功
   String login_sms_login_success = "login_sms_login_success";
   //发送短信
   String login_send_sms = "login_send_sms";
   //登录页发送短信成功
   String msm_send_success = "msm_send_success";
   //选择语言页面 - 下一步
   String login_select_lang_next = "login_select_lang_next";

   //tabbar 主页
   String tabbar_home = "tabbar_home";
   //tabbar 发现
   String tabbar_discover = "tabbar_discover";
   //邮箱
   String tabbar_mailbox = "tabbar_mailbox";
   //印花
   String tabbar_pc = "tabbar_pc";
   //笔友
   String tabbar_penpal = "tabbar_penpal";
   //我的
   String tabbar_mine = "tabbar_mine";

   //编辑主题
   String mine_edit_topic = "mine_edit_topic";
   /**
    * Confirm steps add _confirm to the opening event's name, as with login_forget_pwd and
    * login_sms_login; this one pairs with mine_edit_topic.
    */
   String mine_edit_topic_confirm = "mine_edit_topic_confirm";
   /**
    * Stands apart from mine_enter_avatar: resetting and entering are separate strings.
    */
   String mine_avatar_reset = "mine_avatar_reset";
   //进入头像
   String mine_enter_avatar = "mine_enter_avatar";
   //编辑用户信息
   String mine_user_info = "mine_user_info";
   /**
    * Part of the profile-editing entries that start with mine_, next to mine_user_info.
    */
   String mine_intro = "mine_intro";
   /**
    * The value keeps the capital N; string matching is case-sensitive, so "mine_edit_penno" would
    * be a different event.
    */
   String mine_edit_penNo = "mine_edit_penNo";

   //我的印花册
   String mine_stamp = "mine_stamp";
   //印花详情
   String mine_stamp_detail = "mine_stamp_detail";
   //添加印花
   String mine_stamp_add = "mine_stamp_add";
   /**
    * Belongs to the mine_ group just after the stamp entries mine_stamp, mine_stamp_detail and
    * mine_stamp_add.
    */
   String mine_back_list = "mine_back_list";

   //语言设置
   String mine_language = "mine_language";
   //邮票币兑换
   String mine_exchange_coins = "mine_exchange_coins";
   //兑换Phoe
   String mine_exchange_phoe = "mine_exchange_phoe";
   /**
    * Third of the mine_exchange_ entries, alongside coins and phoe.
    */
   String mine_exchange_stamp = "mine_exchange_stamp";
   //联系开发者
   String mine_contact_coder = "mine_contact_coder";
   //账号管理
   String mine_account_manage = "mine_account_manage";
   //修改密码
   String mine_change_pwd = "mine_change_pwd";
   //签到
   String mine_check_in = "mine_check_in";
   //清除缓存
   String mine_clear_cache = "mine_clear_cache";
   //点击邮局
   String mine_click_postoffice = "mine_click_postoffice";
   //设置
   String mine_seting = "mine_seting";
   //确认退出
   String mine_logout = "mine_logout";
   //退出成功
   String mine_logout_success = "mine_logout_success";


   //动态---发送动态
   String moment_send = "moment_send";
   /**
    * Success and failure of a moment send are two separate strings, the same split used by
    * letter_send_success and letter_send_fail.
    */
   String moment_send_success = "moment_send_success";
   String moment_send_fail = "moment_send_fail";
   //发送动态页面点击关闭
   String moment_close_send = "moment_close_send";
   //选择图片
   String moment_select_photo = "moment_select_photo";
   //选择邮局提醒
   String moment_select_remind = "moment_select_remind";
   //进入发送动态
   String moemnt_enter_send = "moemnt_enter_send";
   //评论
   String moment_comment = "moment_comment";
   /**
    * Replying to a comment and reporting one each get their own name instead of reusing
    * moment_comment.
    */
   String moment_reply_comment = "moment_reply_comment";
   String moment_report_comment = "moment_report_comment";
   //进入动态详情
   String moment_click_detail = "moment_click_detail";
   //点赞
   String moment_praise = "moment_praise";
   //取消点赞
   String moment_un_praise = "moment_un_praise";
   //点击点赞列表
   String moment_click_praise_list = "moment_click_praise_list";
   //点击消息
   String moment_message = "moment_message";
   //明信片操作
   String pc_like_postcard = "pc_like_postcard";
   /**
    * These five values, like pc_like_postcard, end in _postcard and sit under the
    * postcard-operations comment above it.
    */
   String pc_praise_postcard = "pc_praise_postcard";
   String pc_cancel_postcard = "pc_cancel_postcard";
   String pc_comment_postcard = "pc_comment_postcard";
   String pc_report_postcard = "pc_report_postcard";
   String pc_appeal_postcard = "pc_appeal_postcard";
   //删除动态
   String moment_delete = "moment_delete";
   //举报用户
   String moment_report = "moment_report";
   //屏蔽用户
   String block_user = "block_user";
   /**
    * block_user_success and un_block_user extend block_user; unblocking is its own value, not a
    * flag on block_user.
    */
   String block_user_success = "block_user_success";
   String un_block_user = "un_block_user";

   //更新定位失败
   String update_location_fail = "update_location_fail";
   //点击自动更新定位
   String click_auto_update_location = "click_auto_update_location";
   //选择语言
   String login_click_select_lang = "login_click_select_lang";
   //阅读协议
   String login_click_term = "login_click_term";
   /**
    * Shares the agreement-reading comment with login_click_term but is a distinct value.
    */
   String login_click_privacy = "login_click_privacy";
   //点击上传头像
   String login_click_register_avatar = "login_click_register_avatar";
   //选择兴趣
   String login_click_topic_next = "login_click_topic_next";
   //获取定位
   String login_event_get_location = "login_event_get_location";
   //自动获取定位
   String login_click_auto_location = "login_click_auto_location";
   //选择定位设置
   String login_click_location_seting = "login_click_location_seting";
   //选择定位确认
   String login_click_location_know = "login_click_location_know";
   //获取定位失败
   String login_get_location_fail = "login_get_location_fail";
   //手动选择定位
   String login_click_choice_location = "login_click_choice_location";
   //登录页选择国家
   String login_select_country = "login_select_country";

   //发送语音－开始录制
   String letter_record_start = "letter_record_start";
   //发送语音－录制停止
   String letter_record_stop = "letter_record_stop";
   //发送语音－确认
   String letter_record_confirm = "letter_record_confirm";
   //发送语音－删除
   String letter_record_delete = "letter_record_delete";
   //预览历史信件
   String letter_preview_history = "letter_preview_history";
   //pc 注册
   String pc_click_register = "pc_click_register";
   /**
    * Sits between letter_ entries yet keeps the pc_ prefix, like pc_click_register above.
    */
   String pc_click_class = "pc_click_class";
   //相机拍照
   String letter_click_camera = "letter_click_camera";
   //点击相册
   String letter_click_album = "letter_click_album";
   //点击录音
   String letter_click_audio = "letter_click_audio";
   //关闭
   String letter_close_by_user = "letter_close_by_user";
   //进入写信
   String letter_enter_write = "letter_enter_write";
   //发送成功
   String letter_send_success = "letter_send_success";
   //发送失败
   String letter_send_fail = "letter_send_fail";
   //置顶
   String letter_pin_letter = "letter_pin_letter";
   //发送短信
   String msm_send = "msm_send";

   //进入主要模块时间
   String time_box_list = "time_box_list";
   /**
    * These time_ names continue the group under the module-entry-time comment and, like the rest,
    * equal their own names.
    */
   String time_penapl_letter_list = "time_penapl_letter_list";
   String time_send_moment = "time_send_moment";
   String time_login = "time_login";
   String time_set_info = "time_set_info";
   String time_find_penpal = "time_find_penpal";
   String time_find_moment = "time_find_moment";
   /**
    * Last entry; a new one added here should keep the rule that its value equals its name.
    */
   String time_auto_match = "time_auto_match";
}
