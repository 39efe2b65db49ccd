/*
 * Declares five constants, each storing a string in the package-private value field set by the
 * constructor.
 */
package com.elteza.penpals.enums;

public enum BornEnum {
    BORN_83("83") ,
    BORN_90("83") ,
    BORN_00("83") ,
    BORN_10("83") ,
    BORN_20("83") ;

    String value ;
    BornEnum(String value ) {
        this.value = value ;
    }


}
