package com.elteza.penpals.bean;

import android.content.Context;
import android.content.Intent;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.chats.activity.ClassActivity;
import com.elteza.penpals.chats.activity.InformationActivity;
import com.elteza.penpals.chats.activity.InteractionActivity;
import com.elteza.penpals.chats.activity.PcMessageActivity;
import com.elteza.penpals.chats.activity.RrMessageActivity;
import com.elteza.penpals.chats.activity.SystemInfoActivity;
import com.elteza.penpals.moments.activity.MomentsMsgActivity;

import java.io.Serializable;

import lombok.Data;

@Data
public class SessionBean implements Serializable {
  private String avatar;
  private String content;
  private String name;
  private Long userId;
  private Long anotherId;
  private Long sessionId;
  private Long id;
  private Integer type;
  private int unread;
  private long updateTime;
  private boolean mute;
  private transient Intent intent;
  private String location;
  private int status = 0;
  private String ext;
  private String link;


  // Builds the screen to open for this session type; the stored intent field is not used.
  public Intent getIntent() {
    Context context = MyApplication.getContext();

    switch (type) {
      case 0:
        return new Intent(context, SystemInfoActivity.class).putExtra("messageNotice", mute ? 1 : 0);
      case 1:
        return new Intent(context, InformationActivity.class).putExtra("messageNotice", mute ? 1 : 0);
      case 2:
        return new Intent(context, ClassActivity.class).putExtra("messageNotice", mute ? 1 : 0);
      case 3:
        return new Intent(context, InteractionActivity.class).putExtra("messageNotice", mute ? 1 : 0);
      case 4:
        return new Intent(context, RrMessageActivity.class).putExtra("messageNotice", mute ? 1 : 0);
      case 5:
        return new Intent(context, PcMessageActivity.class).putExtra("messageNotice", mute ? 1 : 0);
      case 7:
        return  new Intent(context, MomentsMsgActivity.class);
      default:
        return null;
    }
  }
}
