/*
 * Binds views from a CircleDetailsActivity layout into the activity's fields and sends clicks on
 * five of those views to the activity's single onClick, then undoes all of it in unbind. The
 * constructor looks up each required id under the source view and stores it in the matching target
 * field. For each clickable id it also keeps the view in a private field, so unbind can detach its
 * listener later. unbind works once only: it nulls the target reference first, so a second call
 * throws IllegalStateException.
 */
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class CircleDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Activity that receives the views; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private CircleDetailsActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners; tv_comment and
     * tv_discuss have no target field, so these are their only references here.
     */
    private View tvNameView;
    private View tvDeleteView;
    private View tvPraiseView;
    private View tvCommentView;
    private View tvDiscussView;

    public CircleDetailsActivity_ViewBinding(CircleDetailsActivity target) {
        // The window's decor view is the search root, so the lookups below can find any id in the
        // activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public CircleDetailsActivity_ViewBinding(final CircleDetailsActivity target, View source) {
        this.target = target;
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", ConstraintLayout.class);
        target.rv_name = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rv_name'", RecyclerView.class);
        target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        target.tv_praise_list = Utils.findRequiredViewAsType(source, R.id.tv_praise_list, "field 'tv_praise_list'", RelativeLayout.class);
        // A view that is both a field and a click target is found once and then cast, so one
        // lookup serves both bindings; the description names both uses in the error thrown if the
        // id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
        target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        tvNameView = view;
        // All five listeners forward to the same target.onClick, which must tell the views apart
        // by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
        target.tv_delete = Utils.castView(view1, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        tvDeleteView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_praise, "field 'tv_praise' and method 'onClick'");
        // Cast to ImageView, so the layout's tv_praise element must be an ImageView or castView
        // throws.
        target.tv_praise = Utils.castView(view2, R.id.tv_praise, "field 'tv_praise'", ImageView.class);
        tvPraiseView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound only for its click, so the description mentions just the method and no target
        // field is set.
        View view3 = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
        tvCommentView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_discuss, "method 'onClick'");
        tvDiscussView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CircleDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so activity code must not touch them
        // once unbind has run.
        target.ll_comment = null;
        target.rv_name = null;
        target.rv_comment = null;
        target.rv_image = null;
        target.tv_praise_list = null;
        target.tv_name = null;
        target.tv_time = null;
        target.tv_content = null;
        target.tv_delete = null;
        target.iv_zan = null;
        target.tv_praise = null;

        // Removing each listener stops the view from keeping a listener that captures the
        // activity.
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvPraiseView.setOnClickListener(null);
        tvPraiseView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        tvDiscussView.setOnClickListener(null);
        tvDiscussView = null;
    }
}
