package com.elteza.penpals.enums;

/**
 * App languages: code as Locale.toString() gives it, and the name shown.
 */
public enum LanguageEnum {
    zh_CN("zh_CN", "简体中文"),
    zh_TW("zh_TW", "繁體中文"),
    en("en", "English");

    private final String code;
    private final String name;

    LanguageEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
