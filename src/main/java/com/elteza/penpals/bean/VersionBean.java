/*
 * Holds one app version record for upgrades, with Lombok-generated accessors; besides the forced
 * flag it carries platform, time, download URL, explanation and version number and name.
 */
package com.elteza.penpals.bean;

import lombok.Data;

/**
 * @desc 版本升级
 */
@Data
public class VersionBean {
    private int          forced;//0:非强制升级 1:强制升级
    private String       id;
    private String       platform;
    private long         time;
    private String         url;
    private String        updateExplain;
    private String       versionName;
    private int          versionNo;
    private boolean      apk;



}
