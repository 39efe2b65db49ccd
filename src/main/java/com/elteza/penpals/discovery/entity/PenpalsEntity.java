/*
 * Plain mutable holder for a pen pal's name, age, email, address and sex code.
 */
package com.elteza.penpals.discovery.entity;

public class PenpalsEntity {
    public String name;
    public String age;
    public String email;
    public String address;
    public int sex;
    public boolean showAddress; //是否显示地址
}
