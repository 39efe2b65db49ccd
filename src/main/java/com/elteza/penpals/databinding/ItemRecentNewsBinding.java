/*
 * Gives typed, final references to the sixteen views of the item_recent_news layout plus its root,
 * for code that fills or reads one recent-news entry. Both inflate overloads create the layout and
 * hand the root to bind. bind looks up every required descendant in a fixed order and either
 * returns a fully populated binding or throws with the resource name of the first missing view.
 * Because bind accepts any view, callers that inflated the layout elsewhere can still use it, as
 * long as the root is a ConstraintLayout and every listed id is present below it.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ItemRecentNewsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(); it is the same object stored in rlPhoto.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llSite;

    @NonNull
    public final RelativeLayout rlDestination;

    /**
     * bind fills this by casting the root, not by an id lookup, so it never points at a child
     * view.
     */
    @NonNull
    public final ConstraintLayout rlPhoto;

    @NonNull
    public final RelativeLayout rlPlaceDeparture;

    @NonNull
    public final RelativeLayout rlSendPeople;

    @NonNull
    public final RelativeLayout rlTakePeople;

    @NonNull
    public final TextView tvDestination;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvPlaceDeparture;

    @NonNull
    public final TextView tvPostid;

    @NonNull
    public final TextView tvSendPeople;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTakePeople;

    @NonNull
    public final TextView tvTime;

    private ItemRecentNewsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull LinearLayout llName,
            @NonNull LinearLayout llSite, @NonNull RelativeLayout rlDestination,
            @NonNull ConstraintLayout rlPhoto, @NonNull RelativeLayout rlPlaceDeparture,
            @NonNull RelativeLayout rlSendPeople, @NonNull RelativeLayout rlTakePeople,
            @NonNull TextView tvDestination, @NonNull TextView tvDistance,
            @NonNull TextView tvPlaceDeparture, @NonNull TextView tvPostid,
            @NonNull TextView tvSendPeople, @NonNull TextView tvStart,
            @NonNull TextView tvTakePeople, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.llName = llName;
        this.llSite = llSite;
        this.rlDestination = rlDestination;
        this.rlPhoto = rlPhoto;
        this.rlPlaceDeparture = rlPlaceDeparture;
        this.rlSendPeople = rlSendPeople;
        this.rlTakePeople = rlTakePeople;
        this.tvDestination = tvDestination;
        this.tvDistance = tvDistance;
        this.tvPlaceDeparture = tvPlaceDeparture;
        this.tvPostid = tvPostid;
        this.tvSendPeople = tvSendPeople;
        this.tvStart = tvStart;
        this.tvTakePeople = tvTakePeople;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument overload with no parent and no attach, so the
        // returned root must be added to a container by the caller if it is to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so it can create layout params; attachment
        // happens separately so that the root passed to bind is always the inflated item itself,
        // not the parent.
        View root = inflater.inflate(R.layout.item_recent_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentNewsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Leaving this labeled block early is the only path to the exception below; reaching the
        // return means all fifteen id lookups found a view.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_site;
            LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
            if (llSite == null) {
                break missingId;
            }

            id = R.id.rl_destination;
            RelativeLayout rlDestination = ViewBindings.findChildViewById(rootView, id);
            if (rlDestination == null) {
                break missingId;
            }

            // Here the root-type check comes after four successful lookups, so a root that is not
            // a ConstraintLayout is reported as ClassCastException only once cl_content, ll_name,
            // ll_site and rl_destination exist.
            ConstraintLayout rlPhoto = (ConstraintLayout) rootView;

            id = R.id.rl_place_departure;
            RelativeLayout rlPlaceDeparture = ViewBindings.findChildViewById(rootView, id);
            if (rlPlaceDeparture == null) {
                break missingId;
            }

            id = R.id.rl_send_people;
            RelativeLayout rlSendPeople = ViewBindings.findChildViewById(rootView, id);
            if (rlSendPeople == null) {
                break missingId;
            }

            id = R.id.rl_take_people;
            RelativeLayout rlTakePeople = ViewBindings.findChildViewById(rootView, id);
            if (rlTakePeople == null) {
                break missingId;
            }

            // findChildViewById returns whatever view carries the id, and the assignment casts it,
            // so a view of a different class with this id throws ClassCastException rather than
            // the missing-view error.
            id = R.id.tv_destination;
            TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
            if (tvDestination == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_place_departure;
            TextView tvPlaceDeparture = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceDeparture == null) {
                break missingId;
            }

            id = R.id.tv_postid;
            TextView tvPostid = ViewBindings.findChildViewById(rootView, id);
            if (tvPostid == null) {
                break missingId;
            }

            id = R.id.tv_send_people;
            TextView tvSendPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvSendPeople == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_take_people;
            TextView tvTakePeople = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePeople == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; it is the same object
            // already assigned to rlPhoto.
            return new ItemRecentNewsBinding((ConstraintLayout) rootView, clContent, llName, llSite,
                    rlDestination, rlPhoto, rlPlaceDeparture, rlSendPeople, rlTakePeople,
                    tvDestination, tvDistance, tvPlaceDeparture, tvPostid, tvSendPeople, tvStart,
                    tvTakePeople, tvTime);
        }
        // For example, if every view but tv_take_people is found, id holds R.id.tv_take_people at
        // the break, and getResourceName turns it into the package:type/entry name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
