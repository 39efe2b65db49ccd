/*
 * Holds typed references to the views of the activity_basic_info layout, so callers avoid repeated
 * ID lookups. Callers get an instance from inflate, which inflates the layout and passes its root
 * to bind, or from bind directly on a view that is already inflated. bind looks up each required
 * child by ID in a fixed order and builds the instance only when all 33 are found. Otherwise it
 * throws, naming the first missing ID. Every field is final and set once in the private
 * constructor.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivityBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are never null after construction succeeds, because bind returns an
   * instance only after every lookup has produced a view.
   */
  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final ConstraintLayout clCommunication;

  @NonNull
  public final ConstraintLayout clConstellation;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ConstraintLayout clZodiac;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSex;

  /**
   * Typed as the AppCompat Toolbar, so the view with this ID in the layout must be that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvHistorySubtitle;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelPenpalsNo;

  @NonNull
  public final TextView tvLabelSex;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPenpalsNo;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShengxiao;

  @NonNull
  public final TextView tvXingjian;

  @NonNull
  public final TextView tvXingzuo;

  @NonNull
  public final TextView tvZodiac;

  /**
   * Declared as plain View, so a view of any type with the view_1 ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as these
   * parameters. The arguments are positional, so reordering them here without matching bind would
   * still compile but silently swap views of the same type.
   */
  private ActivityBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAge, @NonNull ConstraintLayout clCommunication,
      @NonNull ConstraintLayout clConstellation, @NonNull ConstraintLayout clCount,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clSex, @NonNull ConstraintLayout clZodiac,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ImageView imageView7,
      @NonNull ImageView ivBack, @NonNull ImageView ivSex, @NonNull Toolbar toolbar,
      @NonNull TextView tvAge, @NonNull TextView tvAgeTitle, @NonNull TextView tvCollection,
      @NonNull TextView tvCommunication, @NonNull TextView tvConstellation,
      @NonNull TextView tvHistorySubtitle, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvLabelName, @NonNull TextView tvLabelPenpalsNo,
      @NonNull TextView tvLabelSex, @NonNull TextView tvMode, @NonNull TextView tvName,
      @NonNull TextView tvPenpalsNo, @NonNull TextView tvSend, @NonNull TextView tvSex,
      @NonNull TextView tvShengxiao, @NonNull TextView tvXingjian, @NonNull TextView tvXingzuo,
      @NonNull TextView tvZodiac, @NonNull View view1) {
    this.rootView = rootView;
    this.clAge = clAge;
    this.clCommunication = clCommunication;
    this.clConstellation = clConstellation;
    this.clCount = clCount;
    this.clHistory = clHistory;
    this.clName = clName;
    this.clSex = clSex;
    this.clZodiac = clZodiac;
    this.constraintLayout13 = constraintLayout13;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.ivSex = ivSex;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAgeTitle = tvAgeTitle;
    this.tvCollection = tvCollection;
    this.tvCommunication = tvCommunication;
    this.tvConstellation = tvConstellation;
    this.tvHistorySubtitle = tvHistorySubtitle;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvLabelName = tvLabelName;
    this.tvLabelPenpalsNo = tvLabelPenpalsNo;
    this.tvLabelSex = tvLabelSex;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvPenpalsNo = tvPenpalsNo;
    this.tvSend = tvSend;
    this.tvSex = tvSex;
    this.tvShengxiao = tvShengxiao;
    this.tvXingjian = tvXingjian;
    this.tvXingzuo = tvXingzuo;
    this.tvZodiac = tvZodiac;
    this.view1 = view1;
  }

  /**
   * Returns the stored root rather than looking it up, so repeated calls give the same view
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. The inflater then returns the layout's own root instead of the parent, and bind
    // needs that root as its argument.
    View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_basic_info; the root itself must be a
   * ConstraintLayout because of the cast in the return statement.
   */
  @NonNull
  public static ActivityBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block. That skips the return and falls through
    // to the exception below, with id still holding the failing ID.
    missingId: {
      // Lookups run in this fixed order, which decides which ID is reported. For example, if both
      // cl_age and tv_zodiac were absent, the break at cl_age fires first and only cl_age is
      // named.
      id = R.id.cl_age;
      ConstraintLayout clAge = ViewBindings.findChildViewById(rootView, id);
      if (clAge == null) {
        break missingId;
      }

      id = R.id.cl_communication;
      ConstraintLayout clCommunication = ViewBindings.findChildViewById(rootView, id);
      if (clCommunication == null) {
        break missingId;
      }

      id = R.id.cl_constellation;
      ConstraintLayout clConstellation = ViewBindings.findChildViewById(rootView, id);
      if (clConstellation == null) {
        break missingId;
      }

      id = R.id.cl_count;
      ConstraintLayout clCount = ViewBindings.findChildViewById(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_sex;
      ConstraintLayout clSex = ViewBindings.findChildViewById(rootView, id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.cl_zodiac;
      ConstraintLayout clZodiac = ViewBindings.findChildViewById(rootView, id);
      if (clZodiac == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_communication;
      TextView tvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_history_subtitle;
      TextView tvHistorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_label_penpals_no;
      TextView tvLabelPenpalsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPenpalsNo == null) {
        break missingId;
      }

      id = R.id.tv_label_sex;
      TextView tvLabelSex = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSex == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_penpals_no;
      TextView tvPenpalsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPenpalsNo == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      id = R.id.tv_xingjian;
      TextView tvXingjian = ViewBindings.findChildViewById(rootView, id);
      if (tvXingjian == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo;
      TextView tvXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuo == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 33 views exist and construction can go
      // ahead.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityBasicInfoBinding((ConstraintLayout) rootView, clAge, clCommunication,
          clConstellation, clCount, clHistory, clName, clSex, clZodiac, constraintLayout13,
          imageView7, ivBack, ivSex, toolbar, tvAge, tvAgeTitle, tvCollection, tvCommunication,
          tvConstellation, tvHistorySubtitle, tvHistoryTitle, tvLabelName, tvLabelPenpalsNo,
          tvLabelSex, tvMode, tvName, tvPenpalsNo, tvSend, tvSex, tvShengxiao, tvXingjian,
          tvXingzuo, tvZodiac, view1);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing cl_age is reported as a name ending in id/cl_age.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
