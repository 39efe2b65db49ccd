/*
 * Hosts the main tab screen: one TabItem list drives both the custom TabLayout and the ViewPager
 * via FragAdapter, and page changes keep the two in sync while posting analytics and EventBus
 * events. On start and on every resume it fetches app config and membership data into the local
 * cache. It listens for two Flutter events: a posted-letter result that opens a result screen, and
 * an Alipay start that pays on a worker thread and reports the status back to Flutter through
 * MyHandler. Touch events go to registered fragment listeners before normal dispatch.
 */
package com.elteza.penpals.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.letter.SendLetterResultBean;
import com.elteza.penpals.bean.user.UserPlusBean;
import com.elteza.penpals.chats.activity.SendLetterResultActivity;
import com.elteza.penpals.dialog.LogionDialog;
import com.elteza.penpals.flutter.FlutterEventHelper;
import com.elteza.penpals.fragment.FindFragment;
import com.elteza.penpals.fragment.NewHomeFragment;
import com.elteza.penpals.fragment.NewMineFragment;
import com.elteza.penpals.fragment.PostcrossingFragment;
import com.elteza.penpals.fragment.SlowchatFragment;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.pay.PayResult;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LocationUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.widget.tab.TabItem;
import com.elteza.penpals.widget.tab.TabLayout;
import com.umeng.socialize.UMShareAPI;

