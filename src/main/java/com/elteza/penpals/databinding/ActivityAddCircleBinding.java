/*
 * Binds the add-circle layout: a RelativeLayout root with an EditText, four ImageViews, a nested
 * RelativeLayout, a RecyclerView and three TextViews, ten required views in all. inflate creates
 * the tree and hands its root to bind. bind resolves each child by id in a fixed order and returns
 * a complete binding, or throws with the name of the first id not found. The binding keeps no
 * other state.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivityAddCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Nested container distinct from rootView; bind finds it among the root's descendants, never as
   * the root itself.
   */
  @NonNull
  public final RelativeLayout rlIv;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are left for the screen
   * to set.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvJurisdiction;

  @NonNull
  public final TextView tvRemind;

  /**
   * Called only from bind once every lookup has succeeded. Arguments must keep this order, as
   * several share a type.
   */
  private ActivityAddCircleBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCount,
      @NonNull ImageView ivCamera, @NonNull ImageView ivClose, @NonNull ImageView ivKeyboard,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout rlIv, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvIssue, @NonNull TextView tvJurisdiction, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivKeyboard = ivKeyboard;
    this.ivPhoto = ivPhoto;
    this.rlIv = rlIv;
    this.rvPhoto = rvPhoto;
    this.tvIssue = tvIssue;
    this.tvJurisdiction = tvJurisdiction;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCircleBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one in that order, starting with et_count.
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = ViewBindings.findChildViewById(rootView, id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_jurisdiction;
      TextView tvJurisdiction = ViewBindings.findChildViewById(rootView, id);
      if (tvJurisdiction == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityAddCircleBinding((RelativeLayout) rootView, etCount, ivCamera, ivClose,
          ivKeyboard, ivPhoto, rlIv, rvPhoto, tvIssue, tvJurisdiction, tvRemind);
    }
    // Turns the numeric id back into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
