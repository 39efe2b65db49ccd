package com.elteza.penpals.bean.stamp;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StampListBean implements Serializable {
    private int amount;//发行量
    private int annexType;//1,浏览量才刷新列表，2，列表还要配合时间刷新，有到期时间
    private int coins;//笔友币数量
    private String description;//描述
    private int direct;//0替换,1累加,2不增加也不替换
    private String id;//邮票ID
    private String image;//图片
    private int imageAmount;//上传图片的数量
    private String name;//名称
    private int percentage;//随机概率
    private double price;//价格
    private int reduceMode;//笔友币减少方式，1改为余额，2替换笔友币
    private String typeId;//所属类型ID
    private String typeName;//类型名称
    private String stampId;//类型表的id
    private String seriesId;//系列id
    private String seriesName;//系列名称
    /**
     * Starts as an empty string, not null, when never set.
     */
    private String sceneName="";
}
