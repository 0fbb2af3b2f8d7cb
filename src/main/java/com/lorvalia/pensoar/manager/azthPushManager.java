/*
 * Turns a tapped push into an in-app route in two steps. handlePushJump stores the JSON payload as
 * pending data on the singleton and starts either the home or the launcher activity. A screen
 * later calls openPendingRoute, which parses the payload with parsePushBean, opens the route
 * through azthPageManager and clears it. hasPendingRoute lets callers check for a stored payload
 * first.
 */
package com.lorvalia.pensoar.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.manager.azthActivityManager;
import com.google.gson.Gson;
import com.hjy.baselib.LogUtils;
import com.waquan.ui.LauncherActivity;
import com.lorvalia.pensoar.azthHomeActivity;
import com.lorvalia.pensoar.entity.comm.azthPushBean;

import java.util.List;

public class azthPushManager extends azthCbPushManager {

    /**
     * Raw JSON of the push still waiting to be routed; null or empty means nothing is pending.
     */
    public String pendingData;

    /**
     * Holder class that creates the single instance the first time it is used.
     */
    public static class InstanceMaker {

        public static azthPushManager INSTANCE = new azthPushManager();

        public static azthPushManager getInstance() {
            return INSTANCE;
        }
    }

    public static azthPushManager getInstance() {
        return InstanceMaker.getInstance();
    }


    /**
     * Returns null for empty input. If Gson throws, the error is logged and the empty bean made
     * above is returned, so callers get a non-null bean with unset fields.
     */
    public static azthPushBean parsePushBean(String str) {
        azthPushBean bean = new azthPushBean();
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        Gson gson = new Gson();
        try {
            bean = gson.fromJson(str, azthPushBean.class);
        } catch (Exception e) {
            LogUtils.e("push的自定义消息数据格式有误", e.toString());
        }
        return bean;
    }

    @Override
    public void handlePushJump(Context context, String content) {
        super.handlePushJump(context, content);
        if (TextUtils.isEmpty(content)) {
            // An empty payload falls back to opening MsgPage with type native_center.
            content = "{'page':'MsgPage','type':'native_center'}";
        }

        Intent intent;
        // 判断app进程是否存活
        if (isAppAlive(context)) {
            // The home activity is reused only when the process is running and that activity still
            // exists; in every other case LauncherActivity starts instead.
            if (azthActivityManager.getInstance().isActivityExist(azthHomeActivity.class)) {
                intent = new Intent(context, azthHomeActivity.class);
            } else {
                intent = new Intent(context, LauncherActivity.class);
            }
        } else {
            intent = new Intent(context, LauncherActivity.class);
        }
        // Stored on the singleton rather than on this, so whichever screen calls
        // getInstance().openPendingRoute sees it.
        getInstance().setPendingData(content);
        // NEW_TASK is required because the context passed in may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 判断app是否在运行
     *
     * @param context
     * @return
     */
    public static boolean isAppAlive(Context context) {
        String packageName = context.getPackageName();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
        // 遍历所有进程
        for (int i = 0; i < appProcesses.size(); i++) {
            // 如果某个进程中的某个进程名和包名一样,说明app存活
            if (appProcesses.get(i).processName.equals(context.getPackageName())) {
                // 说明app仍然运行
                LogUtils.tagLog("NotificationLaunch", String.format("the %s is running, isAppAlive return true", packageName));
                return true;
            }
        }
        // 执行到这里说明没找到运行的进程, app未运行
        LogUtils.tagLog("NotificationLaunch", String.format("the %s is not running, isAppAlive return false", packageName));
        return false;
    }

    public synchronized void openPendingRoute(Context context) {
        // With nothing pending, there is no navigation and no state change.
        if (TextUtils.isEmpty(pendingData)) {
            return;
        }
        // 处理其他页面跳转

        azthPushBean bean = parsePushBean(pendingData);
        // The route info is built from the parsed type, page, ext_data, page_name and ext_array; a
        // bean left empty by a parse error yields unset fields here.
        azthPageManager.openRoute(context, new azthRouteInfoBean(bean.getType(), bean.getPage(),
                bean.getExt_data(), bean.getPage_name(), bean.getExt_array()));
        //只要走到这一步，就不保留之前的跳转了
        pendingData = null;
    }

    public boolean hasPendingRoute() {
        return !TextUtils.isEmpty(pendingData);
    }

    public void setPendingData(String pendingData) {
        this.pendingData = pendingData;
    }
}
