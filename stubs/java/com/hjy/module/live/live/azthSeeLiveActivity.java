/* Stand-in for the maker's live module (com.hjy.module.live.live.azthSeeLiveActivity, not served): the page for
 * watching a live room (extras live_room_id, live_room_info). The live service is not reachable here (see azthLivePageActivity). */
package com.hjy.module.live.live;

public class azthSeeLiveActivity extends azthLivePageActivity {
}
