/* EventBus message with the result of a payment (code and message) */
package com.belrovio.entity.eventbus;

public class azthPayResultMsg {
    private int payResult;
    private String resultMsg;

    public azthPayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
