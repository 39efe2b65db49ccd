/*
 * A footer that inflates footer_see_more into itself and sets its label to the localized see_more
 * text followed by ">>".
 */
package com.elteza.penpals.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elteza.penpals.R;

public class SeeMoreFooterView extends ConstraintLayout {
    private View footerView;
    private TextView tv_see_more;

    public SeeMoreFooterView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public SeeMoreFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as the attached root returns this, so footerView is the footer view
        // itself.
        footerView = LayoutInflater.from(context).inflate(R.layout.footer_see_more, this);
        tv_see_more = footerView.findViewById(R.id.tv_see_more);
        tv_see_more.setText(context.getString(R.string.see_more)+">>");
    }
}
