/*
 * Binds SlowchatFragment's views to its fields and sends clicks on four of them to its onClick,
 * then undoes all of this in unbind. The constructor looks up each id inside source, casts it and
 * stores it on the fragment. For each clickable view it also keeps the View in a private field, so
 * unbind can remove the listener after the fragment's fields are nulled. Call unbind at most once
 * per instance, because a second call throws.
 */
package com.elteza.penpals.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.leftdelect.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SlowchatFragment_ViewBinding implements Unbinder {
  private SlowchatFragment target;

  /**
   * These four fields hold only the clickable views. They exist so unbind can clear their
   * listeners. Their names are generated from the ids and are used as they stand.
   */
  private View view7f0a02ac;

  private View view7f0a02d6;

  private View view7f0a0701;

  private View view7f0a07f7;

  /**
   * Each ButterKnife "required" lookup fails when source lacks the id, and the quoted description
   * names the field in the error message. Because every lookup is required, the layout must
   * contain all eight ids.
   */
  public SlowchatFragment_ViewBinding(final SlowchatFragment target, View source) {
    this.target = target;

    target.rv_slowchat = Utils.findRequiredViewAsType(source, R.id.rv_slowchat, "field 'rv_slowchat'", SwipeRecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    View view;
    // The lookup and the cast are done in two steps because the same View is needed three times:
    // as the typed field, as the saved reference and as the listener host.
    view = Utils.findRequiredView(source, R.id.iv_draft, "field 'iv_draft' and method 'onClick'");
    target.iv_draft = Utils.castView(view, R.id.iv_draft, "field 'iv_draft'", ImageView.class);
    view7f0a02ac = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs. All four listeners
    // call the same onClick, so the fragment must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_penpals, "field 'iv_penpals' and method 'onClick'");
    target.iv_penpals = Utils.castView(view, R.id.iv_penpals, "field 'iv_penpals'", TextView.class);
    view7f0a02d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tv_hint' and method 'onClick'");
    target.tv_hint = Utils.castView(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view7f0a0701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view7f0a07f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sending = Utils.findRequiredViewAsType(source, R.id.tv_sending, "field 'tv_sending'", TextView.class);
  }

  @Override
  public void unbind() {
    SlowchatFragment target = this.target;
    // A null target means unbind has already run. The method throws here instead of clearing the
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so this binding no longer keeps the fragment reachable.
    this.target = null;

    target.rv_slowchat = null;
    target.refresh_layout = null;
    target.iv_draft = null;
    target.iv_penpals = null;
    target.tv_hint = null;
    target.tv_count = null;
    target.tv_search = null;
    target.tv_sending = null;

    // The listeners are removed through the saved Views because the fragment's fields were nulled
    // above.
    view7f0a02ac.setOnClickListener(null);
    view7f0a02ac = null;
    view7f0a02d6.setOnClickListener(null);
    view7f0a02d6 = null;
    view7f0a0701.setOnClickListener(null);
    view7f0a0701 = null;
    view7f0a07f7.setOnClickListener(null);
    view7f0a07f7 = null;
  }
}
