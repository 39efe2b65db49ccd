package com.elteza.penpals.bean.mall;

import java.util.List;

import lombok.Data;

/**
 * The points mall header: points balance, my stamps and today's check-in (1 = done).
 */
@Data
public class MallHomeBean {

    private String integralAmount;
    private int stampAmount;
    private int checkIn;
    private List<StampsBean> stamps;

    @Data
    public static class StampsBean {
        private String id;
        private String icon;
    }
}
