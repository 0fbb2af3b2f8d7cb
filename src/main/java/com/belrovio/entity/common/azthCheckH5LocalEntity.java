/* Server reply of checkH5Local, parsed by gson (check h5 local) */
package com.belrovio.entity.common;

import com.belrovio.entity.azthBaseEntity;

public class azthCheckH5LocalEntity extends azthBaseEntity {
    private int h5_update_switch;

    public int getH5_update_switch() {
        return h5_update_switch;
    }
}
