package com.elteza.penpals.bean;

import lombok.Data;

/**
 * EventBus event: a code naming what happened, with optional data.
 */
@Data
public class BaseEvent<T> {

    private String code;
    private T data;

    public BaseEvent(String code) {
        this.code = code;
    }

    public BaseEvent(String code, T data) {
        this.code = code;
        this.data = data;
    }
}
