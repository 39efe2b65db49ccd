/*
 * Looks up MessageBoardActivity's list, refresh layout and hint view by id and assigns them to its
 * @BindView fields; unbind() sets them back to null.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MessageBoardActivity_ViewBinding implements Unbinder {
  private MessageBoardActivity target;

  public MessageBoardActivity_ViewBinding(MessageBoardActivity target) {
    // The window's decor view is used as the search root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  public MessageBoardActivity_ViewBinding(MessageBoardActivity target, View source) {
    this.target = target;

    target.rv_message_board = Utils.findRequiredViewAsType(source, R.id.rv_message_board, "field 'rv_message_board'", RecyclerView.class);
    // The field is typed as the RefreshLayout interface, so the view with this id must implement
    // it, or the lookup fails.
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", RefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageBoardActivity target = this.target;
    // Unbinding twice throws, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_message_board = null;
    target.sr_refresh = null;
    target.tv_hint = null;
  }
}
