/*
 * Shows a bottom-sheet with a cancel button and a second action button that calls
 * OnOperateListener.takeReport. The second button takes its label from the "bt2" argument when
 * that value is non-empty; otherwise the layout's text stays. A tap on either button dismisses the
 * dialog.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elteza.penpals.R;

public class SimplenessDialog extends DialogFragment implements View.OnClickListener {

    private Dialog dialog;
    private OnOperateListener onOperateListener;
    private String bt2;

    public void setOnOperateListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The fragment is removed in a separate transaction before it is shown. Any exception is
        // swallowed, so a failed show leaves no dialog and raises no error.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getArguments() must not be null. A missing bt2 reads as null, which keeps the default
        // label.
        bt2 = getArguments().getString("bt2");
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(getActivity(), R.layout.dialog_simpleness, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        TextView tv_report = view.findViewById(R.id.tv_report);
        tv_report.setOnClickListener(this);
        if (!TextUtils.isEmpty(bt2))
            tv_report.setText(bt2);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        //获取Window
        Window window = dialog.getWindow();
        //获取LayoutParams
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchored to the bottom at full width, with the activity dimmed at half strength; outside
        // taps close it.
        params.gravity = Gravity.BOTTOM;
        params.alpha = 1;
        params.dimAmount = 0.5f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置LayoutParams
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the report button calls the listener, and only when one is set. Cancel falls
            // through to the dismiss below.
            case R.id.tv_report:
                if (onOperateListener != null)
                    onOperateListener.takeReport();
                break;
            default:
                break;
        }
        dismiss();
    }


    public interface OnOperateListener {
        void takeReport();
    }
}
