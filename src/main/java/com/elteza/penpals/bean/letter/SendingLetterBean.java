package com.elteza.penpals.bean.letter;

import lombok.Data;

/**
 * A letter on its way to me (sender and where it was posted).
 */
@Data
public class SendingLetterBean {

    private String senderName;
    private long actualArriveTime;
    private double sendLatitude;
    private double sendLongitude;
}
