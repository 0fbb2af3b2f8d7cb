/* Server reply of doScore / getIntegralTask / getScore, parsed by gson (integral task) */
package com.lorvalia.pensoar.entity.integral;

import com.belrovio.entity.azthBaseEntity;

/**
 * Describes one integral task. score stays as the server's text, and is_complete, as an int, reads
 * 0 whenever the reply omits it, the same as a sent 0.
 */
public class azthIntegralTaskEntity extends azthBaseEntity {
    private String score;
    private String title;
    private String custom_unit;
    private int is_complete;

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public String getCustom_unit() {
        return custom_unit;
    }

    public int getIs_complete() {
        return is_complete;
    }
}
