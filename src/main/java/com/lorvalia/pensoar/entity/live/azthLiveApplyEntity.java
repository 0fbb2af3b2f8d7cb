/* Server reply of checkLiveApply / applyLive / payLiveApply, parsed by gson (live apply) */
package com.lorvalia.pensoar.entity.live;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthPayInfoBean;

/**
 * Bundles the apply status, two int payment flags, the room price as text and two payment
 * payloads. Each int reads 0 when its key is missing.
 */
public class azthLiveApplyEntity extends azthBaseEntity {
    private int status;
    private int live_ali_pay;
    private int live_wechat_pay;
    private String live_room_price;
    private String ali_pay_str;
    /**
     * Unlike ali_pay_str, this is a nested object: gson needs a JSON object under the key, and a
     * plain string there makes parsing fail.
     */
    private azthPayInfoBean wx_pay_str;

    public int getStatus() {
        return status;
    }

    public int getLive_ali_pay() {
        return live_ali_pay;
    }

    public int getLive_wechat_pay() {
        return live_wechat_pay;
    }

    public String getLive_room_price() {
        return live_room_price;
    }

    public String getAli_pay_str() {
        return ali_pay_str;
    }

    public azthPayInfoBean getWx_pay_str() {
        return wx_pay_str;
    }
}
