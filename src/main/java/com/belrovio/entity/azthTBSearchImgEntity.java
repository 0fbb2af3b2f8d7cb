/* Server reply of getSmartScanConfig, parsed by gson (tbsearch img) */
package com.belrovio.entity;

public class azthTBSearchImgEntity extends azthBaseEntity {
    private CfgBean1 cfg;

    public CfgBean1 getCfg() {
        return cfg;
    }

    public static class CfgBean1 {
        private String smartscan_switch;

        public String getSmartscan_switch() {
            return smartscan_switch;
        }
    }
}
