/*
 * Binds the avatar, name, age, constellation, pen number, address, message and confirm views of a
 * FriendDetailActivity layout to its fields. It fails at once if a view is missing or has the
 * wrong type. Clicks on the name, age, constellation, confirm button and avatar all go to the
 * activity's one onClick method, which tells them apart by view id. unbind clears the fields,
 * removes the listeners, and may run only once.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class FriendDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private FriendDetailActivity target;

  /**
   * The five clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are cleared.
   */
  private View tvNameView;

  private View tvAgeView;

  private View ivConstellationView;

  private View btConfirmView;

  private View ivAvatarView;

  public FriendDetailActivity_ViewBinding(FriendDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FriendDetailActivity_ViewBinding(final FriendDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap on confirm calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tv_age' and method 'onClick'");
    target.tv_age = Utils.castView(view, R.id.tv_age, "field 'tv_age'", TextView.class);
    tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_constellation, "field 'iv_constellation' and method 'onClick'");
    target.iv_constellation = Utils.castView(view, R.id.iv_constellation, "field 'iv_constellation'", ImageView.class);
    ivConstellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are only displayed, so they are bound without a click listener or a stored
    // reference.
    target.tv_penpals_number = Utils.findRequiredViewAsType(source, R.id.tv_penpals_number, "field 'tv_penpals_number'", TextView.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_name_alse = Utils.findRequiredViewAsType(source, R.id.tv_name_alse, "field 'tv_name_alse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendDetailActivity target = this.target;
    // Makes a second unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_age = null;
    target.iv_constellation = null;
    target.tv_penpals_number = null;
    target.tv_address_name = null;
    target.tv_name_alse = null;
    target.bt_confirm = null;
    target.iv_avatar = null;

    // Listeners are removed through the views kept above, because the activity's fields were
    // already set to null.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    ivConstellationView.setOnClickListener(null);
    ivConstellationView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
  }
}
