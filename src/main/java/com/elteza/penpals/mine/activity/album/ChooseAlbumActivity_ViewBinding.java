/*
 * Fills ChooseAlbumActivity's one RecyclerView field from the layout and nulls it again on unbind.
 * A second unbind throws because target is cleared on the first call.
 */
package com.elteza.penpals.mine.activity.album;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class ChooseAlbumActivity_ViewBinding implements Unbinder {
  private ChooseAlbumActivity target;

  public ChooseAlbumActivity_ViewBinding(ChooseAlbumActivity target) {
    // The window decor view serves as the root when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAlbumActivity_ViewBinding(ChooseAlbumActivity target, View source) {
    this.target = target;

    target.rv_album_list = Utils.findRequiredViewAsType(source, R.id.rv_album_list, "field 'rv_album_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_album_list = null;
  }
}
