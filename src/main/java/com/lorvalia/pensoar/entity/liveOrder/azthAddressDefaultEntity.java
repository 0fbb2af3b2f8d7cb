/* Server reply of getDefaultAddress, parsed by gson (address default) */
package com.lorvalia.pensoar.entity.liveOrder;

import com.belrovio.entity.azthBaseEntity;

public class azthAddressDefaultEntity extends azthBaseEntity {
    private String address;

    public String getAddress() {
        return address;
    }
}
