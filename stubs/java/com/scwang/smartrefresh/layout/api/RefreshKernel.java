/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served): what the layout
 * hands to its header in onInitialized. */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
