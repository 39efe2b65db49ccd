/*
 * Turns the item_shopping_trolley layout into typed view fields. The inflate overloads create the
 * view tree and hand the root to bind. bind resolves nine descendant views by ID: three plain
 * images, one rounded image and five text views. It then stores them with the root, which must be
 * a ConstraintLayout. If any view is missing, bind throws a NullPointerException naming that
 * view's resource ID instead of returning a partial binding.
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

public final class ItemShoppingTrolleyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivSelect;

    /**
     * A RoundedImageView, while ivAdd, ivMinus and ivSelect are plain ImageViews. The layout must
     * declare iv_title with this class, or the assignment in bind fails the cast.
     */
    @NonNull
    public final RoundedImageView ivTitle;

    @NonNull
    public final TextView renmingbi;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvPrices;

    @NonNull
    public final TextView tvSpecification;

    @NonNull
    public final TextView tvTitle;

    private ItemShoppingTrolleyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
                                       @NonNull ImageView ivMinus, @NonNull ImageView ivSelect,
                                       @NonNull RoundedImageView ivTitle, @NonNull TextView renmingbi,
                                       @NonNull TextView tvAmount, @NonNull TextView tvPrices,
                                       @NonNull TextView tvSpecification, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivMinus = ivMinus;
        this.ivSelect = ivSelect;
        this.ivTitle = ivTitle;
        this.renmingbi = renmingbi;
        this.tvAmount = tvAmount;
        this.tvPrices = tvPrices;
        this.tvSpecification = tvSpecification;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without adding
        // the view to it. Attaching happens only in the branch below, and that branch requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_shopping_trolley, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingTrolleyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each of the nine searches, so after a break it identifies the first
        // absent view. For example, if tv_amount and tv_title are both missing, the search stops
        // at tv_amount after iv_add, iv_minus, iv_select, iv_title and renmingbi were found.
        missingId: {
            id = R.id.iv_add;
            // The search covers rootView's descendants, not rootView itself. A view with this ID
            // of an incompatible class throws a ClassCastException here.
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_title;
            RoundedImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.renmingbi;
            TextView renmingbi = ViewBindings.findChildViewById(rootView, id);
            if (renmingbi == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_prices;
            TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
            if (tvPrices == null) {
                break missingId;
            }

            id = R.id.tv_specification;
            TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecification == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine views were found. The root cast throws a
            // ClassCastException if the layout's root element is not a ConstraintLayout.
            return new ItemShoppingTrolleyBinding((ConstraintLayout) rootView, ivAdd, ivMinus, ivSelect, ivTitle,
                    renmingbi, tvAmount, tvPrices, tvSpecification, tvTitle);
        }
        // Converts the ID left behind by the break into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
