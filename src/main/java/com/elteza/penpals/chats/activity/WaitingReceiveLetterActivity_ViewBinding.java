// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.chats.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseTMapActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Extends the parent map binding. The parent's constructor binds its own views, and this class
 * adds only the back image view.
 */
public class WaitingReceiveLetterActivity_ViewBinding extends BaseTMapActivity_ViewBinding {
  private WaitingReceiveLetterActivity target;

  @UiThread
  public WaitingReceiveLetterActivity_ViewBinding(WaitingReceiveLetterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingReceiveLetterActivity_ViewBinding(WaitingReceiveLetterActivity target,
      View source) {
    // Parent views are bound before this class's field, so a missing parent view fails first.
    super(target, source);

    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaitingReceiveLetterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;

    // Own fields are cleared before delegating, which reverses the order used in the constructor.
    super.unbind();
  }
}
