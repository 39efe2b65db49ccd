package com.elteza.penpals.bean.stamp;

import lombok.Data;

/**
 * A stamp series title in a filter row, and whether it is selected.
 */
@Data
public class StampTitleBean {

    private String name;
    private boolean select;

    public StampTitleBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }
}
