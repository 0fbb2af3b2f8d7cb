/* Module Extends data, as azthBaseHomeTypeFragment, azthCustomModuleListAdapter read it */
package com.lorvalia.pensoar.entity.app;

/**
 * Setters exist for the three switch fields but not for icon_layout, so icon_layout only comes
 * from parsing or stays 0.
 */
public class azthModuleExtendsEntity {
    /**
     * The switches are plain ints, 0 when unset. Nothing here limits them to particular values.
     */
    private int icon_size_switch;
    private int top_margin_switch;
    private int bottom_margin_switch;
    private int icon_layout;

    public int getIcon_size_switch() {
        return icon_size_switch;
    }

    public void setIcon_size_switch(int icon_size_switch) {
        this.icon_size_switch = icon_size_switch;
    }

    public int getTop_margin_switch() {
        return top_margin_switch;
    }

    public void setTop_margin_switch(int top_margin_switch) {
        this.top_margin_switch = top_margin_switch;
    }

    public int getBottom_margin_switch() {
        return bottom_margin_switch;
    }

    public void setBottom_margin_switch(int bottom_margin_switch) {
        this.bottom_margin_switch = bottom_margin_switch;
    }

    public int getIcon_layout() {
        return icon_layout;
    }
}
