/* Server reply parsed into LiveRoomInfoEntity */
package com.belrovio.entity.live;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;

public class azthLiveRoomInfoEntity extends azthBaseEntity implements Serializable {
}
