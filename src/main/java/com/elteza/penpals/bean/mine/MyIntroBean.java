/*
 * A serializable holder of two strings whose getters, setters, equals, hashCode and toString are
 * generated by Lombok.
 */
package com.elteza.penpals.bean.mine;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class MyIntroBean implements Serializable {

    private String introText;
    private String ossImages;
}
