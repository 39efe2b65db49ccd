// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity.setting;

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
 * Fills iv_avatar and toolbar only and wires no clicks, so no views are tracked and unbind has
 * just the two fields to clear.
 */
public class SetAvatarActivity_ViewBinding implements Unbinder {
  private SetAvatarActivity target;

  @UiThread
  public SetAvatarActivity_ViewBinding(SetAvatarActivity target) {
    // Binds under the decor view; the content view must be set first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAvatarActivity_ViewBinding(SetAvatarActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not an ImageView.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAvatarActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.toolbar = null;
  }
}
