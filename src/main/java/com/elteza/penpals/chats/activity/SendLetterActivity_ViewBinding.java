/*
 * Finds each view SendLetterActivity needs under a root view, stores most of them in the
 * activity's fields and sends their clicks to the activity's single onClick method. unbind undoes
 * both. The constructor throws as soon as a required id is missing or has the wrong type, so the
 * layout must already be inflated when it runs. Each clickable view is also kept in a private
 * field here so that unbind can detach its listener. unbind may be called only once per binding.
 */
package com.elteza.penpals.chats.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.LetterAttachmentView;

public class SendLetterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind. A null value marks a binding that has already been released.
   */
  private SendLetterActivity target;

  /**
   * Each View field below keeps one clickable view so unbind can remove its listener. The
   * constructor sets which view each one holds.
   */
  private View view7f0a028e;

  private View view7f0a02b2;

  private View view7f0a0299;

  private View view7f0a02f6;

  private View view7f0a029d;

  private View view7f0a029b;

  private View view7f0a0293;

  private View view7f0a0133;

  private View view7f0a069b;

  private View view7f0a0768;

  private View view7f0a069d;

  private View view7f0a06dc;

  public SendLetterActivity_ViewBinding(SendLetterActivity target) {
    // Uses the window's decor view as the search root, so lookups cover all the content the
    // activity has set. Calling this before setContentView leaves the required views absent, and
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SendLetterActivity_ViewBinding(final SendLetterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that quotes the description string
    // when the id is absent or the view is not the requested class.
    target.view_point = Utils.findRequiredViewAsType(source, R.id.view_point, "field 'view_point'", TextView.class);
    // Views that are both fields and click targets are looked up once as a plain View and then
    // cast. The same instance then serves the activity field, the listener and the saved
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view7f0a0768 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been released on the main thread, so a fast double tap reaches onClick once. Every listener
    // in this constructor forwards to target.onClick, which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_send_name = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tv_send_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    view7f0a069b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_huifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tv_huifu'", TextView.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_stamp, "field 'iv_stamp' and method 'onClick'");
    target.iv_stamp = Utils.castView(view, R.id.iv_stamp, "field 'iv_stamp'", ImageView.class);
    view7f0a02f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_answer_letter, "field 'iv_answer_letter' and method 'onClick'");
    target.iv_answer_letter = Utils.castView(view, R.id.iv_answer_letter, "field 'iv_answer_letter'", ImageView.class);
    view7f0a028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    view7f0a0293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view7f0a029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'iv_choose' and method 'onClick'");
    target.iv_choose = Utils.castView(view, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
    view7f0a029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_letter, "field 'iv_camera_letter' and method 'onClick'");
    target.iv_camera_letter = Utils.castView(view, R.id.iv_camera_letter, "field 'iv_camera_letter'", ImageView.class);
    view7f0a0299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_response, "field 'cl_response' and method 'onClick'");
    target.cl_response = Utils.castView(view, R.id.cl_response, "field 'cl_response'", ConstraintLayout.class);
    view7f0a0133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.sv_rite = Utils.findRequiredViewAsType(source, R.id.sv_rite, "field 'sv_rite'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_hint, "field 'tv_comment_hint' and method 'onClick'");
    target.tv_comment_hint = Utils.castView(view, R.id.tv_comment_hint, "field 'tv_comment_hint'", TextView.class);
    view7f0a069d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.v_attachment = Utils.findRequiredViewAsType(source, R.id.v_attachment, "field 'v_attachment'", LetterAttachmentView.class);
    // tv_examine and iv_finsh are only click targets and have no activity field. The saved
    // reference here is the only way unbind can reach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_examine, "method 'onClick'");
    view7f0a06dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finsh, "method 'onClick'");
    view7f0a02b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendLetterActivity target = this.target;
    // Reading target and clearing it before any other work makes a second unbind call fail with
    // IllegalStateException instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields sees null, so it must not use them once
    // the binding is released.
    target.view_point = null;
    target.tv_name = null;
    target.tv_send_name = null;
    target.tv_time = null;
    target.tv_comment = null;
    target.tv_huifu = null;
    target.rv_image = null;
    target.iv_stamp = null;
    target.iv_answer_letter = null;
    target.iv_hint = null;
    target.iv_avatar = null;
    target.iv_close = null;
    target.iv_choose = null;
    target.iv_camera_letter = null;
    target.cl_response = null;
    target.et_comment = null;
    target.sv_rite = null;
    target.tv_comment_hint = null;
    target.v_attachment = null;

    // Listeners are removed because each anonymous listener holds the final target parameter. If
    // left in place, they would keep the activity reachable from its views. Each saved view
    // reference is then dropped.
    view7f0a0768.setOnClickListener(null);
    view7f0a0768 = null;
    view7f0a069b.setOnClickListener(null);
    view7f0a069b = null;
    view7f0a02f6.setOnClickListener(null);
    view7f0a02f6 = null;
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
    view7f0a0293.setOnClickListener(null);
    view7f0a0293 = null;
    view7f0a029d.setOnClickListener(null);
    view7f0a029d = null;
    view7f0a029b.setOnClickListener(null);
    view7f0a029b = null;
    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
    view7f0a0133.setOnClickListener(null);
    view7f0a0133 = null;
    view7f0a069d.setOnClickListener(null);
    view7f0a069d = null;
    view7f0a06dc.setOnClickListener(null);
    view7f0a06dc = null;
    view7f0a02b2.setOnClickListener(null);
    view7f0a02b2 = null;
  }
}
