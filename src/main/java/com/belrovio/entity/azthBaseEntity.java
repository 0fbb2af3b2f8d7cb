/* Reply envelope of the app server: rsp_code and rsp_msg, the base of every parsed reply */
package com.belrovio.entity;

public class azthBaseEntity {
    private int rsp_code;
    private String rsp_msg;
    private String rsp_data;

    public int getRsp_code() {
        return rsp_code;
    }

    public void setRsp_code(int rsp_code) {
        this.rsp_code = rsp_code;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public void setRsp_msg(String rsp_msg) {
        this.rsp_msg = rsp_msg;
    }

    public String getRsp_data() {
        return rsp_data;
    }
}
