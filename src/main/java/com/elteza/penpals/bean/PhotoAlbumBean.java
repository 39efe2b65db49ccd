package com.elteza.penpals.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A photo album; type 0 public, 1 pen pals only, 2 private.
 */
@Data
public class PhotoAlbumBean implements Serializable {

    private String id;
    private String name;
    private String describe;
    private String coverImage;
    private int amount;
    private int type;
}
