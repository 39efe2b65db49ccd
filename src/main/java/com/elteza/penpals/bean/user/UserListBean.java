package com.elteza.penpals.bean.user;

import lombok.Data;

/** A person a mail record can be linked to; type "0" is a pen pal. stay marks the picked row. */
@Data
public class UserListBean {
    private String userId;
    private String name;
    private String type;
    private boolean stay;
}
