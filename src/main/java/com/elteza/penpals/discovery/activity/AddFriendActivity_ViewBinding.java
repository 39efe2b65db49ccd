/*
 * Butter Knife binding for AddFriendActivity. The constructor finds each required view under the
 * source root and stores it in the activity's fields. It then attaches debounced click listeners
 * to rl_name and rl_number, which forward to the activity's onClick. unbind reverses this by
 * nulling the fields and detaching both listeners, and it may run only once.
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

public class AddFriendActivity_ViewBinding implements Unbinder {
    private AddFriendActivity target;

    private View view7f0a04ab;
    private View view7f0a04af;

    public AddFriendActivity_ViewBinding(AddFriendActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has the wrong type, and the quoted
        // text names the field in that error.
        target.tab_name = Utils.findRequiredViewAsType(source, R.id.tab_name, "field 'tab_name'", TextView.class);
        target.name = Utils.findRequiredView(source, R.id.name, "field 'name'");
        target.tab_number = Utils.findRequiredViewAsType(source, R.id.tab_number, "field 'tab_number'", TextView.class);
        target.number = Utils.findRequiredView(source, R.id.number, "field 'number'");
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.rv_friends = Utils.findRequiredViewAsType(source, R.id.rv_friends, "field 'rv_friends'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
        // Kept so unbind can remove the listener later.
        view7f0a04ab = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not run the tab
        // switch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_number, "method 'onClick'");
        view7f0a04af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddFriendActivity target = this.target;
        // The first call clears `target`, so a second unbind fails here instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_name = null;
        target.name = null;
        target.tab_number = null;
        target.number = null;
        target.et_search = null;
        target.rv_friends = null;

        // Listeners are detached before the references are dropped so the views no longer call
        // into the activity.
        view7f0a04ab.setOnClickListener(null);
        view7f0a04ab = null;
        view7f0a04af.setOnClickListener(null);
        view7f0a04af = null;
    }
}
