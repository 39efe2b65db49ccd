/*
 * Pairs a total count with a list of summary entries carrying a subset of the detail bean's
 * fields; its accessors are hand-written.
 */
package com.elteza.penpals.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

public class ApplyListBean {

    /**
     * Stored separately from the list: setList never updates it, so it can differ from the list's
     * size.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Data
    public static class ListBean implements Serializable {

        private int age;
        private String id;
        private String penName;
        private String penNo;
        private int sex;
        private String status;
        private int constellation;
        private String avatar;
        private String country;
        private String countryCode;

    }
}
