package com.elteza.penpals.bean.pc;

import lombok.Data;

/**
 * The postcard a postcard message is about (its objectData JSON).
 */
@Data
public class PcMessageBean {
    private String image;
    private String code;
}
