/*
 * Plain mutable holder for one left message: sender name, age, message text and an int sex code.
 */
package com.elteza.penpals.discovery.entity;

public class LeaveMessageEntity {
    public String name;
    public String age;
    public String message;
    public int sex;
}
