/*
 * Wires the shopping-trolley screen's views into the activity's fields and sends taps on the
 * settle-accounts and select-all texts to the activity's onClick. The constructor looks up each
 * view by id under the given root and fails if a required one is absent. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind may run only once: it clears
 * the activity's view fields and the listeners, and a second call throws.
 */
package com.elteza.penpals.mine.activity.shop;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class ShoppingTrolleyActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private ShoppingTrolleyActivity target;

    /**
     * The settle-accounts view, kept only so that unbind can remove its click listener.
     */
    private View view1533;
    /**
     * The select-all view, kept for the same reason as view1533.
     */
    private View view1560;

    public ShoppingTrolleyActivity_ViewBinding(ShoppingTrolleyActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must be
        // set before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    public ShoppingTrolleyActivity_ViewBinding(final ShoppingTrolleyActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.rv_shopping_trolley = Utils.findRequiredViewAsType(source, R.id.rv_shopping_trolley, "field 'rv_shopping_trolley'", RecyclerView.class);
        target.cl_total = Utils.findRequiredViewAsType(source, R.id.cl_total, "field 'cl_total'", ConstraintLayout.class);
        target.tv_prices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tv_prices'", TextView.class);
        // The lookup message names both the field and the method, so a missing view reports which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.tv_settle_accounts, "field 'tv_settle_accounts' and method 'onClick'");
        target.tv_settle_accounts = Utils.castView(view, R.id.tv_settle_accounts, "field 'tv_settle_accounts'", TextView.class);
        view1533 = view;
        // The debouncing listener ignores further taps until clicks are re-enabled on the main
        // thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
        target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
        view1560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingTrolleyActivity target = this.target;
        // This guard makes a second unbind fail instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rv_shopping_trolley = null;
        target.cl_total = null;
        target.tv_prices = null;
        target.tv_settle_accounts = null;
        target.tv_hint = null;
        target.tv_all = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view1533.setOnClickListener(null);
        view1533 = null;
        view1560.setOnClickListener(null);
        view1560 = null;
    }
}
