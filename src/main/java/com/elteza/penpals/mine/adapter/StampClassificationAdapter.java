/*
 * Binds each of the user's stamps into a card. Besides the image, scene, name and description, the
 * card shows a time line chosen by reduceMode and an attachment line chosen by annexType, each
 * with its own icon. A like button is shown for loved stamps and registered as a child click. The
 * count line reads as free-to-use or as an amount with a unit.
 */
package com.elteza.penpals.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mine.MyStampListBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;

import org.apache.commons.lang3.StringUtils;

public class StampClassificationAdapter extends BaseQuickAdapter<MyStampListBean.UserStampListBean, BaseViewHolder> {


    public StampClassificationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStampListBean.UserStampListBean item) {

        GlideUtils.load(mContext, item.getImage(), helper.getView(R.id.iv_stamp), PlaceholderUtil.getPlaceholder());

        TextView tvScene = helper.getView(R.id.tv_scene);
        if (StringUtils.isNotEmpty(item.getSceneName())){
            tvScene.setText(item.getSceneName());
        }else {
            tvScene.setText("");
        }


        // Defaults: the time line uses the stamp_time icon and empty text, and the attachment line
        // has no icon, which hides it further down.
        String time = "";
        String attachment = "";
        int timeRes = R.mipmap.stamp_time;
        int attachmentRes = 0;
        // Mode 0 shows a percentage, for example 30 gives "-30%". Mode 1 shows the through string
        // and minutes, for example 5 gives "<through> 5min", with the direct icon. Mode 2 shows
        // the none string with the time icon.
        switch (item.getReduceMode()){
            case 0:
                time = "-" + item.getPercentage() + "%";
                break;

            case 1:
                time = mContext.getString(R.string.stamp_through) + " " + item.getDirect() + "min";
                timeRes = R.mipmap.stamp_direct;

                break;
            case 2:
                time = mContext.getString(R.string.none);
                break;
            default:
                // For any other mode, timeRes 0 sends this row down the text-only branch below, so
                // no drawable is set for it.
                timeRes = 0;
                break;
        }

        // Type 1 shows the image count, for example "3 " followed by the pictures string. Types 2
        // and 3 show voice or video labels. Other types leave attachmentRes at 0.
        switch (item.getAnnexType()){
            case 1:
                attachment = item.getImageAmount() + " " + mContext.getString(R.string.pictures);
                attachmentRes = R.mipmap.stamp_image;
                break;
            case 2:
                attachment = mContext.getString(R.string.voice);
                attachmentRes = R.mipmap.stamp_voice;
                break;
            case 3:
                attachment = mContext.getString(R.string.video);
                attachmentRes = R.mipmap.stamp_video;
                break;
        }

        TextView tvTime = helper.getView(R.id.tv_time);
        // When timeRes is 0, only the text is set, and the compound drawable is left as it was.
        if (timeRes == 0){
            tvTime.setText(time);
        }else{
            tvTime.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(timeRes),null,null,null);
            tvTime.setText(time);
        }

        TextView tvAttachment = helper.getView(R.id.tv_attachment);
        // Hiding the view and then making it VISIBLE again in the other branch keeps recycled
        // cards in step with this item's attachment.
        if (attachmentRes == 0){
            tvAttachment.setVisibility(View.GONE);
        }else{
            tvAttachment.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(attachmentRes),null,null,null);
            tvAttachment.setText(attachment);
            tvAttachment.setVisibility(View.VISIBLE);
        }


        // iv_like is shown only when isLove() is true. A free stamp shows the free-to-use string
        // in place of its count.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_describe, item.getDescription())
                .setGone(R.id.iv_like, item.isLove())
                .setText(R.id.tv_amount, item.isFree() ? mContext.getString(R.string.free_to_use) : item.getAmount() + mContext.getString(R.string.pieces))
                .addOnClickListener(R.id.iv_like);


        ((ImageView)helper.getView(R.id.iv_like)).setSelected(item.getLove() == 1);

    }
}
