/*
 * Binds the dialog_share layout to a ConstraintLayout root, one LinearLayout and seven TextViews.
 * The root reaches bind either from inflate, which inflates the layout first, or from a caller
 * that already has it. bind checks the eight IDs one at a time in field order and throws on the
 * first missing one, naming it by resource name, so a returned holder has all eight views. getRoot
 * returns that same root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class DialogShareBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a LinearLayout; a view of another class under linearLayout4 makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView tvCircleFriends;

    @NonNull
    public final TextView tvGeneratePoster;

    @NonNull
    public final TextView tvQqFriends;

    @NonNull
    public final TextView tvQqSpace;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWechatFriends;

    @NonNull
    public final TextView tvWeibo;

    /**
     * Called only from bind once all eight lookups succeed; the argument order matches the field
     * order.
     */
    private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout4, @NonNull TextView tvCircleFriends, @NonNull TextView tvGeneratePoster, @NonNull TextView tvQqFriends, @NonNull TextView tvQqSpace, @NonNull TextView tvTitle, @NonNull TextView tvWechatFriends, @NonNull TextView tvWeibo) {
        this.rootView = rootView;
        this.linearLayout4 = linearLayout4;
        this.tvCircleFriends = tvCircleFriends;
        this.tvGeneratePoster = tvGeneratePoster;
        this.tvQqFriends = tvQqFriends;
        this.tvQqSpace = tvQqSpace;
        this.tvTitle = tvTitle;
        this.tvWechatFriends = tvWechatFriends;
        this.tvWeibo = tvWeibo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the new root for bind. parent only lends
        // layout params until the attach step below, which fails on a null parent if
        // attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before each lookup, so a break leaves it on the view that was not found;
        // views later in this order are not checked.
        missingId: {
            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.tv_circle_friends;
            TextView tvCircleFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvCircleFriends == null) {
                break missingId;
            }

            id = R.id.tv_generate_poster;
            TextView tvGeneratePoster = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneratePoster == null) {
                break missingId;
            }

            id = R.id.tv_qq_friends;
            TextView tvQqFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvQqFriends == null) {
                break missingId;
            }

            id = R.id.tv_qq_space;
            TextView tvQqSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvQqSpace == null) {
                break missingId;
            }

            // This is the sixth lookup, so a missing tv_title is reported only if the five views
            // before it were found.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_wechat_friends;
            TextView tvWechatFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatFriends == null) {
                break missingId;
            }

            id = R.id.tv_weibo;
            TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
            if (tvWeibo == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException for any other
            // root type.
            return new DialogShareBinding((ConstraintLayout) rootView, linearLayout4,
                    tvCircleFriends, tvGeneratePoster, tvQqFriends, tvQqSpace, tvTitle,
                    tvWechatFriends, tvWeibo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example message: Missing required view with ID: com.elteza.penpals:id/tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
