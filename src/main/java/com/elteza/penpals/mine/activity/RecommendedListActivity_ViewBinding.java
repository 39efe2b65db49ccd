/*
 * Binds the statistics text view and the recycler view of RecommendedListActivity by id under a
 * source view, failing during construction if either is missing. unbind nulls both fields.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class RecommendedListActivity_ViewBinding implements Unbinder {
  private RecommendedListActivity target;

  @UiThread
  public RecommendedListActivity_ViewBinding(RecommendedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedListActivity_ViewBinding(RecommendedListActivity target, View source) {
    this.target = target;

    target.tv_statistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tv_statistics'", TextView.class);
    target.rv_recommended_list = Utils.findRequiredViewAsType(source, R.id.rv_recommended_list, "field 'rv_recommended_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedListActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_statistics = null;
    target.rv_recommended_list = null;
  }
}
