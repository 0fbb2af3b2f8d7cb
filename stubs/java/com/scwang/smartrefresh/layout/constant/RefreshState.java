/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served): the states a
 * refresh layout passes through while pulled, refreshing and loading more. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled,
    ReleaseToRefresh, ReleaseToLoad, RefreshReleased, LoadReleased,
    Refreshing, Loading, RefreshFinish, LoadFinish
}
