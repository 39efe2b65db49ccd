package com.elteza.penpals.bean;

import lombok.Data;

/** One user who praised a profile; gone is set on the device only. */
@Data
public class DetailPraiseBean {
    private String userId;
    private String penName;
    private String avatar;
    private long createTime;
    private boolean gone;
}
