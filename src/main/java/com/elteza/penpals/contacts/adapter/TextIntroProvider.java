/*
 * Binds the text-only recommended pen pal row: name, age badge tinted by sex, constellation icon,
 * count of shared topics, pen number, optional intro letter, place, avatar and a newcomer badge.
 * The adapter picks this provider for entries whose image field is empty or null.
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

/**
 * viewType() ties this provider to TYPE_NO_IMAGE, and layout() gives the row layout inflated for
 * it.
 */
public class TextIntroProvider extends BaseItemProvider<PenpalsBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, PenpalsBean recommenduserBean, int position) {
        // The age background uses the boy shape only for sex 0, and any other value gets the girl
        // shape; the intro letter is hidden with GONE when empty.
        baseViewHolder.setText(R.id.tv_name, recommenduserBean.getPenName())
                .setBackgroundRes(R.id.tv_age,recommenduserBean.getSex()==0? R.drawable.shapee_boy_bg:  R.drawable.shapee_girl_bg)
                .setText(R.id.tv_age, UserInfoUtil.getAge(Integer.valueOf(recommenduserBean.getAge())))
                .setImageResource(R.id.iv_constellation,UserInfoUtil.getConstellation(recommenduserBean.getConstellation()))
                .setText(R.id.tv_common_topic, mContext.getString(R.string.cts_same_count)+":"+recommenduserBean.getSameCount())
                .setText(R.id.tv_number, ":"+recommenduserBean.getPenNo())
                .setGone(R.id.tv_introduction_letter,!TextUtils.isEmpty(recommenduserBean.getIntroText()))
                .setText(R.id.tv_introduction_letter,recommenduserBean.getIntroText())
                ;
        ((TextView) baseViewHolder.getView(R.id.tv_number_bg)).setSelected(recommenduserBean.getSex()==0);
        ((TextView) baseViewHolder.getView(R.id.tv_number_bg)).setCompoundDrawablesWithIntrinsicBounds(
                recommenduserBean.getSex()==0?mContext.getResources().getDrawable(R.mipmap.home_icon_boy):
                recommenduserBean.getSex()==1?mContext.getResources().getDrawable(R.mipmap.home_icon_girl):null,null,null,null);

        // With no province name, the place shows the country code followed by a fallback string,
        // for example "CN:" plus that text; otherwise the bean's location text is shown as is.
        TextView tvCountry = baseViewHolder.getView(R.id.tv_address);//国家

        if (TextUtils.isEmpty(recommenduserBean.getProvinceName())){
            tvCountry.setText(recommenduserBean.getCountryCode()+ ":"
                    +mContext.getString(R.string.cts_from_mars));
        }else {
            tvCountry.setText(recommenduserBean.getLocation());
        }


        ImageView ivAvatarBg = baseViewHolder.getView(R.id.iv_avatar);

        GlideUtils.load(mContext, OssStyleUtil.ossStyle(recommenduserBean.getAvatar(), OssStyleEnum.AVATAR_120),
                ivAvatarBg, PlaceholderUtil.getPlaceholder());

        //显示最新标签
        TextView tvNewBee = baseViewHolder.getView(R.id.tv_newbee);
        // A create time of 0 is treated as unknown and hides the badge.
        if (recommenduserBean.getCreateTime() != 0){
            // The badge shows for accounts created in the last 7 days, which is 604,800,000 ms; an
            // account 8 days old is past that and hidden.
            if((System.currentTimeMillis() - recommenduserBean.getCreateTime()) > 7*24*3600*1000L){
                tvNewBee.setVisibility(View.INVISIBLE);
            }else {
                tvNewBee.setVisibility(View.VISIBLE);
            }
        }else {
            tvNewBee.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Must equal the value NewFindPenpalsAdapter.getViewType returns for entries without images.
     */
    @Override
    public int viewType() {
        return NewFindPenpalsAdapter.TYPE_NO_IMAGE;
    }

    @Override
    public int layout() {
        return R.layout.item_text_intro;
    }
}
