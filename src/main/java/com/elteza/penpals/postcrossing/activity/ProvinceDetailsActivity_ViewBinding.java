/*
 * Binds the province screen's seven text views and two lists, and routes clicks on tv_laizi to the
 * activity's onClick. The tv_laizi view is also kept in laiziView so that unbind can remove its
 * click listener. The one-argument constructor uses the decor view as the root, so the activity's
 * content view must be set first.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class ProvinceDetailsActivity_ViewBinding implements Unbinder {
    private ProvinceDetailsActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the same view it was set on.
     */
    private View laiziView;

    public ProvinceDetailsActivity_ViewBinding(ProvinceDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProvinceDetailsActivity_ViewBinding(final ProvinceDetailsActivity target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
        target.tv_member = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tv_member'", TextView.class);
        target.tv_ranking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tv_ranking'", TextView.class);
        target.tv_send_piece = Utils.findRequiredViewAsType(source, R.id.tv_send_piece, "field 'tv_send_piece'", TextView.class);
        target.tv_take_up = Utils.findRequiredViewAsType(source, R.id.tv_take_up, "field 'tv_take_up'", TextView.class);
        // Looked up once as a plain View so that the same object can be cast for the field, stored
        // in laiziView and given the listener.
        View view = Utils.findRequiredView(source, R.id.tv_laizi, "field 'tv_laizi'");
        target.tv_laizi = Utils.castView(view, R.id.tv_laizi, "field 'tv_laizi'", TextView.class);
        laiziView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a double tap does not open ProvincePostcardActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv_latest_postcard = Utils.findRequiredViewAsType(source, R.id.rv_latest_postcard, "field 'rv_latest_postcard'", RecyclerView.class);
        target.rv_member = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rv_member'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        ProvinceDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_introduction = null;
        target.tv_member = null;
        target.tv_ranking = null;
        target.tv_send_piece = null;
        target.tv_take_up = null;
        target.tv_laizi = null;
        target.rv_latest_postcard = null;
        target.rv_member = null;

        // Removing the listener keeps a late click from calling onClick on an activity whose views
        // are already null.
        laiziView.setOnClickListener(null);
        laiziView = null;

    }
}
