/*
 * Groups three unread counters with a nested summary of three more; the int fields start at zero
 * and the summary at null until set.
 */
package com.elteza.penpals.bean;

import lombok.Data;

/**
 * Unread counts of the Discover tab.
 */
@Data
public class FindHomeBean {

    private CircleMessageSummaryBean circleMessageSummary;
    private int circleUnreadAmount;
    private int newspagerUnreadCount;

    @Data
    public static class CircleMessageSummaryBean {
        private int commentUnread;
        private int praiseUnread;
        private int remindUnread;
    }
}
