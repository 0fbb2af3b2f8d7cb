/* CustomGoodsTopEntity data */
package com.lorvalia.pensoar.entity;

public class azthCustomGoodsTopEntity {
    private int view_type;
    private String img;

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public String getImg() {
        return img;
    }
}
