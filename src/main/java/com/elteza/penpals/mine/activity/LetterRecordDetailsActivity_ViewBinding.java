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
 * Looks up a LetterRecordDetailsActivity's name and content text views and its image RecyclerView,
 * stores them in tv_name, tv_content and rv_img, and clears them on unbind. No listeners are set.
 */
public class LetterRecordDetailsActivity_ViewBinding implements Unbinder {
  private LetterRecordDetailsActivity target;

  @UiThread
  public LetterRecordDetailsActivity_ViewBinding(LetterRecordDetailsActivity target) {
    // The search root is the window's decor view. If the content view is not yet set, the required
    // lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LetterRecordDetailsActivity_ViewBinding(LetterRecordDetailsActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterRecordDetailsActivity target = this.target;
    // The first unbind nulls the target just below, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_content = null;
    target.rv_img = null;
  }
}
