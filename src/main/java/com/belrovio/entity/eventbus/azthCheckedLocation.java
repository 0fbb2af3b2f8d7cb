/* EventBus message telling whether the location permission check is done */
package com.belrovio.entity.eventbus;

public class azthCheckedLocation {
    private boolean hasChecked;

    public azthCheckedLocation(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }
}
