/*
 * Wraps the title_rr_details layout and holds typed references to twenty-six views below its
 * ConstraintLayout root. These are four nested ConstraintLayouts, a RecyclerView, twenty TextViews
 * and one plain View. Both inflate overloads create the tree and pass it to bind. bind looks up
 * each id in a fixed order and stops at the first one that is absent, so a holder exists only when
 * every view was found. The private constructor takes the found views in the same order as the
 * lookups and stores them without further checks.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class TitleRrDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the three ConstraintLayout fields that follow are nested layouts, each found below
   * the root. None of them is the root itself.
   */
  @NonNull
  public final ConstraintLayout clUserList;

  @NonNull
  public final ConstraintLayout clXuzhi;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout llHint;

  /**
   * Holds only the list widget. Any adapter or layout manager for it must be set by the code that
   * uses this holder.
   */
  @NonNull
  public final RecyclerView rvUserList;

  /**
   * This and the other TextView fields are typed by the generic lookup. If a view with the
   * matching id is not a TextView, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInteract;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPartIn;

  @NonNull
  public final TextView tvQixian;

  @NonNull
  public final TextView tvRrNumber;

  @NonNull
  public final TextView tvRrType;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView tvStay;

  @NonNull
  public final TextView tvTimeWan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvWay;

  /**
   * Typed as a plain View, so any kind of view carrying the view1 id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * The argument order must stay aligned with the call at the end of bind. Most parameters share
   * the type TextView, so a swap would still compile and would bind the wrong views.
   */
  private TitleRrDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserList, @NonNull ConstraintLayout clXuzhi,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout llHint,
      @NonNull RecyclerView rvUserList, @NonNull TextView textView17, @NonNull TextView tvAmount,
      @NonNull TextView tvComplete, @NonNull TextView tvContent, @NonNull TextView tvGet,
      @NonNull TextView tvHint, @NonNull TextView tvInteract, @NonNull TextView tvJifen,
      @NonNull TextView tvNumber, @NonNull TextView tvPartIn, @NonNull TextView tvQixian,
      @NonNull TextView tvRrNumber, @NonNull TextView tvRrType, @NonNull TextView tvSponsor,
      @NonNull TextView tvStay, @NonNull TextView tvTimeWan, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvUserTitle, @NonNull TextView tvWay,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clUserList = clUserList;
    this.clXuzhi = clXuzhi;
    this.constraintLayout6 = constraintLayout6;
    this.llHint = llHint;
    this.rvUserList = rvUserList;
    this.textView17 = textView17;
    this.tvAmount = tvAmount;
    this.tvComplete = tvComplete;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.tvHint = tvHint;
    this.tvInteract = tvInteract;
    this.tvJifen = tvJifen;
    this.tvNumber = tvNumber;
    this.tvPartIn = tvPartIn;
    this.tvQixian = tvQixian;
    this.tvRrNumber = tvRrNumber;
    this.tvRrType = tvRrType;
    this.tvSponsor = tvSponsor;
    this.tvStay = tvStay;
    this.tvTimeWan = tvTimeWan;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUserTitle = tvUserTitle;
    this.tvWay = tvWay;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done separately,
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.title_rr_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs up to twenty-six lookups, one per id. On failure, it reports only the first id in the
   * order below.
   */
  @NonNull
  public static TitleRrDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it. The
    // return at the end of the block is reached only when all lookups succeed.
    missingId: {
      // Each lookup searches the children of the root and their subtrees, returning the first
      // match in child order. A duplicate id deeper in a later child is never used.
      id = R.id.cl_user_list;
      ConstraintLayout clUserList = ViewBindings.findChildViewById(rootView, id);
      if (clUserList == null) {
        break missingId;
      }

      id = R.id.cl_xuzhi;
      ConstraintLayout clXuzhi = ViewBindings.findChildViewById(rootView, id);
      if (clXuzhi == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      ConstraintLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      // The generic result is assigned to RecyclerView. A view with this id of another type throws
      // ClassCastException instead of reaching the null check.
      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // Example: if tv_hint is missing, the ten lookups above it succeed, the fifteen after it are
      // skipped, and the message ends with id/tv_hint.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_interact;
      TextView tvInteract = ViewBindings.findChildViewById(rootView, id);
      if (tvInteract == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_part_in;
      TextView tvPartIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPartIn == null) {
        break missingId;
      }

      id = R.id.tv_qixian;
      TextView tvQixian = ViewBindings.findChildViewById(rootView, id);
      if (tvQixian == null) {
        break missingId;
      }

      id = R.id.tv_rr_number;
      TextView tvRrNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRrNumber == null) {
        break missingId;
      }

      id = R.id.tv_rr_type;
      TextView tvRrType = ViewBindings.findChildViewById(rootView, id);
      if (tvRrType == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      id = R.id.tv_time_wan;
      TextView tvTimeWan = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // This is the last lookup, so its failure is reported only when all twenty-five earlier ids
      // are present.
      id = R.id.view1;
      // The result is typed View, so only an absent id can fail this step, not a type mismatch.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A non-ConstraintLayout root therefore
      // fails here with ClassCastException.
      return new TitleRrDetailsBinding((ConstraintLayout) rootView, clUserList, clXuzhi,
          constraintLayout6, llHint, rvUserList, textView17, tvAmount, tvComplete, tvContent, tvGet,
          tvHint, tvInteract, tvJifen, tvNumber, tvPartIn, tvQixian, tvRrNumber, tvRrType,
          tvSponsor, tvStay, tvTimeWan, tvTitle, tvType, tvUserTitle, tvWay, view1);
    }
    // The failed id is turned into its full resource name, of the form package:id/entry. Because
    // it is thrown as a NullPointerException, callers catching that type see it too.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the missing view can be identified in logs without
    // knowing its numeric value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
