/*
 * Shows a fixed-height bottom sheet with camera and album entries above a three-column grid of
 * already chosen images, each with a remove control. The caller passes the current images and an
 * OnPictureListener through setOnPictureListener before show; onCreateDialog builds the adapter
 * from them. setData can replace the grid contents only after that adapter exists. Camera and
 * album taps go to the listener and leave the dialog open. A remove tap updates the grid first and
 * then reports the removed image and its former position.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.elteza.penpals.R;
import com.elteza.penpals.discovery.adapter.SelectPicAdapter;
import com.elteza.penpals.utils.CommonUtils;

import java.util.List;

/**
 * 选择图片dialog
 */
public class PictureDialog extends DialogFragment implements View.OnClickListener {
    private Dialog dialog;
    private OnPictureListener onPictureListener;
    private RecyclerView rv_photo;
    private SelectPicAdapter mAdapter;
    /**
     * Read only once, in onCreateDialog, to seed the grid.
     */
    private List<ImageBean> imageList;

    public void setOnPictureListener(List<ImageBean> imageList, OnPictureListener onPictureListener) {
        this.imageList = imageList;
        this.onPictureListener = onPictureListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            /**
             * 在每个add事务前增加一个remove事务，防止连续的add
             */
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            // 忽略显示失败
        }
    }

    /**
     * mAdapter is created in onCreateDialog, so this may only be called after the dialog has been
     * built.
     */
    public void setData(List<ImageBean> imageBeanList) {
        mAdapter.setNewData(imageBeanList);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);

        // 去掉Dialog默认title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_picture, null);
        RelativeLayout rl_camera = view.findViewById(R.id.rl_camera);
        rl_camera.setOnClickListener(this);
        RelativeLayout rl_photo_album = view.findViewById(R.id.rl_photo_album);
        rl_photo_album.setOnClickListener(this);

        rv_photo = view.findViewById(R.id.rv_photo);
        rv_photo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new SelectPicAdapter(R.layout.item_image_remove);
        rv_photo.setAdapter(mAdapter);

        // A null or empty list leaves the grid empty.
        if (imageList != null && imageList.size() > 0) {
            mAdapter.setNewData(imageList);
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read before removal, so the callback gets the image that was at that
                // position.
                final ImageBean item = (ImageBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_remove:
                        // Example: removing position 1 of three images leaves two in the grid and
                        // reports the former second image with position 1.
                        mAdapter.remove(position);
                        // Rebinding every row refreshes the positions that the remaining items use
                        // for later remove taps.
                        mAdapter.notifyDataSetChanged();
                        // The listener is called directly here, so setOnPictureListener must have
                        // supplied one before any remove tap.
                        onPictureListener.delectPhoto(item, position);
                        break;
                }
            }
        });


        dialog.setContentView(view); // 自定义布局
        // An outside tap closes the sheet without notifying the listener.
        dialog.setCanceledOnTouchOutside(true);
        Window mWindow = dialog.getWindow();


        WindowManager.LayoutParams params = mWindow.getAttributes(); // 获取属性
        params.gravity = Gravity.BOTTOM; // 显示位置
        params.alpha = 1f;

        // 设置dialog 于底部时背景变暗值
        params.dimAmount = 0.5f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A fixed height from CommonUtils.dip2px with 226, so the grid scrolls inside it instead
        // of growing the window.
        params.height = CommonUtils.dip2px(getActivity(), 226);
        mWindow.setAttributes(params); // 设置属性
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 设置背景变暗
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Neither choice dismisses the dialog; the caller decides when to close it.
        switch (v.getId()) {
            case R.id.rl_camera:  //拍照
                if (onPictureListener != null) {
                    onPictureListener.takePhoto();
                }
                break;
            case R.id.rl_photo_album:  //相册
                if (onPictureListener != null) {
                    onPictureListener.localPhoto();
                }
                break;

        }
    }

    /**
     * delectPhoto is the only callback fired after the dialog's own grid has already changed.
     */
    public interface OnPictureListener {
        void takePhoto();

        void localPhoto();

        void delectPhoto(ImageBean imagebean, int position);

    }

}
