/*
 * Holds app-wide configuration: review switches, daily and per-action limits, coin amounts,
 * feature toggles and display texts. Lombok's @Data generates the accessors, equals/hashCode and
 * toString for every field.
 */
package com.elteza.penpals.bean;

import lombok.Data;

@Data
public class AppConfigBean {
    private int id;
    // 是否审核期间
    private boolean iosChecking;
    // 修改信息权限(头像、昵称、性别)
    private boolean infoModify;
    // 发布动态次数限制
    private int userMomentLimit;
    // 是否审核动态
    private boolean momentCheck;
    // 举报几次审核
    private int reportToReview;
    // 发送信息每天限制
    private int pcReleaseCount;
    // 是否审核头像
    private boolean checkAvatar;
    // 是否审核签名
    private boolean checkIntro;
    // 信件赠送金币数
    private int pcSendCoins;
    // 信件代写金币数
    private int pcReceiveCoins;
    // 公寓购买信件提示文字
    private String pcBuySendTips = "";
    // 代写购买信件提示文字
    private String pcBuyReceiveTips = "";
    // 代写购买信件标题
    private String pcBuyTitle = "";
    // 公寓是否允许邮箱地址
    private boolean mailAddressAllow;
    /**
     * String fields start as empty text, so a freshly created instance returns "" rather than null
     * until a setter stores something else.
     */
    private String rrHint = "";
    // 赚币提示
    private String coinsHint = "";
    // 商城提示
    private String shopHint = "";
    // 邮局提示
    private String postOfficeHint = "";
    // 代写信件待处理提示
    private String pcWaitHint = "";
    // 送写信件处理中提示
    private String pcSendingHint = "";
    // 代写提示
    private String pcRegisterHint = "";
    // 每日推荐笔友语
    private String recommendsPenpal = "";
    // 代写申请
    private String rrApplyHint = "";
    // 官方群文案
    private String rrJoinHint = "";
    private String contactByQQ = "";
    // 当领取积分广告时，多少天内不再显示弹窗
    private Integer doNotShowAdDay = 3;
    // 第一次弹窗显示之语
    private String showAdTips = "";
    // 广告赠送积分数
    private Integer rewardScoreAmount = 10;
    private String rewardScoreIntro = "";
    private String rewardAdTips = "";
    /**
     * The default here is 15; the field carries no stated unit.
     */
    private Integer splashAdInterval = 15;
    // 商城是否显示
    private boolean showShop = false;
    // 开屏广告是否显示
    private boolean showSplashAd = false;
}
