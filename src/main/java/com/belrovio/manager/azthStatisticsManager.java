/*
 * Page statistics, reported to Umeng: a page becoming visible starts a page record under its
 * name and leaving it ends the record; activity resume/pause also open and close the session;
 * sign-in is reported with the user id. Page creation and destruction are only logged.
 */
package com.belrovio.manager;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

/**
 * Every page method ends in the pair onPageStart/onPageEnd, and onResume/onPause add the Umeng
 * session around them. A start and its end must carry the same pageName for Umeng to match them.
 */
public class azthStatisticsManager {

    private static final String TAG = "StatisticsManager";

    /**
     * The context is not used here; only pageName is passed on.
     */
    public static void onPageStart(Context context, String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    /**
     * Closes the record opened by onPageStart under the same name.
     */
    public static void onPageEnd(Context context, String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    /** H5页面：以页面名开始统计，记下地址与标题 */
    public static void onPageStart(Context context, String url, String pageName, String title) {
        // The url and title only reach the local log; Umeng receives pageName alone.
        Log.d(TAG, "h5 page " + pageName + " " + title + " " + url);
        onPageStart(context, pageName);
    }

    /**
     * Same as the four-argument onPageStart.
     */
    public static void onH5PageStart(Context context, String url, String pageName, String title) {
        onPageStart(context, url, pageName, title);
    }

    /**
     * The page-level resume and pause names only open and close the page record, without touching
     * the session.
     */
    public static void onPageResume(Context context, String pageName) {
        onPageStart(context, pageName);
    }

    public static void onPagePause(Context context, String pageName) {
        onPageEnd(context, pageName);
    }

    public static void onFragmentResume(Context context, String pageName) {
        onPageStart(context, pageName);
    }

    public static void onFragmentPause(Context context, String pageName) {
        onPageEnd(context, pageName);
    }

    public static void onResumePage(Context context, String pageName) {
        onPageStart(context, pageName);
    }

    public static void onResumePause(Context context, String pageName) {
        onPageEnd(context, pageName);
    }

    public static void pageResume(Context context, String pageName) {
        onPageStart(context, pageName);
    }

    public static void pagePause(Context context, String pageName) {
        onPageEnd(context, pageName);
    }

    public static void onResume(Context context, String pageName) {
        // The session is resumed before the page record starts, and onPause undoes this in reverse
        // order (page end, then session pause), so the page record sits inside the session.
        MobclickAgent.onResume(context);
        onPageStart(context, pageName);
    }

    public static void onPause(Context context, String pageName) {
        onPageEnd(context, pageName);
        MobclickAgent.onPause(context);
    }

    public static void onActivityResume(Context context, String pageName) {
        onResume(context, pageName);
    }

    public static void onActivityPause(Context context, String pageName) {
        onPause(context, pageName);
    }

    /**
     * Creation and destruction are logged only; nothing is sent to Umeng.
     */
    public static void onPageCreate(Context context, String pageName) {
        Log.d(TAG, "create " + pageName);
    }

    public static void onPageDestroy(Context context, String pageName) {
        Log.d(TAG, "destroy " + pageName);
    }

    public static void onFragmentCreate(Context context, String pageName) {
        onPageCreate(context, pageName);
    }

    public static void onFragmentDestroy(Context context, String pageName) {
        onPageDestroy(context, pageName);
    }

    public static void pageCreate(Context context, String pageName) {
        onPageCreate(context, pageName);
    }

    public static void pageDestroy(Context context, String pageName) {
        onPageDestroy(context, pageName);
    }

    public static void onUserLogin(Context context, String userId) {
        // Only sign-in is reported; this class has no matching sign-out call.
        MobclickAgent.onProfileSignIn(userId);
    }
}
