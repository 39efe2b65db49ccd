package com.elteza.penpals.bean.rr;

import lombok.Data;

@Data
public class RrListBean {
    private int amount;//现金奖励
    private int competitionAmount;//预设票款
    private long dateTime;//创建时间
    private int exchangeAmount;//兑换金额
    private String id;//特定ID
    private int integral;//所需积分
    private int join;//用于标识是否已加入
    private int joinAmount;//参与人次
    private String number;//特定编号
    private int status;//状态
    private String title;//标题
    private int type;//2特定 3体验 4流行 5赛事
    private int term;//季度ID
    private long beginTime;//开始时间
    private int subType;//0还未开奖，隐藏竞猜记录按钮，1是开奖，全部显示
    private long userId;//中奖用户id
    private String userName;//中奖用户名称
    private String penNo;//笔友号
    private String avatar;//头像
}
