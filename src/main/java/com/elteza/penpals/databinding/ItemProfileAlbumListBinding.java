/*
 * Binds the item_profile_album_list layout, whose root is a RelativeLayout, to typed fields for a
 * rounded cover image, a name text view and the root itself. inflate builds the tree and passes it
 * to bind. bind looks up the two children by id and throws with the first missing id's name.
 * Otherwise it builds the binding through the private constructor.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public final class ItemProfileAlbumListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvName;

  private ItemProfileAlbumListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull RelativeLayout rlPhoto,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rlPhoto = rlPhoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the item root; the addView below attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAlbumListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the failing id in place for the message.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // No lookup and no id change here: the root view is used directly, so this step cannot fail
      // the missing-view check, and id still holds R.id.iv_cover until the next line.
      RelativeLayout rlPhoto = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both the first and third arguments are the same root; the cast requires it to be a
      // RelativeLayout.
      return new ItemProfileAlbumListBinding((RelativeLayout) rootView, ivCover, rlPhoto, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
