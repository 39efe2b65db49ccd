// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity.album;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.makeramen.roundedimageview.RoundedImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the four display fields and forwards taps on cl_photo_album to onClick; a single listener
 * view is tracked for removal.
 */
public class UploadPicturesActivity_ViewBinding implements Unbinder {
  private UploadPicturesActivity target;

  /**
   * Holds cl_photo_album so unbind can clear its listener; the view has no field on the activity.
   */
  private View view7f0b00ff;

  @UiThread
  public UploadPicturesActivity_ViewBinding(UploadPicturesActivity target) {
    // Roots lookups at the decor view, so the layout must be in place first or each required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPicturesActivity_ViewBinding(final UploadPicturesActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
    // not of the given class.
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_photo_album, "method 'onClick'");
    view7f0b00ff = view;
    // Debounced: a tap is ignored until the main thread has re-enabled clicks after the previous
    // one.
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
    UploadPicturesActivity target = this.target;
    // Guards against unbinding twice; target is nulled before the fields so a repeat call trips
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_photo = null;
    target.iv_photo = null;
    target.tv_name = null;
    target.tv_type = null;

    // Clearing the listener stops the view keeping the captured activity reachable.
    view7f0b00ff.setOnClickListener(null);
    view7f0b00ff = null;
  }
}