import crossoverone.statuslib.StatusUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements TabLayout.OnTabClickListener {
    /**
     * Window in milliseconds within which a second tap counts as a repeat in isFastClick.
     */
    private static final int CLICK_TIME = 500;
    /**
     * Static, so the last tap time is shared by all instances and survives activity recreation.
     */
    private static long lastClickTime;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Entry order sets both the tab position and the pager page index. FragAdapter, onTabClick and
     * onPageSelected all index into this list.
     */
    private ArrayList<TabItem> tabItemList = Lists.newArrayList();
    /**
     * Last selected page, read by onTabClick to decide whether a repeat tap refreshes home.
     */
    private int index = 0;
    private boolean loading = false;

    /**
     * Cache key whose boolean marks that the recommender has already been reported.
     */
    private static final String SET_RECOMMENDER = "set_recommender";

    private PlacesClient placesClient;

    private LocationUtil locationUtil = LocationUtil.getInstance();
    /**
     * Returned by FragAdapter.getItem when reflective creation of a tab fragment fails.
     */
    BaseFragment fragment;
    public final static int REQUEST_PERMISSION_LOCATION = 20003;
    private static final int REQUEST_CODE_CARE_HANG = 12001;

    /**
     * Message "what" code for Alipay results. It is passed to payAlipay and matched in
     * MyHandler.handleMessage.
     */
    private static final int PLUS_PAY_FLAG = 101;

    @Override
    public boolean isDealStatusBarColor() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEndEvent("time_login");
        EventUtil.onEndEvent("time_set_info");
        StatusUtil.setUseStatusBarColor(this, getColor(R.color.color_common_bg), Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, true, true);

        // POST_NOTIFICATIONS is a runtime permission from API 33. The result arrives in
        // onRequestPermissionsResult with request code 100.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
        }
        // Registers the Flutter listeners. Their removers are kept so onDestroy can detach them.
        flutterEvent();
    }


    @Override
    public void initData() {
        super.initData();
        // Starts the network and cache work before the tabs are built. The requests are
        // asynchronous, so they do not block tab setup.
        loadData();

        tabItemList.add(new TabItem(R.drawable.selector_tab_home, R.string.tab_home, NewHomeFragment.class));
        tabItemList.add(new TabItem(R.drawable.selector_tab_mailbox, R.string.tab_mailbox, SlowchatFragment.class));

        // The postcard tab is optional, so later positions shift. With it, Discovery is at index 3
        // and Mine at 4. Without it, Discovery is at 2 and Mine at 3.
        if (AppUtil.isNotGooglePlay()) {
            tabItemList.add(new TabItem(R.drawable.selector_tab_pc, R.string.tab_pc, PostcrossingFragment.class));
        }

        tabItemList.add(new TabItem(R.drawable.selector_tab_discovery, R.string.tab_discovery, FindFragment.class));
        tabItemList.add(new TabItem(R.drawable.selector_tab_mine, R.string.tab_mine, NewMineFragment.class));

        // Passes this activity as the tab click listener, so taps come back through onTabClick.
        tabLayout.initData(tabItemList, this);
        tabLayout.setCurrentTab(0);

        FragAdapter fragAdapter = new FragAdapter(getSupportFragmentManager());

        viewPager.setAdapter(fragAdapter);
        // Keeps two pages on each side alive. From page 0, pages 1 and 2 stay created and only
        // later pages are recreated on demand.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for both swipes and tab clicks, keeping the tab highlight and index in step
                // with the pager.
                tabLayout.setCurrentTab(position);
                index = position;
                TabItem tabItem = tabItemList.get(position);
                // Matches on the fragment class rather than the position, because the optional
                // postcard tab shifts positions.
                if (tabItem.tagFragmentClz.equals(NewHomeFragment.class)) {
                    EventUtil.onEvent("tabbar_home");
                    EventBus.getDefault().post(new BaseEvent<>("event_click_tabbar_hone"));

                } else if (tabItem.tagFragmentClz.equals(SlowchatFragment.class)) {
                    EventUtil.onEvent("tabbar_mailbox");
                    EventBus.getDefault().post(new BaseEvent<>("event_click_tabbar_box"));

                } else if (tabItem.tagFragmentClz.equals(PostcrossingFragment.class)) {
                    EventUtil.onEvent("tabbar_pc");
                    EventBus.getDefault().post(new BaseEvent<>("event_click_tabbar_pc"));

                } else if (tabItem.tagFragmentClz.equals(FindFragment.class)) {
                    EventBus.getDefault().post(new BaseEvent<>("event_click_tabbar_discover"));
                    EventUtil.onEvent("tabbar_discover");

                } else if (tabItem.tagFragmentClz.equals(NewMineFragment.class)) {
                    EventUtil.onEvent("tabbar_mine");
                    EventBus.getDefault().post(new BaseEvent<>("event_click_tabbar_mine"));
                }
                Log.i(TAG, "page:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private TTFullScreenVideoAd mFullScreenAd;
    private static boolean mIsLoadAd = false;
    private static long mAdLoadTime = 0;

    /**
     * Handles returned by FlutterBoost.addEventListener. Calling remove() detaches the listener in
     * onDestroy.
     */
    private ListenerRemover letterSuccessRemover;
    private ListenerRemover alipayStartRemover;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (letterSuccessRemover != null) {
            letterSuccessRemover.remove();
        }
        if (alipayStartRemover != null) {
            alipayStartRemover.remove();
        }
        // Drops the static dialog reference so it is not held after this activity is destroyed.
        if (LogionDialog.mAlertDialog != null)
            LogionDialog.mAlertDialog = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Config and membership are refetched on every resume, not only at start, so the cached
        // copies follow server changes.
        appConfig();
        // Clears the unread badge on the launcher icon each time the screen returns to the
        // foreground.
        ShortcutBadger.removeCount(mContext);
        getUserPlus();
    }

    private void flutterEvent() {

        //邮件发送成功
        letterSuccessRemover = FlutterBoost.instance().addEventListener("post_letter_success", new EventListener() {
            @Override
            public void onEvent(String key, Map<String, Object> arguments) {
                if (arguments != null) {
                    // Converts the argument map to the bean by serialising it to JSON and parsing
                    // it back, so fields are matched by name.
                    SendLetterResultBean resultBean = new Gson().fromJson(new Gson().toJson(arguments), SendLetterResultBean.class);

                    Intent intent = new Intent(mContext, SendLetterResultActivity.class);
                    intent.putExtra("resultBean", resultBean);
                    // Launches from FlutterBoost's current activity instead of this one, so the
                    // result screen opens over whatever page is on top, sliding from bottom to
                    // top.
                    FlutterBoost.instance().currentActivity().startActivity(intent);
                    FlutterBoost.instance().currentActivity().overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);

                }
            }

        });

        //支付宝开始支付
        alipayStartRemover = FlutterBoost.instance().addEventListener("alipay_pay_start", new EventListener() {
            @Override
            public void onEvent(String key, Map<String, Object> arguments) {
                if (key.equals("alipay_pay_start")) {
                    // The token is passed to payAlipay as the order info string for the Alipay
                    // SDK.
                    String token = String.valueOf(arguments.get("token"));
                    if (StringUtils.isNotEmpty(token)) {
                        payAlipay(token, PLUS_PAY_FLAG);
                    }
                }
            }
        });

        FlutterEventHelper.getInstance().addListener(this);
    }

    private void loadData() {
        getUserPlus();

        //更新个人信息
        AccountService.myInfoDetail(mContext, null);

        //初始化应用
        AccountService.initApp(mContext);

        // APP配置
        appConfig();

        //上报邀请人
        CacheUtil.getBoolean(mContext, SET_RECOMMENDER);
        // The flag is written right after the report call, so later launches skip reporting. The
        // call is not retried if it fails.
        if (!CacheUtil.getBoolean(mContext, SET_RECOMMENDER)) {
            AccountService.setRecommender(mContext);
            CacheUtil.put(mContext, SET_RECOMMENDER, true);
        }

        //上报用户位置信息
        AccountService.autoUpdateLocation(mContext);
    }


    /**
     * Fetches app config asynchronously. A valid response is cached as JSON under "app_config_key"
     * and assigned to MyApplication.configBean. Failures are ignored and leave earlier values in
     * place.
     */
    private void appConfig() {
        ServeManager.appConfig(mContext, getToken())
                .enqueue(new Callback<BaseBean<AppConfigBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<AppConfigBean>> call, Response<BaseBean<AppConfigBean>> response) {
                        // When handleResponseBody rejects the body, nothing is cached or assigned.
                        if (!ResponseUtil.handleResponseBody(response.body())) {
                            return;
                        }
                        AppConfigBean appConfigBean = response.body().getData();
                        //保存本地
                        CacheUtil.put(mContext, "app_config_key", new Gson().toJson(appConfigBean));
                        MyApplication.configBean = response.body().getData();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<AppConfigBean>> call, Throwable t) {

                    }
                });

    }

    /**
     * Fetches the user's membership data and, on a valid response, caches it as JSON under
     * "user_plus_cache". Failures leave the old cache untouched.
     */
    private void getUserPlus() {
        ServeManager.userPlusMyPlus(mContext)
                .enqueue(new Callback<BaseBean<UserPlusBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<UserPlusBean>> call, Response<BaseBean<UserPlusBean>> response) {
                        if (!ResponseUtil.handleResponseBody(response.body())) {
                            return;
                        }
                        UserPlusBean data = response.body().getData();
                        CacheUtil.put(mContext, "user_plus_cache", new Gson().toJson(data));
                    }

                    @Override
                    public void onFailure(Call<BaseBean<UserPlusBean>> call, Throwable throwable) {

                    }

                });
    }


    @Override
    public void onTabClick(TabItem tabItem) {
        // isFastClick runs only while home is selected, so only home taps update lastClickTime.
        // Taps at 0 and 300 ms post a home refresh at 300 ms, while a tap at 700 ms is treated as
        // new.
        if (index == 0 && isFastClick()) {
            Log.i(TAG, "repeat:点击了事件");
            EventBus.getDefault().post(new BaseEvent<>("event_home_refresh"));
        }
        // Tabs and pages share the list, so indexOf gives the matching page. onPageSelected then
        // fires when the page changes.
        viewPager.setCurrentItem(tabItemList.indexOf(tabItem));
    }

    /**
     * Returns true when called within CLICK_TIME of the last accepted tap. Only accepted
     * (non-repeat) taps move lastClickTime forward, so steady taps every 400 ms after the first
     * all count as repeats.
     */
    @Override
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag;
        if (time - lastClickTime < CLICK_TIME) {
            flag = true;
        } else {
            lastClickTime = time;
            flag = false;
        }
        return flag;
    }

    public class FragAdapter extends FragmentPagerAdapter {

        public FragAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Builds a fresh fragment through the tab class's public no-arg constructor whenever the
         * pager needs that page. On reflection failure it returns the fragment field.
         */
        @Override
        public Fragment getItem(int i) {
            try {
                return tabItemList.get(i).tagFragmentClz.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Page count follows the list, which is why the list must be filled before setAdapter.
            return tabItemList.size();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share API so its share and login flows receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After EasyPermissions, every attached fragment is given the result as well, so fragments
        // can react to permissions requested through the activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent<Integer> event) {
        if (event.getCode().equals("event_clear_news_letter_unread")) {

        } else if (event.getCode().equals("event_clear_tabbar_unread")) {

        }
        if (event.getCode().equals("event_on_app_enter_foreground")) {

        } else if (event.getCode().equals("event_on_app_enter_background")) {

        }

    }

    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    /**
     * 提供给Fragment通过getActivity()方法来注册自己的触摸事件的方法
     *
     * @param listener
     */
    public void registerMyTouchListener(MyTouchListener listener) {
        myTouchListeners.add(listener);
    }

    /**
     * 提供给Fragment通过getActivity()方法来取消注册自己的触摸事件的方法
     *
     * @param listener
     */
    public void unRegisterMyTouchListener(MyTouchListener listener) {
        myTouchListeners.remove(listener);
    }

    /**
     * 分发触摸事件给所有注册了MyTouchListener的接口
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every listener sees each event first and has no return value, so it cannot consume the
        // event. Normal dispatch always follows.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 监听Activity中的触摸事件的接口
     */
    public interface MyTouchListener {
        public void onTouchEvent(MotionEvent ev);
    }

    /**
     * Created during field initialisation on the main thread, so the handler runs on the main
     * looper and payment results return to the UI thread.
     */
    public MyHandler mHandler = new MyHandler(this);

    public class MyHandler extends Handler {
        WeakReference weakReference;

        public MyHandler(MainActivity activity) {
            weakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the result map from PayTask.payV2, posted by payAlipay's worker thread.
            if (msg.what == PLUS_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                payResult.getResult();
                // The Alipay status string is sent to Flutter as "code" under the
                // "alipay_pay_result" event.
                String resultStatus = payResult.getResultStatus();

                //发送回调
                Map<String, Object> map = Maps.newHashMap();
                map.put("code", resultStatus);
                FlutterBoost.instance().sendEventToFlutter("alipay_pay_result", map);
            }
        }
    }

    /**
     * 初始化支付
     *
     * @param orderInfo
     * @param flag
     */
    private void payAlipay(String orderInfo, int flag) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread. Its true argument
        // asks the SDK to show its loading UI.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MainActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                // The flag becomes the message code. MyHandler handles only PLUS_PAY_FLAG, so
                // other flags are dropped.
                msg.what = flag;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
