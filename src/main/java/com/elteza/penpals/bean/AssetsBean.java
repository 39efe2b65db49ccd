package com.elteza.penpals.bean;

import lombok.Data;

/** The signed-in user's coins and points. */
@Data
public class AssetsBean {
    private int coins;
    private int score;
}
