package com.elteza.penpals.bean;

import lombok.Data;

/**
 * An advertisement or notice of a position (banner image, or text with a link or html body).
 * type 0: body is a link; 2: body is html.
 */
@Data
public class AdvertisementBean {

    private String id;
    private String title;
    private String image;
    private String body;
    private int type;
    private int sort;
}
