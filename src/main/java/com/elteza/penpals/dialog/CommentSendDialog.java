/*
 * Bottom-anchored comment input dialog. It prefills a draft, shows a hint, caps the text length
 * and passes the trimmed text to OnSendListener.sendComment. Touching the window, cancelling and
 * dismissing each report the current trimmed text through onDismiss, so a caller can keep an
 * unsent draft. The dialog also closes when SoftKeyboardStateHelper, watching the cl_comment view
 * given to the four-argument constructor, reports that the keyboard closed. Each accepted text
 * change is forwarded to OnTextChangeListener.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elteza.penpals.R;
import com.elteza.penpals.utils.SystemBarInsetUtil;
import com.elteza.penpals.view.SoftKeyboardStateHelper;
import com.elteza.uikit.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class CommentSendDialog extends DialogFragment {

    private View contentview;
    private Dialog dialog;
    /**
     * A value of zero or below means the default limit of 299 characters applies.
     */
    public int maxCount;
    private EditText et_comment;
    private TextView tv_send;
    private OnSendListener onSendListener;
    private String texthint;
    /**
     * This draft is put into the field only while onCreateDialog runs. Later changes must go
     * through setContent.
     */
    private String hisContent;
    private View cl_comment;
    private OnTextChangeListener onTextChangeListener;

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public CommentSendDialog() {
        super();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    public CommentSendDialog(String texthint, OnSendListener onSendListener) {
        this.texthint = texthint;
        this.onSendListener = onSendListener;
    }

    public CommentSendDialog(String texthint, String content, View cl_comment, OnSendListener onSendListener) {
        this.texthint = texthint;
        this.onSendListener = onSendListener;
        this.cl_comment = cl_comment;
        this.hisContent = content;
    }


    /**
     * et_comment is assigned only in onCreateDialog, so setContent must be called after the dialog
     * is created. Before that, the non-empty branch dereferences a null field.
     */
    public void setContent(String content) {
        this.hisContent = content;
        if (StringUtils.isNotEmpty(content)) {
            et_comment.setText(content);
            et_comment.setSelection(et_comment.getText().length());
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.Comment_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getActivity() != null) {
            // ADJUST_PAN is set on the host activity's window, so the activity pans rather than
            // resizes while the keyboard is up.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        contentview = View.inflate(getActivity(), R.layout.dialog_comment, null);
        dialog.setContentView(contentview);
        SystemBarInsetUtil.adaptBottom(contentview);
        dialog.setCanceledOnTouchOutside(true);
        // Every touch event reports the current text, so onDismiss can fire many times per
        // session. Returning false lets the touch continue to normal handling, including cancel on
        // an outside touch.
        dialog.getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // et_comment is read when a touch happens, by which time it has been assigned
                // further down in onCreateDialog.
                String content = et_comment.getText().toString().trim();
                if (onSendListener != null) {
                    onSendListener.onDismiss(content);
                }
                return false;
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        et_comment = contentview.findViewById(R.id.et_comment);
        if (!TextUtils.isEmpty(hisContent)) {
            et_comment.setText(hisContent);
            et_comment.setSelection(et_comment.getText().length());
        } else {
            et_comment.setText("");
        }
        // 设置文本输入框内提示文字
        if (!TextUtils.isEmpty(texthint)) {
            et_comment.setHint(texthint);
        } else {
            et_comment.setHint(getString(R.string.cm_saySomething)
            );
        }
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                // 限制输入字数，未设置时默认299个字符
                int maxCountLimit = 299;
                if (maxCount > 0) {
                    maxCountLimit = maxCount;
                }
                if (editable.length() > maxCountLimit) {
                    editable = editable.substring(0, maxCountLimit);
                    et_comment.setText(editable);
                    et_comment.requestFocus();
                    // Puts the caret back at the end, because setText would otherwise leave it at
                    // the start.
                    et_comment.setSelection(et_comment.getText().length());
                    return;
                }
                if (onTextChangeListener != null) {
                    onTextChangeListener.textDidChange(s.toString());
                }

            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(cl_comment);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                // Closing the keyboard also closes the dialog, which runs the dismiss listener
                // below.
                dialog.dismiss();
            }
        });
        tv_send = contentview.findViewById(R.id.tv_send);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_comment.getText().toString().trim();
                // Text that is empty after trimming, such as only spaces, is rejected with a toast
                // and is not sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(getActivity(), getString(R.string.cm_notNull));
                    return;
                }
                if (onSendListener != null) {
                    onSendListener.sendComment(content);
                    // The dialog closes only when a listener exists. Without one, the send button
                    // does nothing beyond the empty check.
                    dialog.dismiss();
                }
            }
        });
        // Created on the thread running onCreateDialog, so the delayed hide runs on that thread's
        // looper.
        Handler handler = new Handler();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            private InputMethodManager mInputMethodManager;

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hiding is delayed 200 ms and goes through hideSoftkeyboard, which reads the
                // activity's focused view when it runs.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideSoftkeyboard();
                    }
                }, 200);
                // A successful send also ends here, so onDismiss follows sendComment with the same
                // text still in the field.
                String content = et_comment.getText().toString().trim();
                if (onSendListener != null) {
                    onSendListener.onDismiss(content);
                }
            }
        });
        // Dialog.cancel also dismisses, so a back press or outside touch reports the text here and
        // again in the dismiss listener.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                String content = et_comment.getText().toString().trim();
                if (onSendListener != null) {
                    onSendListener.onDismiss(content);
                }

            }
        });
        return dialog;
    }

    public void hideSoftkeyboard() {
        try {
            if (getActivity() != null) {
                InputMethodManager mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus returns null when no view has focus, and the
                // NullPointerException that causes is caught below.
                mInputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (NullPointerException e) {
        }
    }

    public interface OnSendListener {

        /**
         * Receives the trimmed text, which is never empty.
         */
        void sendComment(String content);

        /**
         * Called from the touch, cancel and dismiss paths, so a caller may receive the same text
         * several times.
         */
        void onDismiss(String content);
    }

    public interface OnTextChangeListener {
        /**
         * Receives the full untrimmed text after each change that is within the length limit.
         */
        void textDidChange(String content);

    }
}
