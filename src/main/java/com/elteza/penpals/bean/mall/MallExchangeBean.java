package com.elteza.penpals.bean.mall;

import java.util.List;

import lombok.Data;

/** What exchanging a prize needs: the prize, my points and the stamps I may give. */
@Data
public class MallExchangeBean {
    private GoodsDetailBean goodsDetail;
    private int integralAmount;
    private int stampAmount;
    private List<StampsBean> stamps;

    @Data
    public static class GoodsDetailBean {
        private String id;
        private int mode;
        private int integral;
        private String images;
        private String name;
        private String seriesName;
        private int exchange;
        private int currentStock;
    }

    @Data
    public static class StampsBean {
        private String stampId;
        private String icon;
        private boolean select;
    }
}
