/* Stand-in for the maker's live module (com.hjy.module.live.live.azthLiveRoomAnchorActivity, not served): the page for
 * the anchor's own live room (extra live_room_info). The live service is not reachable here (see azthLivePageActivity). */
package com.hjy.module.live.live;

public class azthLiveRoomAnchorActivity extends azthLivePageActivity {
}
