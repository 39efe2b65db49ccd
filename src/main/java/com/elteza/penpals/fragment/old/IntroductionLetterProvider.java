/*
 * Binds one recommended user of the TYPE_HAVE_INTRODUCTION row type into the item_recommend layout
 * of the multi-type recommendation list. convert turns the bean's numeric age, sex and
 * contact-type codes into labels, backgrounds and icons, and builds a location string with a
 * fallback. It also shows the first attached image, adding a count badge when there are several.
 * viewType and layout tell the multi-item adapter which rows this provider handles and which
 * layout to inflate.
 */
package com.elteza.penpals.fragment.old;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.RecommenduserBean;
import com.elteza.penpals.fragment.adapter.RecommendPalAdapter;
import com.elteza.penpals.utils.GlideUtils;

import java.util.Arrays;
import java.util.List;
import com.elteza.penpals.network.UrlConfig;

public class IntroductionLetterProvider extends BaseItemProvider<RecommenduserBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, RecommenduserBean data, int position) {
        // The default label stays for age code 0 and for any code outside 1 to 8, so unknown codes
        // never throw.
        String age = "保密";
        switch (data.getAge()){
            case 1:
                age = "80后";
                break;
            case 2:
                age = "90后";
                break;
            case 3:
                age = "95后";
                break;
            case 4:
                age = "00后";
                break;
            case 5:
                age = "05后";
                break;
            case 6:
                age = "10后";
                break;
            case 7:
                age = "15后";
                break;
            case 8:
                age = "20后";
                break;
        }
        helper
                .setText(R.id.tv_name, data.getPenName())
                .setGone(R.id.tv_communication, data.getContactType()!=2)
                .setText(R.id.tv_communication, data.getContactType()==0?"线上笔友":"仅限书信")
                .setBackgroundRes(R.id.tv_age,data.getSex()==0?R.drawable.shapee_boy_bg:R.drawable.shapee_girl_bg)
                .setText(R.id.tv_age, age)
                .setImageResource(R.id.iv_constellation,R.mipmap.icon_aries)
                .setText(R.id.tv_common_topic, "共同话题："+data.getSameCount())
                .setText(R.id.tv_address, !TextUtils.isEmpty(data.getAddress())&&!"null".equals(data.getProvinceName())&&!"null".equals(data.getCityName())&&data.getProvinceName()!=null&&data.getCityName()!=null&&!TextUtils.isEmpty(data.getProvinceName())&&!TextUtils.isEmpty(data.getCityName())?data.getProvinceName()+"-"+data.getCityName():"来自火星")
                .setText(R.id.tv_number, data.getPenNo()+"")
                .setText(R.id.tv_introduction_letter, data.getIntroText());
        // OssImages is a comma-separated list, so "a.jpg,b.jpg,c.jpg" gives three entries, shows
        // the overlay and the "3" count label, and loads a.jpg. String.split drops trailing empty
        // pieces, so "a.jpg," counts as one image and hides the badge.
        if (!TextUtils.isEmpty(data.getOssImages())){
            final List<String> list = Arrays.asList(data.getOssImages().split(","));
            if (list.size()>1){
                helper  .setGone(R.id.bg_view, true)
                        .setGone(R.id.tv_pic_number, true)
                        .setText(R.id.tv_pic_number, list.size()+"张图片");
            }else {
                helper  .setGone(R.id.bg_view, false)
                        .setGone(R.id.tv_pic_number, false);
            }
            helper.setGone(R.id.iv_pic, true);
            // Only the first entry is loaded, prefixed with the base returned by
            // UrlConfig.onServer. The icon_fail mipmap is passed to GlideUtils alongside the
            // target view.
            GlideUtils.load(mContext, UrlConfig.onServer("https://img.letters-app.example/")+list.get(0), (ImageView) helper.getView(R.id.iv_pic), R.mipmap.icon_fail);
        }else {
            helper  .setGone(R.id.bg_view, false)
                    .setGone(R.id.tv_pic_number, false)
                    .setGone(R.id.iv_pic, false);
        }
        TextView number_bg = helper.getView(R.id.tv_number_bg);
        // Sex 0 marks the number background as selected and uses the boy background and icon. Any
        // other value, including unknown codes, gets the girl styling.
        number_bg.setSelected(data.getSex()==0);
        TextView tv_age = helper.getView(R.id.tv_age);
        Drawable drawable = mContext.getResources().getDrawable(data.getSex()==0?R.mipmap.icon_boy:R.mipmap.icon_girl);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public int viewType() {
        // This returned type must match what RecommendPalAdapter assigns to items, or these rows
        // will not be routed to this provider.
        return RecommendPalAdapter.TYPE_HAVE_INTRODUCTION;
    }

    @Override
    public int layout() {
        return R.layout.item_recommend;
    }
}
