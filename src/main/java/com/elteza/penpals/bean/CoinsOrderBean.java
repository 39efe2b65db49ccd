package com.elteza.penpals.bean;

import lombok.Data;

/** A coin-pack order, paid by its number. */
@Data
public class CoinsOrderBean {
    private String number;
}
