/*
 * Shows another user's profile and the actions that can be taken on it. initData takes the user id
 * from the intent, or from the map parsed out of "pageInfo", and starts a detail request. If a
 * cached JSON copy of the detail exists, it is drawn straight away; if not, a loading dialog is
 * shown. The shared userBean field is set from the cache or from the network reply, and setupUI
 * fills every section from it, so setupUI can run twice: once for the cache and once for the fresh
 * data. The "more" action sheet, tracked by showMore and moreAlertView, leads to apply, block or
 * report screens, and a successful block or unblock finishes the activity.
 */
package com.elteza.penpals.contacts.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.bean.PhotoAlbumBean;
import com.elteza.penpals.bean.pc.PostcardHomeBean;
import com.elteza.penpals.bean.user.UserDetailBean;
import com.elteza.penpals.contacts.adapter.AlbumListAdapter;
import com.elteza.penpals.contacts.adapter.UserLanguageAdapter;
import com.elteza.penpals.contacts.fragment.UserProfileBottomFragment;
import com.elteza.penpals.discovery.activity.ReportUserActivity;
import com.elteza.penpals.discovery.activity.VerifyActivity;
import com.elteza.penpals.discovery.adapter.TopicAdapter;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.fragment.adapter.LatestPostcardAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.activity.PostDetailsActivity;
import com.elteza.penpals.postcrossing.activity.UserPCProfileActivity;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PageInfoUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.penpals.view.MyLayoutManager;
import com.elteza.penpals.view.TitleBar;
import com.elteza.penpals.view.UserProfileChatBarView;
import com.elteza.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses can reach the protected views, userBean and userId, and can override reLayout to
 * rearrange the filled page.
 */
