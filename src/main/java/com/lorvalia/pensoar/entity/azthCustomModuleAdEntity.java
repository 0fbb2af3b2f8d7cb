/* CustomModuleAdEntity data */
package com.lorvalia.pensoar.entity;

public class azthCustomModuleAdEntity {
    private int view_type;
    private String gridSize;

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public String getGridSize() {
        return gridSize;
    }
}
