// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity.album;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills tv_stay and et_name, and sends taps on cl_jurisdiction and tv_complete to the activity's
 * onClick; neither clickable view gets a field of its own.
 */
public class NewPhotoAlbumActivity_ViewBinding implements Unbinder {
  private NewPhotoAlbumActivity target;

  /**
   * Held only so unbind can remove the cl_jurisdiction listener.
   */
  private View view7f0b00d2;

  private View view7f0b03bf;

  @UiThread
  public NewPhotoAlbumActivity_ViewBinding(NewPhotoAlbumActivity target) {
    // Uses the decor view as root, so binding must follow setContentView or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhotoAlbumActivity_ViewBinding(final NewPhotoAlbumActivity target, View source) {
    this.target = target;

    View view;
    target.tv_stay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tv_stay'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // findRequiredView throws IllegalStateException if the layout lacks this id, naming the
    // onClick method in the message.
    view = Utils.findRequiredView(source, R.id.cl_jurisdiction, "method 'onClick'");
    view7f0b00d2 = view;
    // Taps arriving before the main thread re-enables clicks are dropped, so rapid repeats
    // collapse into one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    view7f0b03bf = view;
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
    NewPhotoAlbumActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_stay = null;
    target.et_name = null;

    // Removing listeners releases the anonymous classes that capture target.
    view7f0b00d2.setOnClickListener(null);
    view7f0b00d2 = null;
    view7f0b03bf.setOnClickListener(null);
    view7f0b03bf = null;
  }
}
