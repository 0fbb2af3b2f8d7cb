/* Server reply parsed into CustomOrderInfoEntity */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;

public class azthCustomOrderInfoEntity extends azthBaseEntity {
    private String address;
    private String order;
    private String order_money;
    private String score;
    private String score_money;
    private String full_reduction_money;
    private String reduction;
    private String shop_coupon;
    private String custom_credit_pay;
    private String credit_fee;
    private String user_show_credit;
    private String custom_credit_text;
    private String customized_credit_switch;
    private String customized_credit;
    private String customized_credit_name;
    private String credit_msg;
    private String credit_only;
    private String up_installment_title;
    private String up_installment_content;

    public String getAddress() {
        return address;
    }

    public String getOrder() {
        return order;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

    public String getFull_reduction_money() {
        return full_reduction_money;
    }

    public String getReduction() {
        return reduction;
    }

    public String getShop_coupon() {
        return shop_coupon;
    }

    public String getCustom_credit_pay() {
        return custom_credit_pay;
    }

    public String getCredit_fee() {
        return credit_fee;
    }

    public String getUser_show_credit() {
        return user_show_credit;
    }

    public String getCustom_credit_text() {
        return custom_credit_text;
    }

    public String getCustomized_credit_switch() {
        return customized_credit_switch;
    }

    public String getCustomized_credit() {
        return customized_credit;
    }

    public String getCustomized_credit_name() {
        return customized_credit_name;
    }

    public String getCredit_msg() {
        return credit_msg;
    }

    public String getCredit_only() {
        return credit_only;
    }

    public String getUp_installment_title() {
        return up_installment_title;
    }

    public String getUp_installment_content() {
        return up_installment_content;
    }
}
