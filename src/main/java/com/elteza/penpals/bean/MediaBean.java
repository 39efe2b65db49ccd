package com.elteza.penpals.bean;

import com.luck.picture.lib.entity.LocalMedia;

/*
* 转换一下LocalMedia类
* */
public class MediaBean extends LocalMedia {
}
