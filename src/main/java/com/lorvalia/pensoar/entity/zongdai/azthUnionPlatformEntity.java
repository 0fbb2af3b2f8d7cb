/* Server reply of getUnionTypeStats, parsed by gson (union platform) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthZDDataFilterBean;
import java.util.List;

public class azthUnionPlatformEntity extends azthBaseEntity {
    private List<azthZDDataFilterBean> full_union_type_app;

    public List<azthZDDataFilterBean> getFull_union_type_app() {
        return full_union_type_app;
    }
}
