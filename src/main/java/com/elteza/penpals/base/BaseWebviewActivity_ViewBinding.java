/*
 * Looks up the activity's web view and title bar by resource id and assigns them to its fields,
 * using Butterknife's Unbinder contract. unbind() later nulls those fields. The one-argument
 * constructor searches the window's decor view, so the layout must already be set when it runs.
 */
package com.elteza.penpals.base;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class BaseWebviewActivity_ViewBinding implements Unbinder {
    private BaseWebviewActivity target;

    public BaseWebviewActivity_ViewBinding(BaseWebviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseWebviewActivity_ViewBinding(BaseWebviewActivity target, View source) {
        this.target = target;

        // A required lookup: it fails at bind time if the id is absent or the view is not of the
        // given type.
        target.wv_content = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wv_content'", WebView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        BaseWebviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind() hits the null check and
        // throws.
        this.target = null;

        target.wv_content = null;
        target.titleBar = null;
    }
}
