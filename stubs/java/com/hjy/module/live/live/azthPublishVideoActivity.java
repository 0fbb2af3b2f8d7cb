/* Stand-in for the maker's live module (com.hjy.module.live.live.azthPublishVideoActivity, not served): the page for
 * publishing a short video. The live service is not reachable here (see azthLivePageActivity). */
package com.hjy.module.live.live;

public class azthPublishVideoActivity extends azthLivePageActivity {
}
