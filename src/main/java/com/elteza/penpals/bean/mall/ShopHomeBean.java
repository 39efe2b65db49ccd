/*
 * Store home data: an int points total plus two nested lists, categories and recommended items;
 * Lombok @Data generates every accessor.
 */
package com.elteza.penpals.bean.mall;

import java.util.List;

import lombok.Data;

/** The store home: my points, categories and recommended goods. */
@Data
public class ShopHomeBean {
    private int integralAmount;
    private List<TypeListBean> typeList;
    private List<RecommendCommodityListBean> recommendCommodityList;

    @Data
    public static class TypeListBean {
        private String id;
        private String name;
        private String image;
    }

    @Data
    public static class RecommendCommodityListBean {
        private String id;
        private String name;
        private String images;
        /**
         * Kept as a String here, unlike the double showPrice of ShopMallBean, so any arithmetic on
         * it needs parsing first.
         */
        private String showPrice;
    }
}
