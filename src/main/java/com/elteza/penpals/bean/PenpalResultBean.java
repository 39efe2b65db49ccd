/*
 * Pairs a total count with a list of MyPenpalBean entries, with Lombok @Data supplying the
 * accessors.
 */
package com.elteza.penpals.bean;

import com.elteza.penpals.bean.mine.MyPenpalBean;

import java.util.List;

import lombok.Data;

@Data
public class PenpalResultBean {


    private int total;
    private List<MyPenpalBean> list;


}
