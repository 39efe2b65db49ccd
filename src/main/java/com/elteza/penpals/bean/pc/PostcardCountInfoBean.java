package com.elteza.penpals.bean.pc;

import lombok.Data;

/**
 * The number of a user's cards from or to one province (postcard/postcardCountInfo).
 */
@Data
public class PostcardCountInfoBean {
    private String provinceCode;
    private String provinceName;
    private String provinceSortName;
    private int amount;
}
