package com.elteza.penpals.bean;

import lombok.Data;

/**
 * A postcard in a grid of liked cards or of one province's cards.
 */
@Data
public class LoveOrBeLoveBean {
    private String id;
    private String postId;
    private String image;
    private int praiseAmount;
    private long receiverDate;
}
