/*
 * Binds the activity_prize_detail layout, rooted at a RelativeLayout, to twelve public fields,
 * including a BGABanner and a Button. The inflate overloads create the view tree and delegate to
 * bind, and bind alone fits a tree inflated elsewhere. Each child is resolved by id in turn. The
 * first one absent aborts with a NullPointerException naming its id, so no binding is ever built
 * with a null view.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elteza.penpals.R;

public final class ActivityPrizeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConversion;

  /**
   * Declared as BGABanner, so bind casts whatever view sits under iv_image to that class and
   * throws ClassCastException if it is something else.
   */
  @NonNull
  public final BGABanner ivImage;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvForRecord;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTv1;

  @NonNull
  public final TextView tvTv2;

  /**
   * Bound from the id view with the plain View type, so its assignment in bind accepts any view
   * class at that id.
   */
  @NonNull
  public final View view;

  private ActivityPrizeDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btConversion,
      @NonNull BGABanner ivImage, @NonNull ImageView ivLeft, @NonNull TextView tvExplain,
      @NonNull TextView tvForRecord, @NonNull TextView tvIntro, @NonNull TextView tvIntroduction,
      @NonNull TextView tvName, @NonNull TextView tvState, @NonNull TextView tvTv1,
      @NonNull TextView tvTv2, @NonNull View view) {
    this.rootView = rootView;
    this.btConversion = btConversion;
    this.ivImage = ivImage;
    this.ivLeft = ivLeft;
    this.tvExplain = tvExplain;
    this.tvForRecord = tvForRecord;
    this.tvIntro = tvIntro;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTv1 = tvTv1;
    this.tvTv2 = tvTv2;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned root is the layout's own RelativeLayout and
    // not the parent. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_prize_detail, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the id searched. Only when all twelve are found
    // is the return inside the block reached.
    missingId: {
      id = R.id.bt_conversion;
      // If rootView is not a ViewGroup, findChildViewById returns null, so this first lookup fails
      // and bt_conversion is reported.
      Button btConversion = ViewBindings.findChildViewById(rootView, id);
      if (btConversion == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BGABanner ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_for_record;
      TextView tvForRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvForRecord == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tv1;
      TextView tvTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTv1 == null) {
        break missingId;
      }

      id = R.id.tv_tv2;
      TextView tvTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTv2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ActivityPrizeDetailBinding((RelativeLayout) rootView, btConversion, ivImage, ivLeft,
          tvExplain, tvForRecord, tvIntro, tvIntroduction, tvName, tvState, tvTv1, tvTv2, view);
    }
    // Only the first absent id, in the lookup order above, reaches the message. getResourceName
    // expands the int into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
