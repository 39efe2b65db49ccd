/*
 * Lists event strings as implicitly public static final constants, covering purchases, ads,
 * settings and the start and result of each payment provider.
 */
package com.elteza.penpals.common;

/**
 * Only buy_stamp_success adds a flutter_ prefix to its value; the others equal their field names.
 */
public interface FlutterEvent {
    //购买邮票成功
    String buy_stamp_success = "flutter_buy_stamp_success";
    //印花申请成功
    String pc_apply_success = "pc_apply_success";
    //发送邮件成功
    String post_letter_success = "post_letter_success";
    //购买plus成功
    String plus_buy_success = "plus_buy_success";
    //确认广告提示
    String confirm_ad_tips = "confirm_ad_tips";
    //重新加载激励广告
    String reload_ad_reward = "reload_ad_reward";
    //打开应用配置
    String open_app_setting = "open_app_setting";
    //微信支付开始
    String wechat_pay_start = "wechat_pay_start";
    //微信支付结果
    String wechat_pay_result = "wechat_pay_result";

    //支付宝支付开始
    String alipay_pay_start = "alipay_pay_start";
    //支付宝结果
    String alipay_pay_result = "alipay_pay_result";
}
