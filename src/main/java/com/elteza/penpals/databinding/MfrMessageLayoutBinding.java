/*
 * Wraps the mfr_message_layout layout, which has a FrameLayout root and one required text view.
 * The inflate overloads create the tree and pass it to bind. bind either returns a holder with
 * both references or throws, naming the missing id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class MfrMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * Private, so every instance comes from bind with a verified non-null text view.
   */
  private MfrMessageLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.mfr_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfrMessageLayoutBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The id is assigned inside the argument, so it is already set when the break below jumps to
      // the error path.
      TextView tv = ViewBindings.findChildViewById(rootView, id = R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup. A root of another type therefore throws
      // ClassCastException only when tv exists.
      return new MfrMessageLayoutBinding((FrameLayout) rootView, tv);
    }
    // Only a failed lookup reaches this line. getResourceName yields a package:id/tv style name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
