/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served): called when the
 * content reaches its end (or is pulled up) and more should load. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
