/*
 * Pairs a tips message with a drift letter, either of which may be null.
 */
package com.elteza.penpals.bean.letter;

import lombok.Data;

@Data
public class DriftLetterResultBean {

    private String tips;

    private DriftLetterBean letter;

}
