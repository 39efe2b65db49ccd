package com.elteza.penpals.bean.mall;

import lombok.Data;

/**
 * A product in a shop list; images and labels are comma-separated.
 */
@Data
public class ShopMallBean {

    private String id;
    private String name;
    private String images;
    private String labels;
    private double showPrice;
    private int popularity;
}
