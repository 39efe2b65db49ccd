/*
 * Pairs a FilterBean with a row type so that a multi-type list adapter can choose a layout for
 * each item. The three constants give the row types 0, 1 and 2.
 */
package com.elteza.penpals.contacts.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elteza.penpals.bean.FilterBean;

public class FilterEntity implements MultiItemEntity {

    public static final int FILTER_DEF = 0;
    public static final int FILTER_SW = 1;
    public static final int FILTER_SEX = 2;
    private int type;
    private FilterBean data;

    /**
     * The second argument is stored as the data that getData returns, and type is what getItemType
     * reports to the adapter.
     */
    public FilterEntity(int type, FilterBean date) {
        this.data = date;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public FilterBean getData() {
        return data;
    }
}
