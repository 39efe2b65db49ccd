/*
 * Three permission names as string constants, each value equal to its field name.
 */
package com.elteza.penpals.common;

public interface PermissionType {
    //读取相册
    String permission_photo = "permission_photo";
    //麦克风权限
    String permission_microphone = "permission_microphone";
    //拍照
    String permission_camera = "permission_camera";
}
