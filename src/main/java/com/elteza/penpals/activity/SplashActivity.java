/*
 * A launch screen that gates entry on privacy consent. It then fades its root view while the ad
 * SDK is set up and a splash ad is started. It moves on to MainActivity only when an EventBus
 * event reports that the ad has finished. Consent is kept in two CacheUtil flags: the dialog
 * appears unless both are true, and agreeing writes both and loads the app config before the fade
 * starts. EventBus registration in onCreate is paired with the isRegistered check in onDestroy.
 */
package com.elteza.penpals.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.elteza.penpals.R;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.dialog.PrivacyDialog;
import com.elteza.penpals.utils.AppConfigUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.penpals.utils.ad.TTAdManagerHolder;

import crossoverone.statuslib.StatusUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends AppCompatActivity {

  @BindView(R.id.cl_splash)
  ConstraintLayout cl_splash;

  private boolean isFirst;

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the base context in the user's chosen language before any resource is resolved, so the
    // layout and the dialog use that locale.
    super.attachBaseContext(LocalizableUtil.attachBaseContext(newBase, LocalizableUtil.getUserLanguage(newBase)));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Registered first so that the early finish below still gets unregistered in onDestroy.
    EventBus.getDefault().register(this);
    super.onCreate(savedInstanceState);

    //已有任务被带到前台时，直接关闭当前启动页
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      finish();
      return;
    }

    StatusUtil.setUseStatusBarColor(this, getColor(R.color.color_ffffff),
        Color.parseColor("#33000000"));
    StatusUtil.setSystemStatus(this, true, false);
    setContentView(R.layout.activity_splash);
    // animation() uses this field, so it must be set before either consent path runs.
    cl_splash = findViewById(R.id.cl_splash);
    // Both flags are written together only in agree(), so a launch with either one not set to true
    // shows the dialog.
    boolean agreedPrivacy = CacheUtil.getBoolean(getApplicationContext(), "agreePrivacy_key");
    isFirst = CacheUtil.getBoolean(getApplicationContext(), "isFirst_key");
    if (!isFirst || !agreedPrivacy) {
      PrivacyDialog privacyDialog = new PrivacyDialog();
      privacyDialog.context = this;
      privacyDialog.show(getSupportFragmentManager(), "privacyDialog");
      // show() commits the fragment asynchronously, so this listener is in place before the
      // dialog's buttons can be tapped.
      privacyDialog.setOnOperateListener(new PrivacyDialog.OnPrivacyListener() {
        @Override
        public void agree() {
          CacheUtil.put(getApplicationContext(), "isFirst_key", true);
          CacheUtil.put(getApplicationContext(), "agreePrivacy_key", true);
          // The config is loaded here only on consent; launches that take the else branch do not
          // call it from this class.
          AppConfigUtil.initConfig(getApplicationContext());
          animation();
        }

        @Override
        public void cancel() {
          // Declining closes the splash without writing either flag, so the dialog returns on the
          // next launch.
          finish();
        }
      });
    } else {
      animation();
    }
  }

  private void animation() {
    // init is also called again when the animation starts, so it runs twice per splash.
    TTAdManagerHolder.init(SplashActivity.this);
    // Fades from fully opaque to half opacity over 1000 ms; fillAfter is not set, so the view
    // snaps back to full opacity at the end.
    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
    alphaAnimation.setDuration(1000);
    cl_splash.startAnimation(alphaAnimation);
    // Attaching the listener after startAnimation still catches onAnimationStart, because the
    // animation only begins on the next drawn frame.
    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        TTAdManagerHolder.init(SplashActivity.this);
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // The ad starts only after the fade ends; leaving this screen then waits for the
        // ad-finished event.
        TTAdManagerHolder.start(SplashActivity.this);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveEvent(BaseEvent<String> event) {
    // The isFinishing check stops a repeated event, or one arriving after a cancel, from opening
    // MainActivity again.
    if ("event_splash_ad_finished".equals(event.getCode()) && !isFinishing()) {
      startActivity(new Intent(this, MainActivity.class));
      finish();
    }
  }
}
