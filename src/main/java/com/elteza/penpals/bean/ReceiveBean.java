package com.elteza.penpals.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Result of claiming a scanned stamp: result 1 is claimed, with the gifts it gave.
 */
@Data
public class ReceiveBean {
    private int result;
    private String number;
    private List<GiftsBean> gifts;

    @Data
    public static class GiftsBean implements Serializable {
        private String description;
        private String icon;
    }
}
