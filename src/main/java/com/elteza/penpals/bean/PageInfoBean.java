/*
 * Four int paging fields; Lombok @Data generates their accessors.
 */
package com.elteza.penpals.bean;

import lombok.Data;

@Data
public class PageInfoBean {

    private int currentPageNo;
    private int currentPageSize;
    private int totalPageCount;
    private int totalRecord;
}
