package com.elteza.penpals.common;

/**
 * Tip codes grouped by leading digit: 1xxx for user state, 3xxx for coins and stamps, 9xxx for
 * plus.
 */
public interface TipsConst {
    //user banned
    int user_banned = 1001;
    //金币不足
    int coins_not_enough = 3001;
    /**
     * Free stamps used up.
     */
    int free_stamp_use_up = 3002;

    //非plus 会员
    int plus_only = 9001;
}
