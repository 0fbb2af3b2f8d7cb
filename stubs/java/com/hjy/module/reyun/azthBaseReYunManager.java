/* Stand-in for the maker's ReYun module (com.hjy.module.reyun.azthBaseReYunManager, not served),
 * which reports app events (register, login, search, page times) to ReYun's tracking service. That
 * service can't be reached here, so events are not sent anywhere; getCurrentTime is the clock the
 * page timings use. */
package com.hjy.module.reyun;

import android.app.Application;

public class azthBaseReYunManager {

    public static void init(Application application, String channel) {
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static void onSearch(String keyword) {
    }

    public static void onRegister(String regType, String userId) {
    }

    public static void onLoginSuccess(String regType, String userId) {
    }

    public static void onChangeUrlEvent() {
    }

    public static void onBeiAnEvent() {
    }

    public static void onGoodsPageEnd(long duration) {
    }

    public static void onH5PageEnd(String pageName, long duration) {
    }

    public static void exit() {
    }
}
