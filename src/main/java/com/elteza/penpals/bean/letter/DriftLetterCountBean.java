/*
 * Wraps a single drift-letter count; the boxed Integer stays null until set.
 */
package com.elteza.penpals.bean.letter;

import lombok.Data;

@Data
public class DriftLetterCountBean {

    private Integer driftLetterCount;
}
