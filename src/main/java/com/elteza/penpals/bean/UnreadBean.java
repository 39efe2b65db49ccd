package com.elteza.penpals.bean;

public class UnreadBean {
    private int friendUnread;
    private int strangerUnread;

    public int getFriendUnread() {
        return friendUnread;
    }

    public void setFriendUnread(int friendUnread) {
        this.friendUnread = friendUnread;
    }

    public int getStrangerUnread() {
        return strangerUnread;
    }

    public void setStrangerUnread(int strangerUnread) {
        this.strangerUnread = strangerUnread;
    }
}
