/*
 * Tree node for an address picker, where each entry carries a name, its code, its parent's code
 * and its child entries, and supplies its name as the wheel's display text.
 */
package com.elteza.penpals.bean.address;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddressBean implements Serializable, TextProvider {
    private String adName = "";
    private String adCode = "";
    private String parentCode = "";
    /**
     * There is no default here, so a leaf node may hold null rather than an empty list.
     */
    private List<AddressBean> subList;

    @Override
    public String provideText() {
        return adName;
    }
}
