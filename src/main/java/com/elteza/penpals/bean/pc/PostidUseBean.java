package com.elteza.penpals.bean.pc;

import lombok.Data;

/**
 * Result of registering a received Post ID: code 0 registered (with the points earned), 1 already
 * registered, 2 one's own, 3 applied less than three days ago, 4 not found.
 */
@Data
public class PostidUseBean {
    private int code;
    private String postId;
    private int integral;
}
