/*
 * Binds each ReceiptListBean to a mailbox row. It shows the stamp image with the shared
 * placeholder, the sender name, the message and a relative arrival time. It adds an attachment
 * icon for any nonzero type and a fixed status icon while the letter is unread.
 */
package com.elteza.penpals.discovery.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.ReceiptListBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;

/**
 * 信箱
 */
public class LetterBoxAdapter extends BaseQuickAdapter<ReceiptListBean, BaseViewHolder> {


    public LetterBoxAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptListBean item) {

        GlideUtils.load(mContext,  item.getStampImage(), (ImageView) helper.getView(R.id.iv_stamp), PlaceholderUtil.getPlaceholder());

        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_content, item.getMessage())
                .setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getArriveTime())))
                .setGone(R.id.iv_accessory, item.getType() != 0)
                .setImageResource(R.id.iv_stay, R.mipmap.message_biyou_details_state_3);
            // Only getIsRead == 0 shows the icon. INVISIBLE rather than GONE keeps its space on
            // read letters, so the row layout does not shift between the two states.
            helper.getView(R.id.iv_stay).setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);

    }
}
