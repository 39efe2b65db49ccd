/*
 * Lombok @Data pair of a name and an int type.
 */
package com.elteza.penpals.bean.rr;

import lombok.Data;

@Data
public class RRTypeListBean {
    private String name;
    private int type;

}
