/*
 * Drives the Discover screen: a grid of entry tiles, an announcement marquee, a flipper of the
 * newest moments, unread badges and an optional banner ad. Each onResume starts four independent
 * network requests and the banner-ad load. Every callback first checks isFragmentSafe before it
 * touches views, then updates its own widgets. The moments request stores its result in
 * momentsBeans, which setupMarquee renders into view_flipper. The announcement request stores
 * mAdvertisementBeanList, whose order the marquee item click depends on. EventBus registration is
 * paired with onResume and onPause, and marquee flipping is paired with onStart and onStop.
 */
package com.elteza.penpals.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.ad.BaseBannerFragment;
import com.elteza.penpals.bean.AdvertisementBean;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.FindHomeBean;
import com.elteza.penpals.bean.MomentLastBean;
import com.elteza.penpals.find.activity.rr.RRHomeActivity;
import com.elteza.penpals.moments.activity.FindMomentActivity;
import com.elteza.penpals.moments.activity.MomentListActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.NumberUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.ad.ADUtil;
import com.sunfusheng.marqueeview.MarqueeView;

import crossoverone.statuslib.StatusUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发现页面
 */
public class FindFragment extends BaseBannerFragment
{

    @BindView(R.id.view_flipper)
    ViewFlipper view_flipper;
    @BindView(R.id.tv_rrsai)
    TextView tv_rrsai;
    @BindView(R.id.v_count_newspager)
    View v_count_newspager;
    @BindView(R.id.tv_shop_youpiao)
    TextView tv_shop_youpiao;
    /**
     * Badge that shows the summed circle-message count as text; when it is visible, the plain dot
     * in the view field is hidden.
     */
    @BindView(R.id.view_point)
    TextView view_point;
    /**
     * Plain unread dot shown when there is no numeric count but the circle has unread items; a
     * local variable in setupMarquee shares this name.
     */
    @BindView(R.id.view)
    View view;
    /**
     * Marker shown when the server's newest moment is newer than the one cached under
     * newest_moment_id; opening the moments screen hides it.
     */
    @BindView(R.id.v_dynamic_news)
    View v_dynamic_news;
    @BindView(R.id.tv_guanfang_shop)
    TextView tv_guanfang_shop;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.rl_reward_ad)
    RelativeLayout rl_reward_ad;
    @BindView(R.id.tv_reward_ad_subtitle)
    TextView tv_reward_ad_subtitle;
    @BindView(R.id.fl_ad_container)
    FrameLayout fl_ad_container;
    @BindView(R.id.tv_no_ad)
    TextView tv_no_ad;

    @BindView(R.id.cl_notice)
    ConstraintLayout cl_notice;
    @BindView(R.id.v_breakLine)
    View v_breakLine;
    @BindView(R.id.rl_rr)
    RelativeLayout rl_rr;
    @BindView(R.id.rl_official_store)
    RelativeLayout rl_official_store;

    @BindView(R.id.rl_collection)
    RelativeLayout rl_collection;
    @BindView(R.id.rl_stamp_shop)
    RelativeLayout rl_stamp_shop;
    @BindView(R.id.rl_store)
    RelativeLayout rl_store;
    @BindView(R.id.rl_dynamic)
    RelativeLayout rl_dynamic;
    @BindView(R.id.rl_friend)
    RelativeLayout rl_friend;

    /**
     * Announcements last received with a non-empty list; marquee item positions index into this
     * list, so it must be stored in the same order as the titles passed to the marquee.
     */
    private List<AdvertisementBean> mAdvertisementBeanList;

    @Override
    protected int provideContentViewId()
    {
        return R.layout.fragment_find;
    }


    @Override
    public void initView(View rootView)
    {
        super.initView(rootView);
        StatusUtil.setUseStatusBarColor(getActivity(), getContext().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
        // On the Google Play build the RR and official-store tiles are hidden, together with the
        // divider line between them.
        if (AppUtil.isGooglePlay())
        {
            // 谷歌平台版本 隐藏RR与官方商城
            rl_rr.setVisibility(View.GONE);
            rl_official_store.setVisibility(View.GONE);
            v_breakLine.setVisibility(View.GONE);
        }
        setupMarqueeView();
        // getBanner reads the inherited mBannerContainer, so it is pointed at the ad frame here.
        mBannerContainer = fl_ad_container;
        // The notice bar stays hidden until getBannerList receives a non-empty announcement list.
        cl_notice.setVisibility(View.GONE);
    }

    private void setupMarqueeView()
    {
        // Hidden until announcement titles arrive, because the marquee has nothing to show before
        // that.
        marqueeView.setVisibility(View.GONE);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position, TextView textView)
            {
                // A click that comes before any list has been stored does nothing.
                if (CollectionUtils.isNotEmpty(mAdvertisementBeanList))
                {
                    AdvertisementBean advertisementBean = mAdvertisementBeanList.get(position);

                    // Type 2 passes the body as HTML content. Any other type passes the body as a
                    // URL. Both open WebViewActivity with the title.
                    if (advertisementBean.getType() == 2)
                    {
                        startActivity(new Intent(getContext(), WebViewActivity.class)
                                .putExtra("html", advertisementBean.getBody())
                                .putExtra("title", advertisementBean.getTitle()));
                    } else
                    {
                        startActivity(new Intent(getContext(), WebViewActivity.class)
                                .putExtra("url", advertisementBean.getBody())
                                .putExtra("title", advertisementBean.getTitle()));
                    }
                }
            }
        });
    }

    @Override
    protected void loadData()
    {
        // onResume also calls momentList; the mIsLoading flag drops a call made while a request is
        // still in flight.
        momentList();
    }

    /**
     * Entry tiles either start a native activity or hand a route string to LinkUtil. rl_chat_gpt,
     * rl_newspager and rl_stamp_custom have no bound field, yet their clicks still land here.
     */
    @OnClick({R.id.rl_friend, R.id.rl_dynamic, R.id.rl_collection, R.id.rl_chat_gpt, R.id.rl_store, R.id.rl_reward_ad, R.id.rl_newspager, R.id.rl_rr, R.id.tv_no_ad, R.id.rl_stamp_custom, R.id.rl_official_store, R.id.rl_stamp_shop})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.rl_friend:
                startActivity(new Intent(getActivity(), MomentListActivity.class));
                break;
            case R.id.rl_stamp_shop:
                // 跳转到邮票商城
                LinkUtil.toLink(getContext(), "/flutter/stamp/shop");
                break;
            case R.id.rl_chat_gpt:
                // 跳转到Chat GPT
                LinkUtil.toLink(getContext(), "/flutter/chat/gpt");
                break;
            case R.id.rl_store:
                LinkUtil.toLink(getContext(), "/flutter/store/homePage");
                break;
            case R.id.rl_reward_ad:
                LinkUtil.toLink(getContext(), "/flutter/reward/ad");
                break;
            case R.id.rl_newspager:
                LinkUtil.toLink(getContext(), "/flutter/newspaper/home");
                break;
            case R.id.rl_dynamic:
                startActivity(new Intent(getActivity(), FindMomentActivity.class));
                // Hides the new-moment marker at once. The next momentList callback sets it again
                // from the cached-id comparison.
                v_dynamic_news.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_rr:
                startActivity(new Intent(getActivity(), RRHomeActivity.class));
                break;
            case R.id.tv_no_ad:
                // Opens the plus-selection route with selectIndex 0, passing an extra true
                // argument to toLink.
                Map<String, Object> params = Maps.newHashMap();
                params.put("selectIndex", 0);
                LinkUtil.toLink(getContext(), "/flutter/user/plus/select", params, true);
                break;
            case R.id.rl_stamp_custom:
                LinkUtil.toLink(getContext(), "/flutter/stamp/custom/home");
                break;
            case R.id.rl_collection:
                LinkUtil.toLink(getContext(), "/app/scan/collection");

                break;
            case R.id.rl_official_store:
                LinkUtil.toModalLink(getActivity(), "/app/shop/home");
                break;
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Flipping runs only while the fragment is started; if the list arrives later,
        // getBannerList starts it as well.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Unregisters on pause to match the register call in onResume, so each resume-pause cycle
        // registers exactly once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Each resume refreshes moments, badges, app config and announcements, then reloads the
        // banner ad.
        momentList();
        findHome();
        appConfig();
        EventBus.getDefault().register(this);
        getBannerList();
        // 加载广告
        getBanner();
    }

    /**
     * 加载广告
     */
    private void getBanner()
    {
        // The ad frame and the remove-ads link share one visibility, chosen by needShowAD.
        if (ADUtil.needShowAD(getContext()))
        {
            mBannerContainer.setVisibility(View.VISIBLE);
            // Requests a banner ad with the h75 code id and the size 300 by 75.
            loadBannerAd(ADUtil.getBannerCodeId_h75(), 300, 75);
            tv_no_ad.setVisibility(View.VISIBLE);
        } else
        {
            mBannerContainer.setVisibility(View.GONE);
            tv_no_ad.setVisibility(View.GONE);
        }
    }

    private void getBannerList()
    {
        Callback<BaseBean<List<AdvertisementBean>>> callback = new Callback<BaseBean<List<AdvertisementBean>>>()
        {
            @Override
            public void onResponse(Call<BaseBean<List<AdvertisementBean>>> call, Response<BaseBean<List<AdvertisementBean>>> response)
            {
                // The response can arrive after the fragment has lost its view, so it is dropped
                // in that case.
                if (!isFragmentSafe())
                {
                    return;
                }
                if (ResponseUtil.handleResponseBody(response.body()))
                {
                    List<AdvertisementBean> list = response.body().getData();

                    if (CollectionUtils.isNotEmpty(list))
                    {
                        // Stored before the titles are built, so that position i in the marquee
                        // maps to element i of this list.
                        mAdvertisementBeanList = list;
                        List<String> data = Lists.newArrayList();
                        // Titles are copied in list order, one per announcement.
                        for (int i = 0; i < list.size(); i++)
                        {
                            data.add(list.get(i).getTitle());
                        }
                        marqueeView.startWithList(data);
                        cl_notice.setVisibility(View.VISIBLE);
                        marqueeView.setVisibility(View.VISIBLE);
                        // Flipping starts here too, because onStart may already have run while the
                        // marquee was still empty.
                        marqueeView.startFlipping();
                    } else
                    {
                        // 置空
                        marqueeView.startWithList(Lists.newArrayList());
                        cl_notice.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<AdvertisementBean>>> call, Throwable t)
            {

            }
        };

        ServeManager.advertisement(getContext(), MyApplication.getToken(), "HomeAdv").enqueue(callback);
    }

    /**
     * Guards against overlapping moment requests. It is reset on every exit path of the callback,
     * including failure.
     */
    private boolean mIsLoading = false;

    private void momentList()
    {
        if (mIsLoading)
        {
            return;
        }
        mIsLoading = true;
        ServeManager.newestMoment(getContext()).enqueue(new Callback<BaseBean<List<MomentLastBean>>>()
        {
            @Override
            public void onResponse(Call<BaseBean<List<MomentLastBean>>> call, Response<BaseBean<List<MomentLastBean>>> response)
            {
                if (!isFragmentSafe())
                {
                    // Resets the flag before the early return so later momentList calls are not
                    // blocked for good.
                    mIsLoading = false;
                    return;
                }
                if (ResponseUtil.handleResponseBody(response.body()))
                {
                    if (response.body().getData() != null && CollectionUtils.isNotEmpty(response.body().getData()))
                    {
                        List<MomentLastBean> list = response.body().getData();
                        if (CollectionUtils.isNotEmpty(list))
                        {
                            momentsBeans = list;
                            // Compares the cached newest moment id with the id of the first moment
                            // from the server. With cached 120 and server 125, 120 >= 125 is
                            // false, so the marker shows and the flipper is rebuilt. With cached
                            // 125 and server 125, the marker hides and the flipper is rebuilt only
                            // if it has not been filled yet. With no cached id, the marker hides
                            // and setupMarquee runs.
                            String strMomentId = CacheUtil.getString(getContext(), CacheUtil.createKey("newest_moment_id"));
                            if (StringUtils.isNotEmpty(strMomentId))
                            {
                                String strServerMomentId = String.valueOf(list.get(0).getMomentId());
                                Integer integerDBId = NumberUtil.praseInteger(strMomentId);
                                Integer integerServeId = NumberUtil.praseInteger(strServerMomentId);
                                if (integerDBId >= integerServeId)
                                {

                                    v_dynamic_news.setVisibility(View.INVISIBLE);
                                    if (!isScroll)
                                    {
                                        setupMarquee();
                                    }
                                } else
                                {
                                    v_dynamic_news.setVisibility(View.VISIBLE);
                                    setupMarquee();
                                }
                            } else
                            {
                                v_dynamic_news.setVisibility(View.INVISIBLE);
                                setupMarquee();
                            }
                        }
                    }

                } else
                {
                    // A 1001 code from the server calls logion.
                    if (response.body() != null && response.body().getCode() == 1001)
                    {
                        logion();
                    }
                }
                mIsLoading = false;
            }

            @Override
            public void onFailure(Call<BaseBean<List<MomentLastBean>>> call, Throwable t)
            {
                mIsLoading = false;
            }
        });
    }

    /**
     * Latest moments list written by momentList and read by setupMarquee; the first element
     * decides whether a rebuild is needed.
     */
    private List<MomentLastBean> momentsBeans;

    /**
     * Id of the first moment that setupMarquee last rendered; it is updated only after a complete
     * rebuild.
     */
    private String mLastMomentId = "";

    private void setupMarquee()
    {
        if (CollectionUtils.isEmpty(momentsBeans))
        {
            return;
        }
        String strMomentId = String.valueOf(momentsBeans.get(0).getMomentId());
        // When the first moment id matches the last one rendered, the existing pages are kept. For
        // example, a repeat response whose top id is still 125 leaves the flipper untouched.
        if (mLastMomentId.equals(strMomentId))
        {
            return;
        }
        if (view_flipper == null)
        {
            return;
        }
        // Clears old pages so that a rebuild does not add to them.
        view_flipper.removeAllViews();
        for (int i = 0; i < momentsBeans.size(); i++)
        {

            MomentLastBean momentsBean = momentsBeans.get(i);
            // If the context is lost partway through, the loop exits with some pages added and
            // mLastMomentId unchanged, so the next call rebuilds from scratch.
            if (getContext() == null)
            {
                return;
            }
            // This local view shadows the field of the same name; from here to the end of the
            // loop, view means the inflated page.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_moment_marquee, null);
            if (view == null)
            {
                return;
            }
            ImageView iv_avatar = view.findViewById(R.id.iv_avatar);
            ImageView iv_content = view.findViewById(R.id.iv_content);
            TextView tv_content = view.findViewById(R.id.tv_content);

            if (getContext() != null)
            {
                // The avatar path from the bean is appended to the server image base URL.
                GlideUtils.load(getContext(), UrlConfig.onServer("https://images.example/") + momentsBean.getAvatar(), iv_avatar, PlaceholderUtil.getPlaceholder());
            }
            tv_content.setText(momentsBean.getContent());
            if (StringUtils.isNotEmpty(momentsBean.getImage()))
            {
                GlideUtils.load(getContext(), UrlConfig.onServer("https://images.example/") + momentsBean.getImage(), iv_content, PlaceholderUtil.getPlaceholder());

                iv_content.setVisibility(View.VISIBLE);
            } else
            {
                // INVISIBLE keeps the image slot's space, so pages with and without images keep
                // the same layout.
                iv_content.setVisibility(View.INVISIBLE);
            }
            view_flipper.addView(view);

        }
        // Recorded only after every page has been added, so a partial build is never treated as
        // current.
        mLastMomentId = String.valueOf(momentsBeans.get(0).getMomentId());
        // 设置翻页
        view_flipper.setFlipInterval(2000);
        view_flipper.startFlipping();
        // Marks the flipper as filled; momentList then skips a rebuild when the cached id is
        // already up to date.
        isScroll = true;

    }

    private boolean isScroll = false;

    private void findHome()
    {

        Callback<BaseBean<FindHomeBean>> callback = new Callback<BaseBean<FindHomeBean>>()
        {
            @Override
            public void onResponse(Call<BaseBean<FindHomeBean>> call, Response<BaseBean<FindHomeBean>> response)
            {
                if (!isFragmentSafe())
                {
                    return;
                }
                // Unlike the other requests, success here is checked as code 0 directly, not
                // through handleResponseBody.
                if (response.body() != null && response.body().getCode() == 0)
                {
                    FindHomeBean findHomeBean = response.body().getData();
                    if (findHomeBean != null)
                    {
                        // Sums the three unread counts. For example, 2 comments, 3 praises and 0
                        // reminders give 5, which shows the badge with the text 5 and hides the
                        // plain dot.
                        int count = findHomeBean.getCircleMessageSummary() != null
                                ? findHomeBean.getCircleMessageSummary().getCommentUnread() + findHomeBean.getCircleMessageSummary().getPraiseUnread() + findHomeBean.getCircleMessageSummary().getRemindUnread()
                                : 0;
                        if (findHomeBean.getCircleMessageSummary() != null && count > 0)
                        {
                            view_point.setVisibility(View.VISIBLE);
                            view_point.setText("" + count);
                            view.setVisibility(View.GONE);
                        } else
                        {
                            view_point.setVisibility(View.GONE);
                            // With no countable messages, the plain dot falls back to the circle's
                            // unread amount.
                            if (findHomeBean.getCircleUnreadAmount() > 0)
                            {
                                view.setVisibility(View.VISIBLE);
                            } else
                            {
                                view.setVisibility(View.GONE);
                            }
                        }
                        // The newspaper tile's dot follows its own unread count, separately from
                        // the circle badges.
                        if (findHomeBean.getNewspagerUnreadCount() > 0)
                        {
                            v_count_newspager.setVisibility(View.VISIBLE);
                        } else
                        {
                            v_count_newspager.setVisibility(View.GONE);
                        }
                    }
                } else
                {
                    if (response.body() != null && response.body().getCode() == 1001)
                    {
                        logion();
                        return;
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<FindHomeBean>> call, Throwable t)
            {
            }
        };
        ServeManager.findHome(getActivity(), MyApplication.getToken()).enqueue(callback);
    }

    /**
     * app设置
     */
    private void appConfig()
    {
        Callback<BaseBean<AppConfigBean>> callback = new Callback<BaseBean<AppConfigBean>>()
        {
            @Override
            public void onResponse(Call<BaseBean<AppConfigBean>> call, Response<BaseBean<AppConfigBean>> response)
            {
                if (!isFragmentSafe())
                {
                    return;
                }
                if (ResponseUtil.handleResponseBody(response.body()))
                {
                    AppConfigBean appConfigBean = response.body().getData();
                    if (ObjectUtils.isNotEmpty(appConfigBean))
                    {
                        // Stores the config on the application and caches its JSON under
                        // app_config_key, then fills in the hint texts of three tiles.
                        MyApplication.configBean = appConfigBean;
                        CacheUtil.put(getContext(), "app_config_key", new Gson().toJson(response.body().getData()));
                        tv_guanfang_shop.setText(appConfigBean.getShopHint());
                        tv_shop_youpiao.setText(appConfigBean.getPostOfficeHint());
                        tv_rrsai.setText(appConfigBean.getRrHint());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<AppConfigBean>> call, Throwable t)
            {

            }
        };
        // Uses the activity's context here but the fragment's context in the other requests.
        ServeManager.appConfig(getContext(), MyApplication.getToken()).enqueue(callback);
    }


    /**
     * 监听eventbus
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent messageEvent)
    {
        "event_click_tabbar_discover".equals(messageEvent.getCode());
    }
}
