/* Server reply parsed into PresellInfoEntity */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;

public class azthPresellInfoEntity extends azthBaseEntity {
    private int is_presale;
    private String presale_deposit;
    private String presale_end_time;
    private String presale_image;
    private String presale_discount_fee;
    private String presale_text_color;
    private String presale_tail_start_time;
    private String presale_tail_end_time;

    public int getIs_presale() {
        return is_presale;
    }

    public String getPresale_deposit() {
        return presale_deposit;
    }

    public String getPresale_end_time() {
        return presale_end_time;
    }

    public String getPresale_image() {
        return presale_image;
    }

    public String getPresale_discount_fee() {
        return presale_discount_fee;
    }

    public String getPresale_text_color() {
        return presale_text_color;
    }

    public String getPresale_tail_start_time() {
        return presale_tail_start_time;
    }

    public String getPresale_tail_end_time() {
        return presale_tail_end_time;
    }
}
