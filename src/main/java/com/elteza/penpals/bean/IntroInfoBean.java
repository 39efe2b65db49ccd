package com.elteza.penpals.bean;

import java.io.Serializable;

import lombok.Data;

/** The user's self-introduction: text and comma-separated image paths. */
@Data
public class IntroInfoBean implements Serializable {
    private String introText;
    private String ossImages;
}
