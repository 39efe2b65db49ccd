package com.elteza.penpals.widget.tab;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field for an SMS verification code.
 */
public class DivideLineTextView extends AppCompatEditText {

    public DivideLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /** Focuses the field for typing the code. */
    public void setOnSelect() {
        requestFocus();
    }

    public String getValueString() {
        return getText() == null ? "" : getText().toString().trim();
    }
}
