/*
 * Gives code typed access to the views of the activity_choose_constellation layout. inflate builds
 * the tree and passes its root to bind, which resolves twenty-three child views by id in a fixed
 * order and stores them with the root in final fields. bind either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find, so callers never see a
 * partly filled instance. The fields are one Button, two ImageViews, twelve RadioButtons, six
 * RadioGroups, a Toolbar and a TextView. Each is a reference into the same tree that getRoot
 * returns.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

/**
 * Instances hold references only. Nothing here reads or changes view state, so which radio button
 * is checked is left entirely to callers.
 */
public final class ActivityChooseConstellationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTitle;

    /**
     * The twelve RadioButton fields are looked up on their own from the root. bind does not check
     * which RadioGroup, if any, each button sits in.
     */
    @NonNull
    public final RadioButton rbAquarius;

    @NonNull
    public final RadioButton rbAries;

    @NonNull
    public final RadioButton rbCapricorn;

    @NonNull
    public final RadioButton rbGemini;

    @NonNull
    public final RadioButton rbKingcrab;

    @NonNull
    public final RadioButton rbLibra;

    @NonNull
    public final RadioButton rbLion;

    @NonNull
    public final RadioButton rbPisces;

    @NonNull
    public final RadioButton rbScorpio;

    @NonNull
    public final RadioButton rbShooter;

    @NonNull
    public final RadioButton rbTaurus;

    @NonNull
    public final RadioButton rbVirgo;

    /**
     * rgConstellation1 to rgConstellation6 are resolved after every RadioButton. A layout missing
     * both a button and a group therefore reports the button.
     */
    @NonNull
    public final RadioGroup rgConstellation1;

    @NonNull
    public final RadioGroup rgConstellation2;

    @NonNull
    public final RadioGroup rgConstellation3;

    @NonNull
    public final RadioGroup rgConstellation4;

    @NonNull
    public final RadioGroup rgConstellation5;

    @NonNull
    public final RadioGroup rgConstellation6;

    /**
     * The lookup result is cast to the appcompat Toolbar type. A framework android.widget.Toolbar
     * carrying this id would throw ClassCastException in bind rather than being reported as
     * missing.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBorn;

    /**
     * Private, so an instance can only come from bind, which has already rejected every null. The
     * arguments are stored unchanged and the fields never change afterwards.
     */
    private ActivityChooseConstellationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNext, @NonNull ImageView ivBack, @NonNull ImageView ivTitle,
            @NonNull RadioButton rbAquarius, @NonNull RadioButton rbAries,
            @NonNull RadioButton rbCapricorn, @NonNull RadioButton rbGemini,
            @NonNull RadioButton rbKingcrab, @NonNull RadioButton rbLibra,
            @NonNull RadioButton rbLion, @NonNull RadioButton rbPisces,
            @NonNull RadioButton rbScorpio, @NonNull RadioButton rbShooter,
            @NonNull RadioButton rbTaurus, @NonNull RadioButton rbVirgo,
            @NonNull RadioGroup rgConstellation1, @NonNull RadioGroup rgConstellation2,
            @NonNull RadioGroup rgConstellation3, @NonNull RadioGroup rgConstellation4,
            @NonNull RadioGroup rgConstellation5, @NonNull RadioGroup rgConstellation6,
            @NonNull Toolbar toolbar, @NonNull TextView tvBorn) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.rbAquarius = rbAquarius;
        this.rbAries = rbAries;
        this.rbCapricorn = rbCapricorn;
        this.rbGemini = rbGemini;
        this.rbKingcrab = rbKingcrab;
        this.rbLibra = rbLibra;
        this.rbLion = rbLion;
        this.rbPisces = rbPisces;
        this.rbScorpio = rbScorpio;
        this.rbShooter = rbShooter;
        this.rbTaurus = rbTaurus;
        this.rbVirgo = rbVirgo;
        this.rgConstellation1 = rgConstellation1;
        this.rgConstellation2 = rgConstellation2;
        this.rgConstellation3 = rgConstellation3;
        this.rgConstellation4 = rgConstellation4;
        this.rgConstellation5 = rgConstellation5;
        this.rgConstellation6 = rgConstellation6;
        this.toolbar = toolbar;
        this.tvBorn = tvBorn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the very view object that was handed to bind, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityChooseConstellationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout params from. Layout
        // attributes on the layout's root element are then not applied to the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseConstellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root; passing true would make
        // it return the parent instead. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_choose_constellation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseConstellationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path below. The
        // block ends in a return, so the code after it runs only through a break, with id still
        // holding the lookup that failed.
        missingId: {
            id = R.id.btn_next;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns the first match in child order. If rootView is not a ViewGroup,
            // every lookup yields null and btn_next is the id reported.
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            // A view that has this id but is not a RadioButton is not reported as missing. The
            // generic result is cast on assignment and throws ClassCastException instead.
            id = R.id.rb_aquarius;
            RadioButton rbAquarius = ViewBindings.findChildViewById(rootView, id);
            if (rbAquarius == null) {
                break missingId;
            }

            // Lookups stop at the first failure. If rb_aries and tv_born were both absent, id
            // would be rb_aries when the block is left, and tv_born would never be searched.
            id = R.id.rb_aries;
            RadioButton rbAries = ViewBindings.findChildViewById(rootView, id);
            if (rbAries == null) {
                break missingId;
            }

            id = R.id.rb_capricorn;
            RadioButton rbCapricorn = ViewBindings.findChildViewById(rootView, id);
            if (rbCapricorn == null) {
                break missingId;
            }

            id = R.id.rb_gemini;
            RadioButton rbGemini = ViewBindings.findChildViewById(rootView, id);
            if (rbGemini == null) {
                break missingId;
            }

            id = R.id.rb_kingcrab;
            RadioButton rbKingcrab = ViewBindings.findChildViewById(rootView, id);
            if (rbKingcrab == null) {
                break missingId;
            }

            id = R.id.rb_libra;
            RadioButton rbLibra = ViewBindings.findChildViewById(rootView, id);
            if (rbLibra == null) {
                break missingId;
            }

            id = R.id.rb_lion;
            RadioButton rbLion = ViewBindings.findChildViewById(rootView, id);
            if (rbLion == null) {
                break missingId;
            }

            id = R.id.rb_pisces;
            RadioButton rbPisces = ViewBindings.findChildViewById(rootView, id);
            if (rbPisces == null) {
                break missingId;
            }

            id = R.id.rb_scorpio;
            RadioButton rbScorpio = ViewBindings.findChildViewById(rootView, id);
            if (rbScorpio == null) {
                break missingId;
            }

            id = R.id.rb_shooter;
            RadioButton rbShooter = ViewBindings.findChildViewById(rootView, id);
            if (rbShooter == null) {
                break missingId;
            }

            id = R.id.rb_taurus;
            RadioButton rbTaurus = ViewBindings.findChildViewById(rootView, id);
            if (rbTaurus == null) {
                break missingId;
            }

            id = R.id.rb_virgo;
            RadioButton rbVirgo = ViewBindings.findChildViewById(rootView, id);
            if (rbVirgo == null) {
                break missingId;
            }

            id = R.id.rg_constellation1;
            RadioGroup rgConstellation1 = ViewBindings.findChildViewById(rootView, id);
            if (rgConstellation1 == null) {
                break missingId;
            }

            id = R.id.rg_constellation2;
            RadioGroup rgConstellation2 = ViewBindings.findChildViewById(rootView, id);
            if (rgConstellation2 == null) {
                break missingId;
            }

            id = R.id.rg_constellation3;
            RadioGroup rgConstellation3 = ViewBindings.findChildViewById(rootView, id);
            if (rgConstellation3 == null) {
                break missingId;
            }

            id = R.id.rg_constellation4;
            RadioGroup rgConstellation4 = ViewBindings.findChildViewById(rootView, id);
            if (rgConstellation4 == null) {
                break missingId;
            }

            id = R.id.rg_constellation5;
            RadioGroup rgConstellation5 = ViewBindings.findChildViewById(rootView, id);
            if (rgConstellation5 == null) {
                break missingId;
            }

            id = R.id.rg_constellation6;
            RadioGroup rgConstellation6 = ViewBindings.findChildViewById(rootView, id);
            if (rgConstellation6 == null) {
                break missingId;
            }

            // toolbar and tv_born are the last two lookups. The constructor call below is reached
            // only after all twenty-three have succeeded.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_born;
            TextView tvBorn = ViewBindings.findChildViewById(rootView, id);
            if (tvBorn == null) {
                break missingId;
            }

            // The root cast comes last. A root of another ViewGroup type passes every lookup and
            // then throws ClassCastException here, not the missing-view NullPointerException.
            return new ActivityChooseConstellationBinding((ConstraintLayout) rootView, btnNext,
                    ivBack, ivTitle, rbAquarius, rbAries, rbCapricorn, rbGemini, rbKingcrab,
                    rbLibra, rbLion, rbPisces, rbScorpio, rbShooter, rbTaurus, rbVirgo,
                    rgConstellation1, rgConstellation2, rgConstellation3, rgConstellation4,
                    rgConstellation5, rgConstellation6, toolbar, tvBorn);
        }
        // getResourceName returns "package:type/entry". For example, a missing rb_libra gives
        // "com.elteza.penpals:id/rb_libra", so the message reads "Missing required view with ID:
        // com.elteza.penpals:id/rb_libra".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
