/*
 * Wires CommunicationActivity's three option TextViews to their layout views and sends each one's
 * clicks to the activity's onClick; unbind undoes both. Each view is found by id under source,
 * stored on the activity, kept in a private field, and given a debouncing click listener. unbind
 * must be called exactly once, since the first call clears target.
 */
package com.elteza.penpals.mine.activity.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class CommunicationActivity_ViewBinding implements Unbinder {
  private CommunicationActivity target;

  private View tvLettersClickView;

  private View tvEmailClickView;

  private View tvAllClickView;

  public CommunicationActivity_ViewBinding(CommunicationActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommunicationActivity_ViewBinding(final CommunicationActivity target, View source) {
    this.target = target;

    View view;
    // If tv_letters is missing from the layout, this throws IllegalStateException with the
    // description string in its message.
    view = Utils.findRequiredView(source, R.id.tv_letters, "field 'tv_letters' and method 'onClick'");
    target.tv_letters = Utils.castView(view, R.id.tv_letters, "field 'tv_letters'", TextView.class);
    tvLettersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tv_email' and method 'onClick'");
    target.tv_email = Utils.castView(view, R.id.tv_email, "field 'tv_email'", TextView.class);
    tvEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw, instead of failing on the
    // already-nulled click views.
    this.target = null;

    target.tv_letters = null;
    target.tv_email = null;
    target.tv_all = null;

    // Removing the listeners stops the views from referencing the activity through the captured
    // target.
    tvLettersClickView.setOnClickListener(null);
    tvLettersClickView = null;
    tvEmailClickView.setOnClickListener(null);
    tvEmailClickView = null;
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
  }
}
