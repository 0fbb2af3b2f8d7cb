/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served): refresh,
 * load-more, state changes and the header's movement in one listener. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener, OnStateChangedListener {
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);
}
