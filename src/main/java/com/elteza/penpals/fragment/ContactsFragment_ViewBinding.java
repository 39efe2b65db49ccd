/*
 * Binds the views of ContactsFragment's layout to the fragment's fields and routes clicks to its
 * onClick, then undoes both in unbind. The constructor looks up each view in source by id, casts
 * it and assigns it to a field on target. Six of the views also get a debounced click listener
 * that forwards to target.onClick, and they are kept in private fields so unbind can detach those
 * listeners later. unbind clears every field on the fragment and every listener, and it may run
 * only once per binding.
 */
package com.elteza.penpals.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elteza.penpals.R;

public class ContactsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, and that null marks the binding as
   * cleared.
   */
  private ContactsFragment target;

  /**
   * Each of these private View fields is kept only so unbind can call setOnClickListener(null) on
   * the view that got a listener in the constructor.
   */
  private View view7f0a009f;

  private View view7f0a00b1;

  private View view7f0a07f8;

  private View view7f0a07fb;

  private View view7f0a06b1;

  private View view7f0a0796;

  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so the error raised for a
    // missing or mis-typed view says which binding needs it.
    view = Utils.findRequiredView(source, R.id.btn_auto_match, "field 'btn_auto_match' and method 'onClick'");
    target.btn_auto_match = Utils.castView(view, R.id.btn_auto_match, "field 'btn_auto_match'", Button.class);
    view7f0a009f = view;
    // A DebouncingOnClickListener ignores a repeat click that arrives right after one it has
    // already handled, so a quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_review_penpal, "field 'btn_review_penpal' and method 'onClick'");
    target.btn_review_penpal = Utils.castView(view, R.id.btn_review_penpal, "field 'btn_review_penpal'", Button.class);
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_penpal, "field 'tv_search_penpal' and method 'onClick'");
    target.tv_search_penpal = Utils.castView(view, R.id.tv_search_penpal, "field 'tv_search_penpal'", TextView.class);
    view7f0a07f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are looked up and cast in one call, and no extra reference
    // is kept for unbind.
    target.rl_vistor = Utils.findRequiredViewAsType(source, R.id.rl_vistor, "field 'rl_vistor'", RelativeLayout.class);
    target.rv_vistor_list = Utils.findRequiredViewAsType(source, R.id.rv_vistor_list, "field 'rv_vistor_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tv_see_more' and method 'onClick'");
    target.tv_see_more = Utils.castView(view, R.id.tv_see_more, "field 'tv_see_more'", TextView.class);
    view7f0a07fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gp_vistor = Utils.findRequiredViewAsType(source, R.id.gp_vistor, "field 'gp_vistor'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tv_count' and method 'onClick'");
    target.tv_count = Utils.castView(view, R.id.tv_count, "field 'tv_count'", TextView.class);
    view7f0a06b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_penpals, "field 'tv_penpals' and method 'onClick'");
    target.tv_penpals = Utils.castView(view, R.id.tv_penpals, "field 'tv_penpals'", TextView.class);
    view7f0a0796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so the views can be
    // released after the view is destroyed.
    target.btn_auto_match = null;
    target.btn_review_penpal = null;
    target.tv_search_penpal = null;
    target.rl_vistor = null;
    target.rv_vistor_list = null;
    target.tv_see_more = null;
    target.gp_vistor = null;
    target.tv_count = null;
    target.tv_penpals = null;
    target.banner = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // fragment through the captured target.
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a07f8.setOnClickListener(null);
    view7f0a07f8 = null;
    view7f0a07fb.setOnClickListener(null);
    view7f0a07fb = null;
    view7f0a06b1.setOnClickListener(null);
    view7f0a06b1 = null;
    view7f0a0796.setOnClickListener(null);
    view7f0a0796 = null;
  }
}
