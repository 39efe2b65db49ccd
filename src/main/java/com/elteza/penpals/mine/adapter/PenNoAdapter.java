/*
 * A raw-typed adapter whose convert binds nothing, so each row shows its layout exactly as
 * inflated.
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PenNoAdapter extends BaseQuickAdapter {
    public PenNoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
