package com.elteza.penpals.enums;

/**
 * Every value ends with a slash, so it reads as a folder prefix for uploaded media.
 */
public enum  MediaTypeEnum {
    PenpalCircle("moments/") , // 交流圈
    MessageBoard("messageBoard/") ,
    Profile("profile/") ,//个人介绍
    Record("record/") , //语音
    RoundRobin("rr/") , //轮回信件
    Letter("letter/") , //常规信件
    Postcrossing("postcrossing/") , //漂流明信片
    Report("report/") , //举报截图
    Avatar("avatar/") , //头像
    Other("other/") ,  //其他
    LetterAudio("letter-audio/"), //心声信音频
    LetterVideo("letter-video/"), //信件视频
    MomentVideo("moment-video/"), //动态视频
    Album("album/"), //漫游册
    TEST("test/") , ;//测试

    private String mediaType;

    MediaTypeEnum(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Returns the prefix including its trailing slash. Append the file name directly.
     */
    public final String getValue() {
        return mediaType;
    }
}
