/*
 * Turns the activity_sendmail layout into typed view references. Both inflate overloads load the
 * layout and hand its root to bind. bind looks up each of the twenty-one required child views by
 * id and passes them, with the root, to the private constructor. The resulting object keeps only
 * these final references and shares no other state. A binding is either complete or not created,
 * because bind throws at the first view it cannot find.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.LetterAttachmentView;

/**
 * Each public field holds one view found under the root and is non-null once construction
 * succeeds. The root itself stays private and is reached through getRoot.
 */
public final class ActivitySendmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResponse;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAnswerLetter;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCameraLetter;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinsh;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ScrollView svRite;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LetterAttachmentView vAttachment;

  @NonNull
  public final TextView viewPoint;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no field
   * is ever left null.
   */
  private ActivitySendmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResponse, @NonNull EditText etComment,
      @NonNull ImageView ivAnswerLetter, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivCameraLetter, @NonNull ImageView ivChoose, @NonNull ImageView ivClose,
      @NonNull ImageView ivFinsh, @NonNull ImageView ivHint, @NonNull ImageView ivStamp,
      @NonNull RecyclerView rvImage, @NonNull ScrollView svRite, @NonNull TextView tvComment,
      @NonNull TextView tvCommentHint, @NonNull TextView tvExamine, @NonNull TextView tvHuifu,
      @NonNull TextView tvName, @NonNull TextView tvSendName, @NonNull TextView tvTime,
      @NonNull LetterAttachmentView vAttachment, @NonNull TextView viewPoint) {
    this.rootView = rootView;
    this.clResponse = clResponse;
    this.etComment = etComment;
    this.ivAnswerLetter = ivAnswerLetter;
    this.ivAvatar = ivAvatar;
    this.ivCameraLetter = ivCameraLetter;
    this.ivChoose = ivChoose;
    this.ivClose = ivClose;
    this.ivFinsh = ivFinsh;
    this.ivHint = ivHint;
    this.ivStamp = ivStamp;
    this.rvImage = rvImage;
    this.svRite = svRite;
    this.tvComment = tvComment;
    this.tvCommentHint = tvCommentHint;
    this.tvExamine = tvExamine;
    this.tvHuifu = tvHuifu;
    this.tvName = tvName;
    this.tvSendName = tvSendName;
    this.tvTime = tvTime;
    this.vAttachment = vAttachment;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySendmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root. Attaching is always
    // deferred to the explicit addView below, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.activity_sendmail, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the code after this block, where id still holds the failing
    // id. Reaching the return means all twenty-one views were found.
    missingId: {
      // The order of lookups decides which view gets reported. For example, if both tv_time and
      // view_point are absent, tv_time is checked first and named.
      id = R.id.cl_response;
      // findChildViewById searches the root's children for the id and returns null when none
      // matches. A view of the wrong class fails the assignment with ClassCastException rather
      // than taking the missing-view path.
      ConstraintLayout clResponse = ViewBindings.findChildViewById(rootView, id);
      if (clResponse == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_answer_letter;
      ImageView ivAnswerLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerLetter == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // This id must resolve to a RoundedImageView; a plain ImageView here would fail the cast at
      // assignment.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_camera_letter;
      ImageView ivCameraLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraLetter == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = ViewBindings.findChildViewById(rootView, id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.sv_rite;
      ScrollView svRite = ViewBindings.findChildViewById(rootView, id);
      if (svRite == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_huifu;
      TextView tvHuifu = ViewBindings.findChildViewById(rootView, id);
      if (tvHuifu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_attachment;
      // The layout must place the app's own LetterAttachmentView under v_attachment, for the same
      // cast reason.
      LetterAttachmentView vAttachment = ViewBindings.findChildViewById(rootView, id);
      if (vAttachment == null) {
        break missingId;
      }

      id = R.id.view_point;
      TextView viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new ActivitySendmailBinding((ConstraintLayout) rootView, clResponse, etComment,
          ivAnswerLetter, ivAvatar, ivCameraLetter, ivChoose, ivClose, ivFinsh, ivHint, ivStamp,
          rvImage, svRite, tvComment, tvCommentHint, tvExamine, tvHuifu, tvName, tvSendName, tvTime,
          vAttachment, viewPoint);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.elteza.penpals:id/tv_time". Only the first missing id is reported, even if later ones
    // are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so code catching that type also catches this
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
