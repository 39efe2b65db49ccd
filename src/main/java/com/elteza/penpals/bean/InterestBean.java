package com.elteza.penpals.bean;

import java.io.Serializable;

import lombok.Data;

/** A topic of interest; onlySign other than "0" names a group of which one topic may be picked. */
@Data
public class InterestBean implements Serializable {
    private String id;
    private String name;
    private String onlySign;
    private boolean select;
}
