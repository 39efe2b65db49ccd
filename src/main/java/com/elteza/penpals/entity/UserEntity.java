/*
 * Plain holder of a user's string fields, including token, pen name, images, intro text and id,
 * with no logic.
 */
package com.elteza.penpals.entity;

public class UserEntity {
    public String token ;
    public String penName ;
    public String ossImages ;
    public String introText ;
    public String age ;
    public String sex ;
    public String penNo ;
    public String id ;
}
