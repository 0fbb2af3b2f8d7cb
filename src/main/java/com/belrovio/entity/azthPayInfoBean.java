/* Pay Info data, as azthAccountingCenterFragment, azthAgentDataStatisticsActivity read it */
package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Payment parameters set in code and read only through serialization. Every field has a setter and
 * none has a getter, so any field left unset stays null.
 */
public class azthPayInfoBean {
    private String appid;
    private String noncestr;
    /**
     * package is a Java keyword, so the field is named packageX, and this annotation maps it to
     * the JSON key package when gson reads or writes it.
     */
    @SerializedName("package")
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * timestamp is a String, so whoever sets it chooses its units and format.
     */
    private String timestamp;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
