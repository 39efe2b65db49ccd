/*
 * Builds the fixed rows of the "mine" page as MineBean records. getMineList builds the main rows,
 * reading every label from the application context. getMineItem then wraps each row in a
 * MineItemEntity: the TOPIC row becomes MINE_TOPIC and every other row becomes MINE_DEF.
 * getMineMoreList builds a separate five-row list from a context the caller passes in. Each row
 * names its destination by a target activity class, a link path, the TOPIC type or the SHARE
 * subtype, and it carries flags for a footer spacer or a bottom divider. Whether the build is a
 * Google Play one decides the Contact Us target and removes three rows.
 */
package com.elteza.penpals.bean;

import android.content.Context;

import com.google.common.collect.Lists;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.MyLanguageActivity;
import com.elteza.penpals.contacts.activity.FollowUserActivity;
import com.elteza.penpals.mine.activity.AboutActivity;
import com.elteza.penpals.mine.activity.AboutGooglePlayActivity;
import com.elteza.penpals.mine.activity.AddressActivity;
import com.elteza.penpals.mine.activity.CoinsActivity;
import com.elteza.penpals.mine.activity.FeedbackActivity;
import com.elteza.penpals.mine.activity.FootmarkActivity;
import com.elteza.penpals.mine.activity.MessageBoardActivity;
import com.elteza.penpals.mine.activity.MineMoreActivity;
import com.elteza.penpals.mine.activity.MyIntegralActivity;
import com.elteza.penpals.mine.activity.MyIntroActivity;
import com.elteza.penpals.mine.activity.MyProfileActivity;
import com.elteza.penpals.mine.activity.MyStampActivity;
import com.elteza.penpals.mine.activity.RecommendActivity;
import com.elteza.penpals.mine.activity.album.MyPhotoAlbumsActivity;
import com.elteza.penpals.mine.entity.MineItemEntity;
import com.elteza.penpals.moments.activity.MyMomentsActivity;
import com.elteza.penpals.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 我的页面item的数据
 */
@Data
public class MineBean {
    
    /**
     * 图标
     */
    private int icon;
    /**
     * 小标题栏
     */
    private String name;
    /**
     * 小标题中的描述
     */
    private String subtitle;
    /**
     * 未读数量
     */
    private int unReadCount;
    /**
     * 跳转的页面
     */
    private Class clszz;
    /**
     * 类型
     */
    private MineType type;
    /**
     * 跳转的地址
     */
    private String link;
    /**
     * 是否显示下方的间隔器
     */
    private boolean showFooter;
    /**
     * 是否显示下方分割线
     */
    private boolean showBreakLine;

    /**
     * 子类型
     */
    private int subType;

    /**
     * Row kind read by getMineItem. Only TOPIC changes the resulting entity kind; rows that never
     * set a type keep null, which also maps to MINE_DEF.
     */
    enum MineType{
        DEF,
        TOPIC,
        ADDRESS
    }
    
    /**
     * Value stored in subType to mark the share row, which has no target class or link; rows that
     * never set subType keep 0.
     */
    public static final int SHARE = 101;

    /**
     * Converts getMineList's rows one to one, keeping their order. For example, the interest-topic
     * row (type TOPIC) becomes a MINE_TOPIC entity, while the coins row, whose type is null,
     * becomes MINE_DEF. Each call rebuilds every row from resources.
     */
    public static List<MineItemEntity> getMineItem(){
        List<MineBean> mineList = getMineList();
        List<MineItemEntity> list = Lists.newArrayList();

        for (int i = 0; i < mineList.size(); i++) {
            MineBean mineBean = mineList.get(i);
            // Reference comparison on the enum; a null type fails it and falls through to the
            // default branch.
            if (mineBean.getType() == MineType.TOPIC){
                list.add(new MineItemEntity(MineItemEntity.MINE_TOPIC, mineBean));
            }else {
                list.add(new MineItemEntity(MineItemEntity.MINE_DEF, mineBean));
            }
        }

        return list;
    }

