package com.elteza.penpals.bean;

import lombok.Data;

/** Temporary credentials for uploads to the object store. */
@Data
public class OssAuthBean {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
}
