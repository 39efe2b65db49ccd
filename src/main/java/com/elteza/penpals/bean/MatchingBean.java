/*
 * A serializable value holder whose getters, setters, equals, hashCode and toString come from
 * Lombok's @Data.
 */
package com.elteza.penpals.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MatchingBean implements Serializable {
    private int isOnline;
    private int isIntro;
    /**
     * The String fields here start as empty strings and newbee starts as 0, but the code fields
     * below stay null until they are set.
     */
    private String sex = "";
    private String ageGroup = "";
    private String interestId = "";
    private String constellation = "";
    private String zodiacs = "";
    private Integer newbee = 0;

    private String adCode;
    private String cityCode;
    private String provinceCode;
    private String languageCode;
    private String countryCode;

    private String mbti;
}
