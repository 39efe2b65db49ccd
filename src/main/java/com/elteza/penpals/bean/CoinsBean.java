package com.elteza.penpals.bean;

import lombok.Data;

/** A coin pack on sale: price, coins and bonus coins. */
@Data
public class CoinsBean {
    private int id;
    private String price;
    private int count;
    private int freeCount;
}
