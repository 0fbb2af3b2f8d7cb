/* Saves and reads, per platform, which parts the goods share text carries (kept as JSON in azthSPManager) */
package com.belrovio.entity;

import com.belrovio.manager.azthSPManager;
import com.google.gson.Gson;

/**
 * Stateless static helper. Each setter builds a config entity from booleans and serializes it
 * under a fixed key. Each getter deserializes that key back into the same entity type.
 */
public class azthCommodityShareConfigUtil {
    /**
     * Each platform has its own key. Vip, Kaola and Suning share the JD entity type but not its
     * key, so their settings stay independent.
     */
    private static final String KEY_TB = "share_config_tb";
    private static final String KEY_JD = "share_config_jd";
    private static final String KEY_PDD = "share_config_pdd";
    private static final String KEY_VIP = "share_config_vip";
    private static final String KEY_KAOLA = "share_config_kaola";
    private static final String KEY_SUNING = "share_config_suning";
    private static final String KEY_KS = "share_config_ks";
    private static final String KEY_DY = "share_config_dy";

    /**
     * Every call builds a fresh Gson and overwrites whatever was stored under the key. The last
     * call for a platform wins.
     */
    private static void save(String key, Object config) {
        azthSPManager.getInstance().putString(key, new Gson().toJson(config));
    }

    /**
     * Returns null when nothing has been saved (the empty default) or when the stored text cannot
     * be turned into the class. Every getter's caller must therefore treat null as "no saved
     * settings" and choose its own defaults.
     */
    private static <T> T read(String key, Class<T> clazz) {
        String json = azthSPManager.getInstance().getString(key, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * tbPwd comes before shortUrl here and in azthCommodityTBConfigEntity's constructor, even
     * though the entity declares selectShort first. Keep the two parameter lists aligned.
     */
    public static void setTaoBaoConfig(boolean tbPwd, boolean shortUrl, boolean invite, boolean commission, boolean customShop, boolean appUrl, boolean pcUrl, boolean tbUrl) {
        save(KEY_TB, new azthCommodityTBConfigEntity(tbPwd, shortUrl, invite, commission, customShop, appUrl, pcUrl, tbUrl));
    }

    public static azthCommodityTBConfigEntity getTaoBaoConfig() {
        return read(KEY_TB, azthCommodityTBConfigEntity.class);
    }

    public static void setJDConfig(boolean invite, boolean commission, boolean customShop, boolean appUrl) {
        save(KEY_JD, new azthCommodityJDConfigEntity(invite, commission, customShop, appUrl));
    }

    public static azthCommodityJDConfigEntity getJDConfig() {
        return read(KEY_JD, azthCommodityJDConfigEntity.class);
    }

    public static void setPddConfig(boolean single, boolean invite, boolean commission, boolean customShop, boolean appUrl) {
        save(KEY_PDD, new azthCommodityPddConfigEntity(single, invite, commission, customShop, appUrl));
    }

    public static azthCommodityPddConfigEntity getPddConfig() {
        return read(KEY_PDD, azthCommodityPddConfigEntity.class);
    }

    /**
     * Vip stores the four-switch JD entity under its own key. getVipConfig must read it back with
     * that same type, or Gson would ignore or miss fields.
     */
    public static void setVipConfig(boolean invite, boolean commission, boolean customShop, boolean appUrl) {
        save(KEY_VIP, new azthCommodityJDConfigEntity(invite, commission, customShop, appUrl));
    }

    public static azthCommodityJDConfigEntity getVipConfig() {
        return read(KEY_VIP, azthCommodityJDConfigEntity.class);
    }

    public static void setKaolaConfig(boolean invite, boolean commission, boolean customShop, boolean appUrl) {
        save(KEY_KAOLA, new azthCommodityJDConfigEntity(invite, commission, customShop, appUrl));
    }

    public static azthCommodityJDConfigEntity getKaoLaConfig() {
        return read(KEY_KAOLA, azthCommodityJDConfigEntity.class);
    }

    public static void setSuningConfig(boolean invite, boolean commission, boolean customShop, boolean appUrl) {
        save(KEY_SUNING, new azthCommodityJDConfigEntity(invite, commission, customShop, appUrl));
    }

    public static azthCommodityJDConfigEntity getSuningConfig() {
        return read(KEY_SUNING, azthCommodityJDConfigEntity.class);
    }

    public static void setKSConfig(boolean ksToken, boolean ksShortUrl, boolean invite, boolean commission, boolean customShop, boolean appUrl, boolean miniProgram) {
        save(KEY_KS, new azthCommodityKsConfigEntity(ksToken, ksShortUrl, invite, commission, customShop, appUrl, miniProgram));
    }

    public static azthCommodityKsConfigEntity getKSConfig() {
        return read(KEY_KS, azthCommodityKsConfigEntity.class);
    }

    /**
     * The six flags go to azthCommoditydyConfigEntity's constructor in this exact order. token and
     * shortUrl come last, unlike the Kuaishou setter.
     */
    public static void setDYConfig(boolean invite, boolean commission, boolean customShop, boolean appUrl, boolean token, boolean shortUrl) {
        save(KEY_DY, new azthCommoditydyConfigEntity(invite, commission, customShop, appUrl, token, shortUrl));
    }

    public static azthCommoditydyConfigEntity getDYConfig() {
        return read(KEY_DY, azthCommoditydyConfigEntity.class);
    }
}
