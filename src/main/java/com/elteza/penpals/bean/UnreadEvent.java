package com.elteza.penpals.bean;

import lombok.Data;

/** EventBus event with an unread count for the named list. */
@Data
public class UnreadEvent {
    private String eventName;
    private int count;
}
