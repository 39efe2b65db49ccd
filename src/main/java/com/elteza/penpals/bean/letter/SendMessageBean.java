/*
 * Carries an int status; Lombok generates only a getter, no setter.
 */
package com.elteza.penpals.bean.letter;

import lombok.Getter;

public class SendMessageBean {

    @Getter
    private int status;

}
