/*
 * Lombok @Data bean whose fields start with preset defaults.
 */
package com.elteza.penpals.bean.rr;

import lombok.Data;

@Data
public class RRTypeBean {
    private int number=0;
    /**
     * rrType holds the same text as rrTypeInline, with a newline inserted.
     */
    private String rrType="3\nRR";
    private String rrTypeInline="3RR";
    private int rrTypeBg=0;
}
