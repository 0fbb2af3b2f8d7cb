/* Server reply of getNativeConfig, parsed by gson (one key config) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

/**
 * Wraps the cfg block of the reply. Its switch is an int that reads as 0 when the key is missing,
 * and direct_android_appsecret stays a String, null if absent.
 */
public class azthOneKeyConfigEntity extends azthBaseEntity {
    private CfgBean cfg;

    public CfgBean getCfg() {
        return cfg;
    }

    public static class CfgBean {
        private int direct_login_switch;
        private String direct_android_appsecret;

        public int getDirect_login_switch() {
            return direct_login_switch;
        }

        public String getDirect_android_appsecret() {
            return direct_android_appsecret;
        }
    }
}
