package com.elteza.penpals.enums;

/**
 * Content kind of a letter: text only, or with images, a voice or a video.
 */
public enum LetterAttachmentType {
    TEXT(0),
    IMAGES(1),
    VOICE(2),
    VIDEO(3);

    private int type;

    LetterAttachmentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
