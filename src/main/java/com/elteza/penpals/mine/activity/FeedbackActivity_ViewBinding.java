// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a FeedbackActivity's title bar, refresh layout, message list and contact text view from
 * its layout, and nulls those four fields on unbind. Binding happens once in the constructor and
 * unbinding once afterwards; no click handlers are attached.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The window's decor view is the search root, so it holds these ids only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // mRefreshLayout is filled from the view with id refresh_layout. The quoted text only names
    // the field in the error thrown when that view is missing or is not a BGARefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.tv_contact_qq = Utils.findRequiredViewAsType(source, R.id.tv_contact_qq, "field 'tv_contact_qq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRefreshLayout = null;
    target.rv_message = null;
    target.tv_contact_qq = null;
  }
}
