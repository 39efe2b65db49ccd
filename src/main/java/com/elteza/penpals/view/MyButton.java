/*
 * A button that turns off automatic all-caps in every constructor, so its text keeps its own
 * letter case.
 */
package com.elteza.penpals.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class MyButton extends AppCompatButton {

    public MyButton(Context context) {
        super(context);
        this.setSupportAllCaps(false);
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setSupportAllCaps(false);
    }

    public MyButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setSupportAllCaps(false);
    }

}
