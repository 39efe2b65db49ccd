package com.elteza.penpals.bean.pc;

import lombok.Data;

/**
 * Result of applying for a Post ID: code "0" with the issued postId, else none was left.
 */
@Data
public class PostidAcquireBean {
    private String code;
    private String postId;
}
