/*
 * Binds the views of the activity_report_user layout to typed fields, so callers reach each child
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves fourteen child ids in a fixed order and builds an instance only once every one is
 * found. Otherwise it throws with the resource name of the first absent id. An instance holds
 * nothing beyond these final references.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityReportUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public child fields are final and set once by the constructor from non-null lookups in
   * bind, so callers can use them without null checks.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvElse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPenname;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view;

  @NonNull
  public final View view14;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor only stores references and does no checks of its own.
   */
  private ActivityReportUserBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etComment,
      @NonNull RecyclerView rvImage, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvElse, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPenname, @NonNull TextView tvSubmit, @NonNull View view,
      @NonNull View view14) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.rvImage = rvImage;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvElse = tvElse;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPenname = tvPenname;
    this.tvSubmit = tvSubmit;
    this.view = view;
    this.view14 = view14;
  }

  /**
   * Returns the same root view that bind received. On the inflate paths this is the freshly
   * inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root has no container to take layout params
   * from and is not attached anywhere.
   */
  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. It also makes the inflater return the layout's own root, so the add
    // below happens once and only on request.
    View root = inflater.inflate(R.layout.activity_report_user, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups work the same on a detached or just-attached root, because findChildViewById
    // searches under the given view.
    return bind(root);
  }

  /**
   * Looks up each child by id under rootView and stops at the first one absent, in field
   * declaration order. For example, a layout lacking both et_comment and tv_name reports only
   * et_comment.
   */
  @NonNull
  public static ActivityReportUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_else;
      TextView tvElse = ViewBindings.findChildViewById(rootView, id);
      if (tvElse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_penname;
      TextView tvPenname = ViewBindings.findChildViewById(rootView, id);
      if (tvPenname == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityReportUserBinding((ConstraintLayout) rootView, etComment, rvImage,
          textView24, textView25, textView26, titleBar, tvContent, tvElse, tvName, tvNumber,
          tvPenname, tvSubmit, view, view14);
    }
    // id still holds the failing lookup's id, because each step assigns it before searching.
    // getResourceName turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, so callers never receive an instance with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
