package com.elteza.penpals.enums;

/**
 * Direction of a letter in a thread: 0 my own letter, 1 a letter to me.
 */
public enum LetterType {
    SEND(0);

    private final int type;

    LetterType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
