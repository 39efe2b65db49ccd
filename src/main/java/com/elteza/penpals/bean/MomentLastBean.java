/*
 * Holds a moment's id, author pen name, avatar, text and one image.
 */
package com.elteza.penpals.bean;

import lombok.Data;

@Data
public class MomentLastBean {
    private Integer momentId;
    private String penName;
    private String avatar;
    private String content;
    private String image;
}
