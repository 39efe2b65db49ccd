/*
 * Binds each stamp record into a row showing its message and its time formatted as "yyyy-MM-dd
 * HH:mm".
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mine.MyStampRecordBean;

import java.text.SimpleDateFormat;

public class RecordAdapter extends BaseQuickAdapter<MyStampRecordBean, BaseViewHolder> {


    public RecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStampRecordBean item) {

        // The formatter uses the default locale and time zone, and a new one is created on each
        // bind.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        helper.setText(R.id.tv_message, item.getMessage())
                .setText(R.id.tv_time, sdf.format(item.getDateTime()));
    }
}
