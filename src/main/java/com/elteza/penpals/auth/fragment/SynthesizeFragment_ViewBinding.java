/*
 * Binds SynthesizeFragment's RecyclerView field from the inflated view by id, failing with an
 * error if that view is absent or has another type. unbind clears the field, and a second call
 * throws because the target has already been released.
 */
package com.elteza.penpals.auth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class SynthesizeFragment_ViewBinding implements Unbinder {
  private SynthesizeFragment target;

  public SynthesizeFragment_ViewBinding(SynthesizeFragment target, View source) {
    this.target = target;

    target.rv_friend_circle = Utils.findRequiredViewAsType(source, R.id.rv_friend_circle, "field 'rv_friend_circle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SynthesizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_friend_circle = null;
  }
}
