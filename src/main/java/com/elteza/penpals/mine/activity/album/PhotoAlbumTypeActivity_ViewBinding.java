/*
 * Binds three TextViews of PhotoAlbumTypeActivity from its view hierarchy into the activity's
 * fields and sends clicks on each of them to the same target.onClick. The constructor wires fields
 * and listeners, and unbind undoes both, so each binding instance must be unbound at most once.
 */
package com.elteza.penpals.mine.activity.album;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class PhotoAlbumTypeActivity_ViewBinding implements Unbinder {
  private PhotoAlbumTypeActivity target;

  private View tvAllView;

  private View tvOnlyPenPalView;

  private View tvPrivacyView;

  /**
   * Searches the window's decor view, so the ids are found anywhere in the activity's hierarchy.
   */
  public PhotoAlbumTypeActivity_ViewBinding(PhotoAlbumTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoAlbumTypeActivity_ViewBinding(final PhotoAlbumTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    // The debouncing listener drops a further click that arrives before the first one has been
    // handled, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_only_pen_pal, "field 'tv_only_pen_pal' and method 'onClick'");
    target.tv_only_pen_pal = Utils.castView(view, R.id.tv_only_pen_pal, "field 'tv_only_pen_pal'", TextView.class);
    tvOnlyPenPalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'onClick'");
    target.tv_privacy = Utils.castView(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoAlbumTypeActivity target = this.target;
    // Clearing target first makes a second unbind call fail here rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all = null;
    target.tv_only_pen_pal = null;
    target.tv_privacy = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvOnlyPenPalView.setOnClickListener(null);
    tvOnlyPenPalView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
