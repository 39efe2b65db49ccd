/*
 * Pairs a LetterListBean with a view type so a BaseQuickAdapter multi-item list can choose a
 * layout per row. getItemType returns whatever type was passed to the constructor, which callers
 * are expected to take from the two constants.
 */
package com.elteza.penpals.discovery.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elteza.penpals.bean.letter.LetterListBean;

public class LetterMessageEntity implements MultiItemEntity {
    public static final int MESSAGE_LETTER = 0;
    public static final int MESSAGE_NEWS_LETTER = 1;

    private int type;

    private LetterListBean item;

    @Override
    public int getItemType() {
        return type;
    }

    public LetterListBean getItem() {
        return item;
    }

    public LetterMessageEntity(int type, LetterListBean item){
        this.type = type;
        this.item = item;
    }
}
