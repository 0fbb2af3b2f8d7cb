/*
 * Whether a shopping or social app (PackNameValue, with its package name) is installed.
 */
package com.belrovio.util;

import android.content.Context;

public class azthAppCheckUtils {

    /**
     * Each constant holds one app's package name, and only that packageName is read here; the enum
     * overloads below pass it on as a string.
     */
    public enum PackNameValue {
        TaoBao("com.taobao.taobao"),
        JD("com.jingdong.app.mall"),
        PDD("com.xunmeng.pinduoduo"),
        Vipshop("com.achievo.vipshop"),
        Suning("com.suning.mobile.ebuy"),
        KaoLa("com.kaola"),
        KuaiShou("com.smile.gifmaker"),
        NebulaKuaiShou("com.kuaishou.nebula"),
        DOU_YIN("com.ss.android.ugc.aweme"),
        Meituan("com.sankuai.meituan"),
        Weixin("com.tencent.mm");

        public final String packageName;

        PackNameValue(String packageName) {
            this.packageName = packageName;
        }
    }

    /**
     * The enum and string overloads both hand the package name to azthCommonUtils.isAppInstalled,
     * so they answer alike for the same app.
     */
    public static boolean isAppInstalled(Context context, PackNameValue app) {
        return azthCommonUtils.isAppInstalled(context, app.packageName);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return azthCommonUtils.isAppInstalled(context, packageName);
    }

    /**
     * isInstalled and isPlatformInstalled are other names for isAppInstalled(context, app) and add
     * no check of their own.
     */
    public static boolean isInstalled(Context context, PackNameValue app) {
        return isAppInstalled(context, app);
    }

    public static boolean isPlatformInstalled(Context context, PackNameValue app) {
        return isAppInstalled(context, app);
    }
}
