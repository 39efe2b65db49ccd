package com.elteza.penpals.bean;

import android.content.Context;
import android.content.Intent;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.chats.activity.ClassActivity;
import com.elteza.penpals.chats.activity.InformationActivity;
import com.elteza.penpals.chats.activity.InteractionActivity;
import com.elteza.penpals.chats.activity.PcMessageActivity;
import com.elteza.penpals.chats.activity.RrMessageActivity;
import com.elteza.penpals.chats.activity.SystemInfoActivity;

import lombok.Data;

@Data
public class SlowchatBean {
    private String avatar;
    private String content;
    private String title;
    private int canReceiveMsg;
    private int classId;
    private long date;
    private int msgType;
    private Long sendUserId;
    private String sendUsername;
    private Long userId;
    private int unreadCount;
    private boolean staticIcon;
    private int icon;
    private String name;
    private String msgContent;
    private Intent intent;


    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public int getCanReceiveMsg() {
        return canReceiveMsg;
    }

    public int getClassId() {
        return classId;
    }

    public long getDate() {
        return date;
    }

    public int getMsgType() {
        return msgType;
    }

    public Long getSendUserId() {
        return sendUserId;
    }

    public String getSendUsername() {
        return sendUsername;
    }

    public Long getUserId() {
        return userId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isStaticIcon() {
        return msgType != 6;
    }

    public String getMsgContent() {
        if (msgType == 0 || msgType == 2) {
            return title;
        }
        return content;
    }

    public int getIcon() {
        switch (msgType) {
            case 0:
                return R.mipmap.message_box_xiaoxi_icon_system_informs;
            case 1:
                return R.mipmap.message_box_xiaoxi_icon_news;
            case 2:
                return R.mipmap.message_box_xiaoxi_icon_class;
            case 3:
                return R.mipmap.message_box_xiaoxi_icon_hudongxiaoxi;
            case 4:
                return R.mipmap.message_box_xiaoxi_icon_rr;
            case 5:
                return R.mipmap.message_box_xiaoxi_icon_postcrossing;
            case 7:
                return R.mipmap.my_icon_circle;
            default:
                return 0;
        }
    }

    public String getName() {
        switch (msgType) {
            case 0:
                return MyApplication.getContext().getString(R.string.chat_system_notice);
            case 1:
                return MyApplication.getContext().getString(R.string.chat_official_msg);
            case 2:
                return MyApplication.getContext().getString(R.string.chat_slowchat_class);
            case 3:
                return MyApplication.getContext().getString(R.string.chat_about_me);
            case 4:
                return MyApplication.getContext().getString(R.string.chat_rr_msg);
            case 5:
                return MyApplication.getContext().getString(R.string.chat_pc_msg);
            case 7:
                return MyApplication.getContext().getString(R.string.chat_story_msg);
            default:
                return sendUsername;
        }
    }

    public Intent getIntent() {
        Context context = MyApplication.getContext();
        switch (msgType) {
            case 0:
                return new Intent(context, SystemInfoActivity.class).putExtra("messageNotice", getCanReceiveMsg());
            case 1:
                return new Intent(context, InformationActivity.class).putExtra("messageNotice", getCanReceiveMsg());
            case 2:
                return new Intent(context, ClassActivity.class).putExtra("messageNotice", getCanReceiveMsg());
            case 3:
                return new Intent(context, InteractionActivity.class).putExtra("messageNotice", getCanReceiveMsg());
            case 4:
                return new Intent(context, RrMessageActivity.class).putExtra("messageNotice", getCanReceiveMsg());
            case 5:
                return new Intent(context, PcMessageActivity.class).putExtra("messageNotice", getCanReceiveMsg());
            case 7:
                break;
            default:
                // Plain user messages take the sender's name
                name = sendUsername;
        }
        return intent;
    }

}
