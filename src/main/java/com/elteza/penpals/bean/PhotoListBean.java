package com.elteza.penpals.bean;

import java.util.List;

import lombok.Data;

/** The photos of an album taken on one day. */
@Data
public class PhotoListBean {
    private long dateTime;
    private boolean compile;
    private List<UserPhotosBean> userPhotos;

    @Data
    public static class UserPhotosBean {
        private String id;
        private String imageAddress;
        private boolean compile;
        private boolean select;
    }
}
