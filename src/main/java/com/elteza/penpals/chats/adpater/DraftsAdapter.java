/*
 * Fills each draft row with a reply label and the user's name, a formatted creation time and the
 * draft message.
 */
package com.elteza.penpals.chats.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.DraftsListBean;
import com.elteza.penpals.utils.TimeUtil;

/**
 * 草稿列表Adapter
 */
public class DraftsAdapter extends BaseQuickAdapter<DraftsListBean, BaseViewHolder> {

    public DraftsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DraftsListBean item) {
        // The cm_reply string and the user name are joined directly, with no separator added here.
        helper.setText(R.id.tv_name, mContext.getString(R.string.cm_reply) + item.getUserName())
                .setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getCreateDate())))
                .setText(R.id.tv_content, item.getMessage());
    }
}
