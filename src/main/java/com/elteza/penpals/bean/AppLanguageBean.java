/*
 * Represents one selectable app language with a display name, a code and a selection flag, and
 * builds the fixed list of choices from LanguageEnum.
 */
package com.elteza.penpals.bean;

import com.elteza.penpals.enums.LanguageEnum;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AppLanguageBean {
    private String name;
    private String code;
    /**
     * Lombok strips the "is" prefix for this boolean, so the accessors are isSelect() and
     * setSelect().
     */
    private boolean isSelect;

    /**
     * Each call builds a new list of three entries in the order zh_CN, zh_TW, en, all unselected.
     */
    public static List<AppLanguageBean> getAppLanguage() {
        List<AppLanguageBean> list = new ArrayList<>();
        AppLanguageBean hans = new AppLanguageBean();
        hans.setName(LanguageEnum.zh_CN.getName());
        hans.setCode(LanguageEnum.zh_CN.getCode());
        list.add(hans);
        AppLanguageBean han = new AppLanguageBean();
        han.setName(LanguageEnum.zh_TW.getName());
        han.setCode(LanguageEnum.zh_TW.getCode());
        list.add(han);
        AppLanguageBean en = new AppLanguageBean();
        en.setName(LanguageEnum.en.getName());
        en.setCode(LanguageEnum.en.getCode());
        list.add(en);
        return list;
    }
}
