/*
 * Pairs each store constant with a string that its constructor stores and getValue returns.
 */
package com.elteza.penpals.common;

public enum AppStore {
   SLOWCHAT("Slowchat"),
   VIVO("Vivo"),
   OPPO("Oppo"),
   HUAWEI("Huawei"),
   XIAOMI("Xiaomi"),
   MEIZU("Meizu"),
   TENCENT("Tencent"),
   /**
    * Identifiers can't start with a digit, hence this name for the value "360".
    */
   MARKET_360("360"),
   BAIDU("Baidu"),
   KUAN("KuAn"),
   APP_CHINA("AppChina"),
   WAN_DOU_JIA("WanDouJia"),
   GOOGLE_PLAY("GooglePlay");

   private String value;

   AppStore(String value) {
      this.value = value;
   }

   public final String getValue() {
      return value;
   }
}
