// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.discovery.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the RecyclerView and the BGARefreshLayout, and clears both on unbind. Note that
 * mRefreshLayout is found under the id refresh_layout.
 */
public class NewsLetterActivity_ViewBinding implements Unbinder {
  private NewsLetterActivity target;

  @UiThread
  public NewsLetterActivity_ViewBinding(NewsLetterActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsLetterActivity_ViewBinding(NewsLetterActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view has another type.
    target.rv_news_letter = Utils.findRequiredViewAsType(source, R.id.rv_news_letter, "field 'rv_news_letter'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsLetterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.rv_news_letter = null;
    target.mRefreshLayout = null;
  }
}
