/*
 * Wires a MyPostFragment to its layout: the constructor finds each required view by id, casts it
 * into the fragment's field, and gives five views a click listener that forwards to the fragment's
 * onClick. Those five views are also kept in this object's own fields so unbind can remove their
 * listeners after clearing the fragment's fields. tv_guize and tv_like are both a field and a
 * click target; cl_floatable, cl_address and tv_compile are only click targets.
 */
package com.elteza.penpals.postcrossing.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class MyPostFragment_ViewBinding implements Unbinder {
  private MyPostFragment target;

  /**
   * Kept only so unbind can detach the click listeners it set.
   */
  private View tvGuizeView;
  private View tvLikeView;
  private View clFloatableView;
  private View clAddressView;
  private View tvCompileView;

  public MyPostFragment_ViewBinding(final MyPostFragment target, View source) {
    this.target = target;

    target.tv_postcard = Utils.findRequiredViewAsType(source, R.id.tv_postcard, "field 'tv_postcard'", TextView.class);
    View view;
    // The description string names both the field and the method and appears in the error raised
    // if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_guize, "field 'tv_guize' and method 'onClick'");
    target.tv_guize = Utils.castView(view, R.id.tv_guize, "field 'tv_guize'", TextView.class);
    tvGuizeView = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts to the main
    // thread runs, so a quick double tap reaches onClick once; doClick passes the clicked view on
    // so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pb_postcard = Utils.findRequiredViewAsType(source, R.id.pb_postcard, "field 'pb_postcard'", ProgressBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_zipcode = Utils.findRequiredViewAsType(source, R.id.tv_zipcode, "field 'tv_zipcode'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tv_like' and method 'onClick'");
    target.tv_like = Utils.castView(view, R.id.tv_like, "field 'tv_like'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_latest_postcard = Utils.findRequiredViewAsType(source, R.id.rv_latest_postcard, "field 'rv_latest_postcard'", RecyclerView.class);
    // These lookups have no field to fill, so findRequiredView is used without a cast.
    view = Utils.findRequiredView(source, R.id.cl_floatable, "method 'onClick'");
    clFloatableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_address, "method 'onClick'");
    clAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_compile, "method 'onClick'");
    tvCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPostFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_postcard = null;
    target.tv_guize = null;
    target.pb_postcard = null;
    target.tv_name = null;
    target.tv_zipcode = null;
    target.tv_address = null;
    target.tv_like = null;
    target.tv_content = null;
    target.rv_latest_postcard = null;

    // Listeners are removed after the fragment's fields are cleared, and each stored view
    // reference is then dropped too.
    tvGuizeView.setOnClickListener(null);
    tvGuizeView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    clFloatableView.setOnClickListener(null);
    clFloatableView = null;
    clAddressView.setOnClickListener(null);
    clAddressView = null;
    tvCompileView.setOnClickListener(null);
    tvCompileView = null;
  }
}
