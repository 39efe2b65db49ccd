// Stand-in for chaychan's MultipleItemRvAdapter library (not served on Maven Central): only the members this app calls, written from its callers.
package com.chaychan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** Binds the rows of one view type: its layout and how an item fills it. */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    public Context mContext;
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
