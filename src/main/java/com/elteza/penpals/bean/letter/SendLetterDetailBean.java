/*
 * Mutable data holder for letter details; Lombok @Data generates its accessors.
 */
package com.elteza.penpals.bean.letter;

import lombok.Data;

@Data
public class SendLetterDetailBean {

    private Long userId;
    private String penName;
    private String avatar;
    private long distance;
    private long mailingTime;
}
