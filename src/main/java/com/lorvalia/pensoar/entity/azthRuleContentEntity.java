/* Server reply of getRuleContent, parsed by gson (rule content) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthRuleContentEntity extends azthBaseEntity {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
