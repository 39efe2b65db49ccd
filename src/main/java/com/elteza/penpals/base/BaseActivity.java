/*
 * Base for every screen: its final onCreate sets status bar colours, adds the activity to a shared
 * static list, then runs subclass hooks in a fixed order: beforeSetContentView, the layout from
 * provideContentViewId, view binding, initView, initData and initListener. The back key and system
 * back both pass through the back dispatcher to handleBackPressed and then back(), which
 * subclasses may override. It also tracks the foreground activity and manages optional EventBus
 * registration. It hides the soft keyboard on taps outside a focused EditText and offers a
 * re-login dialog that clears cached login data and finishes all tracked activities.
 */
package com.elteza.penpals.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.github.nukc.stateview.StateView;
import com.google.common.collect.Lists;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.LoginActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.ContextUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.uikit.utils.SharedPreferencesUtil;
import com.umeng.message.PushAgent;

import crossoverone.statuslib.StatusUtil;

import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Epoch milliseconds of the last accepted click for isFastClick; it starts at 0, so the first
     * click always passes.
     */
    long lastClickTime;
    public SharedPreferencesUtil spu;
    protected StateView mStateView;
    private static Activity mCurrentActivity = null; // 当前正在显示的Activity
    /**
     * Every activity created and not yet destroyed; adding and removing lock on the list itself.
     */
    public static final List<Activity> mActivities = Lists.newArrayList();
    protected Context mContext;
    protected Bundle savedInstanceState;
    /**
     * Time of the last back press consumed by handleBackPressed, starting at 0.
     */
    private long lastBackPressTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        if (isDealStatusBarColor()){
            StatusUtil.setUseStatusBarColor(this, this.getResources().getColor(R.color.color_common_bg), Color.parseColor("#33000000"));
            StatusUtil.setSystemStatus(this,true,true);
        }

        spu = SharedPreferencesUtil.getInstance(this);
        synchronized (mActivities) {
            mActivities.add(this);
        }

        beforeSetContentView();
        setContentView(provideContentViewId());
        // Binding has to follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        mContext = this;
        setupBackPressedHandler();
        // initView runs before initData, so subclasses can configure views, such as WebView
        // settings, before data is loaded into them.
        initView();
        initData();
        initListener();

        PushAgent.getInstance(mContext).onAppStart();
    }

    protected void attachBaseContext(Context newBase) {
        //选择 语种的设置
        newBase = LocalizableUtil.attachBaseContext(newBase,LocalizableUtil.getUserLanguage(newBase));
        // The wrapped context makes resources resolve in the user's chosen language.
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getCurrentActivity returns this activity until onPause, and null while no tracked
        // activity is resumed.
        mCurrentActivity = this;

    }

    @Override
    protected void onPause() {
        super.onPause();
        mCurrentActivity = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible again, so registerEventBus checks
        // first to avoid a second registration; unregistering waits until onDestroy.
        if (isRegisterEventBus())
            registerEventBus(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (mActivities) {
            mActivities.remove(this);
        }
        if (isRegisterEventBus() && isEventBusRegisterd(this))
            unregisterEventBus(this);
        LoadingUtil.closeLoading();
    }

    /**
     * Finishes each tracked activity; each one leaves the list in its own onDestroy.
     */
    public static void exitApp() {
        ListIterator<Activity> iterator = mActivities.listIterator();
        while (iterator.hasNext()) {
            iterator.next().finish();
        }
    }


    protected abstract int provideContentViewId();

    public static Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    protected abstract boolean isRegisterEventBus();

    /**
     * 是否需要处理状态栏颜色
     * @return
     */
    public boolean isDealStatusBarColor(){
        return true;
    }

    /**
     * setContentView之前的操作，比如设置layout布局之前的准备工作等
     */
    public void beforeSetContentView() {
    }

    public void initView() {

    }

    public void initData() {
    }

    public void initListener() {

    }
    public boolean enableSlideClose(){
        return true;
    }
    /**
     * 判断EventBus是否被注册
     *
     * @param subscribe 订阅者
     * @return true 已经注册
     */
    public boolean isEventBusRegisterd(Object subscribe) {
        return EventBus.getDefault().isRegistered(subscribe);
    }

    /**
     * 注册EventBus
     *
     * @param subscribe 订阅者
     */
    public void registerEventBus(Object subscribe) {
        if (!isEventBusRegisterd(subscribe))
            EventBus.getDefault().register(subscribe);
    }

    /**
     * 取消注册EventBus
     *
     * @param subscribe 订阅者
     */
    public void unregisterEventBus(Object subscribe) {
        if (isEventBusRegisterd(subscribe))
            EventBus.getDefault().unregister(subscribe);

    }

    /**
     * 防止快速点击 间隔500毫秒更新一次
     */
    synchronized public boolean isFastClick() {
        // Only accepted clicks update lastClickTime. For example, after a click accepted at 1000,
        // a click at 1300 is rejected, while one at 1600 passes and becomes the new reference.
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    public void back(View view) {
        back();
    }

    public void back() {
        logBackIfDebug();
        finish();
    }

    /**
     * Returning true consumes the press without finishing. In MainActivity, a press more than 2000
     * ms after the last consumed one is consumed; with presses at 10000 and then 11500, the second
     * falls through to back() and finishes. Other activities always return false, and no message
     * is shown here.
     */
    protected boolean handleBackPressed() {
        if (this instanceof MainActivity) {

            long now = System.currentTimeMillis();
            if (now - lastBackPressTime > 2000) {
                lastBackPressTime = now;
                return true;
            }

        }
        return false;
    }

    private void setupBackPressedHandler() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                logBackIfDebug();
                if (handleBackPressed()) {
                    return;
                }
                back();
            }
        });
    }

    /**
     * Logs only when AppUtil reports debug mode; the list size is read under the same lock used
     * for adds and removes.
     */
    private void logBackIfDebug() {
        if (AppUtil.isDebugMode(this)) {
            int activitySize;
            synchronized (mActivities) {
                activitySize = mActivities.size();
            }
            Log.d(TAG, "back: " + this.getClass().getSimpleName()
                    + " isTaskRoot=" + isTaskRoot()
                    + " activities=" + activitySize);
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {  //重写系统返回键事件
        // Routes the hardware back key to the dispatcher so it reaches the same callback as system
        // back; returning true keeps the default key handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //当为返回键时
                getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a two-button prompt. Position 1, the second button, clears the cached login flag, the
     * token and the user cache, opens LoginActivity, then finishes every tracked activity. Cancel
     * only closes the prompt.
     */
    public void logion() {
        if (ContextUtil.isDestroyed(mContext)) return;
        AlertView mAlertView = new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.login_invalid), null, null,
                new String[]{getString(R.string.cm_cancel), getString(R.string.relogin)},mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position==1)
                {
                    CacheUtil.delete(mContext,"is_login_key");
                    CacheUtil.delete(mContext,"token");
                    CacheUtil.delete(mContext,"user_plus_cache");
                    startActivity(new Intent(mContext, LoginActivity.class));

                    if (mActivities != null){
                        for (Activity activity: mActivities) {
                            activity.finish();
                        }

                    }else {
                        ((Activity)mContext).finish();
                    }
                }

            }
        });
        mAlertView.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only finger-down checks the keyboard, and the event still goes on to normal dispatch
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {

                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow() != null && getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Other actions go to the window's views first, and onTouchEvent handles only those that
        // no view consumed.
        return onTouchEvent(ev);
    }
    /**
     * Returns true when the focused view is an EditText and the touch lies outside its window
     * bounds. For example, with left 100 and width 200, a tap at x 50 is outside. Edges count as
     * outside because the checks are strict, and any other focus returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
    public String getToken() {
        return MyApplication.getToken();
    }

}
