/*
 * Which hint a goods page shows beside its share button: the share award ("分享+10积分") when it
 * may show and has a text, else the commission bubble when it may show and has commissions, else
 * none. The two never show together.
 */
package com.belrovio.util;

import android.text.TextUtils;

import com.belrovio.entity.azthCommissionDisplayBean;

import java.util.List;

public class azthShareHintState {

    public enum Hint {
        NONE, COMMISSION, AWARD
    }

    private String awardText = "";
    private List<azthCommissionDisplayBean> commissionList;

    /** The award text; "" hides the award. */
    public void setHint(String text) {
        awardText = azthStringUtils.nullToEmpty(text);
    }

    public String getAwardText() {
        return awardText;
    }

    public void setCommissionList(List<azthCommissionDisplayBean> list) {
        commissionList = list;
    }

    public Hint resolve(boolean bubbleVisible, boolean awardVisible) {
        if (awardVisible && !TextUtils.isEmpty(awardText)) {
            return Hint.AWARD;
        }
        if (bubbleVisible && commissionList != null && !commissionList.isEmpty()) {
            return Hint.COMMISSION;
        }
        return Hint.NONE;
    }
}
