/* One row of the agent data screen: title, value, rate and its up/down status */
package com.lorvalia.pensoar.entity.zongdai;

public class azthAgentDataOrderCommissionBean {
    private String title;
    private String num;
    private String rate;
    private String status;

    public azthAgentDataOrderCommissionBean(String title, String num, String rate, String status) {
        this.title = title;
        this.num = num;
        this.rate = rate;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getRate() {
        return rate;
    }

    public String getStatus() {
        return status;
    }
}
