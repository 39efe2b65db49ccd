/*
 * Describes one filter row and builds the default pen-pal filter list, wrapping each row in a
 * FilterEntity tagged with one of its kind constants. Since an explicit constructor exists, Lombok
 * @Data adds no no-args constructor.
 */
package com.elteza.penpals.bean;

import com.elteza.penpals.contacts.entity.FilterEntity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/** One entry of the pen-pal filter list; paramValue holds the chosen value. */
@Data
public class FilterBean {
    private String title;
    private String subtitle;
    /**
     * Neither the constructor nor the list builder sets this, so it starts as null until a value
     * is chosen.
     */
    private String paramValue;

    public FilterBean(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Builds a fresh list of five rows on each call, in the order Sex, Age, Constellation, Region,
     * Online now, so changes made by one caller do not carry into the next call.
     */
    public static List<FilterEntity> getFilterPenpalEntity() {
        List<FilterEntity> list = new ArrayList<>();
        // Sex and Online now get an empty subtitle; the three default-kind rows start at "Any".
        list.add(new FilterEntity(FilterEntity.FILTER_SEX, new FilterBean("Sex", "")));
        list.add(new FilterEntity(FilterEntity.FILTER_DEF, new FilterBean("Age", "Any")));
        list.add(new FilterEntity(FilterEntity.FILTER_DEF, new FilterBean("Constellation", "Any")));
        list.add(new FilterEntity(FilterEntity.FILTER_DEF, new FilterBean("Region", "Any")));
        list.add(new FilterEntity(FilterEntity.FILTER_SW, new FilterBean("Online now", "")));
        return list;
    }
}
