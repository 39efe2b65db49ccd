package com.elteza.penpals.bean.pc;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A tab of the gallery: its name and the count shown under it.
 */
@Data
@AllArgsConstructor
public class PostBean {
    private String name;
    private String amount;
}
