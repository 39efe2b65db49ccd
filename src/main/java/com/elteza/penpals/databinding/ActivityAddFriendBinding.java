/*
 * Holds direct references to the views of the add-friend screen layout, so callers use typed
 * fields instead of repeated id lookups. Either inflate method builds the layout from its resource
 * and hands the root to bind; bind can also be called on a view tree that already exists. bind
 * looks up ten child views in a fixed order and either returns a binding with every field set or
 * throws, naming the first id it could not find. The field references never change after
 * construction, and getRoot returns the top ConstraintLayout, for example to pass to
 * setContentView.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final View name;

  @NonNull
  public final View number;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final TextView tabNumber;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityAddFriendBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout linearLayout2, @NonNull View name, @NonNull View number,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlNumber,
      @NonNull RecyclerView rvFriends, @NonNull TextView tabName, @NonNull TextView tabNumber,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.linearLayout2 = linearLayout2;
    this.name = name;
    this.number = number;
    this.rlName = rlName;
    this.rlNumber = rlNumber;
    this.rvFriends = rvFriends;
    this.tabName = tabName;
    this.tabNumber = tabNumber;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout root itself; with true it would
    // return the parent, and bind would then search and cast the wrong view. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its value survives the break and can name the
    // missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the only way out without
    // breaking is the return at its end.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched. For example,
      // if et_search through rl_name are found but rl_number is absent, id still holds
      // R.id.rl_number at the break, and the message names that view.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      View number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tab_number;
      TextView tabNumber = ViewBindings.findChildViewById(rootView, id);
      if (tabNumber == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // only after all ten lookups have succeeded. tabName and tabNumber share a type, so swapping
      // their arguments here would still compile but bind the wrong views.
      return new ActivityAddFriendBinding((ConstraintLayout) rootView, etSearch, linearLayout2,
          name, number, rlName, rlNumber, rvFriends, tabName, tabNumber, titleBar);
    }
    // Turns the numeric id into a readable name such as "com.elteza.penpals:id/et_search" for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix plus the resource name form the whole message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
