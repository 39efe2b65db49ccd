/*
 * Wires SetUserInfoActivity's view fields to the views in its layout, routes clicks on nine of
 * them to the activity's single onClick, and undoes all of it in unbind. The constructor looks up
 * each view under source by id, checks its type and assigns it to the activity. For clickable
 * views it also keeps the view in a private field, so unbind can later detach the listener. Every
 * listener forwards the clicked view to the same onClick, so the activity tells the controls apart
 * by id. unbind may run only once; a second call throws.
 */
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class SetUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private SetUserInfoActivity target;

    /**
     * These fields hold the clickable views only so unbind can remove their listeners. The
     * activity's own fields are nulled separately, so the views must also be held here.
     */
    private View view7f09012b;
    private View view7f09012d;
    private View view7f09012e;
    private View view7f09012c;
    private View view7f090132;
    private View view7f090131;
    private View view7f090130;
    private View view7f09012f;
    private View view7f09012a;

    /**
     * Binds against the window's decor view, so each id is searched for across the whole activity
     * content. The content view must already be set, or the required lookups find nothing and
     * throw.
     */
    public SetUserInfoActivity_ViewBinding(SetUserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when the id is absent from source or the
     * view has another type; the quoted description only feeds that message. If one lookup fails,
     * the fields assigned before it stay set and later views get no listener.
     */
    public SetUserInfoActivity_ViewBinding(final SetUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the find and the cast in one call; it is used where no click
        // handler is attached.
        target.et_penName = Utils.findRequiredViewAsType(source, R.id.et_penName, "field 'et_penName'", EditText.class);
        // Clickable views use findRequiredView and then castView, so the untyped View can be kept
        // for unbind while the typed field is set on the activity.
        view = Utils.findRequiredView(source, R.id.tv_sex_man, "field 'tv_sex_man' and method 'onClick'");
        target.tv_sex_man = Utils.castView(view, R.id.tv_sex_man, "field 'tv_sex_man'", TextView.class);
        view7f09012b = view;
        // The debouncing listener ignores a tap on any debounced view that arrives before its
        // posted re-enable runs on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sex_woman, "field 'tv_sex_woman' and method 'onClick'");
        target.tv_sex_woman = Utils.castView(view, R.id.tv_sex_woman, "field 'tv_sex_woman'", TextView.class);
        view7f09012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sex_noBinary, "field 'tv_sex_noBinary' and method 'onClick'");
        target.tv_sex_noBinary = Utils.castView(view, R.id.tv_sex_noBinary, "field 'tv_sex_noBinary'", TextView.class);
        view7f09012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday' and method 'onClick'");
        target.tv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        view7f09012c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_age is bound without a listener, so taps on it never reach onClick through this
        // binding.
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_constellation, "field 'tv_constellation' and method 'onClick'");
        target.tv_constellation = Utils.castView(view, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
        view7f090132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zodiac, "field 'tv_zodiac' and method 'onClick'");
        target.tv_zodiac = Utils.castView(view, R.id.tv_zodiac, "field 'tv_zodiac'", TextView.class);
        view7f090131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mbti_subtitle, "field 'tv_mbti_subtitle' and method 'onClick'");
        target.tv_mbti_subtitle = Utils.castView(view, R.id.tv_mbti_subtitle, "field 'tv_mbti_subtitle'", TextView.class);
        view7f090130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_next gets a field but no listener from this binding.
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
        // The cast throws IllegalStateException if the layout's iv_avatar is not a
        // RoundedImageView.
        target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", RoundedImageView.class);
        view7f09012f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'iv_camera' and method 'onClick'");
        target.iv_camera = Utils.castView(view, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
        view7f09012a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
        // Cast to the app's TitleBar, so the layout's toolbar id must be a TitleBar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is nulled before any clearing, so a
        // second unbind throws instead of running again.
        SetUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected after unbind; any later access
        // through these fields sees null.
        target.et_penName = null;
        target.tv_sex_man = null;
        target.tv_sex_woman = null;
        target.tv_sex_noBinary = null;
        target.tv_birthday = null;
        target.tv_age = null;
        target.tv_constellation = null;
        target.tv_zodiac = null;
        target.tv_mbti_subtitle = null;
        target.btn_next = null;
        target.iv_avatar = null;
        target.iv_camera = null;
        target.tv_yes = null;
        target.toolbar = null;

        // Removing each listener drops the anonymous listener's captured reference to the
        // activity, and then the stored view is released.
        view7f09012b.setOnClickListener(null);
        view7f09012b = null;
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
        view7f09012c.setOnClickListener(null);
        view7f09012c = null;
        view7f090132.setOnClickListener(null);
        view7f090132 = null;
        view7f090131.setOnClickListener(null);
        view7f090131 = null;
        view7f090130.setOnClickListener(null);
        view7f090130 = null;
        view7f09012f.setOnClickListener(null);
        view7f09012f = null;
        view7f09012a.setOnClickListener(null);
        view7f09012a = null;
    }
}
