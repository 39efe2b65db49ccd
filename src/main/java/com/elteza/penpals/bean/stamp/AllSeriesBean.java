package com.elteza.penpals.bean.stamp;

import lombok.Data;

/** A stamp series of the stamp shop. */
@Data
public class AllSeriesBean {
    private String id;
    private String name;
}
