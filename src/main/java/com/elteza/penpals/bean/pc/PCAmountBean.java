package com.elteza.penpals.bean.pc;

import lombok.Data;

/**
 * 包含收集和寄出以及未读接口总和
 */
@Data
public class PCAmountBean {

    /**
     * receiveAmount	收集明信片总量	big int{0,1]);
     * sendAmount	寄出明信片总量	big int{0,1]);
     * sendingAmount	寄出中明信片总量	big int{0,1]);
     * sureSendAmount	已确认寄出明信片总量	big int{0,1]);
     * beLoveAmount	被“爱”过的明信片总量	big int{0,1]);
     * loveAmount	“爱”过其他人的明信片总量	big int{0,1]);
     * surplusSendAmount	剩余可寄明信片总量	big int{0,1]);
     * waitSendAmount	等待通过的寄出明信片数量	int{0,1]);
     * waitRegisterAmount	等待登记的寄出明信片数量	int{0,1]);
     * <p>
     * <p>
     * remainReceiveCount	免费邮编剩余可下载数量	int{0,1]);
     * todayGetCount	免费邮编当天可下载上限	int{0,1]);
     * freePostIdTips	免费邮编相关提示消息	String{0,1]);
     *
     *
     * todayGetCount : 5
     * remainReceiveCount : 5
     * receiveAmount : 48
     * sendingAmount : 1
     * surplusSendAmount : 19
     * loveAmount : 0
     * sendAmount : 26
     * sureSendAmount : 0
     */

    private int receiveAmount;
    /**
     * Every count is a plain int, so a value absent from the source stays 0, the same as a real
     * zero.
     */
    private int sendAmount;
    private int sendingAmount;
    private int sureSendAmount;
    private int beLoveAmount;
    private int loveAmount;
    private int surplusSendAmount;
    private int waitSendAmount;
    private int waitRegisterAmount;
    /**
     * Per the notes above, remainReceiveCount is the remaining free postcode downloads and
     * todayGetCount the daily limit, e.g. 5 and 5. Nothing here keeps remaining at or below the
     * limit.
     */
    private int remainReceiveCount;
    private int todayGetCount;
    /**
     * The only non-numeric field, so it stays null rather than 0 when absent.
     */
    private String freePostIdTips;

}
