/* CommodityShareConfigUtil data */
package com.belrovio.entity;

public class azthCommodityShareConfigUtil {
    private String pddConfig;
    private String vipConfig;
    private String jDConfig;
    private String kaoLaConfig;
    private String suningConfig;
    private String dYConfig;
    private String kSConfig;
    private String taoBaoConfig;

    public String getPddConfig() {
        return pddConfig;
    }

    public String getVipConfig() {
        return vipConfig;
    }

    public String getJDConfig() {
        return jDConfig;
    }

    public String getKaoLaConfig() {
        return kaoLaConfig;
    }

    public String getSuningConfig() {
        return suningConfig;
    }

    public String getDYConfig() {
        return dYConfig;
    }

    public String getKSConfig() {
        return kSConfig;
    }

    public String getTaoBaoConfig() {
        return taoBaoConfig;
    }
}
