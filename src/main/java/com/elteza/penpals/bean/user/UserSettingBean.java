package com.elteza.penpals.bean.user;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the accessors; Gson writes this bean to the per-user settings cache.
 */
@Data
public class UserSettingBean implements Serializable {

    // 各开关字段：0 关闭，1 打开

    private int autoAddress;//	自动展开地址
    private int autoMatch;//自动匹配
    private int autoRecommend;//	自动为朋友推荐
    private int contactType;//	联系方式
    private int interaction;//	其他人与你动态的互动回复
    private String introText;//	介绍
    /**
     * The class-message switch reads and flips this: 1 receives notices, 0 is do-not-disturb.
     */
    private int ketangMessage;//课堂消息提醒
    private int mailAddress;//地址
    private int newsLetterClose;//	无回信做盖章通知
    private int officialMessage ;//官方通知
    private int pcClose;//	电脑端关闭
    private int pcMessage;//PC端，消息
    private int privateMessage;//	私信提醒
    private int recommend;//	向朋友推荐你
    private int rrMessage;//信件消息提醒
    private int showEmail;//	显示邮箱
    private int showImage;//	显示头像
    private int showOnlineTime;//	最后在线时间
    private int stranger;//陌生人消息
    private int systemMessage; //系统通知
    private UserExtInfoBean userExtInfo;

}
