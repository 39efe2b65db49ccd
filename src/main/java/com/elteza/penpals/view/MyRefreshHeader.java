/*
 * A ClassicsHeader subclass with only the two pass-through constructors, adding no behaviour of
 * its own.
 */
package com.elteza.penpals.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class MyRefreshHeader extends ClassicsHeader {
    public MyRefreshHeader(@NonNull Context context) {
        super(context);
    }

    public MyRefreshHeader(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

}
