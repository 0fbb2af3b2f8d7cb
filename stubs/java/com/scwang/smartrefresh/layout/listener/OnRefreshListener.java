/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served): called when the
 * user pulls the layout down far enough and lets go. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
