/*
 * Binds the send-moment screen's views to fields on the activity and sends clicks on three of them
 * to the activity's onClick; unbind later nulls those fields and detaches the listeners. The
 * one-argument constructor looks views up under the window's decor view, and the two-argument one
 * under any root it is given. Each required lookup throws instead of leaving a field null when the
 * id is missing or the view has another type. The three clickable views are also kept in the view
 * fields so unbind can clear their listeners, and unbind works only once.
 */
package com.elteza.penpals.moments.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class SendMomentActivity_ViewBinding implements Unbinder {
  private SendMomentActivity target;

  /**
   * Holds the tv_remind view so that unbind can remove the click listener set on it.
   */
  private View view7f0a07dd;

  /**
   * Holds the cl_permission view so that unbind can remove its click listener.
   */
  private View view7f0a0126;

  /**
   * Holds the iv_video_cover view so that unbind can remove its click listener.
   */
  private View view7f0a0303;

  /**
   * Uses the decor view as the lookup root, so the activity's content view must already be set
   * when this runs.
   */
  public SendMomentActivity_ViewBinding(SendMomentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendMomentActivity_ViewBinding(final SendMomentActivity target, View source) {
    this.target = target;

    View view;
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    // The view is fetched as a plain View first so that one reference can be cast into the field,
    // stored for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_remind, "field 'tv_remind' and method 'onClick'");
    target.tv_remind = Utils.castView(view, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    view7f0a07dd = view;
    // The debouncing listener passes the tapped view to the activity's single onClick, which
    // receives it as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cl_permission, "field 'cl_permission' and method 'onClick'");
    target.cl_permission = Utils.castView(view, R.id.cl_permission, "field 'cl_permission'", ConstraintLayout.class);
    view7f0a0126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_permission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tv_permission'", TextView.class);
    target.cl_video = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'cl_video'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video_cover, "field 'iv_video_cover' and method 'onClick'");
    target.iv_video_cover = Utils.castView(view, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
    view7f0a0303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tv_processing = Utils.findRequiredViewAsType(source, R.id.tv_processing, "field 'tv_processing'", TextView.class);
  }

  @Override
  public void unbind() {
    SendMomentActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's code must not read any of these fields.
    target.rv_photo = null;
    target.tv_remind = null;
    target.et_content = null;
    target.cl_permission = null;
    target.tv_permission = null;
    target.cl_video = null;
    target.iv_video_cover = null;
    target.progressBar = null;
    target.tv_processing = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f0a07dd.setOnClickListener(null);
    view7f0a07dd = null;
    view7f0a0126.setOnClickListener(null);
    view7f0a0126 = null;
    view7f0a0303.setOnClickListener(null);
    view7f0a0303 = null;
  }
}
