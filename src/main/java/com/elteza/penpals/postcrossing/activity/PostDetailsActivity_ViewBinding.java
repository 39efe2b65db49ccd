/*
 * Connects PostDetailsActivity to its layout. Each view is found by resource id under a root view
 * and stored in the matching activity field, and nine views get click listeners that all forward
 * to the activity's single onClick. The binding keeps the activity and every clicked view so that
 * unbind can clear the fields and detach the listeners. The constructor needs the layout to be in
 * place, and unbind can be called only once, because a second call throws.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public class PostDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private PostDetailsActivity target;

  /**
   * This and the next eight fields hold each view given a click listener, in wiring order:
   * iv_post, tv_hint, tv_discuss, tv_praise, rl_place_departure, rl_destination, tv_comment,
   * rl_send_people and rl_take_people, so unbind can remove those listeners.
   */
  private View view7f0a02dd;

  private View view7f0a0701;

  private View view7f0a06cd;

  private View view7f0a07ae;

  private View view7f0a04b7;

  private View view7f0a0496;

  private View view7f0a069b;

  private View view7f0a04c9;

  private View view7f0a04d0;

  /**
   * Uses the window's decor view as the search root, so every view in the activity can be found;
   * call it only after the content view is set, or the required lookups fail.
   */
  public PostDetailsActivity_ViewBinding(PostDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is absent or the view has the wrong type; the quoted
   * description names the field or method in that error.
   */
  public PostDetailsActivity_ViewBinding(final PostDetailsActivity target, View source) {
    this.target = target;

    // Scratch reference for views that need both a field and a listener, so each is looked up only
    // once.
    View view;
    target.tv_post_id = Utils.findRequiredViewAsType(source, R.id.tv_post_id, "field 'tv_post_id'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_place_departure = Utils.findRequiredViewAsType(source, R.id.tv_place_departure, "field 'tv_place_departure'", TextView.class);
    target.tv_send_people = Utils.findRequiredViewAsType(source, R.id.tv_send_people, "field 'tv_send_people'", TextView.class);
    target.tv_jichu = Utils.findRequiredViewAsType(source, R.id.tv_jichu, "field 'tv_jichu'", TextView.class);
    target.tv_sending_time = Utils.findRequiredViewAsType(source, R.id.tv_sending_time, "field 'tv_sending_time'", TextView.class);
    target.tv_time_receipt = Utils.findRequiredViewAsType(source, R.id.tv_time_receipt, "field 'tv_time_receipt'", TextView.class);
    target.tv_shoudao = Utils.findRequiredViewAsType(source, R.id.tv_shoudao, "field 'tv_shoudao'", TextView.class);
    target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
    target.tv_take_people = Utils.findRequiredViewAsType(source, R.id.tv_take_people, "field 'tv_take_people'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.cl_detail = Utils.findRequiredViewAsType(source, R.id.cl_detail, "field 'cl_detail'", ConstraintLayout.class);
    target.cl_post = Utils.findRequiredViewAsType(source, R.id.cl_post, "field 'cl_post'", ConstraintLayout.class);
    target.cl_all = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    // Looked up as a plain View first, then cast to the field type, so the same instance gets both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_post, "field 'iv_post' and method 'onClick'");
    target.iv_post = Utils.castView(view, R.id.iv_post, "field 'iv_post'", RoundedImageView.class);
    view7f0a02dd = view;
    // Every listener here sends the clicked view to the same target.onClick, so that method must
    // tell sources apart by view id; the debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.rv_name = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rv_name'", RecyclerView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tv_hint' and method 'onClick'");
    target.tv_hint = Utils.castView(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view7f0a0701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discuss, "field 'tv_discuss' and method 'onClick'");
    target.tv_discuss = Utils.castView(view, R.id.tv_discuss, "field 'tv_discuss'", TextView.class);
    view7f0a06cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tv_praise' and method 'onClick'");
    target.tv_praise = Utils.castView(view, R.id.tv_praise, "field 'tv_praise'", ImageView.class);
    view7f0a07ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field named tv_praise_list is bound as a RelativeLayout, not a TextView.
    target.tv_praise_list = Utils.findRequiredViewAsType(source, R.id.tv_praise_list, "field 'tv_praise_list'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // This view and the next three only take clicks; none is stored on the activity, so the
    // binding's own field is the only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_place_departure, "method 'onClick'");
    view7f0a04b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_destination, "method 'onClick'");
    view7f0a0496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    view7f0a069b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_people, "method 'onClick'");
    view7f0a04c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_take_people, "method 'onClick'");
    view7f0a04d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_post_id = null;
    target.tv_start = null;
    target.tv_days = null;
    target.tv_place_departure = null;
    target.tv_send_people = null;
    target.tv_jichu = null;
    target.tv_sending_time = null;
    target.tv_time_receipt = null;
    target.tv_shoudao = null;
    target.tv_destination = null;
    target.tv_take_people = null;
    target.tv_amount = null;
    target.cl_detail = null;
    target.cl_post = null;
    target.cl_all = null;
    target.iv_post = null;
    target.rv_comment = null;
    target.rv_name = null;
    target.tv_distance = null;
    target.tv_hint = null;
    target.tv_discuss = null;
    target.tv_praise = null;
    target.tv_praise_list = null;
    target.mRefreshLayout = null;

    // Each anonymous listener captures the activity, so detaching them stops views that outlive
    // the activity from keeping it reachable.
    view7f0a02dd.setOnClickListener(null);
    view7f0a02dd = null;
    view7f0a0701.setOnClickListener(null);
    view7f0a0701 = null;
    view7f0a06cd.setOnClickListener(null);
    view7f0a06cd = null;
    view7f0a07ae.setOnClickListener(null);
    view7f0a07ae = null;
    view7f0a04b7.setOnClickListener(null);
    view7f0a04b7 = null;
    view7f0a0496.setOnClickListener(null);
    view7f0a0496 = null;
    view7f0a069b.setOnClickListener(null);
    view7f0a069b = null;
    view7f0a04c9.setOnClickListener(null);
    view7f0a04c9 = null;
    view7f0a04d0.setOnClickListener(null);
    view7f0a04d0 = null;
  }
}
