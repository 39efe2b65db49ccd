/*
 * Collects the profile built during registration: pen name, avatar, sex, age, zodiac data,
 * birthday, interests, location, languages and MBTI. It is serializable so it can move between
 * screens.
 */
package com.elteza.penpals.bean.account;

import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.bean.user.UserLocationBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RegisterBean implements Serializable {
    private String          penName;
    private String          avatar;
    private String          sex;
    private String          age;
    private String          constellation;
    private List<InterestBean>     interestList;
    private String          zodiac;
    private String          birthday;
    private UserLocationBean userLocation;
    private List<LanguageBean> languageList;
    /**
     * Boxed, unlike an int, so it can stay null when no MBTI value has been set.
     */
    private Integer mbti;
}