    /**
     * Returns five rows in fixed order: moments, language, photo albums, profile, followers. Each
     * has a divider and a target activity. Labels come from the passed context, so they follow
     * that context's resources and locale.
     */
    public static List<MineBean> getMineMoreList(Context context) {

        List<MineBean> list = new ArrayList<>();
        MineBean moments = new MineBean();
        moments.setName(context.getString(R.string.mine_moments));
        moments.setIcon(R.mipmap.find_icon_biyouquan);
        moments.setShowBreakLine(true);
        moments.setClszz(MyMomentsActivity.class);

        MineBean language = new MineBean();
        language.setName(context.getString(R.string.mine_language));
        language.setIcon(R.mipmap.mine_language_22);
        language.setShowBreakLine(true);
        language.setClszz(MyLanguageActivity.class);

        MineBean photoAlbum = new MineBean();
        photoAlbum.setName(context.getString(R.string.mine_album));
        photoAlbum.setIcon(R.mipmap.mine_icon_xiangce);
        photoAlbum.setShowBreakLine(true);
        photoAlbum.setClszz(MyPhotoAlbumsActivity.class);

        MineBean profile = new MineBean();
        profile.setName(context.getString(R.string.mine_profile));
        profile.setIcon(R.mipmap.mine_profile_22);
        profile.setShowBreakLine(true);
        profile.setClszz(MyProfileActivity.class);

        MineBean follower = new MineBean();
        follower.setName(context.getString(R.string.user_follower));
        follower.setIcon(R.mipmap.mine_follower);
        follower.setShowBreakLine(true);
        follower.setClszz(FollowUserActivity.class);


        list.add(moments);
        list.add(language);
        list.add(photoAlbum);
        list.add(profile);
        list.add(follower);
        return list;
    }

