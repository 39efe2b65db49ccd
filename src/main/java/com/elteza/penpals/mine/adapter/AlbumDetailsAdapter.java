/*
 * Shows album photos grouped by date. Each outer row has a date header, a select-all toggle shown
 * in edit mode and a nested three-column grid of photos. A tap on a photo toggles its selection
 * when editing, relabels the row's toggle and is passed on to the ChildClickListener set from
 * outside, which must be set before any photo is tapped. Taps on the toggle itself go out as child
 * clicks of this adapter.
 */
package com.elteza.penpals.mine.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PhotoListBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class AlbumDetailsAdapter extends BaseQuickAdapter<PhotoListBean, BaseViewHolder> {

    /**
     * Receives each photo tap together with the row's photo list; it is assigned through
     * setChildClickListener.
     */
    private ChildClickListener childClickListener;

    public AlbumDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoListBean item) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        // Stays true only if every photo in the row is selected; an empty photo list leaves it
        // true.
        boolean b = true;

        for (PhotoListBean.UserPhotosBean bean : item.getUserPhotos()) {
            if (!bean.isSelect()) {
                b = false;
            }
        }
        // The toggle reads cm_unSelect when all photos are selected and cm_select otherwise, and
        // it is shown only while the row is in edit mode.
        holder.setText(R.id.tv_time, format.format(item.getDateTime()))
                .setGone(R.id.tv_select, item.isCompile())
                .setText(R.id.tv_select, mContext.getString(b ? R.string.cm_unSelect : R.string.cm_select))
                .addOnClickListener(R.id.tv_select);
        RecyclerView photoList = holder.getView(R.id.rv_photo_list);

        // Stops the nested grid from taking focus in touch mode.
        photoList.setFocusableInTouchMode(false);
        // Three columns with scrolling disabled in both directions, so gestures scroll the outer
        // list instead of the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        photoList.setLayoutManager(gridLayoutManager);
        // A new inner adapter is built on every bind, so selection state lives in the photo beans
        // and not in the adapter.
        PhotoAdapter mAdapter = new PhotoAdapter(R.layout.item_photo);
        photoList.setAdapter(mAdapter);
        mAdapter.setNewData(item.getUserPhotos());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                List<PhotoListBean.UserPhotosBean> data = baseQuickAdapter.getData();
                PhotoListBean.UserPhotosBean bean = data.get(position);
                // While editing, toggles the tapped photo, then checks all photos again to relabel
                // this row's header.
                if (bean.isCompile()) {
                    bean.setSelect(!bean.isSelect());
                }
                boolean flagWche = true;
                for (PhotoListBean.UserPhotosBean photo : data) {
                    if (!photo.isSelect()) {
                        flagWche = false;
                    }
                }
                // holder is the outer row captured when it was bound, so this relabels the header
                // of the row that owns the grid.
                holder.setText(R.id.tv_select, mContext.getString(flagWche ? R.string.cm_unSelect : R.string.cm_select));
                // Redraws the grid so the toggled photo's new selection state shows.
                mAdapter.notifyDataSetChanged();
                // Called for every tap, whether or not the row is in edit mode.
                childClickListener.onChildItemClick(bean, data, position);
            }
        });
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public ChildClickListener getChildClickListener() {
        return childClickListener;
    }

    /**
     * Callback for photo taps inside a row, giving the tapped photo, the row's whole list and the
     * tapped index.
     */
    public interface ChildClickListener {
        void onChildItemClick(PhotoListBean.UserPhotosBean bean, List<PhotoListBean.UserPhotosBean> photos, int position);
    }
}
