/* Select Month data, as azthAgentFansActivity, azthAgentFansDetailActivity read it */
package com.belrovio.entity;

public class azthSelectMonthEntity {
    private int type;

    public int getType() {
        return type;
    }
}
