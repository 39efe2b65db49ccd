// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.chats.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns three required text views of LetterSendingGmapActivity and clears them again on unbind.
 * findRequiredViewAsType throws if an id is missing or the view has another type.
 */
public class LetterSendingGmapActivity_ViewBinding implements Unbinder {
  private LetterSendingGmapActivity target;

  @UiThread
  public LetterSendingGmapActivity_ViewBinding(LetterSendingGmapActivity target) {
    // The one-argument form searches the activity's decor view, which contains every view of its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LetterSendingGmapActivity_ViewBinding(LetterSendingGmapActivity target, View source) {
    this.target = target;

    target.tv_jisong = Utils.findRequiredViewAsType(source, R.id.tv_jisong, "field 'tv_jisong'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_arrive = Utils.findRequiredViewAsType(source, R.id.tv_arrive, "field 'tv_arrive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterSendingGmapActivity target = this.target;
    // A second unbind throws. The target reference is dropped first, so this binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jisong = null;
    target.tv_name = null;
    target.tv_arrive = null;
  }
}
