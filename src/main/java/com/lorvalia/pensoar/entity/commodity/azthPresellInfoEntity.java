/* Server reply of getTaobaoPresale, parsed by gson (presell info) */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;

public class azthPresellInfoEntity extends azthBaseEntity {
    /**
     * Held as an int, so a reply without it leaves 0.
     */
    private int is_presale;
    private String presale_deposit;
    private String presale_end_time;
    private String presale_image;
    private String presale_discount_fee;
    private String presale_text_color;
    private String presale_tail_start_time;
    private String presale_tail_end_time;
    private String presale_start_time;

    /**
     * Needed because declaring the full constructor below removes Java's implicit no-argument one;
     * an instance built here has every field null or 0.
     */
    public azthPresellInfoEntity() {
    }

    /**
     * Parameter order differs from the field order. After is_presale come image, discount fee,
     * tail end time, tail start time, end time, start time, deposit and text colour, so positional
     * callers must follow this list. Because the eight strings share one type, a swapped pair
     * still compiles.
     */
    public azthPresellInfoEntity(int is_presale, String presale_image, String presale_discount_fee, String presale_tail_end_time, String presale_tail_start_time, String presale_end_time, String presale_start_time, String presale_deposit, String presale_text_color) {
        this.is_presale = is_presale;
        this.presale_image = presale_image;
        this.presale_discount_fee = presale_discount_fee;
        this.presale_tail_end_time = presale_tail_end_time;
        this.presale_tail_start_time = presale_tail_start_time;
        this.presale_end_time = presale_end_time;
        this.presale_start_time = presale_start_time;
        this.presale_deposit = presale_deposit;
        this.presale_text_color = presale_text_color;
    }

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
