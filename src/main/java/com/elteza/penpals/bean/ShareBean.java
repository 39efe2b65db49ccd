package com.elteza.penpals.bean;

import lombok.Data;

/**
 * EventBus event: the outcome of a share, as a message.
 */
@Data
public class ShareBean {

    private String message;

    public ShareBean(String message) {
        this.message = message;
    }
}
