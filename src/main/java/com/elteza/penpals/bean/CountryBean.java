package com.elteza.penpals.bean;

import java.util.List;

import lombok.Data;

/**
 * One group of the country list asset (countries under one initial), and its entries.
 */
@Data
public class CountryBean {

    private String key;
    private List<CountryListBean> data;

    /**
     * A country with its dialling code; as a list row, key marks a group header that has only
     * keyName.
     */
    @Data
    public static class CountryListBean {
        private String countryCode;
        private String phoneCode;
        private String countryName;
        private String keyName;
        private boolean key;
    }
}
