package com.elteza.penpals.bean.mall;

import lombok.Data;

/** A prize of the points mall. mode: 0 points and a stamp, 1 points, 2 a stamp. */
@Data
public class MallDetailBean {
    private String id;
    private String images;
    private String name;
    private String title;
    private String introduction;
    private String description;
    private int mode;
    private int integral;
    private String seriesName;
    private int currentStock;
}
