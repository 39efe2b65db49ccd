/*
 * Binds one Post ID record, where the type field picks which side of the exchange is described.
 * Type "0" uses the creation time, the registrant's name and one order of the points lines. Any
 * other type uses the used time, the sender's name and the swapped order. The arrow's selected
 * state and the cl_more panel both follow isgone.
 */
package com.elteza.penpals.find.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.pc.PostidListBean;
import com.elteza.penpals.utils.TimeUtil;

import java.text.SimpleDateFormat;

public class PosdidAdapter extends BaseQuickAdapter<PostidListBean.ListBean, BaseViewHolder> {
    public PosdidAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostidListBean.ListBean item) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        ImageView iv_more = helper.getView(R.id.iv_more);
        iv_more.setSelected(item.isgone);

        // For type "0", the registrant line shows usedIntegral and "您获得积分" shows acquireIntegral,
        // and other types swap the two. The chosen time feeds both the TimeUtil text and the
        // "yyyy-MM-dd HH:mm" text. iv_more becomes invisible rather than gone when isUsed() is
        // false.
        helper.setGone(R.id.cl_more, item.isgone)
                .addOnClickListener(R.id.iv_more)
                .setVisible(R.id.iv_more, item.isUsed())
                .setGone(R.id.iv_fast, item.isFirstLetter())
                .setText(R.id.tv_postid, "Post ID：" + item.getPostId())
                .setText(R.id.tv_time, TimeUtil.getTimeString("0".equals(item.getType()) ? item.getCreateTime() : item.getUsedTime()))
                .setText(R.id.tv_time_dengji, format.format("0".equals(item.getType()) ? item.getCreateTime() : item.getUsedTime()))
                .setText(R.id.tv_name, "0".equals(item.getType()) ? "登记人：" + item.getUsedName() : "寄送人：" + item.getAcquireName())
                .setText(R.id.tv_jifen1, "0".equals(item.getType()) ? "登记人获得积分：" + item.getUsedIntegral() : "寄送人获得积分：" + item.getAcquireIntegral())
                .setText(R.id.tv_jifen2, "0".equals(item.getType()) ? "您获得积分：" + item.getAcquireIntegral() : "您获得积分：" + item.getUsedIntegral());

    }
}
