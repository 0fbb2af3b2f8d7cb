/* AppCfgEntity data */
package com.belrovio.entity;

public class azthAppCfgEntity {
    private int mobile_reg_switch;
    private String fans_more_switch;
    private String team_order_status;

    public int getMobile_reg_switch() {
        return mobile_reg_switch;
    }

    public String getFans_more_switch() {
        return fans_more_switch;
    }

    public String getTeam_order_status() {
        return team_order_status;
    }
}
