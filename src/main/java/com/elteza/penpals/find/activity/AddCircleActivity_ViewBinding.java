/*
 * Wires an AddCircleActivity to its layout. The constructor looks up each required view by id and
 * stores five of them in the activity's fields. It attaches a debounced click listener to seven
 * views, and every one forwards the click to the activity's single onClick method. The seven
 * clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. Construction must happen after the activity's content view exists, and unbind may run
 * only once, after which the activity's view fields are null again.
 */
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class AddCircleActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind; a null value marks the bindings as already released.
     */
    private AddCircleActivity target;
    private View tvJurisdictionView;
    private View tvRemindView;
    private View ivCloseView;
    private View tvIssueView;
    private View ivKeyboardView;
    private View ivCameraView;
    private View ivPhotoView;

    /**
     * Uses the window's decor view as the search root, so every id must be present somewhere in
     * the activity's inflated content.
     */
    public AddCircleActivity_ViewBinding(AddCircleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddCircleActivity_ViewBinding(final AddCircleActivity target, View source) {
        this.target = target;

        target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
        // One lookup serves both the field and the listener; the description string is what the
        // error names if the id is absent from the layout.
        View view = Utils.findRequiredView(source, R.id.tv_jurisdiction, "field 'tv_jurisdiction' and method 'onClick'");
        target.tv_jurisdiction = Utils.castView(view, R.id.tv_jurisdiction, "field 'tv_jurisdiction'", TextView.class);
        tvJurisdictionView = view;
        // Debounced so a rapid double tap is not delivered twice; all seven clickable views route
        // to the same onClick, which has to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remind, "field 'tv_remind' and method 'onClick'");
        target.tv_remind = Utils.castView(view, R.id.tv_remind, "field 'tv_remind'", TextView.class);
        tvRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_count = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'et_count'", EditText.class);
        target.rl_iv = Utils.findRequiredViewAsType(source, R.id.rl_iv, "field 'rl_iv'", RelativeLayout.class);
        // Views bound only for clicks are not stored on the activity, only in this object's
        // fields, so unbind can still reach them.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_issue, "method 'onClick'");
        tvIssueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_keyboard, "method 'onClick'");
        ivKeyboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onClick'");
        ivCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo, "method 'onClick'");
        ivPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCircleActivity target = this.target;
        // Nulling target before anything else means a second unbind fails fast here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_photo = null;
        target.tv_jurisdiction = null;
        target.tv_remind = null;
        target.et_count = null;
        target.rl_iv = null;

        // Removing each listener drops the anonymous listener, which captured the activity as the
        // final target, so the views no longer hold the activity.
        tvJurisdictionView.setOnClickListener(null);
        tvJurisdictionView = null;
        tvRemindView.setOnClickListener(null);
        tvRemindView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvIssueView.setOnClickListener(null);
        tvIssueView = null;
        ivKeyboardView.setOnClickListener(null);
        ivKeyboardView = null;
        ivCameraView.setOnClickListener(null);
        ivCameraView = null;
        ivPhotoView.setOnClickListener(null);
        ivPhotoView = null;
    }
}
