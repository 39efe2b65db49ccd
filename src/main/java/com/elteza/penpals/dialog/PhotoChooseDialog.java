/*
 * Shows a bottom sheet with a title, two action rows and a cancel row, reading its texts from the
 * fragment arguments and reporting the chosen action to an OnOperateListener. onCreateDialog reads
 * the keys dialogTitle, bt1 and bt2 from getArguments, so the arguments must be set before show. A
 * tap on an action row calls the listener, if one is set, and then dismisses the dialog.
 * setOnOperateListener can be called at any time before the tap.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elteza.penpals.R;

/**
 * 选择图片dialog
 */
public class PhotoChooseDialog extends DialogFragment implements View.OnClickListener {
    private Dialog dialog;
    /**
     * Copied from the "dialogTitle" argument each time the dialog is created.
     */
    private String title; //对话框标题
    /**
     * Optional labels for the two action rows, taken from the "bt1" and "bt2" arguments.
     */
    private String bt1,bt2;
    private OnOperateListener onOperateListener;

    public void setOnOperateListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from the remove or the show is swallowed, so a failed show just leaves
        // nothing on screen.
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


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires a Bundle set through setArguments; a missing key yields null for that field.
        Bundle mArgs = getArguments();
        title = mArgs.getString("dialogTitle");
        bt1 = mArgs.getString("bt1");
        bt2 = mArgs.getString("bt2");
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);

        // 去掉Dialog默认title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_photo_choose, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_title =  view.findViewById(R.id.tv_title);
        // The title is applied as it is, so a null title clears the view's text instead of keeping
        // the layout's text.
        tv_title.setText(title);
        tv_cancel.setOnClickListener(this);
        TextView tv_take_photo = view.findViewById(R.id.tv_take_photo);
        tv_take_photo.setOnClickListener(this);
        // A null or empty bt1 keeps the label defined in the layout; the same rule applies to bt2
        // below.
        if(!TextUtils.isEmpty(bt1)){
            tv_take_photo.setText(bt1);
        }

        TextView tv_photo_local = view.findViewById(R.id.tv_photo_local);
        tv_photo_local.setOnClickListener(this);
        if(!TextUtils.isEmpty(bt2)){
            tv_photo_local.setText(bt2);
        }

        dialog.setContentView(view); // 自定义布局
        // Tapping outside the sheet cancels it without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        Window mWindow = dialog.getWindow();


        WindowManager.LayoutParams params = mWindow.getAttributes(); // 获取属性
        params.gravity = Gravity.BOTTOM; // 显示位置
        params.alpha = 1f;

        // 设置dialog 于底部时背景变暗值
        params.dimAmount = 0.5f;
        // Only the width is forced; the height stays as the window attributes already hold it.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(params); // 设置属性
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 设置背景变暗
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // The action rows notify the listener before the dismissal that follows the switch, while
        // cancel notifies no one.
        switch (v.getId()) {
            case R.id.tv_cancel:  //取消
                dismiss();
                break;
            case R.id.tv_take_photo:  //拍照
                if (onOperateListener != null) {
                    onOperateListener.takePhoto();
                }
                break;
            case R.id.tv_photo_local:  //相册
                if (onOperateListener != null) {
                    onOperateListener.localPhoto();
                }
                break;
        }
        dismiss();
    }

    /**
     * takePhoto and localPhoto match the two action rows in the order of bt1 and bt2.
     */
    public interface OnOperateListener{
        void takePhoto();

        void localPhoto();
    }

}
