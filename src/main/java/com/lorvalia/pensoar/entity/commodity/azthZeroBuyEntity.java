/* Server reply of getZeroBuyUrl / getZeroBuyLink / getWelfareUrl, parsed by gson (zero buy) */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;

public class azthZeroBuyEntity extends azthBaseEntity {
    private String coupon_url;

    public String getCoupon_url() {
        return coupon_url;
    }
}
