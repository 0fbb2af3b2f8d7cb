/* Agent Common data, as azthAgentAccountingCenterCountAdapter, azthAgentOrderCountAdapter read it */
package com.lorvalia.pensoar.entity.zongdai;

public class azthAgentCommonBean {
    private String money;
    private String title;

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }
}
