/* Server reply of checkBeian / getBeianStatus, parsed by gson (check beian) */
package com.belrovio.entity;

public class azthCheckBeianEntity extends azthBaseEntity {
    private int need_beian;
    private String tb_nickname;

    public int getNeed_beian() {
        return need_beian;
    }

    public String getTb_nickname() {
        return tb_nickname;
    }
}
