package com.elteza.penpals.enums;

/**
 * Which result the feedback screen (BaseFeedbackActivity, extra "stay") shows.
 */
public enum TipsType {
    none(-1),
    leave_message_reply(1),
    leave_message_out_up(2),
    send_moments(3),
    pc_update_success(4),
    rr_update_success(5),
    pc_update_fail(6);

    private final int type;

    TipsType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The constant of a type, or none when no constant has it. */
    public static TipsType getTipsType(int type) {
        for (TipsType tipsType : values()) {
            if (tipsType.type == type) return tipsType;
        }
        return none;
    }
}
