/* Stand-in for the maker's live module (com.hjy.module.live.live.azthLiveVideoDetailsActivity, not served): the page for
 * playing a live video or its replay (extras live_video_info, live_is_paly_back). The live service is not reachable here (see azthLivePageActivity). */
package com.hjy.module.live.live;

public class azthLiveVideoDetailsActivity extends azthLivePageActivity {
}
