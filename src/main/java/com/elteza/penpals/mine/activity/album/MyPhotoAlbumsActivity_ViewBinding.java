/*
 * Binds MyPhotoAlbumsActivity's count header, empty hint and album grid from the given root view,
 * failing if any id is missing or has another type; it wires no clicks.
 */
package com.elteza.penpals.mine.activity.album;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class MyPhotoAlbumsActivity_ViewBinding implements Unbinder {
  private MyPhotoAlbumsActivity target;

  public MyPhotoAlbumsActivity_ViewBinding(MyPhotoAlbumsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPhotoAlbumsActivity_ViewBinding(MyPhotoAlbumsActivity target, View source) {
    this.target = target;

    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.rv_photo_album = Utils.findRequiredViewAsType(source, R.id.rv_photo_album, "field 'rv_photo_album'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPhotoAlbumsActivity target = this.target;
    // Called twice, unbind throws here because the first call already set target to null;
    // otherwise it goes on to clear the activity's three fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_amount = null;
    target.tv_hint = null;
    target.rv_photo_album = null;
  }
}
