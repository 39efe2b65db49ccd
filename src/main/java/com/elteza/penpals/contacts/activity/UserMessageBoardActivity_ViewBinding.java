/*
 * Wires UserMessageBoardActivity's message list, refresh layout and hint text into its fields, and
 * clears them again. The one-argument constructor searches the whole window's decor view. Each
 * lookup is required, so a missing id or a view of the wrong type throws during construction.
 * unbind() nulls the fields and may run only once.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserMessageBoardActivity_ViewBinding implements Unbinder {
  private UserMessageBoardActivity target;

  @UiThread
  public UserMessageBoardActivity_ViewBinding(UserMessageBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMessageBoardActivity_ViewBinding(UserMessageBoardActivity target, View source) {
    this.target = target;

    target.rv_user_message_board = Utils.findRequiredViewAsType(source, R.id.rv_user_message_board, "field 'rv_user_message_board'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessageBoardActivity target = this.target;
    // A second unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_user_message_board = null;
    target.refresh_layout = null;
    target.tv_hint = null;
  }
}
