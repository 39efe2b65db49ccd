package com.elteza.penpals.enums;

/**
 * Kind of a letter attachment, as the stamps' annexType gives it.
 */
public enum AttachmentType {
    NONE(0),
    IMAGES(1),
    VOICE(2),
    VIDEO(3);

    private final int type;

    AttachmentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
