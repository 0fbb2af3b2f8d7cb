/* Custom Bottom Tab data, as azthHomeNewTypeFragment read it */
package com.lorvalia.pensoar.entity;

/**
 * Three read-only strings, each null when missing. high_color is text, so turning it into a colour
 * happens in the code that reads it.
 */
public class azthCustomBottomTabEntity {
    private String high_color;
    private String sector_layout;
    private String sector_source;

    public String getHigh_color() {
        return high_color;
    }

    public String getSector_layout() {
        return sector_layout;
    }

    public String getSector_source() {
        return sector_source;
    }
}
