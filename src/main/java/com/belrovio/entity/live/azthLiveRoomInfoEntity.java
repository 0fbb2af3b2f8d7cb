/* Server reply parsed into LiveRoomInfoEntity */
package com.belrovio.entity.live;

import com.belrovio.entity.azthBaseEntity;

public class azthLiveRoomInfoEntity extends azthBaseEntity {
}
