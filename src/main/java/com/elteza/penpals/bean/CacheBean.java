/*
 * Serializable object that bundles a list of drafts with registration data, with Lombok-generated
 * accessors.
 */
package com.elteza.penpals.bean;

import com.elteza.penpals.bean.account.RegisterBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CacheBean implements Serializable {

    private List<DraftsListBean> draftsList;
    private RegisterBean registerBean;
}
