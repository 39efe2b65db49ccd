package com.elteza.penpals.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A letter draft to one pen pal, kept in the per-user cache or listed by the server.
 */
@Data
public class DraftsListBean implements Serializable {

    private String id;
    private String userId;
    private String userName;
    private String avatar;
    private String message;
    private String createDate;
}
