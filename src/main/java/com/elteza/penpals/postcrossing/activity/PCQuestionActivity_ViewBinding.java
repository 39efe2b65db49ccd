/*
 * Ties PCQuestionActivity's question list and its title and subtitle texts to the layout's views
 * by id. None of them has a click handler, so unbind only nulls the three fields and then refuses
 * a second call. Construct it after setContentView, because the one-argument form looks up views
 * under the window's decor view.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class PCQuestionActivity_ViewBinding implements Unbinder {
  private PCQuestionActivity target;

  @UiThread
  public PCQuestionActivity_ViewBinding(PCQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PCQuestionActivity_ViewBinding(PCQuestionActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the expected class.
    target.rv_question = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rv_question'", RecyclerView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    PCQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_question = null;
    target.tv_subtitle = null;
    target.tv_title = null;
  }
}
