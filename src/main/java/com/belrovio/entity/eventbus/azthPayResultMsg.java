/* PayResultMsg data */
package com.belrovio.entity.eventbus;

public class azthPayResultMsg {
    private int payResult;
    private String resultMsg;

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
