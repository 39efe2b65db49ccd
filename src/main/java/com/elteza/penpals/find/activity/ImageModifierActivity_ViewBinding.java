// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills iv_pic and titleBar in ImageModifierActivity; with no click handlers, it keeps no views of
 * its own.
 */
public class ImageModifierActivity_ViewBinding implements Unbinder {
  private ImageModifierActivity target;

  @UiThread
  public ImageModifierActivity_ViewBinding(ImageModifierActivity target) {
    // Search starts at the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageModifierActivity_ViewBinding(ImageModifierActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, such as iv_pic not
    // being an ImageView.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageModifierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw.
    this.target = null;

    target.iv_pic = null;
    target.titleBar = null;
  }
}
