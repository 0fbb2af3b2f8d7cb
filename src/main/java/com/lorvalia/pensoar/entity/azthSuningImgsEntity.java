/* Server reply parsed into SuningImgsEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthSuningImgsEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }
}
