package com.elteza.penpals.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/** EventBus message about a payment or a check-in, e.g. a WeChat Pay result type. */
@Data
@AllArgsConstructor
public class PayEvent {
    private String message;
}
