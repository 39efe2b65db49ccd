package com.elteza.penpals.bean.mall;

import lombok.Data;

/**
 * A prize of the points mall; mode 0 points and a stamp, 1 points only, 2 a stamp only.
 */
@Data
public class MallListBean {

    private String id;
    private String name;
    private String images;
    private int exchange;
    private int currentStock;
    private int mode;
    private int integral;
    private String seriesName;
    private long createDate;
}
