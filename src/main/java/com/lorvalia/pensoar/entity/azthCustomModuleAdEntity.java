/* Custom Module Ad data, as azthCustomModuleListAdapter, azthCustomPageFragment read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseModuleEntity;

public class azthCustomModuleAdEntity extends azthBaseModuleEntity {
    private int gridSize;

    public azthCustomModuleAdEntity(int view_type, int gridSize) {
        super(view_type);
        this.gridSize = gridSize;
    }

    public int getGridSize() {
        return gridSize;
    }
}
