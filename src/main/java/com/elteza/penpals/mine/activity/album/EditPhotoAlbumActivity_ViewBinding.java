/*
 * Binds EditPhotoAlbumActivity's four view fields and routes clicks on the permission row, the
 * delete button and the replace-cover row to its onClick. The constructor looks up every view in
 * source and keeps the three clickable ones so that unbind can detach their listeners later.
 * unbind also clears the activity's fields and may run only once.
 */
package com.elteza.penpals.mine.activity.album;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public class EditPhotoAlbumActivity_ViewBinding implements Unbinder {
  private EditPhotoAlbumActivity target;

  private View clJurisdictionView;

  private View tvDeleteView;

  private View clReplaceCoverView;

  public EditPhotoAlbumActivity_ViewBinding(EditPhotoAlbumActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditPhotoAlbumActivity_ViewBinding(final EditPhotoAlbumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.tv_stay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tv_stay'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_describe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'et_describe'", EditText.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", RoundedImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_jurisdiction, "method 'onClick'");
    clJurisdictionView = view;
    // The debouncing listener ignores a second click that lands before the first has been handled
    // and reset, so a quick double tap opens one screen or sends one delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_replace_cover, "method 'onClick'");
    clReplaceCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPhotoAlbumActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_stay = null;
    target.et_name = null;
    target.et_describe = null;
    target.iv_photo = null;

    clJurisdictionView.setOnClickListener(null);
    clJurisdictionView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    clReplaceCoverView.setOnClickListener(null);
    clReplaceCoverView = null;
  }
}
