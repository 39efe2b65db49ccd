/*
 * Ten int postcard counters that default to zero; Lombok @Data generates their getters, setters,
 * equals, hashCode and toString.
 */
package com.elteza.penpals.bean.pc;

import lombok.Data;

@Data
public class PCAmountInfoBean {
    private int receiveAmount;
    private int sendAmount;
    private int sendingAmount;
    private int sureSendAmount;
    private int beLoveAmount;
    private int loveAmount;
    private int surplusSendAmount;
    private int waitSendAmount;
    private int waitRegisterAmount;
    private int remainReceiveCount;
}
