/*
 * Serializable data holder for another user's profile fields and relationship flags. Lombok @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.elteza.penpals.bean.letter;

import com.elteza.penpals.bean.InterestBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MutualTrustBean implements Serializable {

    private String cityName;
    private long onlineTime;
    private String provinceName;
    private String userId;
    private boolean friend;
    private String userName;
    private int newsLetterClose;
    private int stranger;
    private String avatar;
    private int showOnlineTime;
    private String countryCode;
    private boolean blackMe;
    /**
     * The Lombok getter returns this list reference itself, and the list stays null until it is
     * set.
     */
    private List<InterestBean> commonTopics;
}
