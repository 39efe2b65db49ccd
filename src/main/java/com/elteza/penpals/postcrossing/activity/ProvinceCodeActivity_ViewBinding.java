/*
 * Binds the title bar and the list of ProvinceCodeActivity from its layout and clears both on
 * unbind. The one-argument constructor takes the decor view as the root, so the content view must
 * already be set. unbind throws if it is called a second time.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class ProvinceCodeActivity_ViewBinding implements Unbinder {
    private ProvinceCodeActivity target;

    public ProvinceCodeActivity_ViewBinding(ProvinceCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProvinceCodeActivity_ViewBinding(ProvinceCodeActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.rv_friends = Utils.findRequiredViewAsType(source, R.id.rv_new_friends, "field 'rv_friends'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        ProvinceCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rv_friends = null;

    }
}
