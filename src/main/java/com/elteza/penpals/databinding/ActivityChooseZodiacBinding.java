/*
 * Gives code typed access to the views of the activity_choose_zodiac layout. inflate builds that
 * tree and hands its root to bind, which resolves twenty-three children by id and keeps them, with
 * the root, in final fields. The RadioButtons are searched in alphabetical order of id name,
 * followed by the six RadioGroups, the Toolbar and the TextView. The first failed lookup ends the
 * search with a NullPointerException, so a returned binding always has every field set.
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
 * Holds references only; checking, clearing or listening to the radio buttons is left to callers.
 * Because the fields are final, a binding stays tied to the one tree it was built from.
 */
public final class ActivityChooseZodiacBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTitle;

    /**
     * The twelve RadioButton fields are resolved directly from the root. bind does not verify that
     * any of them sits inside one of the rgZodiac groups.
     */
    @NonNull
    public final RadioButton rbChook;

    @NonNull
    public final RadioButton rbCow;

    @NonNull
    public final RadioButton rbDog;

    @NonNull
    public final RadioButton rbDragon;

    @NonNull
    public final RadioButton rbHorse;

    @NonNull
    public final RadioButton rbMonkey;

    @NonNull
    public final RadioButton rbPig;

    @NonNull
    public final RadioButton rbRabbit;

    @NonNull
    public final RadioButton rbRat;

    @NonNull
    public final RadioButton rbSheep;

    @NonNull
    public final RadioButton rbSnake;

    @NonNull
    public final RadioButton rbTiger;

    /**
     * The rgZodiac groups are looked up only after all twelve buttons. A layout missing both a
     * button and a group therefore reports the button.
     */
    @NonNull
    public final RadioGroup rgZodiac1;

    @NonNull
    public final RadioGroup rgZodiac2;

    @NonNull
    public final RadioGroup rgZodiac3;

    @NonNull
    public final RadioGroup rgZodiac4;

    @NonNull
    public final RadioGroup rgZodiac5;

    @NonNull
    public final RadioGroup rgZodiac6;

    /**
     * The cast is to androidx.appcompat's Toolbar. A view with this id of another Toolbar class
     * fails in bind with ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBorn;

    /**
     * Reachable only from bind, which has already checked every argument for null. The arguments
     * are stored as given.
     */
    private ActivityChooseZodiacBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull ImageView ivBack, @NonNull ImageView ivTitle, @NonNull RadioButton rbChook,
            @NonNull RadioButton rbCow, @NonNull RadioButton rbDog, @NonNull RadioButton rbDragon,
            @NonNull RadioButton rbHorse, @NonNull RadioButton rbMonkey, @NonNull RadioButton rbPig,
            @NonNull RadioButton rbRabbit, @NonNull RadioButton rbRat, @NonNull RadioButton rbSheep,
            @NonNull RadioButton rbSnake, @NonNull RadioButton rbTiger,
            @NonNull RadioGroup rgZodiac1, @NonNull RadioGroup rgZodiac2,
            @NonNull RadioGroup rgZodiac3, @NonNull RadioGroup rgZodiac4,
            @NonNull RadioGroup rgZodiac5, @NonNull RadioGroup rgZodiac6, @NonNull Toolbar toolbar,
            @NonNull TextView tvBorn) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.rbChook = rbChook;
        this.rbCow = rbCow;
        this.rbDog = rbDog;
        this.rbDragon = rbDragon;
        this.rbHorse = rbHorse;
        this.rbMonkey = rbMonkey;
        this.rbPig = rbPig;
        this.rbRabbit = rbRabbit;
        this.rbRat = rbRat;
        this.rbSheep = rbSheep;
        this.rbSnake = rbSnake;
        this.rbTiger = rbTiger;
        this.rgZodiac1 = rgZodiac1;
        this.rgZodiac2 = rgZodiac2;
        this.rgZodiac3 = rgZodiac3;
        this.rgZodiac4 = rgZodiac4;
        this.rgZodiac5 = rgZodiac5;
        this.rgZodiac6 = rgZodiac6;
        this.toolbar = toolbar;
        this.tvBorn = tvBorn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object that was passed to bind, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityChooseZodiacBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params can be generated, so layout attributes on the layout's
        // root element are not applied to the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseZodiacBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the layout's root and not the parent.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_choose_zodiac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseZodiacBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this block. Since the block ends in a return, the code
        // after it runs only via a break, with id naming the view that was absent.
        missingId: {
            // btn_next, iv_back, iv_title, toolbar and tv_born are the same id constants
            // ActivityChooseConstellationBinding uses. Each bind searches only the tree it is
            // given, so they do not clash.
            id = R.id.btn_next;
            // Searches the root's children and their descendants, but not the root itself. The
            // first match in child order wins. A root that is not a ViewGroup makes every lookup
            // return null, so btn_next is reported.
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

            id = R.id.rb_chook;
            RadioButton rbChook = ViewBindings.findChildViewById(rootView, id);
            if (rbChook == null) {
                break missingId;
            }

            id = R.id.rb_cow;
            RadioButton rbCow = ViewBindings.findChildViewById(rootView, id);
            if (rbCow == null) {
                break missingId;
            }

            id = R.id.rb_dog;
            RadioButton rbDog = ViewBindings.findChildViewById(rootView, id);
            if (rbDog == null) {
                break missingId;
            }

            id = R.id.rb_dragon;
            RadioButton rbDragon = ViewBindings.findChildViewById(rootView, id);
            if (rbDragon == null) {
                break missingId;
            }

            id = R.id.rb_horse;
            RadioButton rbHorse = ViewBindings.findChildViewById(rootView, id);
            if (rbHorse == null) {
                break missingId;
            }

            id = R.id.rb_monkey;
            RadioButton rbMonkey = ViewBindings.findChildViewById(rootView, id);
            if (rbMonkey == null) {
                break missingId;
            }

            id = R.id.rb_pig;
            RadioButton rbPig = ViewBindings.findChildViewById(rootView, id);
            if (rbPig == null) {
                break missingId;
            }

            id = R.id.rb_rabbit;
            RadioButton rbRabbit = ViewBindings.findChildViewById(rootView, id);
            if (rbRabbit == null) {
                break missingId;
            }

            // Order decides which id is reported. If rb_pig and rb_rat were both absent, rb_pig is
            // searched first and its id is the one in the message.
            id = R.id.rb_rat;
            RadioButton rbRat = ViewBindings.findChildViewById(rootView, id);
            if (rbRat == null) {
                break missingId;
            }

            id = R.id.rb_sheep;
            RadioButton rbSheep = ViewBindings.findChildViewById(rootView, id);
            if (rbSheep == null) {
                break missingId;
            }

            id = R.id.rb_snake;
            RadioButton rbSnake = ViewBindings.findChildViewById(rootView, id);
            if (rbSnake == null) {
                break missingId;
            }

            id = R.id.rb_tiger;
            RadioButton rbTiger = ViewBindings.findChildViewById(rootView, id);
            if (rbTiger == null) {
                break missingId;
            }

            id = R.id.rg_zodiac1;
            RadioGroup rgZodiac1 = ViewBindings.findChildViewById(rootView, id);
            if (rgZodiac1 == null) {
                break missingId;
            }

            id = R.id.rg_zodiac2;
            RadioGroup rgZodiac2 = ViewBindings.findChildViewById(rootView, id);
            if (rgZodiac2 == null) {
                break missingId;
            }

            id = R.id.rg_zodiac3;
            RadioGroup rgZodiac3 = ViewBindings.findChildViewById(rootView, id);
            if (rgZodiac3 == null) {
                break missingId;
            }

            id = R.id.rg_zodiac4;
            RadioGroup rgZodiac4 = ViewBindings.findChildViewById(rootView, id);
            if (rgZodiac4 == null) {
                break missingId;
            }

            id = R.id.rg_zodiac5;
            RadioGroup rgZodiac5 = ViewBindings.findChildViewById(rootView, id);
            if (rgZodiac5 == null) {
                break missingId;
            }

            id = R.id.rg_zodiac6;
            RadioGroup rgZodiac6 = ViewBindings.findChildViewById(rootView, id);
            if (rgZodiac6 == null) {
                break missingId;
            }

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

            // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
            // throws ClassCastException at this point instead of the missing-view exception.
            return new ActivityChooseZodiacBinding((ConstraintLayout) rootView, btnNext, ivBack,
                    ivTitle, rbChook, rbCow, rbDog, rbDragon, rbHorse, rbMonkey, rbPig, rbRabbit,
                    rbRat, rbSheep, rbSnake, rbTiger, rgZodiac1, rgZodiac2, rgZodiac3, rgZodiac4,
                    rgZodiac5, rgZodiac6, toolbar, tvBorn);
        }
        // getResourceName yields "package:type/entry". For example, a missing rb_tiger gives
        // "com.elteza.penpals:id/rb_tiger" at the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so its message is the only part that
        // identifies which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
