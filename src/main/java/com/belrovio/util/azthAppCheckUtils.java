/*
 * Whether a shopping or social app is installed, by the package names in PackNameValue.
 */
package com.belrovio.util;

import android.content.Context;

public class azthAppCheckUtils {

    public static class PackNameValue {
        public static final String TaoBao = "com.taobao.taobao";
        public static final String JD = "com.jingdong.app.mall";
        public static final String PDD = "com.xunmeng.pinduoduo";
        public static final String Vipshop = "com.achievo.vipshop";
        public static final String Suning = "com.suning.mobile.ebuy";
        public static final String KaoLa = "com.kaola";
        public static final String KuaiShou = "com.smile.gifmaker";
        public static final String NebulaKuaiShou = "com.kuaishou.nebula";
        public static final String DOU_YIN = "com.ss.android.ugc.aweme";
        public static final String Meituan = "com.sankuai.meituan";
        public static final String Weixin = "com.tencent.mm";
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return azthCommonUtils.isAppInstalled(context, packageName);
    }

    public static boolean isInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    public static boolean isPlatformInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }
}
