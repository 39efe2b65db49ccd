package com.elteza.penpals.bean;

import lombok.Data;

/** One points record: type 0 earned, otherwise spent. */
@Data
public class IntegraListBean {
    private String id;
    private String dateTime;
    private int amount;
    private String description;
    private int type;
}
