/*
 * Wraps a MineBean with an integer view type, so a BaseQuickAdapter multi-type list can choose a
 * layout per row through getItemType.
 */
package com.elteza.penpals.mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elteza.penpals.bean.MineBean;

/**
 * des: 多布局类型
 */


public class MineItemEntity implements MultiItemEntity {
    /**
     * The field starts at MINE_DEF, but the only constructor always overwrites it with the
     * caller's value.
     */
    private int type = MINE_DEF;
    private MineBean item;


    public static final int MINE_DEF = 0;
    public static final int MINE_TOPIC = 1;
    public static final int MINE_ADDRESS = 1;


    public MineItemEntity(int type, MineBean item){
        this.type = type;
        this.item = item;
    }

    public MineBean getItem(){
        return item;
    }

    @Override
    public int getItemType() {
        return this.type;
    }
}
