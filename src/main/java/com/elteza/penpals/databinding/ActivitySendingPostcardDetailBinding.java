/*
 * Binds the activity_sending_postcard_detail layout to 31 typed child fields plus its
 * ConstraintLayout root. The children are 19 TextViews, four ImageViews, three RoundedImageViews,
 * three ConstraintLayouts, a LinearLayout and a TitleBar. inflate reads the layout and hands its
 * root to bind, which looks up each child by id in a fixed order and builds the binding only if
 * every lookup succeeds. If one is missing, bind throws, naming the first absent id. Callers
 * display getRoot and read or update the children through the public final fields.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * Every field is final and assigned only in the private constructor, so a binding never holds a
 * null or half-found view; bind must succeed completely before any field can be read.
 */
public final class ActivitySendingPostcardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clPost;

  /**
   * ivAdd, ivPhotoSample and ivUpload use RoundedImageView from the makeramen library rather than
   * a plain ImageView, so the views with these ids must be that class for the typed lookup in bind
   * to succeed.
   */
  @NonNull
  public final RoundedImageView ivAdd;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final ImageView ivDeng;

  @NonNull
  public final RoundedImageView ivPhotoSample;

  @NonNull
  public final RoundedImageView ivUpload;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final LinearLayout llShoujhi;

  /**
   * Despite its name, postId is an ImageView; the text field for the same name is tvPostId below.
   */
  @NonNull
  public final ImageView postId;

  /**
   * The field name follows the layout id textView41 exactly, as every field here follows its id
   * converted to camel case.
   */
  @NonNull
  public final TextView textView41;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDelits;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJiesao;

  @NonNull
  public final TextView tvJipian;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAddress;

  @NonNull
  public final TextView tvPenNo;

  @NonNull
  public final TextView tvPostId;

  @NonNull
  public final TextView tvSendPiece;

  @NonNull
  public final TextView tvShoupian;

  @NonNull
  public final TextView tvTakeUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZipcode;

  /**
   * Arguments arrive in the same order bind passes them. Because 19 of them are TextViews,
   * swapping two of those in either list would still compile but wire each field to the wrong
   * view, so the two lists must be kept in step when views are added or removed.
   */
  private ActivitySendingPostcardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clHint,
      @NonNull ConstraintLayout clPost, @NonNull RoundedImageView ivAdd,
      @NonNull ImageView ivConstellation, @NonNull ImageView ivDeng,
      @NonNull RoundedImageView ivPhotoSample, @NonNull RoundedImageView ivUpload,
      @NonNull ImageView ivWrite, @NonNull LinearLayout llShoujhi, @NonNull ImageView postId,
      @NonNull TextView textView41, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDelits, @NonNull TextView tvAge, @NonNull TextView tvContent,
      @NonNull TextView tvCopy, @NonNull TextView tvDizhi, @NonNull TextView tvHint,
      @NonNull TextView tvJiesao, @NonNull TextView tvJipian, @NonNull TextView tvName,
      @NonNull TextView tvNameAddress, @NonNull TextView tvPenNo, @NonNull TextView tvPostId,
      @NonNull TextView tvSendPiece, @NonNull TextView tvShoupian, @NonNull TextView tvTakeUp,
      @NonNull TextView tvTime, @NonNull TextView tvZipcode) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clHint = clHint;
    this.clPost = clPost;
    this.ivAdd = ivAdd;
    this.ivConstellation = ivConstellation;
    this.ivDeng = ivDeng;
    this.ivPhotoSample = ivPhotoSample;
    this.ivUpload = ivUpload;
    this.ivWrite = ivWrite;
    this.llShoujhi = llShoujhi;
    this.postId = postId;
    this.textView41 = textView41;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressDelits = tvAddressDelits;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvDizhi = tvDizhi;
    this.tvHint = tvHint;
    this.tvJiesao = tvJiesao;
    this.tvJipian = tvJipian;
    this.tvName = tvName;
    this.tvNameAddress = tvNameAddress;
    this.tvPenNo = tvPenNo;
    this.tvPostId = tvPostId;
    this.tvSendPiece = tvSendPiece;
    this.tvShoupian = tvShoupian;
    this.tvTakeUp = tvTakeUp;
    this.tvTime = tvTime;
    this.tvZipcode = tvZipcode;
  }

  /**
   * Returns the root exactly as passed to bind; the ConstraintLayout type holds only because bind
   * casts it before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendingPostcardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and stays
    // detached until the caller attaches it, typically through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendingPostcardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent provide layout params for the root;
    // attaching is done below only when requested. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sending_postcard_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendingPostcardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each of the 31 lookups writes its id before searching, so a break leaves the block with id
    // naming the view that failed. The return at the end is the only normal exit, and it is
    // reached only after all lookups have returned non-null views.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.cl_post;
      ConstraintLayout clPost = ViewBindings.findChildViewById(rootView, id);
      if (clPost == null) {
        break missingId;
      }

      id = R.id.iv_add;
      // findChildViewById is generic and its result is cast to the assigned type, so a view with
      // this id that is not a RoundedImageView throws a ClassCastException here, not the
      // missing-view exception at the end.
      RoundedImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_constellation;
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.iv_deng;
      ImageView ivDeng = ViewBindings.findChildViewById(rootView, id);
      if (ivDeng == null) {
        break missingId;
      }

      id = R.id.iv_photo_sample;
      RoundedImageView ivPhotoSample = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoSample == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      RoundedImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.ll_shoujhi;
      LinearLayout llShoujhi = ViewBindings.findChildViewById(rootView, id);
      if (llShoujhi == null) {
        break missingId;
      }

      id = R.id.post_id;
      ImageView postId = ViewBindings.findChildViewById(rootView, id);
      if (postId == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // The titleBar id is also used by the send-moment binding; each binding searches only its
      // own root, so the shared id does not cause a clash.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_delits;
      TextView tvAddressDelits = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDelits == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_dizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_jiesao;
      TextView tvJiesao = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesao == null) {
        break missingId;
      }

      id = R.id.tv_jipian;
      TextView tvJipian = ViewBindings.findChildViewById(rootView, id);
      if (tvJipian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_address;
      TextView tvNameAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAddress == null) {
        break missingId;
      }

      id = R.id.tv_pen_no;
      TextView tvPenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPenNo == null) {
        break missingId;
      }

      id = R.id.tv_post_id;
      TextView tvPostId = ViewBindings.findChildViewById(rootView, id);
      if (tvPostId == null) {
        break missingId;
      }

      id = R.id.tv_send_piece;
      TextView tvSendPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPiece == null) {
        break missingId;
      }

      id = R.id.tv_shoupian;
      TextView tvShoupian = ViewBindings.findChildViewById(rootView, id);
      if (tvShoupian == null) {
        break missingId;
      }

      id = R.id.tv_take_up;
      TextView tvTakeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeUp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last of the 31 lookups, so a missing tv_zipcode is reported only when every
      // earlier view was found.
      id = R.id.tv_zipcode;
      TextView tvZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root element is not a
      // ConstraintLayout. The arguments must follow the constructor's parameter order one for one.
      return new ActivitySendingPostcardDetailBinding((ConstraintLayout) rootView, clAddress, clHint,
          clPost, ivAdd, ivConstellation, ivDeng, ivPhotoSample, ivUpload, ivWrite, llShoujhi,
          postId, textView41, titleBar, tvAddress, tvAddressDelits, tvAge, tvContent, tvCopy, tvDizhi,
          tvHint, tvJiesao, tvJipian, tvName, tvNameAddress, tvPenNo, tvPostId, tvSendPiece,
          tvShoupian, tvTakeUp, tvTime, tvZipcode);
    }
    // getResourceName converts the numeric id into its package:type/entry name, such as one ending
    // in id/tv_zipcode, so the exception message shows which view the layout lacks instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
