/*
 * Bottom-anchored action dialog with cancel, copy and delete entries. setOnLetterListener must be
 * called before a tap for copy and delete to have any effect. Copy and delete call the matching
 * listener method. Every tap on an entry ends with the dialog closing, whether or not a listener
 * is set.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elteza.penpals.R;

public class LetterDialog extends DialogFragment implements View.OnClickListener {
    private Dialog dialog;
    private String bt2;
    private OnLetterListener onLetterListener;
    public void setOnLetterListener(OnLetterListener onLetterListener){
        this.onLetterListener = onLetterListener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The fragment is removed in a committed transaction before super.show adds it again. Any
        // exception is swallowed without a message.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_letter, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        tv_cancel.setOnClickListener(this);
        tv_copy.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full-width window at the bottom edge, with the content behind it dimmed to half.
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_copy:
                // Without a listener, copy and delete just close the dialog.
                if (onLetterListener!=null) {
                    onLetterListener.copy();
                }
                break;
            case R.id.tv_delete:
                if (onLetterListener!=null) {
                    onLetterListener.delete();
                }
                break;

        }
        // Every entry reaches this call, so the listener callbacks run before the dialog closes.
        dismiss();
    }
    /**
     * Both methods take no arguments, so the caller must keep its own reference to the letter
     * concerned.
     */
    public interface OnLetterListener {

        void copy();

        void delete();
    }
}
