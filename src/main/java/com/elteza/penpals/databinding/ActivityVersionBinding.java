/*
 * Holds typed references to the nine child views of the activity_version layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree from that layout and hands it to
 * bind. bind looks up each child by id in a fixed order and passes them all to the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. All fields
 * are final and set once, so a binding keeps pointing at the tree it was built from.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivTitle;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlAppstore;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAppBeian;

  @NonNull
  public final TextView tvNewVersion;

  private ActivityVersionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivTitle, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlAppstore, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlVersion, @NonNull TitleBar titleBar, @NonNull TextView tvAbout,
      @NonNull TextView tvAppBeian, @NonNull TextView tvNewVersion) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rlAgreement = rlAgreement;
    this.rlAppstore = rlAppstore;
    this.rlPrivacy = rlPrivacy;
    this.rlVersion = rlVersion;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvAppBeian = tvAppBeian;
    this.tvNewVersion = tvNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached, so the caller must place getRoot() in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than parent, while parent still supplies layout params. If attachToParent is
    // true and parent is null, the call fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, if rl_privacy is absent, the first three lookups succeed and id is
    // R.id.rl_privacy. The exception text then ends with that resource's full name, in
    // package:id/entry form.
    missingId: {
      id = R.id.iv_title;
      RoundedImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_appstore;
      RelativeLayout rlAppstore = ViewBindings.findChildViewById(rootView, id);
      if (rlAppstore == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_app_beian;
      TextView tvAppBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBeian == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new ActivityVersionBinding((LinearLayout) rootView, ivTitle, rlAgreement, rlAppstore,
          rlPrivacy, rlVersion, titleBar, tvAbout, tvAppBeian, tvNewVersion);
    }
    // getResourceName turns the numeric id back into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
