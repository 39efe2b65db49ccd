package com.elteza.penpals.bean.mall;

import java.util.List;

import lombok.Data;

/**
 * A shop product with its specs (each with values) and SKUs. A SKU's propertys is
 * "specId:valueId" pairs joined in spec order; select/save are view state.
 */
@Data
public class GoodsDetailsBean {

    private String id;
    private String title;
    private String images;
    private List<SpecsListBean> specsList;
    private List<DetailSkuListBean> detailSkuList;

    @Data
    public static class SpecsListBean {
        private String id;
        private String name;
        private List<ValuesBean> values;

        @Data
        public static class ValuesBean {
            private String id;
            private String name;
            private boolean select;
            private boolean save;
        }
    }

    @Data
    public static class DetailSkuListBean {
        private String id;
        private String image;
        private double price;
        private int stock;
        private String propertys;
        private String propertysName;
        private boolean select;
    }
}
