/*
 * Binds SignUpActivity's nine view fields from its layout and forwards clicks on six of them to
 * the activity's onClick, which switches on the view id. The constructor finds, type-checks and
 * assigns each view, and saves the clickable ones in private fields. unbind clears the activity's
 * fields, detaches those listeners and releases the saved views. unbind may run only once; a
 * second call throws.
 */
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class SignUpActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what makes a second unbind throw.
     */
    private SignUpActivity target;

    /**
     * These fields hold the six clickable views solely so unbind can remove their listeners.
     */
    private View view7f09012a;
    private View view7f090019;
    private View view7f09001a;
    private View view7f090063;
    private View view7f090065;
    private View view7f090066;

    public SignUpActivity_ViewBinding(SignUpActivity target) {
        // Uses the decor view as the root, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method in its
        // message, when the id is missing; castView throws the same way if the view is not a
        // Button.
        view = Utils.findRequiredView(source, R.id.btn_acc_countryCode, "field 'btn_acc_countryCode' and method 'onClick'");
        target.btn_acc_countryCode = Utils.castView(view, R.id.btn_acc_countryCode, "field 'btn_acc_countryCode'", Button.class);
        view7f09012a = view;
        // A second tap on any debounced view before the debouncer re-enables is dropped, so a
        // quick double tap on confirm or on the SMS button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three input fields are bound without listeners; the activity reads their text only
        // inside its click handling.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_termOfService, "field 'tv_termOfService' and method 'onClick'");
        target.tv_termOfService = Utils.castView(view, R.id.tv_termOfService, "field 'tv_termOfService'", TextView.class);
        view7f090066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacyPolicy, "field 'tv_privacyPolicy' and method 'onClick'");
        target.tv_privacyPolicy = Utils.castView(view, R.id.tv_privacyPolicy, "field 'tv_privacyPolicy'", TextView.class);
        view7f090063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confrim, "field 'btn_confrim' and method 'onClick'");
        target.btn_confrim = Utils.castView(view, R.id.btn_confrim, "field 'btn_confrim'", Button.class);
        view7f090019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_get_smsCode, "field 'btn_get_smsCode' and method 'onClick'");
        target.btn_get_smsCode = Utils.castView(view, R.id.btn_get_smsCode, "field 'btn_get_smsCode'", Button.class);
        view7f09001a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each tap that reaches onClick flips the activity's agreement flag, and the debouncer
        // keeps a quick double tap from flipping it straight back.
        view = Utils.findRequiredView(source, R.id.tv_acc_agreement, "field 'tv_acc_agreement' and method 'onClick'");
        target.tv_acc_agreement = Utils.castView(view, R.id.tv_acc_agreement, "field 'tv_acc_agreement'", TextView.class);
        view7f090065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignUpActivity target = this.target;
        // Throws if unbind already ran, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all nine activity fields so the activity no longer holds its views.
        target.btn_acc_countryCode = null;
        target.et_phone = null;
        target.et_pwd = null;
        target.et_sms_code = null;
        target.tv_termOfService = null;
        target.tv_privacyPolicy = null;
        target.btn_confrim = null;
        target.btn_get_smsCode = null;
        target.tv_acc_agreement = null;

        // Each saved view loses its listener before it is released, which also drops the
        // listener's captured reference to the activity.
        view7f09012a.setOnClickListener(null);
        view7f09012a = null;
        view7f090019.setOnClickListener(null);
        view7f090019 = null;
        view7f09001a.setOnClickListener(null);
        view7f09001a = null;
        view7f090063.setOnClickListener(null);
        view7f090063 = null;
        view7f090065.setOnClickListener(null);
        view7f090065 = null;
        view7f090066.setOnClickListener(null);
        view7f090066 = null;
    }
}
