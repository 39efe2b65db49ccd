/*
 * A mutable holder for a list of MomentsBean entries plus an unread count, a boolean flag and a
 * String field, each with a plain getter and setter.
 */
package com.elteza.penpals.bean.mine;

import com.elteza.penpals.bean.MomentsBean;

import java.util.List;

public class MyMomentsBean {

    private int messageUnreadAmount;// 未读圈消息数量
    private boolean status;// 是否有新的圈
    private String canSendPicture;
    /**
     * The setter keeps the given list reference and the getter hands back that same object, so
     * later changes to the list show through here; it stays null until set.
     */
    private List<MomentsBean> circleMsgList;

    public int getMessageUnreadAmount() {
        return messageUnreadAmount;
    }

    public void setMessageUnreadAmount(int messageUnreadAmount) {
        this.messageUnreadAmount = messageUnreadAmount;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCanSendPicture() {
        return canSendPicture;
    }

    public void setCanSendPicture(String canSendPicture) {
        this.canSendPicture = canSendPicture;
    }

    public List<MomentsBean> getCircleMsgList() {
        return circleMsgList;
    }

    public void setCircleMsgList(List<MomentsBean> circleMsgList) {
        this.circleMsgList = circleMsgList;
    }

}
