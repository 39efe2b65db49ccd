package com.elteza.penpals.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Decimal arithmetic on doubles without binary rounding errors (e.g. prices). */
public class Arith {
    private static final int DIV_SCALE = 10;

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /** Quotient rounded half-up to 10 decimal places. */
    public static double div(double v1, double v2) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
