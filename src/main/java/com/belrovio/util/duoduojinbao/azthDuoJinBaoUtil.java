/*
 * Static holder around JinbaoUtil. init resets the state and passes a callback to JinbaoUtil.b;
 * that callback records success and stores the pid read from JinbaoUtil.a. The pid lives both in
 * the static pddPid and under PDD_PID_SP_KEY in azthSPManager, and setPddPid keeps the two in
 * step.
 */
package com.belrovio.util.duoduojinbao;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.manager.azthSPManager;
import com.belrovio.util.azthStringUtils;
import com.xunmeng.duoduojinbao.JinbaoUtil;

public class azthDuoJinBaoUtil {

    public static boolean initialized = false;

    public interface IOnInitCallback  {
        void onResult(boolean success);
    }

    public static String pddPid;

    /**
     * 重置pid
     */
    public static void resetPddPid(){
        setPddPid("");
    }

    public static final String PDD_PID_SP_KEY = "SP_KEY_PDD_PATI";

    /**
     * 获取由SDK初始化时返回的pid
     */
    public static String getPddPid() {
        if (TextUtils.isEmpty(pddPid)) {
            return azthSPManager.getInstance().getString(PDD_PID_SP_KEY, "");
        }
        return pddPid;
    }

    /**
     * 初始化
     * @param initCallback
     */
    public static void init(Context context, IOnInitCallback initCallback){
        //状态重置
        initialized = false;
        // The reset also writes an empty pid through setPddPid, so a pid stored before this init
        // is not returned by getPddPid until the callback supplies a new one.
        resetPddPid();
        JinbaoUtil.b(context, new JinbaoUtil.IOnInitCallback() {
            @Override
            public void a(boolean success) {
                if (initCallback != null) {
                    // The caller's callback runs before initialized is updated, so reading
                    // initialized inside onResult still gives false.
                    initCallback.onResult(success);
                }
                initialized = success;
                String pid = JinbaoUtil.a();
                // An empty pid leaves the reset empty value in place.
                if (TextUtils.isEmpty(pid)) {
                    return;
                }
                setPddPid(pid);
            }
        });

    }

    /**
     * 打开pdd，调起APP
     * @param deeplink
     */
    public static void openPdd(String deeplink){
        JinbaoUtil.f(deeplink, "pddopenyourclientid://");
    }

    /**
     * 加载pdd页面
     * @param url
     */
    public static void launchPdd(String url){
        JinbaoUtil.e(url);
    }

    public static void setPddPid(String pid) {
        pddPid = pid;
        azthSPManager.getInstance().putString(PDD_PID_SP_KEY, azthStringUtils.getNonNullString(pddPid));
    }

}
