/*
 * Binds one record of a message thread to a row whose picture and address blocks depend on the
 * record type. Type "2" shows a picture, "3" shows an address, "4" shows both, and any other value
 * shows neither. The picture URL is the UrlConfig.onServer result followed by the record's picture
 * path, and the picture is registered as a child click target.
 */
package com.elteza.penpals.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.DetailLeaveMessageBean;
import com.elteza.penpals.utils.GlideUtils;

import java.text.SimpleDateFormat;
import com.elteza.penpals.network.UrlConfig;

public class LeaveDetailsAdapter extends BaseQuickAdapter<DetailLeaveMessageBean.LeaveMessageRecordListBean, BaseViewHolder> {


    public LeaveDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailLeaveMessageBean.LeaveMessageRecordListBean item) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // getType must be non-null, because equals is called on it. getCreateTime must be a
        // numeric millisecond string; it is shown as year-month-day.
        helper.setText(R.id.tv_name, item.getSenderName())
                .setText(R.id.tv_time, format.format(Long.valueOf(item.getCreateTime())))
                .setGone(R.id.iv_pic, item.getType().equals("2") || item.getType().equals("4"))
                .setGone(R.id.cl_address, item.getType().equals("3") || item.getType().equals("4"))
                .setText(R.id.tv_comment, item.getMsgContent())
                .addOnClickListener(R.id.iv_pic);

        // Only picture types start an image load. For other types the view is GONE, so anything it
        // held from a recycled row stays hidden.
        if (item.getType().equals("2") || item.getType().equals("4")) {
            GlideUtils.load(mContext,
                    UrlConfig.onServer("https://media-store.example/") + item.getPictureUrl(), (ImageView) helper.getView(R.id.iv_pic), R.mipmap.icon_fail);
        }

        // For address types getMessageAddress must be non-null. The phone row is VISIBLE only when
        // isShowMobile is true, but its text is set either way.
        if (item.getType().equals("3") || item.getType().equals("4")) {

            DetailLeaveMessageBean.LeaveMessageRecordListBean.MessageAddressBean add = item.getMessageAddress();

            helper.setText(R.id.tv_zipcode, add.getZipcode())
                    .setText(R.id.tv_address, add.getProvinceName() + " " + add.getCityName() + " " + add.getCountyName() + " " + add.getDetailAddress())
                    .setText(R.id.tv_recipient, add.getReceiveName() + "收")
                    .setText(R.id.tv_mobile, "TEL：" + add.getMobile())
                    .setGone(R.id.tv_mobile, add.isShowMobile());

        }

    }
}
