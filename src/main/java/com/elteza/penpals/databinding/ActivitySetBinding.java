/*
 * Wraps the settings screen layout (R.layout.activity_set) and hands callers direct, typed
 * references to its title bar, log-out button, setting rows, switches and labels. Callers use
 * inflate to build the view tree or bind to wrap one they already have; both paths end in bind.
 * bind looks up every required child by id, in a fixed order, and builds the binding only if all
 * of them exist. If any one is missing, it throws an exception that names the first missing id.
 * The root must be a LinearLayout, and getRoot returns it.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.R;
import com.elteza.penpals.view.MyButton;
import com.elteza.penpals.view.TitleBar;

/**
 * 设置的
 */
public final class ActivitySetBinding implements ViewBinding {
  /**
   * Holds the layout root that bind cast to LinearLayout, and getRoot returns it as is; it stays
   * private so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public view field after it are final and set once by the private
   * constructor, so each one is non-null for the binding's whole lifetime, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final MyButton btLogOut;

  @NonNull
  public final TextView guanyu;

  @NonNull
  public final RelativeLayout rlAccountManagement;

  @NonNull
  public final RelativeLayout rlAppLanguage;

  @NonNull
  public final RelativeLayout rlBlacklist;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlCustom;

  @NonNull
  public final RelativeLayout rlCustomSetting;

  @NonNull
  public final RelativeLayout rlNewsletter;

  @NonNull
  public final RelativeLayout rlOnlineTime;

  @NonNull
  public final RelativeLayout rlPc;

  @NonNull
  public final RelativeLayout rlSeeMailAddress;

  @NonNull
  public final RelativeLayout rlVersion;

  /**
   * The switch fields use the external SwitchButton widget; bind assigns each lookup to a local of
   * this type, so if the layout declares a different class for the id, the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton sbClose;

  @NonNull
  public final SwitchButton sbCustom;

  @NonNull
  public final SwitchButton sbEmail;

  @NonNull
  public final SwitchButton sbJurisdiction;

  @NonNull
  public final SwitchButton sbNewsLetter;

  @NonNull
  public final SwitchButton sbOnlineTime;

  @NonNull
  public final SwitchButton sbPc;

  @NonNull
  public final SwitchButton sbReceivingAddress;

  @NonNull
  public final SwitchButton sbStrangerSpeak;

  /**
   * The id is R.id.titleBar and the class is the app's own TitleBar; renaming either one in the
   * layout means changing the lookup in bind and this field type together.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppLanguage;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvCustomSetting;

  @NonNull
  public final TextView tvCustomSettingSubtitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHuancun;

  @NonNull
  public final TextView tvJurisdiction;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final TextView tvNewsLetter;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvPc;

  @NonNull
  public final TextView tvReceivingAddress;

  @NonNull
  public final TextView tvRecommends;

  @NonNull
  public final TextView tvSeeMailAddress;

  @NonNull
  public final TextView tvStrangerSpeak;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvUpdateLocation;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to build an instance; many parameters share a type, so the
   * order must match the call in bind exactly, or two views are swapped without any error from the
   * compiler.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull MyButton btLogOut,
      @NonNull TextView guanyu, @NonNull RelativeLayout rlAccountManagement,
      @NonNull RelativeLayout rlAppLanguage, @NonNull RelativeLayout rlBlacklist,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlCustom,
      @NonNull RelativeLayout rlCustomSetting, @NonNull RelativeLayout rlNewsletter,
      @NonNull RelativeLayout rlOnlineTime, @NonNull RelativeLayout rlPc,
      @NonNull RelativeLayout rlSeeMailAddress, @NonNull RelativeLayout rlVersion,
      @NonNull SwitchButton sbClose, @NonNull SwitchButton sbCustom, @NonNull SwitchButton sbEmail,
      @NonNull SwitchButton sbJurisdiction, @NonNull SwitchButton sbNewsLetter,
      @NonNull SwitchButton sbOnlineTime, @NonNull SwitchButton sbPc,
      @NonNull SwitchButton sbReceivingAddress, @NonNull SwitchButton sbStrangerSpeak,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvAppLanguage,
      @NonNull TextView tvCache, @NonNull TextView tvCustom, @NonNull TextView tvCustomSetting,
      @NonNull TextView tvCustomSettingSubtitle, @NonNull TextView tvEmail,
      @NonNull TextView tvHuancun, @NonNull TextView tvJurisdiction,
      @NonNull TextView tvLanguageName, @NonNull TextView tvNewsLetter,
      @NonNull TextView tvOnlineTime, @NonNull TextView tvPc,
      @NonNull TextView tvReceivingAddress, @NonNull TextView tvRecommends,
      @NonNull TextView tvSeeMailAddress, @NonNull TextView tvStrangerSpeak,
      @NonNull TextView tvSubtitle, @NonNull TextView tvUpdateLocation,
      @NonNull TextView tvVersion) {
    // Plain assignments with no checks of their own; the non-null guarantee comes from bind
    // finding every view first.
    this.rootView = rootView;
    this.btLogOut = btLogOut;
    this.guanyu = guanyu;
    this.rlAccountManagement = rlAccountManagement;
    this.rlAppLanguage = rlAppLanguage;
    this.rlBlacklist = rlBlacklist;
    this.rlClearCache = rlClearCache;
    this.rlCustom = rlCustom;
    this.rlCustomSetting = rlCustomSetting;
    this.rlNewsletter = rlNewsletter;
    this.rlOnlineTime = rlOnlineTime;
    this.rlPc = rlPc;
    this.rlSeeMailAddress = rlSeeMailAddress;
    this.rlVersion = rlVersion;
    this.sbClose = sbClose;
    this.sbCustom = sbCustom;
    this.sbEmail = sbEmail;
    this.sbJurisdiction = sbJurisdiction;
    this.sbNewsLetter = sbNewsLetter;
    this.sbOnlineTime = sbOnlineTime;
    this.sbPc = sbPc;
    this.sbReceivingAddress = sbReceivingAddress;
    this.sbStrangerSpeak = sbStrangerSpeak;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAppLanguage = tvAppLanguage;
    this.tvCache = tvCache;
    this.tvCustom = tvCustom;
    this.tvCustomSetting = tvCustomSetting;
    this.tvCustomSettingSubtitle = tvCustomSettingSubtitle;
    this.tvEmail = tvEmail;
    this.tvHuancun = tvHuancun;
    this.tvJurisdiction = tvJurisdiction;
    this.tvLanguageName = tvLanguageName;
    this.tvNewsLetter = tvNewsLetter;
    this.tvOnlineTime = tvOnlineTime;
    this.tvPc = tvPc;
    this.tvReceivingAddress = tvReceivingAddress;
    this.tvRecommends = tvRecommends;
    this.tvSeeMailAddress = tvSeeMailAddress;
    this.tvStrangerSpeak = tvStrangerSpeak;
    this.tvSubtitle = tvSubtitle;
    this.tvUpdateLocation = tvUpdateLocation;
    this.tvVersion = tvVersion;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers such as
   * setContentView(binding.getRoot()) get the concrete layout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, never a new inflation.
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no parent to resolve its layout_* attributes
   * against and is left detached, which suits passing it straight to setContentView.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it, so a failed lookup still
   * throws after the view has already been added when attachToParent is true.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies the root's layout params, and
    // inflate then returns the layout root rather than the parent, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // Passing attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is looked up in a fixed order, from bt_log_out to tv_version, and a null
   * stops the search at once; all 43 views must be present and the root must be a LinearLayout for
   * a binding to come back.
   */
  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this block skips the return at its end, so the only normal way out of the
    // method is returning a fully built binding.
    missingId: {
      id = R.id.bt_log_out;
      // findChildViewById searches rootView's descendants for the id and returns null when none is
      // found; the result type comes from the local it is assigned to.
      MyButton btLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btLogOut == null) {
        break missingId;
      }

