/*
 * Binds the activity_province_details layout to twenty typed public fields, two of them
 * RecyclerViews and one a TitleBar. The inflate overloads inflate the layout and pass its root to
 * bind, which can also be called directly on an existing tree. bind does not look clComment up by
 * id; it takes it from the root view, so clComment and getRoot() return the same ConstraintLayout.
 * The other nineteen views are resolved one id at a time, and the first that cannot be found
 * aborts with a NullPointerException naming that id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityProvinceDetailsBinding implements ViewBinding {
  /**
   * Holds the same object as clComment, because both are set from the single rootView passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view but the root itself. Changing its visibility, padding or layout params
   * therefore changes the whole layout.
   */
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final LinearLayout llChengyuan;

  @NonNull
  public final LinearLayout llPaiming;

  @NonNull
  public final LinearLayout llShoujhi;

  @NonNull
  public final TextView pahang;

  @NonNull
  public final RecyclerView rvLatestPostcard;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChengyuan;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvJipian;

  @NonNull
  public final TextView tvLaizi;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSendPiece;

  @NonNull
  public final TextView tvShoupian;

  @NonNull
  public final TextView tvTakeUp;

  private ActivityProvinceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout constraintLayout11,
      @NonNull LinearLayout llChengyuan, @NonNull LinearLayout llPaiming,
      @NonNull LinearLayout llShoujhi, @NonNull TextView pahang,
      @NonNull RecyclerView rvLatestPostcard, @NonNull RecyclerView rvMember,
      @NonNull TitleBar titleBar, @NonNull TextView tvChengyuan, @NonNull TextView tvIntroduction,
      @NonNull TextView tvJipian, @NonNull TextView tvLaizi, @NonNull TextView tvMember,
      @NonNull TextView tvName, @NonNull TextView tvPaiming, @NonNull TextView tvRanking,
      @NonNull TextView tvSendPiece, @NonNull TextView tvShoupian, @NonNull TextView tvTakeUp) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.constraintLayout11 = constraintLayout11;
    this.llChengyuan = llChengyuan;
    this.llPaiming = llPaiming;
    this.llShoujhi = llShoujhi;
    this.pahang = pahang;
    this.rvLatestPostcard = rvLatestPostcard;
    this.rvMember = rvMember;
    this.titleBar = titleBar;
    this.tvChengyuan = tvChengyuan;
    this.tvIntroduction = tvIntroduction;
    this.tvJipian = tvJipian;
    this.tvLaizi = tvLaizi;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvPaiming = tvPaiming;
    this.tvRanking = tvRanking;
    this.tvSendPiece = tvSendPiece;
    this.tvShoupian = tvShoupian;
    this.tvTakeUp = tvTakeUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root is returned detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return the parent and bind would
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_province_details, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id holding that id. Only a run where all nineteen
    // lookups succeed reaches the return inside the block.
    missingId: {
      // The root layout itself is the comment container
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before any id is checked. The root is cast rather than looked up
      // because findChildViewById only searches the root's children and their subtrees, never the
      // root itself.
      id = R.id.constraintLayout11;
      // The generic result is cast on assignment. A view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.ll_chengyuan;
      LinearLayout llChengyuan = ViewBindings.findChildViewById(rootView, id);
      if (llChengyuan == null) {
        break missingId;
      }

      id = R.id.ll_paiming;
      LinearLayout llPaiming = ViewBindings.findChildViewById(rootView, id);
      if (llPaiming == null) {
        break missingId;
      }

      id = R.id.ll_shoujhi;
      LinearLayout llShoujhi = ViewBindings.findChildViewById(rootView, id);
      if (llShoujhi == null) {
        break missingId;
      }

      id = R.id.pahang;
      TextView pahang = ViewBindings.findChildViewById(rootView, id);
      if (pahang == null) {
        break missingId;
      }

      id = R.id.rv_latest_postcard;
      // The two RecyclerViews are only located here; bind sets no adapter or layout manager on
      // them.
      RecyclerView rvLatestPostcard = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestPostcard == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chengyuan;
      TextView tvChengyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvChengyuan == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_jipian;
      TextView tvJipian = ViewBindings.findChildViewById(rootView, id);
      if (tvJipian == null) {
        break missingId;
      }

      id = R.id.tv_laizi;
      TextView tvLaizi = ViewBindings.findChildViewById(rootView, id);
      if (tvLaizi == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paiming;
      TextView tvPaiming = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiming == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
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

      // rootView and clComment come from the same object, so the root is stored twice. This cast
      // repeats the one at the top of the block and cannot fail once that one has passed.
      return new ActivityProvinceDetailsBinding((ConstraintLayout) rootView, clComment,
          constraintLayout11, llChengyuan, llPaiming, llShoujhi, pahang, rvLatestPostcard, rvMember,
          titleBar, tvChengyuan, tvIntroduction, tvJipian, tvLaizi, tvMember, tvName, tvPaiming,
          tvRanking, tvSendPiece, tvShoupian, tvTakeUp);
    }
    // Reports only the first absent id among the nineteen lookups, in the order above.
    // getResourceName gives its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
