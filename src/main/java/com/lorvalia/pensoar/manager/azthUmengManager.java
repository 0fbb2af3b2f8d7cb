/*
 * Sets up Umeng analytics and, when allowed, the ReYun tracker. initAnalytics reads the app key
 * and distribution channel and pre-initializes Umeng with ICCID and WiFi MAC collection turned
 * off. Only when hashPermi is true does it do the full init, page tracking, share icon and logging
 * setup, then fetch the OAID asynchronously and pass it, with the channel, into ReYun's init.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.azthBaseApplication;
import com.belrovio.azthCommonConstant;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.hjy.baselib.LogUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.lorvalia.pensoar.R;

public class azthUmengManager {
    public static final String UMENG_PLACEHOLDER_KEY = "kkkkss";

    public static class InstanceMaker {

        /**
         * Created once through this holder and returned by getInstance.
         */
        public static azthUmengManager INSTANCE = new azthUmengManager();

        public static azthUmengManager getInstance() {
            return InstanceMaker.INSTANCE;
        }
    }

    public static azthUmengManager getInstance() {
        return InstanceMaker.getInstance();
    }

    public void fetchOaid(Context context, OnGetOaidListener listener) {
        UMConfigure.getOaid(context, listener);
    }

    public void initAnalytics(Context context, boolean isDebug, boolean needKey,boolean hashPermi) {
        String appkey = azthAppConfigManager.getInstance().getAppConfig().getUmeng_appkey();
        // With no key and needKey true, the method returns before touching the channel or the SDK;
        // with needKey false a fixed fallback key is used.
        if (TextUtils.isEmpty(appkey)){
            if (needKey)return;
            appkey = "YOUR_UMENG_APP_KEY";
        }
        String channel = WalleChannelReader.getChannel(context);
        // The constant receives the raw channel, possibly empty, before the fallback below, so
        // ReYun later reads this raw value while Umeng gets the fallback.
        azthCommonConstant.channel = channel;
        if (TextUtils.isEmpty(channel)) {
            // The fallback channel is a fixed string followed by the app label in parentheses.
            channel = "v4.3.5.20261116" + "(" + context.getResources().getString(R.string.app_label) + ")";
        }
        UMConfigure.preInit(context, appkey, channel);
        //关闭iccid采集
        UMConfigure.enableIccidCollection(false);
        //关闭WiFi MAC地址采集
        UMConfigure.enableWiFiMacCollection(false);

        // Without this flag only preInit has run: no init, no page mode and no OAID fetch.
        if(hashPermi){
            UMConfigure.init(context, appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
            // 选用LEGACY_AUTO自动页面统计模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);

            azthShareManager.setShareIcon(context, R.mipmap.ic_launcher);

            //日志开关
            UMConfigure.setLogEnabled(isDebug);

            //获取OAID 异步方法

            fetchOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    LogUtils.d("Tracking====onGetOaid>>2" + s);
                    // The OAID s from Umeng is turned into openUdid by ReYun, which is then
                    // initialized with the application instance.
                    String openUDID = azthReYunManager.getInstance().getOpenUdid(s);
                    String chanelId = azthCommonConstant.channel;

                    azthReYunManager.getInstance().init(azthBaseApplication.getInstance(), chanelId, openUDID);
                }
            });

        }
        // Logged on every path that gets past the key check, whether or not full init ran.
        LogUtils.d("Tracking====onGetOaid>>1" );
    }
}
