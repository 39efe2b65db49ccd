/*
 * Binds UserPostFragment's latest-postcard list and two texts to an inflated view. tv_like serves
 * as both a field and the click source passed to the fragment's onClick. unbind nulls the three
 * fields, detaches the like listener and throws if called again.
 */
package com.elteza.penpals.postcrossing.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class UserPostFragment_ViewBinding implements Unbinder {
  private UserPostFragment target;

  private View tvLikeView;

  public UserPostFragment_ViewBinding(final UserPostFragment target, View source) {
    this.target = target;

    View view;
    target.rv_latest_postcard = Utils.findRequiredViewAsType(source, R.id.rv_latest_postcard, "field 'rv_latest_postcard'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // One lookup feeds both the cast into tv_like and tvLikeView, the reference unbind uses to
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tv_like' and method 'onClick'");
    target.tv_like = Utils.castView(view, R.id.tv_like, "field 'tv_like'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_latest_postcard = null;
    target.tv_content = null;
    target.tv_like = null;

    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
  }
}
