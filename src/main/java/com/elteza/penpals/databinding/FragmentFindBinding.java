/*
 * Binds the views of the fragment_find layout to typed fields, so callers reach each child without
 * repeated id lookups. Callers either use one of the two inflate methods, both of which end in
 * bind, or pass an already inflated root straight to bind. bind resolves every child id under the
 * root in a fixed order. It builds an instance only once all of them are found; otherwise it
 * throws, naming the first id it could not find. The resulting object holds only final references,
 * so it reflects the view tree as it stood when bind ran.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. The
 * constructor is private, so bind is the only way to obtain an instance, and an instance never
 * changes after creation.
 */
public final class FragmentFindBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout;
     * bind casts the root it is given to this type before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is final and is set once in the constructor, from a view that bind
     * has already checked against null. That check is what makes the NonNull annotations hold.
     */
    @NonNull
    public final ImageView ivNextDynamic;

    /**
     * The rl-prefixed fields are RelativeLayout containers; bind's assignment for each one is a
     * checked cast, so the matching id in the layout must be a RelativeLayout or a subclass of it.
     */
    @NonNull
    public final RelativeLayout rlChatGpt;

    @NonNull
    public final RelativeLayout rlCollection;

    @NonNull
    public final RelativeLayout rlDynamic;

    @NonNull
    public final RelativeLayout rlFriend;

    @NonNull
    public final RelativeLayout rlNewspager;

    @NonNull
    public final RelativeLayout rlOfficialStore;

    @NonNull
    public final RelativeLayout rlRr;

    @NonNull
    public final RelativeLayout rlStampCustom;

    @NonNull
    public final RelativeLayout rlStampShop;

    @NonNull
    public final RelativeLayout rlStore;

    /**
     * Bound from the id rrsai; it is a separate TextView from tvRrsai, which is bound from
     * tv_rrsai.
     */
    @NonNull
    public final TextView rrsai;

    /**
     * Declared with the app's own TitleBar type, so the view under the id titleBar must be that
     * class or a subclass for bind to succeed.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvChatGpt;

    @NonNull
    public final TextView tvChatGptSubtitle;

    @NonNull
    public final TextView tvCollectionSubtitle;

    @NonNull
    public final TextView tvCollectionTitle;

    @NonNull
    public final TextView tvDynamic;

    @NonNull
    public final TextView tvFriend;

    @NonNull
    public final TextView tvGuanfangShop;

    @NonNull
    public final TextView tvNewspagerSubtitle;

    @NonNull
    public final TextView tvNewspagerTitle;

    @NonNull
    public final TextView tvRrsai;

    @NonNull
    public final TextView tvShopYoupiao;

    @NonNull
    public final TextView tvShopYoupiao1;

    @NonNull
    public final TextView tvStampsCustom;

    @NonNull
    public final TextView tvStampsMonopoly;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final TextView tvStoreSubtitle;

    @NonNull
    public final TextView tvStoreTitle;

    /**
     * The v-prefixed fields and view are plain View, so bind checks only that a view with each id
     * is present, not its widget type; callers must cast these themselves to use subtype methods.
     */
    @NonNull
    public final View vBreakLine;

    @NonNull
    public final View vCollectionNewspager;

    @NonNull
    public final View vCountDiary;

    @NonNull
    public final View vCountNewspager;

    @NonNull
    public final View vDynamicNews;

    @NonNull
    public final View view;

    /**
     * Typed as ViewFlipper, so unlike the plain View fields above, the view_flipper id must
     * resolve to a ViewFlipper or a subclass of it.
     */
    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Typed as TextView, so bind requires the view_point child to be a TextView, even though the
     * neighbouring fields are plain View.
     */
    @NonNull
    public final TextView viewPoint;

    /**
     * Takes the root plus one argument per child, in field declaration order. Its only caller is
     * bind, after every lookup has succeeded, so no argument here is ever null.
     */
    private FragmentFindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNextDynamic,
            @NonNull RelativeLayout rlChatGpt, @NonNull RelativeLayout rlCollection,
            @NonNull RelativeLayout rlDynamic, @NonNull RelativeLayout rlFriend,
            @NonNull RelativeLayout rlNewspager, @NonNull RelativeLayout rlOfficialStore,
            @NonNull RelativeLayout rlRr, @NonNull RelativeLayout rlStampCustom,
            @NonNull RelativeLayout rlStampShop, @NonNull RelativeLayout rlStore, @NonNull TextView rrsai,
            @NonNull TitleBar titleBar, @NonNull TextView tvChatGpt, @NonNull TextView tvChatGptSubtitle,
            @NonNull TextView tvCollectionSubtitle, @NonNull TextView tvCollectionTitle,
            @NonNull TextView tvDynamic, @NonNull TextView tvFriend, @NonNull TextView tvGuanfangShop,
            @NonNull TextView tvNewspagerSubtitle, @NonNull TextView tvNewspagerTitle,
            @NonNull TextView tvRrsai, @NonNull TextView tvShopYoupiao, @NonNull TextView tvShopYoupiao1,
            @NonNull TextView tvStampsCustom, @NonNull TextView tvStampsMonopoly, @NonNull TextView tvStore,
            @NonNull TextView tvStoreSubtitle, @NonNull TextView tvStoreTitle, @NonNull View vBreakLine,
            @NonNull View vCollectionNewspager, @NonNull View vCountDiary, @NonNull View vCountNewspager,
            @NonNull View vDynamicNews, @NonNull View view, @NonNull ViewFlipper viewFlipper,
            @NonNull TextView viewPoint) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
        this.rootView = rootView;
        this.ivNextDynamic = ivNextDynamic;
        this.rlChatGpt = rlChatGpt;
        this.rlCollection = rlCollection;
        this.rlDynamic = rlDynamic;
        this.rlFriend = rlFriend;
        this.rlNewspager = rlNewspager;
        this.rlOfficialStore = rlOfficialStore;
        this.rlRr = rlRr;
        this.rlStampCustom = rlStampCustom;
        this.rlStampShop = rlStampShop;
        this.rlStore = rlStore;
        this.rrsai = rrsai;
        this.titleBar = titleBar;
        this.tvChatGpt = tvChatGpt;
        this.tvChatGptSubtitle = tvChatGptSubtitle;
        this.tvCollectionSubtitle = tvCollectionSubtitle;
        this.tvCollectionTitle = tvCollectionTitle;
        this.tvDynamic = tvDynamic;
        this.tvFriend = tvFriend;
        this.tvGuanfangShop = tvGuanfangShop;
        this.tvNewspagerSubtitle = tvNewspagerSubtitle;
        this.tvNewspagerTitle = tvNewspagerTitle;
        this.tvRrsai = tvRrsai;
        this.tvShopYoupiao = tvShopYoupiao;
        this.tvShopYoupiao1 = tvShopYoupiao1;
        this.tvStampsCustom = tvStampsCustom;
        this.tvStampsMonopoly = tvStampsMonopoly;
        this.tvStore = tvStore;
        this.tvStoreSubtitle = tvStoreSubtitle;
        this.tvStoreTitle = tvStoreTitle;
        this.vBreakLine = vBreakLine;
        this.vCollectionNewspager = vCollectionNewspager;
        this.vCountDiary = vCountDiary;
        this.vCountNewspager = vCountNewspager;
        this.vDynamicNews = vDynamicNews;
        this.view = view;
        this.viewFlipper = viewFlipper;
        this.viewPoint = viewPoint;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
     * the layout root without a cast; it is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent and no attaching. With a null parent, LayoutInflater creates no
     * LayoutParams from the root element's layout_ attributes, and the returned root has no parent
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_find and binds the result; parent may be null only when attachToParent is
     * false, because it is then used for addView.
     */
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so LayoutInflater can build LayoutParams for the root that suit the
        // parent's type. attachToRoot is always false here so that inflate returns the layout's
        // own root rather than the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_find, parent, false);
        if (attachToParent) {
            // Attaching happens only on request, after inflation. If attachToParent is true and
            // parent is null, this call throws NullPointerException before bind runs.
            parent.addView(root);
        }
        // Every inflation path ends here, so freshly inflated layouts get the same missing-view
        // check as roots passed to bind directly.
        return bind(root);
    }

    /**
     * Accepts a root that was inflated elsewhere. The root must be a ConstraintLayout and must
     * contain every required id; otherwise this method throws rather than returning a partly
     * filled binding.
     */
    @NonNull
    public static FragmentFindBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its resource name is reported in the exception.
        int id;
        // The labeled block sends each failed lookup to the single error path after it, and the
        // return at the block's end is reached only when every lookup succeeds. id lives outside
        // the block and is overwritten just before each lookup, so after a break it still holds
        // the id that failed.
        missingId: {
            // Lookup order decides which id is reported when several are missing. For example, if
            // both iv_next_dynamic and view_point are absent, the message names iv_next_dynamic,
            // because its check comes first.
            id = R.id.iv_next_dynamic;
            // findChildViewById returns null when no view with this id is found under rootView,
            // and a null result is what triggers each break.
            ImageView ivNextDynamic = ViewBindings.findChildViewById(rootView, id);
            if (ivNextDynamic == null) {
                break missingId;
            }

            id = R.id.rl_chat_gpt;
            RelativeLayout rlChatGpt = ViewBindings.findChildViewById(rootView, id);
            if (rlChatGpt == null) {
                break missingId;
            }

            id = R.id.rl_collection;
            RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
            if (rlCollection == null) {
                break missingId;
            }

            id = R.id.rl_dynamic;
            RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
            if (rlDynamic == null) {
                break missingId;
            }

            id = R.id.rl_friend;
            RelativeLayout rlFriend = ViewBindings.findChildViewById(rootView, id);
            if (rlFriend == null) {
                break missingId;
            }

            id = R.id.rl_newspager;
            RelativeLayout rlNewspager = ViewBindings.findChildViewById(rootView, id);
            if (rlNewspager == null) {
                break missingId;
            }

            id = R.id.rl_official_store;
            RelativeLayout rlOfficialStore = ViewBindings.findChildViewById(rootView, id);
            if (rlOfficialStore == null) {
                break missingId;
            }

            id = R.id.rl_rr;
            RelativeLayout rlRr = ViewBindings.findChildViewById(rootView, id);
            if (rlRr == null) {
                break missingId;
            }

            id = R.id.rl_stamp_custom;
            RelativeLayout rlStampCustom = ViewBindings.findChildViewById(rootView, id);
            if (rlStampCustom == null) {
                break missingId;
            }

            id = R.id.rl_stamp_shop;
            RelativeLayout rlStampShop = ViewBindings.findChildViewById(rootView, id);
            if (rlStampShop == null) {
                break missingId;
            }

            id = R.id.rl_store;
            RelativeLayout rlStore = ViewBindings.findChildViewById(rootView, id);
            if (rlStore == null) {
                break missingId;
            }

            id = R.id.rrsai;
            TextView rrsai = ViewBindings.findChildViewById(rootView, id);
            if (rrsai == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // Assigning the generic result to TitleBar is a checked cast. A view of another class
            // under titleBar therefore throws ClassCastException here instead of taking the
            // missing-view path.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_chat_gpt;
            TextView tvChatGpt = ViewBindings.findChildViewById(rootView, id);
            if (tvChatGpt == null) {
                break missingId;
            }

            id = R.id.tv_chat_gpt_subtitle;
            TextView tvChatGptSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChatGptSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_collection_subtitle;
            TextView tvCollectionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_collection_title;
            TextView tvCollectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionTitle == null) {
                break missingId;
            }

            id = R.id.tv_dynamic;
            TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamic == null) {
                break missingId;
            }

            id = R.id.tv_friend;
            TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvFriend == null) {
                break missingId;
            }

            id = R.id.tv_guanfang_shop;
            TextView tvGuanfangShop = ViewBindings.findChildViewById(rootView, id);
            if (tvGuanfangShop == null) {
                break missingId;
            }

            id = R.id.tv_newspager_subtitle;
            TextView tvNewspagerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewspagerSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_newspager_title;
            TextView tvNewspagerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewspagerTitle == null) {
                break missingId;
            }

            id = R.id.tv_rrsai;
            TextView tvRrsai = ViewBindings.findChildViewById(rootView, id);
            if (tvRrsai == null) {
                break missingId;
            }

            id = R.id.tv_shop_youpiao;
            TextView tvShopYoupiao = ViewBindings.findChildViewById(rootView, id);
            if (tvShopYoupiao == null) {
                break missingId;
            }

            id = R.id.tv_shop_youpiao1;
            TextView tvShopYoupiao1 = ViewBindings.findChildViewById(rootView, id);
            if (tvShopYoupiao1 == null) {
                break missingId;
            }

            id = R.id.tv_stamps_custom;
            TextView tvStampsCustom = ViewBindings.findChildViewById(rootView, id);
            if (tvStampsCustom == null) {
                break missingId;
            }

            id = R.id.tv_stamps_monopoly;
            TextView tvStampsMonopoly = ViewBindings.findChildViewById(rootView, id);
            if (tvStampsMonopoly == null) {
                break missingId;
            }

            id = R.id.tv_store;
            TextView tvStore = ViewBindings.findChildViewById(rootView, id);
            if (tvStore == null) {
                break missingId;
            }

            id = R.id.tv_store_subtitle;
            TextView tvStoreSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_store_title;
            TextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreTitle == null) {
                break missingId;
            }

            id = R.id.v_breakLine;
            View vBreakLine = ViewBindings.findChildViewById(rootView, id);
            if (vBreakLine == null) {
                break missingId;
            }

            id = R.id.v_collection_newspager;
            View vCollectionNewspager = ViewBindings.findChildViewById(rootView, id);
            if (vCollectionNewspager == null) {
                break missingId;
            }

            id = R.id.v_count_diary;
            View vCountDiary = ViewBindings.findChildViewById(rootView, id);
            if (vCountDiary == null) {
                break missingId;
            }

            id = R.id.v_count_newspager;
            View vCountNewspager = ViewBindings.findChildViewById(rootView, id);
            if (vCountNewspager == null) {
                break missingId;
            }

            id = R.id.v_dynamic_news;
            View vDynamicNews = ViewBindings.findChildViewById(rootView, id);
            if (vDynamicNews == null) {
                break missingId;
            }

            id = R.id.view;
            // Bound as a plain View, so any widget carrying the id view passes; only its presence
            // matters.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_flipper;
            // Checked cast to ViewFlipper: a different widget type under view_flipper fails here
            // with ClassCastException, not with the missing-view message.
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.view_point;
            TextView viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all child lookups have passed. Argument order must
            // match the constructor's parameters. The compiler checks only types, so swapping two
            // TextViews would compile but bind each field to the wrong view.
            return new FragmentFindBinding((ConstraintLayout) rootView, ivNextDynamic, rlChatGpt, rlCollection,
                    rlDynamic, rlFriend, rlNewspager, rlOfficialStore, rlRr, rlStampCustom, rlStampShop, rlStore,
                    rrsai, titleBar, tvChatGpt, tvChatGptSubtitle, tvCollectionSubtitle, tvCollectionTitle, tvDynamic,
                    tvFriend, tvGuanfangShop, tvNewspagerSubtitle, tvNewspagerTitle, tvRrsai, tvShopYoupiao,
                    tvShopYoupiao1, tvStampsCustom, tvStampsMonopoly, tvStore, tvStoreSubtitle, tvStoreTitle,
                    vBreakLine, vCollectionNewspager, vCountDiary, vCountNewspager, vDynamicNews, view, viewFlipper,
                    viewPoint);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException whose message is the fixed prefix
        // followed by that resource name; nothing is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
