/*
 * Holds typed references to the views of the custom-setting layout: two RelativeLayout rows, a
 * title bar and three TextViews under a ConstraintLayout root. Either inflate overload inflates
 * R.layout.activity_custom_setting and calls bind. bind looks up the six IDs in order and throws
 * at the first absent one, so a returned binding always has every field set.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityCustomSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlLetterLength;

  @NonNull
  public final RelativeLayout rlLetterTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLetterHobby;

  @NonNull
  public final TextView tvLetterLength;

  @NonNull
  public final TextView tvLetterTime;

  private ActivityCustomSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlLetterLength, @NonNull RelativeLayout rlLetterTime,
      @NonNull TitleBar titleBar, @NonNull TextView tvLetterHobby,
      @NonNull TextView tvLetterLength, @NonNull TextView tvLetterTime) {
    this.rootView = rootView;
    this.rlLetterLength = rlLetterLength;
    this.rlLetterTime = rlLetterTime;
    this.titleBar = titleBar;
    this.tvLetterHobby = tvLetterHobby;
    this.tvLetterLength = tvLetterLength;
    this.tvLetterTime = tvLetterTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens below when asked for, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_custom_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomSettingBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break out of missingId, it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.rl_letter_length;
      // Each lookup returns null when no descendant carries the ID, which triggers the break. A
      // view of another class under the ID throws ClassCastException instead.
      RelativeLayout rlLetterLength = ViewBindings.findChildViewById(rootView, id);
      if (rlLetterLength == null) {
        break missingId;
      }

      id = R.id.rl_letter_time;
      RelativeLayout rlLetterTime = ViewBindings.findChildViewById(rootView, id);
      if (rlLetterTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_letter_hobby;
      TextView tvLetterHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterHobby == null) {
        break missingId;
      }

      id = R.id.tv_letter_length;
      TextView tvLetterLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterLength == null) {
        break missingId;
      }

      id = R.id.tv_letter_time;
      TextView tvLetterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterTime == null) {
        break missingId;
      }

      return new ActivityCustomSettingBinding((ConstraintLayout) rootView, rlLetterLength,
          rlLetterTime, titleBar, tvLetterHobby, tvLetterLength, tvLetterTime);
    }
    // Example: if rl_letter_length and rl_letter_time are found but titleBar is not, id is
    // R.id.titleBar and the message ends in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
