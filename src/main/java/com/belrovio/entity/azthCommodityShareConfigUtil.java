/* CommodityShareConfigUtil data */
package com.belrovio.entity;

public class azthCommodityShareConfigUtil {
    private azthCommodityPddConfigEntity pddConfig;
    private azthCommodityJDConfigEntity vipConfig;
    private azthCommodityJDConfigEntity jDConfig;
    private azthCommodityJDConfigEntity kaoLaConfig;
    private azthCommodityJDConfigEntity suningConfig;
    private azthCommoditydyConfigEntity dYConfig;
    private azthCommodityKsConfigEntity kSConfig;
    private azthCommodityTBConfigEntity taoBaoConfig;

    public azthCommodityPddConfigEntity getPddConfig() {
        return pddConfig;
    }

    public azthCommodityJDConfigEntity getVipConfig() {
        return vipConfig;
    }

    public azthCommodityJDConfigEntity getJDConfig() {
        return jDConfig;
    }

    public azthCommodityJDConfigEntity getKaoLaConfig() {
        return kaoLaConfig;
    }

    public azthCommodityJDConfigEntity getSuningConfig() {
        return suningConfig;
    }

    public azthCommoditydyConfigEntity getDYConfig() {
        return dYConfig;
    }

    public azthCommodityKsConfigEntity getKSConfig() {
        return kSConfig;
    }

    public azthCommodityTBConfigEntity getTaoBaoConfig() {
        return taoBaoConfig;
    }
}
