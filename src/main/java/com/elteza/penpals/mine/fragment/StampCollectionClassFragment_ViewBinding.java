/*
 * Binds the fragment's rv_leave_message field to the RecyclerView with that id inside the given
 * view tree, and sets the field back to null on unbind.
 */
package com.elteza.penpals.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class StampCollectionClassFragment_ViewBinding implements Unbinder {
  private StampCollectionClassFragment target;

  public StampCollectionClassFragment_ViewBinding(StampCollectionClassFragment target, View source) {
    this.target = target;

    target.rv_leave_message = Utils.findRequiredViewAsType(source, R.id.rv_leave_message, "field 'rv_leave_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StampCollectionClassFragment target = this.target;
    // Unbinding works once: target is nulled right after this check, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_leave_message = null;
  }
}
