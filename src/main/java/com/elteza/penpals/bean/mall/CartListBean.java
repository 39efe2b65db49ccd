/*
 * Plain cart row holding product, SKU, amount and price next to a mutable select flag; Lombok
 * @Data generates all accessors.
 */
package com.elteza.penpals.bean.mall;

import lombok.Data;

/** One line of the shopping cart. */
@Data
public class CartListBean {
    private String id;
    private String commodityId;
    private String name;
    private String images;
    private String skuName;
    private int amount;
    private double price;
    private boolean select;
}
