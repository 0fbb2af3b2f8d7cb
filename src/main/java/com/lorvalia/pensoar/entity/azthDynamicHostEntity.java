/* Dynamic Host data, as azthDynamicHostUtils read it */
package com.lorvalia.pensoar.entity;

import java.util.List;

public class azthDynamicHostEntity {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
