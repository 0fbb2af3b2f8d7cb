/* Server reply parsed into OwnAllianceCenterEntity */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;

public class azthOwnAllianceCenterEntity extends azthBaseEntity {
    private String list;
    private double money;

    public String getList() {
        return list;
    }

    public double getMoney() {
        return money;
    }

    public static class ListBean implements Serializable {
    }
}
