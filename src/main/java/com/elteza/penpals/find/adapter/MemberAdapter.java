/*
 * Binds one RrFriendListBean.FriendsBean into a row showing profile, mailing address, letter
 * counts, completion rate and two credential photos. convert first sends text, backgrounds,
 * visibility and child-click ids through one chain of helper calls. It then loads both credential
 * images with GlideUtils, and last sets selected states and the age icon directly on the views.
 * Taps on the registered child views reach the host through the adapter's item-child click
 * listener, so the host decides what each one does.
 */
package com.elteza.penpals.find.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.rr.RrFriendListBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.penpals.network.UrlConfig;

import java.text.SimpleDateFormat;

/**
 * 缘友好友收录列表
 */
public class MemberAdapter extends BaseQuickAdapter<RrFriendListBean.FriendsBean, BaseViewHolder> {

    /**
     * BaseQuickAdapter inflates this layout for every row, and convert fills views by id, so the
     * layout must contain every id used below.
     */
    public MemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RrFriendListBean.FriendsBean item) {

        // A formatter is made for each bind and prints only year, month and day, so the update
        // line carries no time of day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // Sex 0 picks the boy background, and any other value picks the girl one. setVisible
        // leaves a hidden tv_mobile taking its space, and it is shown only when showMobile is the
        // string "1". setGone shows a view on true and removes it on false, so cl_address shows
        // only when registerMe is 0 and rl_img shows when showAddress is true. The rate is cast to
        // int, so 84.9 shows "84%".
        helper.setText(R.id.tv_name, item.getUserName())
                .setBackgroundRes(R.id.tv_age, item.getSex() == 0 ? R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg)
                .setText(R.id.tv_age, UserInfoUtil.getAge(Integer.valueOf(item.getAge())))
                .setImageResource(R.id.iv_constellation, UserInfoUtil.getConstellation(item.getConstellation()))
                .setText(R.id.tv_penpals_number, "笔号：" + item.getPenNo())
                .addOnClickListener(R.id.toggle_show_address)
                .addOnClickListener(R.id.iv_my)
                .addOnClickListener(R.id.iv_he)
                .addOnClickListener(R.id.iv_he_hint)
                .addOnClickListener(R.id.iv_my_hint)
                .addOnClickListener(R.id.iv_add)
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.iv_age)
                .addOnClickListener(R.id.iv_sex)
                .addOnClickListener(R.id.tv_penpals_number)
                .addOnClickListener(R.id.tv_kick_out)
                .setText(R.id.tv_zipcode, item.getZipcode())
                .setText(R.id.tv_address, item.getProvinceName() + " " + item.getCityName() + " " + item.getCounty() + " " + item.getAddress())
                .setText(R.id.tv_recipient, item.getReceiveName() + "（收）")
                .setText(R.id.tv_mobile, "TEL:" + item.getTel())
                .setVisible(R.id.tv_mobile, "1".equals(item.getShowMobile()))
                .setGone(R.id.cl_address, item.getRegisterMe() == 0)
                .setGone(R.id.rl_img, item.showAddress)
                .setText(R.id.tv_date, "更新于" + format.format(item.getUpdateTime()))

                .setText(R.id.tv_receive, "收到: " + item.getReceivedAmount())
                .setText(R.id.tv_send_off, "寄出: " + item.getSendAmount())
                .setText(R.id.tv_complete, (int) item.getCompletionRate() + "%")

                .setVisible(R.id.tv_kick_out, item.isHasKickOut())//踢出按钮
                .setText(R.id.tv_hint, TextUtils.isEmpty(item.getMyCredentials()) ? "上传凭证" : "更新凭证");
        // Each credential URL is the prefix returned by UrlConfig.onServer followed by the stored
        // path, one for the other user and one for the current user.
        GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + item.getHisCredentials(), helper.getView(R.id.iv_he), R.mipmap.find_rr_ryouliebiao_photo_zhanwei);
        GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + item.getMyCredentials(), helper.getView(R.id.iv_my), R.mipmap.find_rr_ryouliebiao_photo_zhanwei);

        // Selected states drive each view's state-list look, so they are set on every bind and a
        // recycled row does not keep the previous item's state.
        ImageView iv_he = helper.getView(R.id.he_registration);
        ImageView iv_my = helper.getView(R.id.my_registration);
        TextView tv_complete = helper.getView(R.id.tv_complete);
        TextView toggle_show_address = helper.getView(R.id.toggle_show_address);
        // he_registration follows getRegisterMe() and my_registration follows getRegisterHe(), and
        // only the value 1 selects either one.
        iv_he.setSelected(item.getRegisterMe() == 1);
        iv_my.setSelected(item.getRegisterHe() == 1);
        // The rate is highlighted when getCompletionRate() is 85 or more.
        tv_complete.setSelected(item.getCompletionRate() >= 85);
        // Mirrors showAddress, the same flag that shows rl_img above, so the toggle's look and the
        // image block change together when the host flips the flag and rebinds.
        toggle_show_address.setSelected(item.showAddress);

        // The icon is drawn at its intrinsic size to the left of the age text, and sex 0 gives the
        // boy icon to match the background chosen earlier.
        Drawable drawable = mContext.getResources().getDrawable(item.getSex() == 0 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        ((TextView) helper.getView(R.id.tv_age)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
