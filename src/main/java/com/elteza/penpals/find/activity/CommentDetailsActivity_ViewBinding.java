// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.elteza.penpals.R;
import com.makeramen.roundedimageview.RoundedImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the comment list, refresh layout, header views and comment area of CommentDetailsActivity,
 * and routes taps on tv_name and rl_say to its onClick.
 */
public class CommentDetailsActivity_ViewBinding implements Unbinder {
  private CommentDetailsActivity target;

  private View view7f0b0472;

  private View view7f0b02a6;

  @UiThread
  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
    // Searches the whole window from its decor view, so the content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailsActivity_ViewBinding(final CommentDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // The field is mRefreshLayout but the id is refresh_layout; the quoted description carries the
    // field name, which is what the error for a missing view shows.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", RoundedImageView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.cl_rr_pc = Utils.findRequiredViewAsType(source, R.id.cl_rr_pc, "field 'cl_rr_pc'", ConstraintLayout.class);
    // tv_name is found once and used both as the TextView field and as a click source; castView
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view7f0b0472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.cl_comment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'cl_comment'", ConstraintLayout.class);
    // rl_say gets a click listener but no field, so the binding alone keeps it in order to unhook
    // it later.
    view = Utils.findRequiredView(source, R.id.rl_say, "method 'onClick'");
    view7f0b02a6 = view;
    // Both listeners call the same onClick with the tapped view, so that method has to branch on
    // which view it got; debouncing drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here target is null, so a repeated unbind throws at the check above.
    this.target = null;

    target.rv_comment = null;
    target.tv_number = null;
    target.mRefreshLayout = null;
    target.iv_pic = null;
    target.tv_sub_title = null;
    target.cl_rr_pc = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_comment = null;
    target.cl_comment = null;

    // Listeners are removed because each captured the activity and would keep it alive through the
    // views.
    view7f0b0472.setOnClickListener(null);
    view7f0b0472 = null;
    view7f0b02a6.setOnClickListener(null);
    view7f0b02a6 = null;
  }
}
