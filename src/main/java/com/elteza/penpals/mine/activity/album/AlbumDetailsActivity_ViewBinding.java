/*
 * Connects the album-details layout to an AlbumDetailsActivity: it fills six view fields and sends
 * clicks on six views to the activity's single onClick method. The constructor looks up every view
 * by id under the given root. It stores the six click targets in fields so that unbind can remove
 * their listeners later. unbind nulls the activity's fields and detaches the listeners, and it may
 * run only once per binding.
 */
package com.elteza.penpals.mine.activity.album;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AlbumDetailsActivity_ViewBinding implements Unbinder {
  private AlbumDetailsActivity target;

  /**
   * Click targets are kept only so that unbind can reach them again to remove their listeners; the
   * field names carry the numeric id of each view.
   */
  private View view7f0a06a1;

  private View view7f0a0670;

  private View view7f0a0814;

  private View view7f0a06d2;

  private View view7f0a0816;

  private View view7f0a06c6;

  public AlbumDetailsActivity_ViewBinding(AlbumDetailsActivity target) {
    // With no root given, the activity's window decor view is used, so ids are searched across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumDetailsActivity_ViewBinding(final AlbumDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when no view with this id exists under the root or when it is
    // not of the stated class, so a layout change surfaces here rather than later as a null field.
    target.rv_photo_list = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'rv_photo_list'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.ll_image_list = Utils.findRequiredViewAsType(source, R.id.ll_image_list, "field 'll_image_list'", LinearLayout.class);
    target.ll_batch_management = Utils.findRequiredViewAsType(source, R.id.ll_batch_management, "field 'll_batch_management'", LinearLayout.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    // The same lookup-and-listen steps repeat for each of the six clickable views, and all of them
    // call one onClick, which must tell them apart by view id; the debouncing listener collapses
    // rapid repeated clicks into one call.
    view = Utils.findRequiredView(source, R.id.tv_compile, "method 'onClick'");
    view7f0a06a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_management, "method 'onClick'");
    view7f0a0670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    view7f0a0814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onClick'");
    view7f0a06d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shift, "method 'onClick'");
    view7f0a0816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view7f0a06c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied and this.target is cleared before any other step, so a second unbind call
    // reaches the check and throws instead of clearing twice.
    AlbumDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_photo_list = null;
    target.tv_hint = null;
    target.titleBar = null;
    target.ll_image_list = null;
    target.ll_batch_management = null;
    target.sr_refresh = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping the activity reachable after unbinding.
    view7f0a06a1.setOnClickListener(null);
    view7f0a06a1 = null;
    view7f0a0670.setOnClickListener(null);
    view7f0a0670 = null;
    view7f0a0814.setOnClickListener(null);
    view7f0a0814 = null;
    view7f0a06d2.setOnClickListener(null);
    view7f0a06d2 = null;
    view7f0a0816.setOnClickListener(null);
    view7f0a0816 = null;
    view7f0a06c6.setOnClickListener(null);
    view7f0a06c6 = null;
  }
}
