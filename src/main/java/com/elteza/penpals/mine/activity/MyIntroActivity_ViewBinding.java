// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views of a MyIntroActivity, tv_hint, tv_edit, tv_introduction and rv_images, in the
 * constructor and sets them to null in unbind. tv_edit is only stored here; no click listener is
 * attached to it.
 */
public class MyIntroActivity_ViewBinding implements Unbinder {
  private MyIntroActivity target;

  @UiThread
  public MyIntroActivity_ViewBinding(MyIntroActivity target) {
    // Searches the window's decor view, so setContentView must come first or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntroActivity_ViewBinding(MyIntroActivity target, View source) {
    this.target = target;

    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntroActivity target = this.target;
    // Unbinding twice is rejected, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hint = null;
    target.tv_edit = null;
    target.tv_introduction = null;
    target.rv_images = null;
  }
}
