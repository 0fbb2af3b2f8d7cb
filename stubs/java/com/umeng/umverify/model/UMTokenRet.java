/* Stand-in for Umeng one-key login (com.umeng.umverify.model.UMTokenRet, not served): the JSON
 * result the SDK passes to its listeners (code, message, token). */
package com.umeng.umverify.model;

public class UMTokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