    private static List<MineBean> getMineList() {

        // Every label is read through this application context rather than a caller's, so it must
        // be available before this method runs.
        Context context = MyApplication.getContext();
        List<MineBean> list = new ArrayList<>();

        // The first three rows are added as soon as they are built, so they come before every row
        // added in the block further down; each of them gets a footer spacer.
        MineBean bean = new MineBean();
        bean.setName(context.getString(R.string.nav_mine_more));
        bean.setIcon(R.mipmap.mine_icon_more);
        bean.setSubtitle(context.getString(R.string.mine_more_hint));
        bean.setShowFooter(true);
        bean.setClszz(MineMoreActivity.class);
        list.add(bean);

        MineBean userPlus = new MineBean();
        userPlus.setName(context.getString(R.string.mine_user_plus));
        userPlus.setIcon(R.mipmap.mine_icon_vip);
        userPlus.setShowFooter(true);
        // These rows point to a link path instead of a target class, as do the letter box and
        // drift letter rows below.
        userPlus.setLink("/flutter/user/plus");
        list.add(userPlus);

        MineBean stampAlbum = new MineBean();
        stampAlbum.setName(context.getString(R.string.mine_stamp_album));
        stampAlbum.setIcon(R.mipmap.mine_icon_stamp_collect);
        stampAlbum.setShowFooter(true);
        stampAlbum.setLink("/flutter/user/stamp/album");
        list.add(stampAlbum);

        MineBean mineCoins = new MineBean();
        mineCoins.setName(context.getString(R.string.mine_coins));
        mineCoins.setIcon(R.mipmap.mine_icon_conis_3x);
        mineCoins.setShowBreakLine(true);
        mineCoins.setClszz(CoinsActivity.class);

        MineBean mineIntegral = new MineBean();
        mineIntegral.setName(context.getString(R.string.mine_scores));
        mineIntegral.setIcon(R.mipmap.mine_icon_scores_3x);
        mineIntegral.setShowBreakLine(true);
        mineIntegral.setClszz(MyIntegralActivity.class);
        mineIntegral.setSubtitle(context.getString(R.string.sign_in_scores));

        MineBean mineStemp = new MineBean();
        mineStemp.setName(context.getString(R.string.mine_stamp));
        mineStemp.setIcon(R.mipmap.mine_icon_stamp);
        mineStemp.setShowBreakLine(true);
        mineStemp.setClszz(MyStampActivity.class);

        MineBean myLetterBox = new MineBean();
        myLetterBox.setName(context.getString(R.string.my_letter_box));
        myLetterBox.setIcon(R.mipmap.mine_icon_mailbox_22);
        myLetterBox.setShowBreakLine(true);
        myLetterBox.setLink("/flutter/letter/box");

        MineBean selfIntro = new MineBean();
        selfIntro.setName(context.getString(R.string.mine_intro));
        selfIntro.setIcon(R.mipmap.mine_icon_jianjiexin);
        selfIntro.setShowBreakLine(true);
        selfIntro.setClszz(MyIntroActivity.class);

        MineBean messageBoard = new MineBean();
        messageBoard.setName(context.getString(R.string.mine_message_board));
        messageBoard.setIcon(R.mipmap.mine_icon_message_board);
        messageBoard.setShowBreakLine(true);
        messageBoard.setClszz(MessageBoardActivity.class);

        MineBean driftLetter = new MineBean();
        driftLetter.setName(context.getString(R.string.mine_drift_letter));
        driftLetter.setIcon(R.mipmap.icon_mine_drift);
        driftLetter.setShowBreakLine(true);
        driftLetter.setLink("/flutter/drift/send/letter/list");

        MineBean mineAddress = new MineBean();
        mineAddress.setName(context.getString(R.string.mine_address));
        mineAddress.setIcon(R.mipmap.mine_icon_dizhi);
        mineAddress.setClszz(AddressActivity.class);
        // The address and footprint rows set the footer spacer but not the divider.
        mineAddress.setShowFooter(true);


        MineBean mineFootMark = new MineBean();
        mineFootMark.setName(context.getString(R.string.mine_foot_mark));
        mineFootMark.setIcon(R.mipmap.mine_icon_footmark);
        mineFootMark.setSubtitle(context.getString(R.string.mine_footmark_hint));
        mineFootMark.setClszz(FootmarkActivity.class);
        mineFootMark.setShowFooter(true);

        MineBean mineInterest = new MineBean();
        mineInterest.setName(context.getString(R.string.mine_interest_topic));
        mineInterest.setIcon(R.mipmap.mine_icon_huati);
        mineInterest.setShowFooter(true);
        // The only row given a type; it has neither a target class nor a link, and getMineItem
        // turns it into a MINE_TOPIC entity.
        mineInterest.setType(MineType.TOPIC);


        MineBean mineRecommendPenpal = new MineBean();
        mineRecommendPenpal.setName(context.getString(R.string.recommend_penpal));
        mineRecommendPenpal.setIcon(R.mipmap.mine_icon_tuijian);
        mineRecommendPenpal.setShowBreakLine(true);
        mineRecommendPenpal.setClszz(RecommendActivity.class);

        MineBean mineContactCoder = new MineBean();
        mineContactCoder.setName(context.getString(R.string.mine_contact_coder));
        mineContactCoder.setIcon(R.mipmap.mine_icon_at);
        mineContactCoder.setShowBreakLine(true);
        mineContactCoder.setClszz(FeedbackActivity.class);

        MineBean mineShare = new MineBean();
        mineShare.setName(context.getString(R.string.mine_share));
        mineShare.setIcon(R.mipmap.mine_icon_fenxiang);
        mineShare.setShowBreakLine(true);
        // Identified only by subType, with no target class or link.
        mineShare.setSubType(SHARE);


        // Sets both a footer spacer and a divider, unlike any other row here.
        MineBean mineContactUs = new MineBean();
        mineContactUs.setName(context.getString(R.string.mine_contact_us));
        mineContactUs.setIcon(R.mipmap.mine_icon_lianxiwomen);
        mineContactUs.setShowFooter(true);
        mineContactUs.setShowBreakLine(true);

        // This choice and the later removal use two separate AppUtil checks, isNotGooglePlay here
        // and isGooglePlay below.
        if (AppUtil.isNotGooglePlay()){
            mineContactUs.setClszz(AboutActivity.class);
        }else{
            mineContactUs.setClszz(AboutGooglePlayActivity.class);
        }

        // Final order after the three early rows: coins, scores, stamps, letter box, intro,
        // message board, drift letters, address, footprints, interest topics, recommend, contact
        // developer, share, contact us. That makes seventeen rows in all.
        list.add(mineCoins);
        list.add(mineIntegral);
        list.add(mineStemp);
        list.add(myLetterBox);
        list.add(selfIntro);
        list.add(messageBoard);
        list.add(driftLetter);
        list.add(mineAddress);
        list.add(mineFootMark);
        list.add(mineInterest);
        list.add(mineRecommendPenpal);
        list.add(mineContactCoder);
        list.add(mineShare);
        list.add(mineContactUs);

        //如果是googlePlay的版本
        if (AppUtil.isGooglePlay()){
            // remove(Object) matches by equals, which Lombok's @Data generates over all fields,
            // and drops the first match. When this branch runs the list shrinks from seventeen
            // rows to fourteen.
            list.remove(mineRecommendPenpal);
            list.remove(mineAddress);
            list.remove(mineShare);
        }

        return list;
    }
}
