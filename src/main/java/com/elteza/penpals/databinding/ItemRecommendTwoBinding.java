/*
 * Wraps the item_recommend_two layout, whose nine bound views are a subset of
 * ItemRecommendBinding's, without bg_view, iv_pic, textView9 and tv_pic_number. inflate creates
 * the view tree and delegates to bind. bind resolves each id once, stores the results in final
 * fields and rejects the tree if any required view is absent. Code that fills either recommend
 * item can use the same field names for the shared views.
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

import com.elteza.penpals.R;

public final class ItemRecommendTwoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivConstellation;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvCommonTopic;

    @NonNull
    public final TextView tvCommunication;

    @NonNull
    public final TextView tvIntroductionLetter;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvNumberBg;

    private ItemRecommendTwoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivConstellation, @NonNull TextView tvAddress, @NonNull TextView tvAge,
            @NonNull TextView tvCommonTopic, @NonNull TextView tvCommunication,
            @NonNull TextView tvIntroductionLetter, @NonNull TextView tvName,
            @NonNull TextView tvNumber, @NonNull TextView tvNumberBg) {
        this.rootView = rootView;
        this.ivConstellation = ivConstellation;
        this.tvAddress = tvAddress;
        this.tvAge = tvAge;
        this.tvCommonTopic = tvCommonTopic;
        this.tvCommunication = tvCommunication;
        this.tvIntroductionLetter = tvIntroductionLetter;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvNumberBg = tvNumberBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, so the root keeps no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching, then calling addView only when asked,
        // means bind always receives the item root; a null parent with attachToParent true throws
        // at addView.
        View root = inflater.inflate(R.layout.item_recommend_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendTwoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The id variable is reassigned before each search and read only after a break, so it
        // always names the view whose lookup returned null.
        missingId: {
            id = R.id.iv_constellation;
            ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
            if (ivConstellation == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_common_topic;
            TextView tvCommonTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonTopic == null) {
                break missingId;
            }

            id = R.id.tv_communication;
            TextView tvCommunication = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunication == null) {
                break missingId;
            }

            id = R.id.tv_introduction_letter;
            TextView tvIntroductionLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroductionLetter == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_number_bg;
            TextView tvNumberBg = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberBg == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only at this point, so a root of another type
            // throws ClassCastException after all nine lookups have passed.
            return new ItemRecommendTwoBinding((ConstraintLayout) rootView, ivConstellation,
                    tvAddress, tvAge, tvCommonTopic, tvCommunication, tvIntroductionLetter, tvName,
                    tvNumber, tvNumberBg);
        }
        // For example, if tv_number_bg is the only absent view, the first eight lookups pass, id
        // holds R.id.tv_number_bg, and its package:type/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
