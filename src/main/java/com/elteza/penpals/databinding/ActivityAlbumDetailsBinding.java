/*
 * Binds the album details layout to typed fields: the refreshable photo list, two containers, the
 * title bar and eight text views such as delete, download, share and shift. Either inflate method
 * builds the layout and passes the root to bind, which may also wrap an existing tree. bind
 * searches for twelve ids in a fixed order and throws on the first that is absent, so a returned
 * binding never holds a null field. getRoot exposes the outer ConstraintLayout.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAlbumDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBatchManagement;

  @NonNull
  public final LinearLayout llImageList;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBatchManagement;

  @NonNull
  public final TextView tvCompile;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShift;

  /**
   * Only bind calls this, after all twelve lookups succeed. Seven parameters are TextView, so the
   * argument order in bind must match this list exactly; swapping two of them compiles but leaves
   * fields pointing at the wrong views.
   */
  private ActivityAlbumDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBatchManagement, @NonNull LinearLayout llImageList,
      @NonNull RecyclerView rvPhotoList, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvBatchManagement, @NonNull TextView tvCompile,
      @NonNull TextView tvDelete, @NonNull TextView tvDownload, @NonNull TextView tvHint,
      @NonNull TextView tvShare, @NonNull TextView tvShift) {
    this.rootView = rootView;
    this.llBatchManagement = llBatchManagement;
    this.llImageList = llImageList;
    this.rvPhotoList = rvPhotoList;
    this.srRefresh = srRefresh;
    this.titleBar = titleBar;
    this.tvBatchManagement = tvBatchManagement;
    this.tvCompile = tvCompile;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvHint = tvHint;
    this.tvShare = tvShare;
    this.tvShift = tvShift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes from the XML are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater returns the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_album_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumDetailsBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that it still holds the last id searched after a break.
    int id;
    // Every failed lookup breaks out to the throw after this block; only the return at its end
    // leaves normally.
    missingId: {
      // Setting id before each search keeps the error pointing at the right view. For example, if
      // the first eight views are found and tv_download is missing, the break leaves id as
      // R.id.tv_download, and tv_hint, tv_share and tv_shift are never searched.
      id = R.id.ll_batch_management;
      LinearLayout llBatchManagement = ViewBindings.findChildViewById(rootView, id);
      if (llBatchManagement == null) {
        break missingId;
      }

      id = R.id.ll_image_list;
      LinearLayout llImageList = ViewBindings.findChildViewById(rootView, id);
      if (llImageList == null) {
        break missingId;
      }

      id = R.id.rv_photo_list;
      RecyclerView rvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
        break missingId;
      }

      // The refresh container is typed as SmartRefreshLayout, so a view with this id of any other
      // class fails to match this field's type.
      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_batch_management;
      TextView tvBatchManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchManagement == null) {
        break missingId;
      }

      id = R.id.tv_compile;
      TextView tvCompile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompile == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shift;
      TextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only when all twelve views exist.
      return new ActivityAlbumDetailsBinding((ConstraintLayout) rootView, llBatchManagement,
          llImageList, rvPhotoList, srRefresh, titleBar, tvBatchManagement, tvCompile, tvDelete,
          tvDownload, tvHint, tvShare, tvShift);
    }
    // Converts the numeric id into its package:type/name form; the thrown message is the prefix
    // plus that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
