/*
 * Maps the activity_report_content layout onto seventeen typed fields: eleven TextViews, an
 * EditText, a RecyclerView, a ScrollView, a TitleBar and two plain Views. Callers get an instance
 * through inflate, which builds the tree and hands it to bind, or through bind alone for a tree
 * inflated elsewhere. bind resolves the children one by one in a fixed order and constructs the
 * binding only when all seventeen are present; otherwise it throws, naming the first id that is
 * absent. The root is kept privately and exposed through getRoot.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityReportContentBinding implements ViewBinding {
  /**
   * Private so that the root is reached only through getRoot; bind stores the cast rootView here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final ScrollView svCon;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAbusiveAttack;

  @NonNull
  public final TextView tvElse;

  @NonNull
  public final TextView tvInsignificance;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvSpam;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVulgarPorn;

  /**
   * view and view14 are typed as plain View, so any view class under those ids satisfies the
   * lookup; only the presence of the id matters.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view14;

  private ActivityReportContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComment, @NonNull RecyclerView rvPic, @NonNull ScrollView svCon,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TitleBar titleBar,
      @NonNull TextView tvAbusiveAttack, @NonNull TextView tvElse,
      @NonNull TextView tvInsignificance, @NonNull TextView tvNumber, @NonNull TextView tvPrivacy,
      @NonNull TextView tvReportContent, @NonNull TextView tvSpam, @NonNull TextView tvSubmit,
      @NonNull TextView tvVulgarPorn, @NonNull View view, @NonNull View view14) {
    // Every argument has already been checked for null by bind, which is the only caller because
    // the constructor is private.
    this.rootView = rootView;
    this.etComment = etComment;
    this.rvPic = rvPic;
    this.svCon = svCon;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.titleBar = titleBar;
    this.tvAbusiveAttack = tvAbusiveAttack;
    this.tvElse = tvElse;
    this.tvInsignificance = tvInsignificance;
    this.tvNumber = tvNumber;
    this.tvPrivacy = tvPrivacy;
    this.tvReportContent = tvReportContent;
    this.tvSpam = tvSpam;
    this.tvSubmit = tvSubmit;
    this.tvVulgarPorn = tvVulgarPorn;
    this.view = view;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is then responsible for
    // placing getRoot into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent, which
    // keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.activity_report_content, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportContentBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so the code after the block can report
    // exactly which lookup failed.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.sv_con;
      ScrollView svCon = ViewBindings.findChildViewById(rootView, id);
      if (svCon == null) {
        break missingId;
      }

      // textView25 and textView26 are resolved like the tv_ views; a null from either stops the
      // search before titleBar is checked.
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

      id = R.id.tv_abusive_attack;
      TextView tvAbusiveAttack = ViewBindings.findChildViewById(rootView, id);
      if (tvAbusiveAttack == null) {
        break missingId;
      }

      id = R.id.tv_else;
      TextView tvElse = ViewBindings.findChildViewById(rootView, id);
      if (tvElse == null) {
        break missingId;
      }

      id = R.id.tv_insignificance;
      TextView tvInsignificance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsignificance == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      id = R.id.tv_spam;
      TextView tvSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvSpam == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_vulgar_porn;
      TextView tvVulgarPorn = ViewBindings.findChildViewById(rootView, id);
      if (tvVulgarPorn == null) {
        break missingId;
      }

      // Matched as any View, so only whether R.id.view exists below the root decides this step.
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

      // Reached only when all seventeen lookups have succeeded; the root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivityReportContentBinding((ConstraintLayout) rootView, etComment, rvPic, svCon,
          textView25, textView26, titleBar, tvAbusiveAttack, tvElse, tvInsignificance, tvNumber,
          tvPrivacy, tvReportContent, tvSpam, tvSubmit, tvVulgarPorn, view, view14);
    }
    // Example: a layout missing only tv_submit passes the first thirteen lookups and leaves id at
    // R.id.tv_submit, giving a message that ends in id/tv_submit; tv_vulgar_porn, view and view14
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind, and so also from both inflate
    // overloads, because each of them calls bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
