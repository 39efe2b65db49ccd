/*
 * Shows a centred consent dialog whose hint text holds two tappable links, each opening
 * WebViewActivity with a URL and a title. The hint is assembled from five string resources, and
 * the span offsets are computed from the same strings so that each link covers exactly its quoted
 * name. The consent button calls agree and dismisses. The disagree button only calls cancel and
 * leaves the dialog showing, so the listener decides what follows. Touches outside the dialog do
 * not close it.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.CommonUtils;

/**
 * 隐私协议
 */
public class PrivacyDialog extends DialogFragment {

    public Context context;
    private Dialog dialog;
    /**
     * Set through setOnOperateListener; each button checks it for null before calling it.
     */
    private OnPrivacyListener onPrivacyListener;

    public void setOnOperateListener(OnPrivacyListener onPrivacyListener) {
        this.onPrivacyListener = onPrivacyListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            /**
             * 在每个add事务前增加一个remove事务，防止连续的add
             */
            manager.beginTransaction().remove(this).commit();
            // Any exception from the remove or the show is swallowed, so a failed show leaves
            // nothing on screen.
            super.show(manager, tag);
        } catch (Exception e) {
            // 忽略显示失败
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);

        // 去掉Dialog默认title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_privacy, null);
        TextView tv_hint = view.findViewById(R.id.tv_hint);

        TextView tv_consent = view.findViewById(R.id.tv_consent);
        tv_consent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
        // agree is called before dismissal, so the listener runs while the dialog is still
        // attached.
        if(onPrivacyListener != null)
                onPrivacyListener.agree();
        dismiss();
            }
        });

        TextView tv_disagree = view.findViewById(R.id.tv_disagree);
        tv_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No dismiss here: after cancel the dialog stays up unless the listener closes it.
                if(onPrivacyListener != null)
                onPrivacyListener.cancel();
            }
        });

        dialog.setContentView(view); // 自定义布局
        // Combined with the disagree handler, this means the consent button is the dialog's own
        // way of closing itself.
        dialog.setCanceledOnTouchOutside(false);
        Window mWindow = dialog.getWindow();


        WindowManager.LayoutParams params = mWindow.getAttributes(); // 获取属性
        params.gravity = Gravity.CENTER; // 显示位置
        params.alpha = 1f;

        // 设置dialog背景变暗值
        params.dimAmount = 0.5f;
        // A fixed width from CommonUtils.dip2px with 300, centred, with the height following the
        // content.
        params.width = CommonUtils.dip2px(getActivity(), 300);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params); // 设置属性
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 设置背景变暗

        // Opens the terms page; updateDrawState keeps the standard link drawing but drops the
        // underline, and the colour comes from the ForegroundColorSpan added below.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                /**
                 * 协议跳转
                 */
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // WebViewActivity receives the page through the "url" and "title" extras; the
                // privacy span below sends the privacy URL the same way.
                intent.putExtra("url", AppUtil.termsOfServiceUrl());
                intent.putExtra("title", getString(R.string.term_of_service));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                /**
                 * 协议跳转
                 */
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", AppUtil.privacyUrl());
                intent.putExtra("title", getString(R.string.privacy_policy));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        String start = getString(R.string.welcome_use_slowchat_start);
        String and = getString(R.string.and);
        String end = getString(R.string.welcome_use_slowchat_end);
        String serviceName = getString(R.string.term_of_service);
        String privacyName = getString(R.string.privacy_policy);
        // The layout is start, quoted service name, and, quoted privacy name, end, and the index
        // arithmetic below must follow this same order.
        String hintStr = start + "\"" + serviceName + "\"" + and + "\"" + privacyName + "\"" + end;

        // Example: start "Read " (5), quoted "Terms" (7), and " and " (5), quoted "Privacy" (9)
        // give a service span of 5 to 12 and a privacy span of 17 to 26, end exclusive, quote
        // marks included.
        int serviceNameStartIndex = start.length();
        int serviceNameEndIndex = start.length() + ("\"" + serviceName + "\"").length();
        int privacyNameStartIndex = start.length() + ("\"" + serviceName + "\"").length() + and.length();
        int privacyNameEndIdex = start.length() + ("\"" + serviceName + "\"").length() + and.length() + ("\"" + privacyName + "\"").length();

        SpannableString spannableString = new SpannableString(hintStr);
        // Each clickable span and its colour span share the same bounds, so the coloured text is
        // exactly the tappable text.
        spannableString.setSpan(clickableSpan, serviceNameStartIndex, serviceNameEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickSpan, privacyNameStartIndex, privacyNameEndIdex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0093ff)), serviceNameStartIndex, serviceNameEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0093ff)), privacyNameStartIndex, privacyNameEndIdex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView passes no taps to the ClickableSpans and the
        // links do nothing.
        tv_hint.setMovementMethod(LinkMovementMethod.getInstance());
        tv_hint.setText(spannableString);

        return dialog;
    }




    public interface OnPrivacyListener {
        void agree();
        void cancel();

    }

}
