// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of a UserInfoAcitvity. It fills sixteen activity fields with views looked up by
 * id and attaches a click listener to twelve views, all forwarding to the activity's single
 * onClick, which must branch on the view it receives. Three clicked views, tv_open_setting,
 * cl_mbti and cl_history, are also activity fields; the other nine are held only by this binding.
 * Construct after the layout is set. Unbind runs once: it nulls the sixteen fields, then detaches
 * all twelve listeners through the held views.
 */
public class UserInfoAcitvity_ViewBinding implements Unbinder {
  private UserInfoAcitvity target;

  /**
   * Each of these twelve fields keeps one clicked view, so unbind can detach its listener. For
   * nine of them the activity holds no other reference.
   */
  private View view7f0b0488;

  private View view7f0b00e1;

  private View view7f0b00cf;

  private View view7f0b00b8;

  private View view7f0b00f8;

  private View view7f0b0113;

  private View view7f0b00b4;

  private View view7f0b00c0;

  private View view7f0b00b9;

  private View view7f0b012b;

  private View view7f0b00bb;

  private View view7f0b0574;

  @UiThread
  public UserInfoAcitvity_ViewBinding(UserInfoAcitvity target) {
    // Uses the window's decor view as the root. Before setContentView, none of these ids exist and
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoAcitvity_ViewBinding(final UserInfoAcitvity target, View source) {
    // Stored so unbind can clear the fields later. The final parameter is also captured by every
    // anonymous listener below.
    this.target = target;

    // One local is reused for every click target, because each is found untyped, then cast and
    // stored separately.
    View view;
    // A plain typed lookup: a missing id or a view that is not an ImageView throws
    // IllegalStateException naming the field.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_penName = Utils.findRequiredViewAsType(source, R.id.tv_penName, "field 'tv_penName'", TextView.class);
    target.tv_penNo = Utils.findRequiredViewAsType(source, R.id.tv_penNo, "field 'tv_penNo'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_zodiac = Utils.findRequiredViewAsType(source, R.id.tv_zodiac, "field 'tv_zodiac'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_chat_way = Utils.findRequiredViewAsType(source, R.id.tv_chat_way, "field 'tv_chat_way'", TextView.class);
    target.tv_avatar_right = Utils.findRequiredViewAsType(source, R.id.tv_avatar_right, "field 'tv_avatar_right'", TextView.class);
    // Found untyped, cast to TextView for the activity field, and kept in view7f0b0488 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_open_setting, "field 'tv_open_setting' and method 'onClick'");
    target.tv_open_setting = Utils.castView(view, R.id.tv_open_setting, "field 'tv_open_setting'", TextView.class);
    view7f0b0488 = view;
    // The debouncing listener drops a click that arrives before its shared flag is reset on the
    // main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same view feeds both target.cl_mbti, as a ConstraintLayout, and view7f0b00e1.
    view = Utils.findRequiredView(source, R.id.cl_mbti, "field 'cl_mbti' and method 'onClick'");
    target.cl_mbti = Utils.castView(view, R.id.cl_mbti, "field 'cl_mbti'", ConstraintLayout.class);
    view7f0b00e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_mbti and tv_address are display-only. Each lookup is independent, so their place between
    // click setups has no effect.
    target.tv_mbti = Utils.findRequiredViewAsType(source, R.id.tv_mbti, "field 'tv_mbti'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // cl_history is the third and last view that is both an activity field and a click target.
    view = Utils.findRequiredView(source, R.id.cl_history, "field 'cl_history' and method 'onClick'");
    target.cl_history = Utils.castView(view, R.id.cl_history, "field 'cl_history'", ConstraintLayout.class);
    view7f0b00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, nine views are bound for clicks only. If their view fields were dropped,
    // unbind could not remove these listeners.
    view = Utils.findRequiredView(source, R.id.cl_avatar, "method 'onClick'");
    view7f0b00b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_penName, "method 'onClick'");
    view7f0b00f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sex, "method 'onClick'");
    view7f0b0113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_age, "method 'onClick'");
    view7f0b00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_constellation, "method 'onClick'");
    view7f0b00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_birthday, "method 'onClick'");
    view7f0b00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_zodiac, "method 'onClick'");
    view7f0b012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_chat_way, "method 'onClick'");
    view7f0b00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_update_location gets no activity field; its click alone is wired to onClick.
    view = Utils.findRequiredView(source, R.id.tv_update_location, "method 'onClick'");
    view7f0b0574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoAcitvity target = this.target;
    // The first call nulls the target, so a repeated unbind fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_penName = null;
    target.tv_penNo = null;
    target.tv_sex = null;
    target.tv_create_time = null;
    target.tv_age = null;
    target.tv_constellation = null;
    target.tv_zodiac = null;
    target.tv_birthday = null;
    target.tv_chat_way = null;
    target.tv_avatar_right = null;
    target.tv_open_setting = null;
    target.cl_mbti = null;
    target.tv_mbti = null;
    target.tv_address = null;
    target.cl_history = null;

    // Listener removal goes through the binding's own views: the three shared activity fields were
    // just nulled, and the nine others were never on the activity.
    view7f0b0488.setOnClickListener(null);
    view7f0b0488 = null;
    view7f0b00e1.setOnClickListener(null);
    view7f0b00e1 = null;
    view7f0b00cf.setOnClickListener(null);
    view7f0b00cf = null;
    view7f0b00b8.setOnClickListener(null);
    view7f0b00b8 = null;
    view7f0b00f8.setOnClickListener(null);
    view7f0b00f8 = null;
    view7f0b0113.setOnClickListener(null);
    view7f0b0113 = null;
    view7f0b00b4.setOnClickListener(null);
    view7f0b00b4 = null;
    view7f0b00c0.setOnClickListener(null);
    view7f0b00c0 = null;
    view7f0b00b9.setOnClickListener(null);
    view7f0b00b9 = null;
    view7f0b012b.setOnClickListener(null);
    view7f0b012b = null;
    view7f0b00bb.setOnClickListener(null);
    view7f0b00bb = null;
    view7f0b0574.setOnClickListener(null);
    view7f0b0574 = null;
  }
}
