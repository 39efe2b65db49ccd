/*
 * Plain holder of one postal address as public strings, the receiver's mobile, and a flag marking
 * the default address.
 */
package com.elteza.penpals.entity;

public class  AddressEntity {
    public String  cityCode  ;
    public String  cityName  ;
    public String  countyCode  ;
    public String  countyName  ;
    public String  detailAddress  ;
    public String  id  ;
    public boolean isDefault ; //是否为默认地址
    public String  mobile  ;
    public String  provinceCode  ;
    public String  provinceName  ;
    public String  receiveName  ;
    public String  showMobile  ;
    public String  zipcode  ;
}
