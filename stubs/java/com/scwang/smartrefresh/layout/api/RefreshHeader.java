/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served): a view shown
 * above the content while it is pulled down. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
