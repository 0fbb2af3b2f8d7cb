/* Server reply of getLiveRoomConfig / startLive / startFixedLive, parsed by gson (live room info) */
package com.belrovio.entity.live;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;

public class azthLiveRoomInfoEntity extends azthBaseEntity implements Serializable {
}
