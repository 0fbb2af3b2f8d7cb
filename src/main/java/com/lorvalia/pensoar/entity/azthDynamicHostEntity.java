/* Dynamic Host data, as azthDynamicHostUtils read it */
package com.lorvalia.pensoar.entity;

import java.util.ArrayList;

public class azthDynamicHostEntity {
    private ArrayList<String> list;

    public ArrayList<String> getList() {
        return list;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }
}
