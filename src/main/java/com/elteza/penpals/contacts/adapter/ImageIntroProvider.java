/*
 * Item provider for the multi-type list, used for NewFindPenpalsAdapter.TYPE_HAVE_IMAGE rows with
 * the item_image_intro layout. convert fills in the name, age badge, constellation icon, shared
 * count, pen number and intro text. It then sets the avatar, the address line, an image preview
 * and a new-user marker. The preview loads only the first image of the comma-separated list, and a
 * " +N " counter with its background appears only when there are two or more images. Sex 0 gets
 * the boy badge background and icon and sex 1 the girl ones; any other value gets the girl
 * background and no icon.
 */
package com.elteza.penpals.contacts.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PenpalsBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.UserInfoUtil;

import java.util.Arrays;
import java.util.List;

public class ImageIntroProvider extends BaseItemProvider<PenpalsBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, PenpalsBean data, int position) {
        data.getConstellation();

        helper.setText(R.id.tv_name, data.getPenName())
                .setBackgroundRes(R.id.tv_age, data.getSex()==0?R.drawable.shapee_boy_bg:R.drawable.shapee_girl_bg)
                .setText(R.id.tv_age, UserInfoUtil.getAge(Integer.valueOf(data.getAge())))
                .setImageResource(R.id.iv_constellation, UserInfoUtil.getConstellation(data.getConstellation()))
                .setText(R.id.tv_common_topic, mContext.getString(R.string.cts_same_count) + ":" + data.getSameCount())
                .setText(R.id.tv_number, ":" + data.getPenNo())
                .setText(R.id.tv_introduction_letter, data.getIntroText())


        ;
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(data.getAvatar(), OssStyleEnum.AVATAR_120), ivAvatar, PlaceholderUtil.getPlaceholder());

        TextView tvAddress = helper.getView(R.id.tv_address);
        // With no province name, the address falls back to the country code, a colon, and the
        // cts_from_mars string; otherwise getLocation is shown.
        if (TextUtils.isEmpty(data.getProvinceName())) {
            tvAddress.setText(data.getCountryCode() + ":" + mContext.getString(R.string.cts_from_mars));
        } else {
            tvAddress.setText(data.getLocation());
        }

        if (!TextUtils.isEmpty(data.getOssImages())) {
            List<String> imageList = Arrays.asList(data.getOssImages().split(","));
            // In this holder, setGone(id, true) makes a view visible and false makes it gone. With
            // three images the counter reads " +3 ".
            if (imageList.size() > 1) {
                helper.setGone(R.id.bg_view, true).setGone(R.id.tv_pic_number, true)
                        .setText(R.id.tv_pic_number, " +" + imageList.size() + " ");

            } else {
                helper.setGone(R.id.bg_view, false).setGone(R.id.tv_pic_number, false);
            }
            helper.setGone(R.id.iv_pic, true);
            // Only index 0 is loaded, using the AVATAR_120 style, with icon_fail as the
            // placeholder.
            GlideUtils.load(mContext, OssStyleUtil.ossStyle(imageList.get(0), OssStyleEnum.AVATAR_120), helper.getView(R.id.iv_pic), R.mipmap.icon_fail);

        } else {
            // With no image string, the preview, its counter and the counter background are all
            // hidden.
            helper.setGone(R.id.bg_view, false).setGone(R.id.tv_pic_number, false).setGone(R.id.iv_pic,false);
        }
        //性别
        TextView tvNumberBg = helper.getView(R.id.tv_number_bg);
        // Only sex 0 marks the view as selected, so its state-based background differs for that
        // case.
        tvNumberBg.setSelected(data.getSex() == 0);
        tvNumberBg.setCompoundDrawablesWithIntrinsicBounds(data.getSex() == 0 ? mContext.getResources().getDrawable(R.mipmap.home_icon_boy) : data.getSex() == 1 ? mContext.getResources().getDrawable(R.mipmap.home_icon_girl) : null, null, null, null);

        // Users who joined within the last seven days are marked as new
        TextView tvNewbee = helper.getView(R.id.tv_newbee);
        long pushTime = data.getCreateTime() ;
        // A createTime of 0 counts as unknown, and the marker is hidden.
        if (pushTime == 0) {
            tvNewbee.setVisibility(View.INVISIBLE);
        } else {
            long currentTime = System.currentTimeMillis();
            long mistiming = currentTime - pushTime;
            // The limit is 604,800,000 ms, which fits in an int. For an account created 3 days ago
            // the difference is about 259,200,000 ms, so the marker shows; a createTime in the
            // future gives a negative difference and also shows it.
            if (mistiming <= 1000 * 60 * 60 * 24 * 7) {
                tvNewbee.setVisibility(View.VISIBLE);
            }else {
                tvNewbee.setVisibility(View.INVISIBLE);
            }
        }
    }



    @Override
    public int layout() {
        return R.layout.item_image_intro;
    }

    @Override
    public int viewType() {
        return NewFindPenpalsAdapter.TYPE_HAVE_IMAGE;
    }
}
