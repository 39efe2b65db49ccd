/*
 * Binds the send-detail activity's layout views into its fields and routes eight clickable views
 * to its single onClick(View) method. The constructor looks up each id under a root view, assigns
 * fields on the target, and attaches a debouncing click listener to every click target. It keeps
 * its own references to those eight views so that unbind can detach their listeners later. unbind
 * clears the activity's view fields and listeners, and the binding cannot be used again after
 * that.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class SendingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; unbind sets it to null, which marks
   * the binding as cleared.
   */
  private SendingDetailActivity target;

  /**
   * The eight View fields keep each click target so unbind can remove its listener, including
   * three views that have no matching field on the activity.
   */
  private View ivUploadView;

  private View tvNameView;

  private View tvAgeView;

  private View ivConstellationView;

  private View ivWriteView;

  private View ivPhotoSampleView;

  private View ivAddView;

  private View tvCopyView;

  public SendingDetailActivity_ViewBinding(SendingDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SendingDetailActivity_ViewBinding(final SendingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing under source or the view has another type, so the layout ids and field types must
    // stay in step.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tv_post_id = Utils.findRequiredViewAsType(source, R.id.tv_post_id, "field 'tv_post_id'", TextView.class);
    // For a view that is both a field and a click target, it is found once, cast for the field,
    // then kept and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'iv_upload' and method 'onClick'");
    target.iv_upload = Utils.castView(view, R.id.iv_upload, "field 'iv_upload'", RoundedImageView.class);
    ivUploadView = view;
    // DebouncingOnClickListener ignores clicks that arrive in the same main-thread pass as one
    // already being handled, then forwards to the activity's onClick, which tells the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tv_age' and method 'onClick'");
    target.tv_age = Utils.castView(view, R.id.tv_age, "field 'tv_age'", TextView.class);
    tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_pen_no = Utils.findRequiredViewAsType(source, R.id.tv_pen_no, "field 'tv_pen_no'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_constellation, "field 'iv_constellation' and method 'onClick'");
    target.iv_constellation = Utils.castView(view, R.id.iv_constellation, "field 'iv_constellation'", ImageView.class);
    ivConstellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_send_piece = Utils.findRequiredViewAsType(source, R.id.tv_send_piece, "field 'tv_send_piece'", TextView.class);
    target.tv_take_up = Utils.findRequiredViewAsType(source, R.id.tv_take_up, "field 'tv_take_up'", TextView.class);
    target.tv_mail_address = Utils.findRequiredViewAsType(source, R.id.tv_mail_address, "field 'tv_mail_address'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'iv_write' and method 'onClick'");
    target.iv_write = Utils.castView(view, R.id.iv_write, "field 'iv_write'", ImageView.class);
    ivWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three ids are click targets only; the description has no field part because no
    // activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_photo_sample, "method 'onClick'");
    ivPhotoSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendingDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.titleBar = null;
    target.tv_post_id = null;
    target.iv_upload = null;
    target.tv_name = null;
    target.tv_age = null;
    target.tv_time = null;
    target.tv_pen_no = null;
    target.tv_address = null;
    target.iv_constellation = null;
    target.tv_send_piece = null;
    target.tv_take_up = null;
    target.tv_mail_address = null;
    target.tv_content = null;
    target.iv_write = null;

    // Each listener captures the activity, so removing it stops the view from keeping the activity
    // reachable through it.
    ivUploadView.setOnClickListener(null);
    ivUploadView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    ivConstellationView.setOnClickListener(null);
    ivConstellationView = null;
    ivWriteView.setOnClickListener(null);
    ivWriteView = null;
    ivPhotoSampleView.setOnClickListener(null);
    ivPhotoSampleView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
