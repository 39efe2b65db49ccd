/*
 * Connects EditLetterActivity's et_letter field to the R.id.et_letter view. The view is looked up
 * in the window's decor view or in a given source view, and unbind clears the field once.
 */
package com.elteza.penpals.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class EditLetterActivity_ViewBinding implements Unbinder {
    private EditLetterActivity target;

    public EditLetterActivity_ViewBinding(EditLetterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditLetterActivity_ViewBinding(EditLetterActivity target, View source) {
        this.target = target;

        target.et_letter = Utils.findRequiredViewAsType(source, R.id.et_letter, "field 'et_letter'", EditText.class);
    }

    @Override
    public void unbind() {
        EditLetterActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws and each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_letter = null;
    }
}
