/*
 * A LinearLayout subclass with no behavior of its own; its four constructors pass straight to the
 * matching LinearLayout constructors, so it can be created in code or inflated from XML with or
 * without a style.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FooterMomentView extends LinearLayout {
    public FooterMomentView(Context context) {
        super(context);
    }

    public FooterMomentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FooterMomentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FooterMomentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
