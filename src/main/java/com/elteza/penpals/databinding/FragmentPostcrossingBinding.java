/*
 * Binds the views of the fragment_postcrossing layout to typed final fields, so callers skip
 * repeated id lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind, or calls bind directly on a root that is already inflated. bind looks
 * up twenty-six child views by id in a fixed order. It then either builds the object in one
 * constructor call or throws on the first id it cannot find, so a returned binding never holds a
 * null field. getRoot hands back the same root view that bind received.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * 信件漂流
 */
public final class FragmentPostcrossingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final AppBarLayout appBar;

    @NonNull public final ConstraintLayout clHeaderLayout;

    @NonNull public final ConstraintLayout clMy;

    @NonNull public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Bound as a TextView, like ivRegistered, so the layout must put a TextView or a subclass
     * under this id or binding fails.
     */
    @NonNull public final TextView ivApply;

    @NonNull public final ImageView ivClose;

    @NonNull public final TextView ivRegistered;

    @NonNull public final LinearLayout rlButtom;

    @NonNull public final RelativeLayout rlInDrift;

    @NonNull public final RelativeLayout rlReceive;

    @NonNull public final RelativeLayout rlRegistered;

    @NonNull public final RelativeLayout rlSendOff;

    @NonNull public final RelativeLayout rlWaittingSend;

    /**
     * Only the RecyclerView is bound here; this class sets no adapter or layout manager on it or
     * on rvNewSituation, so the caller must supply both.
     */
    @NonNull public final RecyclerView rvLatestPostcard;

    @NonNull public final RecyclerView rvNewSituation;

    @NonNull public final TitleBar titleBar;

    @NonNull public final TextView tvClassroom;

    @NonNull public final TextView tvInDrift;

    @NonNull public final TextView tvLatestPostcard;

    @NonNull public final TextView tvName;

    @NonNull public final TextView tvPcStatus;

    @NonNull public final TextView tvReceive;

    @NonNull public final TextView tvRecentNews;

    @NonNull public final TextView tvRegistered;

    @NonNull public final TextView tvSendOff;

    @NonNull public final TextView tvWaittingSend;

    /**
     * Private, so bind is the only path in, and bind calls this only after all twenty-six lookups
     * returned non-null.
     */
    private FragmentPostcrossingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clHeaderLayout,
            @NonNull ConstraintLayout clMy,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView ivApply,
            @NonNull ImageView ivClose, @NonNull TextView ivRegistered,
            @NonNull LinearLayout rlButtom, @NonNull RelativeLayout rlInDrift,
            @NonNull RelativeLayout rlReceive, @NonNull RelativeLayout rlRegistered,
            @NonNull RelativeLayout rlSendOff, @NonNull RelativeLayout rlWaittingSend,
            @NonNull RecyclerView rvLatestPostcard, @NonNull RecyclerView rvNewSituation,
            @NonNull TitleBar titleBar, @NonNull TextView tvClassroom,
            @NonNull TextView tvInDrift, @NonNull TextView tvLatestPostcard,
            @NonNull TextView tvName, @NonNull TextView tvPcStatus, @NonNull TextView tvReceive,
            @NonNull TextView tvRecentNews, @NonNull TextView tvRegistered,
            @NonNull TextView tvSendOff, @NonNull TextView tvWaittingSend) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clHeaderLayout = clHeaderLayout;
        this.clMy = clMy;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.ivApply = ivApply;
        this.ivClose = ivClose;
        this.ivRegistered = ivRegistered;
        this.rlButtom = rlButtom;
        this.rlInDrift = rlInDrift;
        this.rlReceive = rlReceive;
        this.rlRegistered = rlRegistered;
        this.rlSendOff = rlSendOff;
        this.rlWaittingSend = rlWaittingSend;
        this.rvLatestPostcard = rvLatestPostcard;
        this.rvNewSituation = rvNewSituation;
        this.titleBar = titleBar;
        this.tvClassroom = tvClassroom;
        this.tvInDrift = tvInDrift;
        this.tvLatestPostcard = tvLatestPostcard;
        this.tvName = tvName;
        this.tvPcStatus = tvPcStatus;
        this.tvReceive = tvReceive;
        this.tvRecentNews = tvRecentNews;
        this.tvRegistered = tvRegistered;
        this.tvSendOff = tvSendOff;
        this.tvWaittingSend = tvWaittingSend;
    }

    /**
     * Returns ConstraintLayout, which is narrower than the View the interface asks for, so callers
     * can use constraint-specific API without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params derived from a container and is attached
     * to nothing.
     */
    @NonNull
    public static FragmentPostcrossingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws NullPointerException.
     */
    @NonNull
    public static FragmentPostcrossingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's LayoutParams from parent
        // without attaching it. Attaching separately keeps root as the inflated view, because
        // LayoutInflater.inflate with attach set to true returns the parent instead, and bind
        // would then receive the wrong view.
        View root = inflater.inflate(R.layout.fragment_postcrossing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the ids, not only one produced by inflate. It
     * throws NullPointerException when a view is missing, and ClassCastException if rootView
     * itself is not a ConstraintLayout.
     */
    @NonNull
    public static FragmentPostcrossingBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order, and id is overwritten before each one. For example, if
            // app_bar and cl_header_layout are found but cl_my is not, id ends as R.id.cl_my, and
            // the message names cl_my even when later views are missing too.
            id = R.id.app_bar;
            // findChildViewById is generic, so the expected type comes from this local variable; a
            // view of another class under the id fails here with ClassCastException rather than
            // producing null.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cl_header_layout;
            ConstraintLayout clHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (clHeaderLayout == null) {
                break missingId;
            }

            id = R.id.cl_my;
            ConstraintLayout clMy = ViewBindings.findChildViewById(rootView, id);
            if (clMy == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.iv_apply;
            TextView ivApply = ViewBindings.findChildViewById(rootView, id);
            if (ivApply == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_registered;
            TextView ivRegistered = ViewBindings.findChildViewById(rootView, id);
            if (ivRegistered == null) {
                break missingId;
            }

            id = R.id.rl_buttom;
            LinearLayout rlButtom = ViewBindings.findChildViewById(rootView, id);
            if (rlButtom == null) {
                break missingId;
            }

            id = R.id.rl_in_drift;
            RelativeLayout rlInDrift = ViewBindings.findChildViewById(rootView, id);
            if (rlInDrift == null) {
                break missingId;
            }

            id = R.id.rl_receive;
            RelativeLayout rlReceive = ViewBindings.findChildViewById(rootView, id);
            if (rlReceive == null) {
                break missingId;
            }

            id = R.id.rl_registered;
            RelativeLayout rlRegistered = ViewBindings.findChildViewById(rootView, id);
            if (rlRegistered == null) {
                break missingId;
            }

            id = R.id.rl_send_off;
            RelativeLayout rlSendOff = ViewBindings.findChildViewById(rootView, id);
            if (rlSendOff == null) {
                break missingId;
            }

            id = R.id.rl_waitting_send;
            RelativeLayout rlWaittingSend = ViewBindings.findChildViewById(rootView, id);
            if (rlWaittingSend == null) {
                break missingId;
            }

            id = R.id.rv_latest_postcard;
            RecyclerView rvLatestPostcard = ViewBindings.findChildViewById(rootView, id);
            if (rvLatestPostcard == null) {
                break missingId;
            }

            id = R.id.rv_new_situation;
            RecyclerView rvNewSituation = ViewBindings.findChildViewById(rootView, id);
            if (rvNewSituation == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_classroom;
            TextView tvClassroom = ViewBindings.findChildViewById(rootView, id);
            if (tvClassroom == null) {
                break missingId;
            }

            id = R.id.tv_in_drift;
            TextView tvInDrift = ViewBindings.findChildViewById(rootView, id);
            if (tvInDrift == null) {
                break missingId;
            }

            id = R.id.tv_latest_postcard;
            TextView tvLatestPostcard = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestPostcard == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pc_status;
            TextView tvPcStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPcStatus == null) {
                break missingId;
            }

            id = R.id.tv_receive;
            TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) {
                break missingId;
            }

            id = R.id.tv_recent_news;
            TextView tvRecentNews = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentNews == null) {
                break missingId;
            }

            id = R.id.tv_registered;
            TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistered == null) {
                break missingId;
            }

            id = R.id.tv_send_off;
            TextView tvSendOff = ViewBindings.findChildViewById(rootView, id);
            if (tvSendOff == null) {
                break missingId;
            }

            id = R.id.tv_waitting_send;
            TextView tvWaittingSend = ViewBindings.findChildViewById(rootView, id);
            if (tvWaittingSend == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the root cast happens here, after
            // the children are found.
            return new FragmentPostcrossingBinding((ConstraintLayout) rootView, appBar,
                    clHeaderLayout, clMy, collapsingToolbarLayout, ivApply, ivClose, ivRegistered,
                    rlButtom, rlInDrift, rlReceive, rlRegistered, rlSendOff, rlWaittingSend,
                    rvLatestPostcard, rvNewSituation, titleBar, tvClassroom, tvInDrift,
                    tvLatestPostcard, tvName, tvPcStatus, tvReceive, tvRecentNews, tvRegistered,
                    tvSendOff, tvWaittingSend);
        }
        // getResourceName turns the numeric id into its readable "package:id/name" form for the
        // message; it throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers can never hold a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
