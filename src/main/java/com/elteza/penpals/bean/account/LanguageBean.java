/*
 * Describes a language with names, codes, an id and a level; it is serializable, and Lombok
 * supplies every accessor except getCode.
 */
package com.elteza.penpals.bean.account;

import java.io.Serializable;

import lombok.Data;

@Data
public class LanguageBean implements Serializable {
    private String         chineseName;
    private String         code;
    private String         englishName;
    private Long          id;
    private String         originName;
    private String         languageCode;
    private int            level;
    private boolean        isSelect;
    private int            sex;//0.男1.女
    /**
     * Falls back to languageCode when code is null, so either field can supply the value; for
     * example, code null and languageCode "en" returns "en".
     */
    public String getCode() {
        return code==null?languageCode:code;
    }
}
