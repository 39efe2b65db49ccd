/*
 * Binds the four views that IntroductionAddActivity uses by looking up each one by id, by default
 * in the activity window's decor view. Every lookup goes through findRequiredViewAsType and is
 * checked against the expected view class. unbind clears all four fields and the stored target,
 * and a second call throws IllegalStateException.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class IntroductionAddActivity_ViewBinding implements Unbinder {
  private IntroductionAddActivity target;

  public IntroductionAddActivity_ViewBinding(IntroductionAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroductionAddActivity_ViewBinding(IntroductionAddActivity target, View source) {
    this.target = target;

    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    target.et_introduction = Utils.findRequiredViewAsType(source, R.id.et_introduction, "field 'et_introduction'", EditText.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    IntroductionAddActivity target = this.target;
    // A null target means the bindings were already cleared, so unbinding twice fails here instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_image = null;
    target.et_introduction = null;
    target.tv_number = null;
    target.titleBar = null;
  }
}
