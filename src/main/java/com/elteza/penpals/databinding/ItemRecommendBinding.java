/*
 * Binds the item_recommend layout to a set of final fields: thirteen descendants found by id and
 * the ConstraintLayout root. The two inflate overloads inflate the layout and delegate to bind.
 * bind is the single place where lookups happen, and callers can also use it directly on a view
 * inflated by other means. bind either returns an instance with every field non-null or throws
 * NullPointerException naming the first absent id. No state is shared between instances; each
 * binding wraps exactly the tree it was given.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public final class ItemRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class that carries bg_view satisfies this lookup.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final ImageView ivConstellation;

    /**
     * RoundedImageView comes from the makeramen library; if the view under iv_pic is another
     * class, the cast on assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivPic;

    @NonNull
    public final TextView textView9;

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

    @NonNull
    public final TextView tvPicNumber;

    private ItemRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
            @NonNull ImageView ivConstellation, @NonNull RoundedImageView ivPic,
            @NonNull TextView textView9, @NonNull TextView tvAddress, @NonNull TextView tvAge,
            @NonNull TextView tvCommonTopic, @NonNull TextView tvCommunication,
            @NonNull TextView tvIntroductionLetter, @NonNull TextView tvName,
            @NonNull TextView tvNumber, @NonNull TextView tvNumberBg,
            @NonNull TextView tvPicNumber) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.ivConstellation = ivConstellation;
        this.ivPic = ivPic;
        this.textView9 = textView9;
        this.tvAddress = tvAddress;
        this.tvAge = tvAge;
        this.tvCommonTopic = tvCommonTopic;
        this.tvCommunication = tvCommunication;
        this.tvIntroductionLetter = tvIntroductionLetter;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvNumberBg = tvNumberBg;
        this.tvPicNumber = tvPicNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached item; the caller decides where, or whether, to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to build layout params; if attachToParent is true,
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.item_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup sets id first, so a break carries the missing view's id out of the block;
        // the lookups stop at the first null, so later views are not checked.
        missingId: {
            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.iv_constellation;
            ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
            if (ivConstellation == null) {
                break missingId;
            }

            // The result is generic and is cast to the declared local type on assignment, which is
            // where a mismatched view class would fail.
            id = R.id.iv_pic;
            RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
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

            id = R.id.tv_pic_number;
            TextView tvPicNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPicNumber == null) {
                break missingId;
            }

            // In this layout the root is cast only here, after all thirteen lookups succeed, so a
            // wrong root type is found last, whereas a missing child is found first.
            return new ItemRecommendBinding((ConstraintLayout) rootView, bgView, ivConstellation,
                    ivPic, textView9, tvAddress, tvAge, tvCommonTopic, tvCommunication,
                    tvIntroductionLetter, tvName, tvNumber, tvNumberBg, tvPicNumber);
        }
        // For example, a layout lacking tv_pic_number passes twelve checks, breaks with id equal
        // to R.id.tv_pic_number, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
