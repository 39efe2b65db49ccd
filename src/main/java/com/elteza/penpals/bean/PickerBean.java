package com.elteza.penpals.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** One option of a wheel picker: its code and the text shown. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PickerBean implements TextProvider {
    private int id;
    private String name;

    @Override
    public String provideText() {
        return name;
    }
}
