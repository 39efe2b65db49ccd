/*
 * Generic response envelope holding a numeric code, a message, paging details and a payload whose
 * type is the argument T.
 */
package com.elteza.penpals.bean;

import lombok.Data;

@Data
public class BaseBean<T> {

    /**
     * code : 1
     * message :
     * page : {"currentPageNo":1,"currentPageSize":20,"totalPageCount":2,"totalRecord":40}
     * data : null
     */

    public int code;
    public String message;
    public PageInfoBean page;
    public T data;
}
