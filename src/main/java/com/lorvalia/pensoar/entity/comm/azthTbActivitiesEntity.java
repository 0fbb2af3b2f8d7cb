/* Server reply of getActivityUrl, parsed by gson (tb activities) */
package com.lorvalia.pensoar.entity.comm;

import com.belrovio.entity.azthBaseEntity;

/**
 * Three independent link strings with getters only; any of them may be null when absent, and this
 * class does not choose between them.
 */
public class azthTbActivitiesEntity extends azthBaseEntity {
    private String url;
    private String deeplinkUrl;
    private String dy_deeplink;

    public String getUrl() {
        return url;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getDy_deeplink() {
        return dy_deeplink;
    }
}
