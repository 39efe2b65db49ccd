/*
 * Binds one shop stamp per row: image, scene name, name, description and coin price, plus an
 * optional time line and an optional attachment line. The time line depends on reduceMode and the
 * attachment line on annexType. Each line pairs a left icon with a text that is built from the
 * item's fields and string resources.
 */
package com.elteza.penpals.mine.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.stamp.StampListBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * des:邮票商店
 */

public class StampShopAdapter extends BaseQuickAdapter<StampListBean, BaseViewHolder> {

    /**
     * The layout id is passed to BaseQuickAdapter, which inflates it for every row; convert
     * expects that layout to contain the view ids it looks up.
     */
    public StampShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, StampListBean item) {

        // The image goes into R.id.iv_stamp through GlideUtils, with the shared placeholder while
        // it loads.
        GlideUtils.load(mContext, item.getImage(), helper.getView(R.id.iv_stamp), PlaceholderUtil.getPlaceholder());

        TextView tv_scene = helper.getView(R.id.tv_scene);

        // The empty branch still writes the text because row views are reused, so a missing scene
        // name must clear the text left by an earlier item.
        if (StringUtils.isNotEmpty(item.getSceneName())){
            tv_scene.setText(item.getSceneName());
        }else {
            tv_scene.setText("");
        }

        // Zero means "no icon chosen". It stays zero when a code matches no case below, and the
        // display steps test for that.
        int imgTime = 0;
        int imgAttachment = 0;

        String attachment = "";
        String msg = "";

        int reduceMode = item.getReduceMode();
        // Code 1 gives a direct text, for example getDirect() of 30 becomes "<stamp_through text>
        // 30min". Code 2 gives the "none" text. Code 0 gives a discount, for example
        // getPercentage() of 20 becomes "-20%". Only codes 1 and 2 differ in icon, the direct one
        // against the time one.
        switch (reduceMode){
            case 1://直发
                msg = mContext.getString(R.string.stamp_through) + " " +item.getDirect() + "min";
                imgTime = R.mipmap.stamp_direct;
                break;
            case 2://无减免
                msg = mContext.getString(R.string.none);
                imgTime = R.mipmap.stamp_time;
                break;
            case 0://折扣
                msg = "-"+item.getPercentage()+"%";
                imgTime = R.mipmap.stamp_time;
                break;
        }

        int annexType = item.getAnnexType();

        // Code 1 shows the picture count, for example getImageAmount() of 3 becomes "3 <pictures
        // text>". Codes 2 and 3 show the voice or video label. Any other code leaves imgAttachment
        // at 0.
        switch (annexType){
            case 1:
                attachment = item.getImageAmount() + " "+ mContext.getString(R.string.pictures);
                imgAttachment = R.mipmap.stamp_image;
                break;
            case 2:
                attachment = mContext.getString(R.string.voice);
                imgAttachment = R.mipmap.stamp_voice;
                break;
            case 3:
                attachment = mContext.getString(R.string.video);
                imgAttachment = R.mipmap.stamp_video;
                break;
        }

        TextView tv_time = helper.getView(R.id.tv_time);
        // For an unknown reduceMode only the text is cleared; the compound drawable set by an
        // earlier bind is not touched here.
        if ( imgTime == 0){
            tv_time.setText("");
        }else{
            Drawable drawable = mContext.getDrawable(imgTime);

            tv_time.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tv_time.setText(msg);
        }

        TextView tv_attachment = helper.getView(R.id.tv_attachment);
        // Rows with no recognised annexType hide the attachment view. The else branch makes it
        // visible again, because a reused row may have been hidden before.
        if ( imgAttachment == 0 ){
            tv_attachment.setVisibility(View.GONE);
        }else{
            Drawable drawable = mContext.getDrawable(imgAttachment);
            tv_attachment.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tv_attachment.setText(attachment);
            tv_attachment.setVisibility(View.VISIBLE);
        }

        // The price is formatted with "%d", so getCoins() must return an integer type; the name
        // and description are set as they are.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_describe, item.getDescription())
                .setText(R.id.tv_price, String.format("%d", item.getCoins()));
    }

}
