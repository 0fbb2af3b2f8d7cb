/* CustomModuleAdEntity data */
package com.lorvalia.pensoar.entity;

public class azthCustomModuleAdEntity {
    private int view_type;
    private int gridSize;

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public int getGridSize() {
        return gridSize;
    }
}
