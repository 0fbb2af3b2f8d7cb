/* Material Type Info2 data, as azthHomeMateriaTypeTotalFragment read it */
package com.lorvalia.pensoar.entity;

import java.io.Serializable;

/**
 * Serializable, with String and int fields only, so instances can be written by Java
 * serialization. hasgoods is an int and reads 0 when never filled.
 */
public class azthMaterialTypeInfo2 implements Serializable {
    private String name;
    private int hasgoods;
    private String id;

    public String getName() {
        return name;
    }

    public int getHasgoods() {
        return hasgoods;
    }

    public String getId() {
        return id;
    }
}
