/*
 * Copies the fragment's three bound views from the inflated layout into its fields, and unbind
 * sets those fields back to null so the views can be released. Because target is cleared on the
 * first unbind, a second unbind throws IllegalStateException.
 */
package com.elteza.penpals.contacts.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class MessageBoardFragment_ViewBinding implements Unbinder {
  private MessageBoardFragment target;

  public MessageBoardFragment_ViewBinding(MessageBoardFragment target, View source) {
    this.target = target;

    // findRequired… throws if the layout has no view with this id, or if the view has the wrong
    // type, so layout changes fail at bind time.
    target.rv_message_board = Utils.findRequiredViewAsType(source, R.id.rv_message_board, "field 'rv_message_board'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.cl_message_board = Utils.findRequiredView(source, R.id.cl_message_board, "field 'cl_message_board'");
  }

  @Override
  public void unbind() {
    MessageBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_message_board = null;
    target.tv_hint = null;
    target.cl_message_board = null;
  }
}
