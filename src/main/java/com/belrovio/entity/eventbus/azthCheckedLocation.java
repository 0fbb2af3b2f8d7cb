/* CheckedLocation data */
package com.belrovio.entity.eventbus;

public class azthCheckedLocation {
    private boolean hasChecked;

    public boolean isHasChecked() {
        return hasChecked;
    }
}