      id = R.id.guanyu;
      TextView guanyu = ViewBindings.findChildViewById(rootView, id);
      if (guanyu == null) {
        break missingId;
      }

      id = R.id.rl_account_management;
      RelativeLayout rlAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountManagement == null) {
        break missingId;
      }

      id = R.id.rl_app_language;
      RelativeLayout rlAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlAppLanguage == null) {
        break missingId;
      }

      id = R.id.rl_blacklist;
      RelativeLayout rlBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (rlBlacklist == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      RelativeLayout rlCustom = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.rl_custom_setting;
      RelativeLayout rlCustomSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomSetting == null) {
        break missingId;
      }

      id = R.id.rl_newsletter;
      RelativeLayout rlNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsletter == null) {
        break missingId;
      }

      // These ids must match the layout's spelling exactly, including mixed-case names like
      // rl_onlineTime and rl_see_mailAddress, or the lookup returns null and bind throws.
      id = R.id.rl_onlineTime;
      RelativeLayout rlOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineTime == null) {
        break missingId;
      }

      id = R.id.rl_pc;
      RelativeLayout rlPc = ViewBindings.findChildViewById(rootView, id);
      if (rlPc == null) {
        break missingId;
      }

      id = R.id.rl_see_mailAddress;
      RelativeLayout rlSeeMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeMailAddress == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.sb_close;
      SwitchButton sbClose = ViewBindings.findChildViewById(rootView, id);
      if (sbClose == null) {
        break missingId;
      }

      id = R.id.sb_custom;
      SwitchButton sbCustom = ViewBindings.findChildViewById(rootView, id);
      if (sbCustom == null) {
        break missingId;
      }

      id = R.id.sb_email;
      SwitchButton sbEmail = ViewBindings.findChildViewById(rootView, id);
      if (sbEmail == null) {
        break missingId;
      }

      id = R.id.sb_jurisdiction;
      SwitchButton sbJurisdiction = ViewBindings.findChildViewById(rootView, id);
      if (sbJurisdiction == null) {
        break missingId;
      }

      id = R.id.sb_news_letter;
      SwitchButton sbNewsLetter = ViewBindings.findChildViewById(rootView, id);
      if (sbNewsLetter == null) {
        break missingId;
      }

      id = R.id.sb_online_time;
      SwitchButton sbOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (sbOnlineTime == null) {
        break missingId;
      }

      id = R.id.sb_pc;
      SwitchButton sbPc = ViewBindings.findChildViewById(rootView, id);
      if (sbPc == null) {
        break missingId;
      }

      id = R.id.sb_receiving_address;
      SwitchButton sbReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (sbReceivingAddress == null) {
        break missingId;
      }

      id = R.id.sb_stranger_speak;
      SwitchButton sbStrangerSpeak = ViewBindings.findChildViewById(rootView, id);
      if (sbStrangerSpeak == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_app_language;
      TextView tvAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLanguage == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_custom_setting;
      TextView tvCustomSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSetting == null) {
        break missingId;
      }

      id = R.id.tv_custom_setting_subtitle;
      TextView tvCustomSettingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSettingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_huancun;
      TextView tvHuancun = ViewBindings.findChildViewById(rootView, id);
      if (tvHuancun == null) {
        break missingId;
      }

      id = R.id.tv_jurisdiction;
      TextView tvJurisdiction = ViewBindings.findChildViewById(rootView, id);
      if (tvJurisdiction == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tv_news_letter;
      TextView tvNewsLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLetter == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_pc;
      TextView tvPc = ViewBindings.findChildViewById(rootView, id);
      if (tvPc == null) {
        break missingId;
      }

      id = R.id.tv_receiving_address;
      TextView tvReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAddress == null) {
        break missingId;
      }

      id = R.id.tv_recommends;
      TextView tvRecommends = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommends == null) {
        break missingId;
      }

      id = R.id.tv_see_mailAddress;
      TextView tvSeeMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMailAddress == null) {
        break missingId;
      }

      id = R.id.tv_stranger_speak;
      TextView tvStrangerSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerSpeak == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_update_location;
      TextView tvUpdateLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLocation == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException here, after every child lookup has already succeeded.
      return new ActivitySetBinding((LinearLayout) rootView, btLogOut, guanyu, rlAccountManagement,
          rlAppLanguage, rlBlacklist, rlClearCache, rlCustom, rlCustomSetting, rlNewsletter,
          rlOnlineTime, rlPc, rlSeeMailAddress, rlVersion, sbClose, sbCustom, sbEmail,
          sbJurisdiction, sbNewsLetter, sbOnlineTime, sbPc, sbReceivingAddress, sbStrangerSpeak,
          titleBar, tvAddress, tvAppLanguage, tvCache, tvCustom, tvCustomSetting,
          tvCustomSettingSubtitle, tvEmail, tvHuancun, tvJurisdiction, tvLanguageName,
          tvNewsLetter, tvOnlineTime, tvPc, tvReceivingAddress, tvRecommends, tvSeeMailAddress,
          tvStrangerSpeak, tvSubtitle, tvUpdateLocation, tvVersion);
    }
    // Converts the failed int id into its full resource name in package:type/entry form, so the
    // message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partially filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
