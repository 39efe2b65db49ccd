/*
 * Wraps the notification_view layout and holds its icon, content text, title text and an inner
 * RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind resolves
 * all four children below the root in a fixed order, and stops at the first one that is missing.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationTitle;

  /**
   * This is a descendant with its own id, not the root. bind finds it by searching below the root,
   * so it is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout upushNotification1;

  /**
   * The parameter order matches the order of the lookups in bind, and the constructor stores each
   * argument without checking it.
   */
  private NotificationViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView notificationContent, @NonNull TextView notificationTitle,
      @NonNull RelativeLayout upushNotification1) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.notificationContent = notificationContent;
    this.notificationTitle = notificationTitle;
    this.upushNotification1 = upushNotification1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups run icon, content, title, then inner layout. If both notification_content and
    // notification_title are missing, only notification_content is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.notification_content;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // If the layout gives this id to the root itself, the lookup fails, because the search only
      // covers the root's children.
      id = R.id.upush_notification1;
      RelativeLayout upushNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (upushNotification1 == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked at run time after all four lookups succeed.
      return new NotificationViewBinding((RelativeLayout) rootView, ivIcon, notificationContent,
          notificationTitle, upushNotification1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
