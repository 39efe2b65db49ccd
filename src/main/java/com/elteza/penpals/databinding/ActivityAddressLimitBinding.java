/*
 * Binds the address-limit screen's refresh container, user list, title bar and title text to typed
 * fields. Either inflate method builds the layout from its resource and passes the root to bind;
 * bind also works on an existing tree. Lookups run in a fixed order and the first missing id
 * aborts with an exception, so a returned binding always has all four fields set.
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
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddressLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddressLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvUserList,
      @NonNull TitleBar titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvUserList = rvUserList;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root rather than the parent, which is what bind
    // and its cast expect.
    View root = inflater.inflate(R.layout.activity_address_limit, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressLimitBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the absent view. For
    // example, with tv_title missing and the other three found, the exception names tv_title.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is reached only
      // after every lookup succeeds.
      return new ActivityAddressLimitBinding((ConstraintLayout) rootView, refreshLayout, rvUserList,
          titleBar, tvTitle);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
