/*
 * Holds the four string parts of a temporary access credential: key id, key secret, expiration and
 * security token.
 */
package com.elteza.penpals.entity;

public class OssAuthEntity {
    public String accessKeyId;
    public String accessKeySecret;
    public String expiration;
    public String securityToken;
}
