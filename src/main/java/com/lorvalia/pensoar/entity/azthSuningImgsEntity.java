/* Server reply of getSuningGoodsDetail, parsed by gson (suning imgs) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthSuningImgsEntity extends azthBaseEntity {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
