/* Server reply parsed into UnionPlatformEntity */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

public class azthUnionPlatformEntity extends azthBaseEntity {
    private String full_union_type_app;

    public String getFull_union_type_app() {
        return full_union_type_app;
    }
}
