// Stand-in for the gzu-liyujiang AndroidPicker library (not served on Maven Central): only the members this app calls, written from its callers.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A bottom dialog: a cancel / title / OK bar above the body. OK calls onOk(), then both buttons dismiss. */
public abstract class ModalDialog extends Dialog {

    private final LinearLayout mRoot;
    private final TextView mCancelView;
    private final TextView mTitleView;
    private final TextView mOkView;
    private View mBodyView;

    protected ModalDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        mRoot = new LinearLayout(activity);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        mCancelView = barText(bar, "Cancel", 0, pad);
        mTitleView = barText(bar, "", 1, pad);
        mOkView = barText(bar, "OK", 0, pad);
        mRoot.addView(bar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mCancelView.setOnClickListener(v -> dismiss());
        mOkView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        setContentView(mRoot);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView barText(LinearLayout bar, String text, float weight, int pad) {
        TextView view = new TextView(bar.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        bar.addView(view, new LinearLayout.LayoutParams(
                weight == 0 ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    protected void setBodyView(View bodyView) {
        mBodyView = bodyView;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        mRoot.addView(bodyView, params);
    }

    protected abstract void onOk();

    public void setBodyWidth(int widthDp) {
        mBodyView.getLayoutParams().width = Math.round(widthDp * getContext().getResources().getDisplayMetrics().density);
        mBodyView.requestLayout();
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getOkView() {
        return mOkView;
    }

    public TextView getCancelView() {
        return mCancelView;
    }
}
