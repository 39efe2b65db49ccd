/*
 * Maps the activity_for_the_details layout onto twenty-five typed fields plus its ConstraintLayout
 * root. inflate builds the tree and delegates to bind, and bind can also wrap a tree a caller
 * already has. bind looks up each id under the root in a fixed sequence, stops at the first one it
 * cannot find and throws with that id's resource name. Only when all twenty-five resolve does it
 * call the private constructor, so a returned binding never holds a null view.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * Holds no state beyond the view references and sets no listeners or values on any view, so all
 * behaviour is left to the code that uses the binding.
 */
public final class ActivityForTheDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clIntegral;

  /**
   * Each field name matches its layout id in camel case, so cl_address becomes clAddress. Ids
   * already in camel case, such as constraintLayout9, keep their form.
   */
  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final TextView renmingbi;

  /**
   * Typed as SwitchButton from the com.kyleduo library, so the view under sb_deduct must be that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton sbDeduct;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountToles;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWechat;

  /**
   * Declared only as View, so whatever class sits under the view id is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView zhifu;

  /**
   * Takes twenty-six parameters, root first, in the same order the lookups run in bind. Several
   * neighbours share the TextView type, so a misordered call still compiles.
   */
  private ActivityForTheDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clIntegral,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMinus, @NonNull ImageView ivStamp, @NonNull TextView renmingbi,
      @NonNull SwitchButton sbDeduct, @NonNull TitleBar titleBar, @NonNull TextView tvAlipay,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountToles, @NonNull TextView tvAmountTotal,
      @NonNull TextView tvDescribe, @NonNull TextView tvHeji, @NonNull TextView tvIntegral,
      @NonNull TextView tvName, @NonNull TextView tvOperation, @NonNull TextView tvPlaceOrder,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvWechat, @NonNull View view, @NonNull TextView zhifu) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clIntegral = clIntegral;
    this.constraintLayout9 = constraintLayout9;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivStamp = ivStamp;
    this.renmingbi = renmingbi;
    this.sbDeduct = sbDeduct;
    this.titleBar = titleBar;
    this.tvAlipay = tvAlipay;
    this.tvAmount = tvAmount;
    this.tvAmountToles = tvAmountToles;
    this.tvAmountTotal = tvAmountTotal;
    this.tvDescribe = tvDescribe;
    this.tvHeji = tvHeji;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPrice = tvPrice;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWechat = tvWechat;
    this.view = view;
    this.zhifu = zhifu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the ConstraintLayout root, which is the view to attach to a window or container.
    return rootView;
  }

  @NonNull
  public static ActivityForTheDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForTheDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching waits for addView, so the
    // inflater returns the root and not the parent.
    View root = inflater.inflate(R.layout.activity_for_the_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForTheDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block to the single throw below it, which keeps one
    // error path for all twenty-five checks.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_integral;
      ConstraintLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clIntegral == null) {
        break missingId;
      }

      // The lookup result is generic, and the cast to the declared type happens at the assignment.
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.renmingbi;
      TextView renmingbi = ViewBindings.findChildViewById(rootView, id);
      if (renmingbi == null) {
        break missingId;
      }

      // If sb_deduct is present but of another class, the cast here throws ClassCastException
      // instead of taking the missing-id path.
      id = R.id.sb_deduct;
      SwitchButton sbDeduct = ViewBindings.findChildViewById(rootView, id);
      if (sbDeduct == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_toles;
      TextView tvAmountToles = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToles == null) {
        break missingId;
      }

      id = R.id.tv_amount_total;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_heji;
      TextView tvHeji = ViewBindings.findChildViewById(rootView, id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_place_order;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // R.id.view is an id literally named view, and any View subclass passes this check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // zhifu is checked last, so it is reported only when every earlier id was found.
      id = R.id.zhifu;
      TextView zhifu = ViewBindings.findChildViewById(rootView, id);
      if (zhifu == null) {
        break missingId;
      }

      // All lookups succeeded. The cast of rootView throws ClassCastException if the layout root
      // is of another class.
      return new ActivityForTheDetailsBinding((ConstraintLayout) rootView, clAddress, clIntegral,
          constraintLayout9, ivAdd, ivMinus, ivStamp, renmingbi, sbDeduct, titleBar, tvAlipay,
          tvAmount, tvAmountToles, tvAmountTotal, tvDescribe, tvHeji, tvIntegral, tvName,
          tvOperation, tvPlaceOrder, tvPrice, tvTotalAmount, tvTotalPrice, tvWechat, view, zhifu);
    }
    // Reached only via break. For example, if tv_wechat is absent but all ids before it are
    // present, id still equals R.id.tv_wechat here, and the message ends with its resource name of
    // the form package:id/tv_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
