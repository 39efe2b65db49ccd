/*
 * Serializable outcome of sending a letter, with defaults set by field initializers.
 */
package com.elteza.penpals.bean.letter;

import java.io.Serializable;

import lombok.Data;

@Data
public class SendLetterResultBean implements Serializable {
    private Integer freeStampUseCount = 0;//免费匹配使用数量
    private String tips = "";//提示
    private Long letterId;// 信件id
    /**
     * Lombok exposes this as isFreeStamp() and setFreeStamp().
     */
    private boolean isFreeStamp = false;//是否是免费匹配
    private boolean todayUseFreeStamp = true;
}
