package com.elteza.penpals.bean;

import lombok.Data;

/**
 * A scanned code: its kind (t, e.g. "stamp") and number (n).
 */
@Data
public class QrCodeBean {

    private String t;
    private String n;
}
