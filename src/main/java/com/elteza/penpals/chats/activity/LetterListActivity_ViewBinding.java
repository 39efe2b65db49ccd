/*
 * Looks up the activity's views in a root view and stores them in the activity's fields. Taps on
 * three of those views go to the activity's single onClick method through debouncing listeners.
 * Those three views are also kept here so unbind can detach their listeners after clearing every
 * field it set. The binding can be used once only, because a second unbind throws.
 */
package com.elteza.penpals.chats.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LetterListActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. Unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private LetterListActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners after the activity's fields
   * have been cleared.
   */
  private View viewIvUser;

  private View viewTvLetter;

  private View viewTvNewsletter;

  public LetterListActivity_ViewBinding(LetterListActivity target) {
    // Searches from the window's decor view, so the content view must already be set before this
    // runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LetterListActivity_ViewBinding(final LetterListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rv_mutual_trust = Utils.findRequiredViewAsType(source, R.id.rv_mutual_trust, "field 'rv_mutual_trust'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    View view;
    // Found as a plain View first, so the same reference can be cast into the field and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    viewIvUser = view;
    // All three listeners forward to the same target.onClick, passing the tapped view. The
    // debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_letter, "field 'tv_letter'");
    target.tv_letter = Utils.castView(view, R.id.tv_letter, "field 'tv_letter'", TextView.class);
    viewTvLetter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newsletter, "field 'tv_newsletter'");
    target.tv_newsletter = Utils.castView(view, R.id.tv_newsletter, "field 'tv_newsletter'", TextView.class);
    viewTvNewsletter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cl_letter_list = Utils.findRequiredViewAsType(source, R.id.cl_letter_list, "field 'cl_letter_list'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LetterListActivity target = this.target;
    // Checking and nulling target first makes a second unbind fail fast instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv_mutual_trust = null;
    target.tv_hint = null;
    target.tv_address = null;
    target.tv_time = null;
    target.iv_user = null;
    target.refresh_layout = null;
    target.tv_letter = null;
    target.tv_newsletter = null;
    target.cl_letter_list = null;

    // Removing the listeners stops the views from holding anonymous classes that capture the
    // activity.
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewTvLetter.setOnClickListener(null);
    viewTvLetter = null;
    viewTvNewsletter.setOnClickListener(null);
    viewTvNewsletter = null;
  }
}
