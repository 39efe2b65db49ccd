package com.elteza.penpals.bean.mine;

import lombok.Data;

/** One record of my stamps. */
@Data
public class MyStampRecordBean {
    private long dateTime;
    private String message;
}
