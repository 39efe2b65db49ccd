/*
 * Binds the activity_official_store layout and exposes 24 of its child views as typed, non-null
 * fields: an app bar with a collapsing toolbar, a banner, tabs with a ViewPager, two
 * RecyclerViews, and a set of image, text and container views. Both inflate methods inflate the
 * layout and pass the root to bind. bind finds each child by id in a fixed order and, only when
 * all 24 are present, passes them to the private constructor. Otherwise it throws an exception
 * that names the first id it failed to find. Code that already holds an inflated view can call
 * bind directly.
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
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;

public final class ActivityOfficialStoreBinding implements ViewBinding {
    /**
     * This is the layout root, returned by getRoot. It is typed as ConstraintLayout because bind
     * casts the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BGABanner banner;

    @NonNull
    public final ConstraintLayout clStamp;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView imageView4;

    /**
     * This view is separate from tvIntegral. The two are bound from different ids, integral and
     * tv_integral.
     */
    @NonNull
    public final TextView integral;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDian;

    @NonNull
    public final ImageView ivFangzi;

    @NonNull
    public final ImageView ivNext;

    /**
     * Despite the iv prefix, this field is a ConstraintLayout and not an ImageView. The view with
     * this id must be of that type.
     */
    @NonNull
    public final ConstraintLayout ivShopingCar;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Despite the rv prefix, this field is a RelativeLayout. rvRecommend and rvTitle are the only
     * RecyclerViews here.
     */
    @NonNull
    public final RelativeLayout rvIntegral;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final RecyclerView rvTitle;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvForYouRecommend;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvTuijian;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded. That is why
     * each field can be declared non-null.
     */
    private ActivityOfficialStoreBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBar, @NonNull BGABanner banner,
        @NonNull ConstraintLayout clStamp, @NonNull ConstraintLayout clTitle,
        @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
        @NonNull ImageView imageView4, @NonNull TextView integral, @NonNull ImageView ivBg,
        @NonNull ImageView ivClose, @NonNull ImageView ivDian, @NonNull ImageView ivFangzi,
        @NonNull ImageView ivNext, @NonNull ConstraintLayout ivShopingCar,
        @NonNull LinearLayout llTab, @NonNull RelativeLayout rlTitle,
        @NonNull RelativeLayout rvIntegral, @NonNull RecyclerView rvRecommend,
        @NonNull RecyclerView rvTitle, @NonNull TabLayout tabLayout, @NonNull TextView tvAmount,
        @NonNull TextView tvForYouRecommend, @NonNull TextView tvIntegral,
        @NonNull TextView tvTuijian, @NonNull ViewPager viewpager) {
        // The arguments come in the same order as the field declarations. Several share a type:
        // six ImageViews, five TextViews and three ConstraintLayouts counting the root. So
        // swapping two arguments of the same type still compiles but binds the wrong view.
        this.rootView = rootView;
        this.appBar = appBar;
        this.banner = banner;
        this.clStamp = clStamp;
        this.clTitle = clTitle;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.imageView4 = imageView4;
        this.integral = integral;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivDian = ivDian;
        this.ivFangzi = ivFangzi;
        this.ivNext = ivNext;
        this.ivShopingCar = ivShopingCar;
        this.llTab = llTab;
        this.rlTitle = rlTitle;
        this.rvIntegral = rvIntegral;
        this.rvRecommend = rvRecommend;
        this.rvTitle = rvTitle;
        this.tabLayout = tabLayout;
        this.tvAmount = tvAmount;
        this.tvForYouRecommend = tvForYouRecommend;
        this.tvIntegral = tvIntegral;
        this.tvTuijian = tvTuijian;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfficialStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfficialStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params and is not attached here. Attaching at
        // this point would make the inflater return the parent instead of the layout root, and
        // bind could not use that.
        View root = inflater.inflate(R.layout.activity_official_store, parent, false);
        // When attachToParent is true, parent must be non-null. Otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfficialStoreBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The lookups run in the order the fields are declared. The first missing id stops the
            // search, so ids later in the list are not checked and are not reported in that case.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.banner;
            BGABanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cl_stamp;
            ConstraintLayout clStamp = ViewBindings.findChildViewById(rootView, id);
            if (clStamp == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            // findChildViewById is generic, and the result type is inferred from the variable. If
            // a view with this id exists but is of another type, this line throws a
            // ClassCastException instead of returning null.
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.integral;
            TextView integral = ViewBindings.findChildViewById(rootView, id);
            if (integral == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_dian;
            ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
            if (ivDian == null) {
                break missingId;
            }

            id = R.id.iv_fangzi;
            ImageView ivFangzi = ViewBindings.findChildViewById(rootView, id);
            if (ivFangzi == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_shoping_car;
            // This lookup expects the view with id iv_shoping_car to be a ConstraintLayout, which
            // matches the field type.
            ConstraintLayout ivShopingCar = ViewBindings.findChildViewById(rootView, id);
            if (ivShopingCar == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_integral;
            // The id rv_integral must belong to a RelativeLayout, which matches the field type.
            RelativeLayout rvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (rvIntegral == null) {
                break missingId;
            }

            id = R.id.rv_recommend;
            RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommend == null) {
                break missingId;
            }

            id = R.id.rv_title;
            RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
            if (rvTitle == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_for_you_recommend;
            TextView tvForYouRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvForYouRecommend == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_tuijian;
            TextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
            if (tvTuijian == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // If viewpager is the only missing view, all 23 earlier lookups have already
            // succeeded, yet none of those views are kept because the throw below discards them.
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast needs the root element of activity_official_store to be a ConstraintLayout.
            // Any other root type fails here with a ClassCastException.
            return new ActivityOfficialStoreBinding((ConstraintLayout) rootView, appBar, banner,
                clStamp, clTitle, collapsingToolbarLayout, imageView4, integral, ivBg, ivClose,
                ivDian, ivFangzi, ivNext, ivShopingCar, llTab, rlTitle, rvIntegral, rvRecommend,
                rvTitle, tabLayout, tvAmount, tvForYouRecommend, tvIntegral, tvTuijian, viewpager);
        }
        // getResourceName returns the full package:type/entry form. A missing app_bar is reported
        // as "Missing required view with ID: com.elteza.penpals:id/app_bar".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown before any binding is built, so a caller never gets a partly
        // filled instance. A layout change that removes any of these 24 ids makes every bind of
        // this layout fail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
