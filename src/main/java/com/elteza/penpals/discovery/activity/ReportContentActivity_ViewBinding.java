/*
 * Connects ReportContentActivity's layout to its fields and its click handler. The constructor
 * looks up plain views, the image RecyclerView, six TextViews and a submit view. Each of the six
 * TextViews and the submit view gets a debouncing listener that forwards to target.onClick. unbind
 * clears those fields and listeners again. Construction must come first, and unbind can succeed
 * only once, because it relies on the stored target and view references.
 */
package com.elteza.penpals.discovery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class ReportContentActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bindings. unbind sets it to null, and that is how a second unbind
     * is detected.
     */
    private ReportContentActivity target;

    /**
     * Clickable views are kept only so unbind can detach their listeners. view2597 holds the
     * submit view, which has no field on the activity.
     */
    private View view256a;
    private View view2568;
    private View view2585;
    private View view2586;
    private View view2593;
    private View view2596;
    private View view2597;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole window
     * content. The activity's content view must already be set.
     */
    public ReportContentActivity_ViewBinding(ReportContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportContentActivity_ViewBinding(final ReportContentActivity target, View source) {
        this.target = target;

        View view;
        target.tv_report_content = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'tv_report_content'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
        // findRequiredView throws IllegalStateException naming the field and method when the id is
        // absent, so a layout that lacks this view fails here rather than later with a null field.
        // castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_vulgar_porn, "field 'tv_vulgar_porn' and method 'onClick'");
        target.tv_vulgar_porn = Utils.castView(view, R.id.tv_vulgar_porn, "field 'tv_vulgar_porn'", TextView.class);
        view256a = view;
        // All seven clickable views forward to the same onClick, which must tell them apart by
        // view id. DebouncingOnClickListener drops further clicks that arrive before its pending
        // re-enable runs on the main thread, so a fast double tap yields one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_spam, "field 'tv_spam' and method 'onClick'");
        target.tv_spam = Utils.castView(view, R.id.tv_spam, "field 'tv_spam'", TextView.class);
        view2568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_insignificance, "field 'tv_insignificance' and method 'onClick'");
        target.tv_insignificance = Utils.castView(view, R.id.tv_insignificance, "field 'tv_insignificance'", TextView.class);
        view2593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'onClick'");
        target.tv_privacy = Utils.castView(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
        view2586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_abusive_attack, "field 'tv_abusive_attack' and method 'onClick'");
        target.tv_abusive_attack = Utils.castView(view, R.id.tv_abusive_attack, "field 'tv_abusive_attack'", TextView.class);
        view2596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_else, "field 'tv_else' and method 'onClick'");
        target.tv_else = Utils.castView(view, R.id.tv_else, "field 'tv_else'", TextView.class);
        view2585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        // Only a listener is bound here; the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view2597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReportContentActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any code in the activity that reads these fields sees null.
        target.tv_report_content = null;
        target.tv_number = null;
        target.et_comment = null;
        target.tv_vulgar_porn = null;
        target.tv_spam = null;
        target.tv_insignificance = null;
        target.tv_privacy = null;
        target.tv_abusive_attack = null;
        target.tv_else = null;
        target.rv_pic = null;

        // The anonymous listeners capture target, so detaching them stops the views from
        // referencing the activity.
        view256a.setOnClickListener(null);
        view256a = null;
        view2568.setOnClickListener(null);
        view2568 = null;
        view2593.setOnClickListener(null);
        view2593 = null;
        view2586.setOnClickListener(null);
        view2586 = null;
        view2596.setOnClickListener(null);
        view2596 = null;
        view2585.setOnClickListener(null);
        view2585 = null;
        view2597.setOnClickListener(null);
        view2597 = null;
    }
}
