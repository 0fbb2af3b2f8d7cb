/* Server reply of getSuningPromotionUrl / getSuningUrl, parsed by gson (suning url) */
package com.belrovio.entity;

public class azthSuningUrlEntity extends azthBaseEntity {
    private String deeplinkUrl;
    private String wapExtendUrl;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getWapExtendUrl() {
        return wapExtendUrl;
    }
}
