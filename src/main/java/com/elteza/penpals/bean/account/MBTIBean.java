/*
 * Holds one MBTI option for a wheel picker.
 */
package com.elteza.penpals.bean.account;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

import lombok.Data;

@Data
public class MBTIBean implements Serializable, TextProvider {
    private Integer id;
    private String name;
    private String subtitle;

    @Override
    public String provideText() {
        // Joins name and subtitle with a colon, so "A" and "B" show as "A:B"; a null part prints
        // as "null".
        return name+":"+subtitle;
    }
}
