/*
 * Binds ReportUserActivity's views to its fields and sends clicks on tv_penname, tv_content,
 * tv_else and the submit view to the activity's single onClick, matching that method's @OnClick
 * ids. unbind reverses both steps once; a second call throws.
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

public class ReportUserActivity_ViewBinding implements Unbinder {
    private ReportUserActivity target;

    /**
     * These references are kept so unbind can remove the listeners. view2597 is the submit view,
     * which has no activity field.
     */
    private View view2534;
    private View view2432;
    private View view2585;
    private View view2597;

    public ReportUserActivity_ViewBinding(ReportUserActivity target) {
        // Searches the whole window through the decor view, so setContentView must have run before
        // this.
        this(target, target.getWindow().getDecorView());
    }

    public ReportUserActivity_ViewBinding(final ReportUserActivity target, View source) {
        this.target = target;

        View view;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        // A missing id throws IllegalStateException here. The same view becomes both the field and
        // the listener's target.
        view = Utils.findRequiredView(source, R.id.tv_penname, "field 'tv_penname' and method 'onClick'");
        target.tv_penname = Utils.castView(view, R.id.tv_penname, "field 'tv_penname'", TextView.class);
        view2534 = view;
        // Debounced so a quick double tap reaches onClick once. This matters most for submit,
        // whose handler starts an upload and a network request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onClick'");
        target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", TextView.class);
        view2432 = view;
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
        target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        // tv_submit is looked up only for its click.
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
        ReportUserActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target makes any later unbind throw.
        this.target = null;

        target.tv_name = null;
        target.tv_number = null;
        target.tv_penname = null;
        target.tv_content = null;
        target.tv_else = null;
        target.et_comment = null;
        target.rv_image = null;

        // The listeners capture target, so detaching them keeps the views from holding the
        // activity.
        view2534.setOnClickListener(null);
        view2534 = null;
        view2432.setOnClickListener(null);
        view2432 = null;
        view2585.setOnClickListener(null);
        view2585 = null;
        view2597.setOnClickListener(null);
        view2597 = null;
    }
}