public class UserProfileActivity extends BaseActivity {
    @BindView(R.id.cl_user_profile)
    ConstraintLayout cl_user_profile;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.iv_banner)
    BGABanner iv_banner;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_mbti)
    TextView tv_mbti;
    @BindView(R.id.tv_letter_time)
    TextView tv_letter_time;
    @BindView(R.id.tv_online_time)
    TextView tv_online_time;
    @BindView(R.id.tv_time_active)
    TextView tv_time_active;
    @BindView(R.id.tv_chat_way)
    TextView tv_chat_way;
    @BindView(R.id.tv_pc_count)
    TextView tv_pc_count;
    @BindView(R.id.tv_age_sex)
    TextView tv_age_sex;
    @BindView(R.id.tv_penNo)
    TextView tv_penNo;
    @BindView(R.id.cl_postcard)
    ConstraintLayout cl_postcard;
    @BindView(R.id.cl_album)
    ConstraintLayout cl_album;
    @BindView(R.id.cl_language)
    ConstraintLayout cl_language;
    @BindView(R.id.tv_common_topic)
    TextView tv_common_topic;

    @BindView(R.id.rv_topic)
    RecyclerView rv_topic;
    /**
     * Filled by initTopic with the profile user's topics, where the ones shared with the current
     * user are marked as common.
     */
    protected TopicAdapter topicAdapter;

    @BindView(R.id.rv_album)
    RecyclerView rv_album;
    private AlbumListAdapter albumListAdapter;

    @BindView(R.id.rv_language)
    RecyclerView rv_language;
    private UserLanguageAdapter languageAdapter;

    private LatestPostcardAdapter latestPostcardAdapter;


    @BindView(R.id.tv_see_more)
    protected TextView tv_see_more;

    @BindView(R.id.v_breakLine)
    View v_breakLine;

    @BindView(R.id.tv_content)
    protected TextView tv_content;
    @BindView(R.id.tv_newbee)
    TextView tv_newbee;
    //最近邮寄
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;

    @BindView(R.id.view_chat_bar)
    UserProfileChatBarView view_chat_bar;


    //时空邮局
    @BindView(R.id.rv_postcrossing)
    RecyclerView rv_postcrossing;
    @BindView(R.id.tv_see_more_pc)
    TextView tv_see_more_pc;
    @BindView(R.id.tv_address)
    TextView tv_address;

    protected int pageNum = 1;
    /**
     * Key for the detail request, the cache entry, the bottom fragment and every screen launched
     * from here; it stays null when neither the intent nor pageInfo supplies it.
     */
    protected String userId;

    protected TitleBar titleBar;
    protected TextView tv_more;
    /**
     * Stays null until the cached copy or the network reply arrives, and every setup method reads
     * it without a null check, so setupUI may only run after it is set.
     */
    protected UserDetailBean userBean;
    /**
     * Raw image URLs from getOssImages; the banner shows OSS-styled copies instead, and this list
     * only tells the click handler whether any images exist.
     */
    protected List<String> imageUrls; //获取到的图片地址信息

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("penpal_enter_user_profile");
        // The postcard section is hidden here on the Google Play build; setupUI never calls
        // postcrossing there, so it stays hidden.
        if (AppUtil.isGooglePlay()) {
            cl_postcard.setVisibility(View.GONE);
        }

        // The title bar views are looked up directly rather than bound, and more() and setupUI
        // depend on tv_more being found in this layout.
        tv_more = findViewById(R.id.tv_more);
        titleBar = findViewById(R.id.toolbar);
        // Clears or hides the placeholder content so nothing stale shows before setupUI has data;
        // the postcard, album and language sections reappear only when the user has entries for
        // them.
        tv_name.setText("");
        tv_time_active.setText("");
        tv_content.setText("");
        iv_sex.setVisibility(View.INVISIBLE);

        iv_avatar.setImageDrawable(null);
        ll_user_info.setVisibility(View.INVISIBLE);
        tv_penNo.setText("");
        cl_postcard.setVisibility(View.GONE);
        cl_album.setVisibility(View.GONE);
        cl_language.setVisibility(View.GONE);
        tv_newbee.setVisibility(View.INVISIBLE);
        tv_address.setVisibility(View.INVISIBLE);

        // Both scroll directions are disabled, so the topic row lays out all its items inside the
        // page instead of scrolling on its own.
        rv_topic.setLayoutManager(new MyLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topicAdapter = new TopicAdapter(R.layout.item_topic);
        rv_topic.setAdapter(topicAdapter);


        //banner图片
        iv_banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @SuppressLint("CheckResult")
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(mContext).load(model).into(itemView);
            }
        });

        iv_banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Clicks are ignored until setupUI has found at least one image.
                if (imageUrls == null || imageUrls.isEmpty()) {
                    return;
                }

                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("index", position);
                // The preview gets the unstyled URLs by splitting getOssImages again in the same
                // order, so the banner position indexes the same image in full size.
                intent.putExtra("imageList", (Serializable) Arrays.asList(userBean.getOssImages().split(",")));
                startActivity(intent);
                overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        String pageInfo = getIntent().getStringExtra("pageInfo");
        userId = getIntent().getStringExtra("userId");
        // The pageInfo map is only a fallback: an explicit "userId" extra wins, and an empty extra
        // is replaced by the map's "userId" entry.
        Map<String, String> map = PageInfoUtil.getStringMap(pageInfo);
        if (StringUtils.isEmpty(userId) && map != null)
            userId = map.get("userId");
        if (userId != null) {
            //获取详情
            userDetail();

            // Same key that userDetail writes after a successful reply, so this reads the last
            // detail fetched for this user.
            String json = CacheUtil.getString(mContext, CacheUtil.createKey("user_detail_key") + userId);
            if (StringUtils.isNotEmpty(json)) {
                userBean = new Gson().fromJson(json, UserDetailBean.class);
                setupUI();
            } else {
                // The dialog is shown only when there is no cached copy, and userDetail closes it
                // on both success and failure.
                LoadingUtil.show(mContext, getString(R.string.cm_loading));
            }

            //底部tab
            UserProfileBottomFragment fragment = (UserProfileBottomFragment) getSupportFragmentManager().findFragmentById(R.id.frg_bottom_category);
            if (fragment != null) {
                fragment.setupUI(userId, false);
            }
        }
    }

    @OnClick({R.id.tv_more, R.id.tv_see_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                more();
                break;
            case R.id.tv_see_more:
                EventUtil.onEvent("penpal_see_more_info");
                // A large line limit undoes the three-line fold that setupUI applies to long
                // intros, and the see-more link is removed for good.
                tv_content.setMaxLines(1000);
                tv_see_more.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * True while the action sheet is meant to be open, so a back press closes the sheet instead of
     * leaving the page.
     */
    private boolean showMore = false;

    @Override
    protected boolean handleBackPressed() {
        // Returning true tells the caller the back press was used up by closing the sheet.
        if (showMore) {
            dismissMoreMenu();
            return true;
        } else {
            return super.handleBackPressed();
        }
    }

    private AlertView moreAlertView;

    /**
     * Resets both the flag and the reference, so a later back press leaves the page normally.
     */
    private void dismissMoreMenu() {
        showMore = false;
        if (moreAlertView != null && moreAlertView.isShowing()) {
            moreAlertView.dismiss();
        }
        moreAlertView = null;
    }

    protected void more() {
        // The flag is set first and reset at once if no detail has loaded yet, since the sheet
        // needs the user's name, block state and friend state.
        showMore = true;
        if (userBean == null) {
            showMore = false;
            return;
        }

        EventUtil.onEvent("penpal_click_profile_more");
        // The block entry switches between block and unblock from isBlack, and preBlockUser
        // branches on the same flag.
        String blockContent = getString(userBean.isBlack() ? R.string.cancel_block : R.string.cm_block);
        String[] others;
        // Friends get two entries and others get three with "apply" first, so the same action sits
        // at different positions; for example, block is 0 for a friend and 1 for a non-friend.
        if (userBean.isOwnerFriend()) {
            others = new String[]{blockContent, getString(R.string.cm_report)};
        } else {
            others = new String[]{getString(R.string.apply_to_penpal), blockContent, getString(R.string.cm_report)};
        }

        moreAlertView = new AlertView(userBean.getPenName(), null, getString(R.string.cm_cancel), null, others, mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                showMore = false;
                // Branches on isOwnerFriend in the same way as the array above, so each position
                // maps to the label shown.
                if (userBean.isOwnerFriend()) {
                    if (position == 0) {
                        preBlockUser();
                    } else if (position == 1) {
                        startActivity(new Intent(mContext, ReportUserActivity.class)
                                .putExtra("userId", userId)
                                .putExtra("name", userBean.getPenName()));
                    }
                } else {
                    if (position == 0) {
                        startActivity(new Intent(mContext, VerifyActivity.class)
                                .putExtra("userId", userId));
                    } else if (position == 1) {
                        preBlockUser();
                    } else if (position == 2) {
                        startActivity(new Intent(mContext, ReportUserActivity.class)
                                .putExtra("userId", userId)
                                .putExtra("name", userBean.getPenName()));
                    }
                }

            }
        });
        // A reference is cleared only if it still points to the sheet being dismissed, so a newer
        // sheet shown meanwhile keeps its reference.
        moreAlertView.setOnDismissListener(object -> {
            showMore = false;
            if (moreAlertView == object) {
                moreAlertView = null;
            }
        });

        moreAlertView.show();
    }

    /**
     * Runs once for cached data and again when the network reply arrives, so every step sets
     * visibility and content explicitly instead of assuming the initial state.
     */
    protected void setupUI() {
        initTopic();
        language();
        // Postcard and album sections are built only outside the Google Play build.
        if (AppUtil.isNotGooglePlay()) {
            postcrossing();
            album();
        }
        // setupUI can run from a network callback after the activity has been destroyed, and
        // loading an image then is skipped.
        if (!isDestroyed())
            GlideUtils.load(mContext, OssStyleUtil.ossStyle(userBean.getAvatar(), OssStyleEnum.AVATAR_180), iv_avatar, PlaceholderUtil.getPlaceholder());
        // Takes the comma-separated image string apart; for example, "a,b" gives two slides with
        // autoplay on, while "a" gives one slide with autoplay off.
        if (!TextUtils.isEmpty(userBean.getOssImages())) {
            List<String> list = Arrays.asList(userBean.getOssImages().split(","));
            imageUrls = Lists.newArrayList();
            List<String> imgList = Lists.newArrayList();
            for (int i = 0; i < list.size(); i += 1) {
                imageUrls.add(list.get(i));
                imgList.add(OssStyleUtil.ossStyle(list.get(i), OssStyleEnum.INTRO_BANNER));
            }
            iv_banner.setAutoPlayAble(imageUrls.size() > 1);
            iv_banner.setData(R.layout.profile_image_banner, imgList, new ArrayList<>());
            iv_banner.setVisibility(View.VISIBLE);
        } else {
            iv_banner.setVisibility(View.GONE);

        }
        // The more button is hidden when the profile is the current user's own, and it is shown
        // again further down for anyone else.
        if (Objects.equals(userBean.getId(), MyApplication.getCurrentUser().getId())) {
            tv_more.setVisibility(View.INVISIBLE);
        }

        tv_name.setText(userBean.getPenName());
        tv_penNo.setText(getString(R.string.cm_penNo) + ":" + userBean.getPenNo());
        tv_content.setText(userBean.getIntroText());

        iv_sex.setVisibility(View.VISIBLE);
        ll_user_info.setVisibility(View.VISIBLE);
        tv_address.setVisibility(View.VISIBLE);
        tv_address.setText(userBean.getLocation());

        // An empty intro hides the text view; otherwise post() waits for layout so getLineCount
        // reflects the rendered lines, and more than three lines fold to three behind the see-more
        // link.
        if (TextUtils.isEmpty(userBean.getIntroText())) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            //说明文字
            tv_content.post(() -> {
                if (tv_content.getLineCount() > 3) {
                    //折叠
                    tv_see_more.setVisibility(View.VISIBLE);
                    tv_content.setMaxLines(3);
                } else {
                    tv_content.setMaxLines(tv_content.getLineCount());
                }
            });
        }

        iv_sex.setVisibility(View.VISIBLE);
        if (!userBean.getId().equals(MyApplication.getCurrentUser().getId())) {
            tv_more.setVisibility(View.VISIBLE);
        }


        //最近邮寄
        tv_distance.setText(userBean.getDistance() < 5000 ? "5 KM" : (userBean.getDistance() / 1000) + " KM");
        // Under 60 the value is shown as minutes; from 60 up it is shown as hours to one decimal,
        // so 90 becomes "1.5 " followed by the hour unit, and dividing by 60.0 keeps the fraction.
        if (userBean.getMailingTime() < 60) {
            tv_letter_time.setText(getString(R.string.letter_time) + " ≥ " + userBean.getMailingTime() + getString(R.string.time_minute));
        } else {
            tv_letter_time.setText(getString(R.string.letter_time) + " ≥ " + String.format("%.01f ", (float) (userBean.getMailingTime() / 60.0)) + getString(R.string.time_hour));
        }

        // The last online time is shown only when the user allows it (flag 1). tv_time_active gets
        // the same text but is hidden just below.
        if (userBean.getShowOnlineTime() == 1) {
            String onlineTime = TimeUtil.getTimeString(userBean.getLastOnlineTime());
            tv_online_time.setText(getString(R.string.recent_online) + ":" + onlineTime);
            tv_time_active.setText(getString(R.string.recent_online) + ":" + onlineTime);
        } else {
            tv_online_time.setText(getString(R.string.online_time_private));
        }
        tv_time_active.setVisibility(View.INVISIBLE); //先隐藏


        //聊天方式
        String chatWay = getString(R.string.chat_way) + ":" + getString(R.string.chat_by_online) + "+" + getString(R.string.chat_by_letter);
        // The default text covers both online and letter chat; contact type 0 means letters only,
        // 1 means online only, and any other value keeps the default.
        switch (userBean.getContactType()) {
            case 0:
                chatWay = getString(R.string.chat_way) + ":" + getString(R.string.chat_only) + getString(R.string.chat_by_letter);
                break;
            case 1:
                chatWay = getString(R.string.chat_way) + ":" + getString(R.string.chat_only) + getString(R.string.chat_by_online);
                break;
        }
        tv_chat_way.setText(chatWay);


        //pc收发数量
        tv_pc_count.setText("PC  " + getString(R.string.pc_send) + ":" + userBean.getSendFilmNum() + " " + getString(R.string.pc_receiver) + ":" + userBean.getReceivingFilmNum());

        // Sex 0 and 1 pick the male and female label, icon and the blue or pink more-button
        // background; any other value shows the non-binary label, hides the icon and uses yellow.
        if (userBean.getSex() == 0) {
            tv_age_sex.setText(getString(R.string.cm_male) + " " + UserInfoUtil.getAge(userBean.getAge()) + " " + UserInfoUtil.getConstellationString(userBean.getConstellation()));
            iv_sex.setImageResource(R.mipmap.icon_man);
            tv_more.setBackground(getDrawable(R.drawable.shape_blue_title_radius15));
        } else if (userBean.getSex() == 1) {
            tv_age_sex.setText(getString(R.string.cm_fmale) + " " + UserInfoUtil.getAge(userBean.getAge()) + " " + UserInfoUtil.getConstellationString(userBean.getConstellation()));
            iv_sex.setImageResource(R.mipmap.icon_women);
            tv_more.setBackground(getDrawable(R.drawable.shape_pink_title_radius15));
        } else {
            tv_age_sex.setText(getString(R.string.cm_no_binary) + " " + UserInfoUtil.getAge(userBean.getAge()) + " " + UserInfoUtil.getConstellationString(userBean.getConstellation()));
            iv_sex.setVisibility(View.INVISIBLE);
            tv_more.setBackground(getDrawable(R.drawable.shape_yellow_title_radius15));
        }

        //新人
        if (userBean.getCreateTime() != 0) {
            if ((System.currentTimeMillis() - userBean.getCreateTime()) > 1000 * 60 * 60 * 24 * 7) {
                tv_newbee.setVisibility(View.INVISIBLE);
            } else {
                tv_newbee.setVisibility(View.VISIBLE);
            }
        } else {
            tv_newbee.setVisibility(View.INVISIBLE);
        }
        //MBTI
        if (userBean.getUserExtInfo() == null || userBean.getUserExtInfo().getTemperament() == null || userBean.getUserExtInfo().getTemperament() == 0) {
            tv_mbti.setText("MBTI: " + getString(R.string.cm_not_setting));
        } else {
            tv_mbti.setText("MBTI: " + UserInfoUtil.getMBTIName(userBean.getUserExtInfo().getTemperament()));
        }

        // An empty intro becomes "", so no URL is found below and the text is set unchanged.
        String content = userBean.getIntroText();
        if (StringUtils.isEmpty(content)) {
            content = "";
        }
        final String finalContent = content;
        // At click time the span runs the URL pattern on the intro again and opens the first match
        // in the in-app web view.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Pattern pt = Patterns.WEB_URL;
                Matcher matcher = pt.matcher(finalContent);
                if (!matcher.find()) {
                    return;
                }
                //打开网页进行查看 matcher.group()
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", matcher.group()));
            }
        };
        SpannableString value = new SpannableString(content);

        // 高亮匹配
        Pattern pt = Patterns.WEB_URL;
        Matcher matcher = pt.matcher(content);
        // Only the first URL found is coloured and made clickable; its start comes from indexOf,
        // which gives the first place that same text appears.
        if (matcher.find()) {
            String url = matcher.group();
            value = new SpannableString(content);
            int startIndex = content.indexOf(url);
            int endIndex = startIndex + url.length();
            value.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_canClick_6C789A));
            value.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // Without this movement method, taps on the span would not reach its onClick.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        }
        tv_content.setText(value);
        /**
         * 聊天信息栏
         */
        view_chat_bar.setUI(userBean);
        // The letter button opens the letter-list route with userId parsed to a long.
        view_chat_bar.tv_post_letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = Maps.newHashMap();
                params.put("userId", Long.parseLong(userId));
                LinkUtil.toLink(mContext, "/flutter/user/letter/list", params);
            }
        });
        // Runs last so an override sees every view already filled.
        reLayout();
    }

    /**
     * 个人相册
     */
    protected void album() {
        // The section stays hidden from initView when the user has no albums; tapping an album
        // opens it by its id.
        if (CollectionUtils.isNotEmpty(userBean.getAlbumList())) {
            cl_album.setVisibility(View.VISIBLE);

            rv_album.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            albumListAdapter = new AlbumListAdapter(R.layout.item_profile_album_list);
            rv_album.setAdapter(albumListAdapter);
            albumListAdapter.setNewData(userBean.getAlbumList());
            albumListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    PhotoAlbumBean albumBean = albumListAdapter.getData().get(position);
                    Intent intent = new Intent(mContext, UserAlbumActivity.class);
                    intent.putExtra("id", albumBean.getId());
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * The postcard section is shown only when the user has at least one postcard; tapping an item
     * opens its details, and "see more" opens the full postcard profile for this user.
     */
    private void postcrossing() {
        if (CollectionUtils.isNotEmpty(userBean.getList())) {

            rv_postcrossing.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            latestPostcardAdapter = new LatestPostcardAdapter(R.layout.item_latest_postcard);
            rv_postcrossing.setAdapter(latestPostcardAdapter);
            latestPostcardAdapter.setNewData(userBean.getList());
            latestPostcardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (CollectionUtils.isNotEmpty(userBean.getList())) {
                        // The item is read back from the adapter by position and skipped if null.
                        PostcardHomeBean.PostcardListBean postcardBean = (PostcardHomeBean.PostcardListBean) adapter.getItem(position);
                        if (null != postcardBean) {
                            Intent intent = new Intent(mContext, PostDetailsActivity.class);
                            intent.putExtra("id", postcardBean.getId());
                            startActivity(intent);
                        }
                    }

                }
            });

            tv_see_more_pc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent  = new Intent(mContext, UserPCProfileActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
            });

            cl_postcard.setVisibility(View.VISIBLE);
        } else {
            cl_postcard.setVisibility(View.GONE);
        }
    }

    protected void reLayout() {
        //子类可重写以调整排版
    }

    private void initTopic() {
        // Marks each of the profile user's topics whose id is also in the current user's list. For
        // example, profile topics {1,2,3} and mine {2,3,5} mark 2 and 3, so the count is 2. The
        // profile's sex is copied onto each common topic.
        if (userBean.getInterestList() != null && MyApplication.getCurrentUser().getInterestList() != null) {
            int topicCount = 0;
            List<UserDetailBean.InterestListBean> topicList = userBean.getInterestList();
            List<InterestBean> topicListMine = MyApplication.getCurrentUser().getInterestList();

            for (UserDetailBean.InterestListBean bean : topicList) {
                for (InterestBean topic : topicListMine) {
                    if (topic.getId().equals(bean.getId())) {
                        bean.setCommon(true);
                        bean.setSex(userBean.getSex());
                        topicCount += 1;
                    }
                }
            }

            tv_common_topic.setText(getString(R.string.cts_same_count) + ":" + topicCount);

            // The full topic list is shown, common and not common alike; the flags set above set
            // them apart.
            topicAdapter.setNewData(topicList);
        }
        // Sex 0 and 1 switch the common-topic label's selected state; any other value removes its
        // compound drawables.
        if (userBean.getSex() == 0) {
            tv_common_topic.setSelected(true);
        } else if (userBean.getSex() == 1) {
            tv_common_topic.setSelected(false);
        } else {
            tv_common_topic.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * The profile's sex is copied onto each language entry before it is handed to the adapter.
     */
    private void language() {
        if (CollectionUtils.isNotEmpty(userBean.getLanguages())) {
            for (int i = 0; i < userBean.getLanguages().size(); i += 1) {
                userBean.getLanguages().get(i).setSex(userBean.getSex());
            }

            cl_language.setVisibility(View.VISIBLE);
            // Two-column grid with scrolling disabled, so every language lays out inside the page.
            rv_language.setLayoutManager(new GridLayoutManager(mContext, 2) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            languageAdapter = new UserLanguageAdapter(R.layout.item_user_language);
            rv_language.setAdapter(languageAdapter);
            languageAdapter.setNewData(userBean.getLanguages());
        } else {
            cl_language.setVisibility(View.GONE);
        }
    }

    /**
     * On a handled reply the new detail replaces userBean, is stored as JSON under the key
     * initData reads, and is drawn again; the loading dialog is closed whatever the outcome.
     */
    protected void userDetail() {
        ServeManager.userDetail(mContext, MyApplication.getToken(), userId).enqueue(new Callback<BaseBean<UserDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserDetailBean>> call, Response<BaseBean<UserDetailBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    userBean = response.body().getData();
                    String json = new Gson().toJson(userBean);
                    CacheUtil.put(mContext, CacheUtil.createKey("user_detail_key") + userId, json);
                    setupUI();
                }
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<UserDetailBean>> call, Throwable t) {
                ToastUtil.showNetToast(mContext, t);
                LoadingUtil.closeLoading();
            }
        });
    }

    /**
     * 拉黑功能
     */
    void preBlockUser() {
        EventUtil.onEvent("block_user");

        // Unblocking needs no confirmation and finishes the page on success; blocking first asks
        // through a dialog.
        if (userBean.isBlack()) {
            //取消拉黑
            ServeManager.deleteBlack(mContext, MyApplication.getToken(), userBean.getId()).enqueue(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        EventUtil.onEvent("un_block_user");
                        ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    ToastUtil.showNetToast(mContext, t);
                }
            });

        } else {
            new AlertView(userBean.getPenName(), "你确定要拉黑当前用户吗\n黑名单用户可以我的-设置-黑名单中查看", getString(R.string.cm_cancel), null, new String[]{getString(R.string.cm_confrim)}, mContext,
                    AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Position 0 is the dialog's only confirm entry, so only that leads to
                    // addBlack.
                    if (position == 0) {
                        addBlack();
                    }
                }
            }).show();
        }
    }

    /**
     * A response code of 0 counts as success and finishes the page; any other non-null body shows
     * the server's message, a null body shows nothing, and a failed call shows a generic network
     * toast.
     */
    private void addBlack() {
        ServeManager.addBlack(mContext, MyApplication.getToken(), userBean.getId()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    EventUtil.onEvent("block_user_success");
                    ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                    finish();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));

            }
        });
    }

    /**
     * 处理事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent<Integer> event) {
        // Only the "event_load_moment_done" event with non-null data is handled.
        if (event.getCode().equals("event_load_moment_done") && event.getData() != null) {
            event.getData().intValue();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are looked at, and only when extras are present.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                bundle.getString("key");
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        // The layout must contain every view id bound above, the title bar views looked up in
        // initView and the bottom fragment frg_bottom_category.
        return R.layout.activity_user_profile;
    }
}
